/*
 * Shows a customer's basic detail fields and attached photos from the SFACustomerViewModel shared
 * with the host activity. initUI observes the view model's entity and, on each value, stores it
 * and calls showDetail, which fills the content views and rebuilds photoList before notifying the
 * adapter. Tapping a photo builds preview entries for the whole photoList, each prefixed with
 * HttpUtils.ImgAppendUrl, and opens the preview at the tapped position.
 */
package com.melranor.crm.ui.sfacustomer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.fragment.BaseVBFragment
import com.jalravex.common.entity.ImagePreviewEntity
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.ImagePreviewUtil
import com.jalravex.common.widgets.decoration.GridItemDecoration
import com.melranor.crm.adapter.PhotoAdapter
import com.melranor.crm.databinding.FragmentSfaBasicInfoBinding
import com.melranor.crm.entity.PhotoBean
import com.melranor.crm.entity.SFACustomerDetailEntity
import com.melranor.crm.utils.DateUtil

class SFABasicInfoFragment : BaseVBFragment<FragmentSfaBasicInfoBinding>() {
    /**
     * Assigned only inside the observer, so reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var entity: SFACustomerDetailEntity

    private val viewModel: SFACustomerViewModel by activityViewModels()
    private val photoList = ArrayList<PhotoBean>()
    /**
     * The adapter holds photoList itself, so showDetail changes that list in place and then
     * notifies the adapter.
     */
    private val photoAdapter by lazy { PhotoAdapter(photoList, false) }

    override fun onError(msg: String?, code: String?) {
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
    }

    override fun showNetworkError(code: String?) {
    }


    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        // Observing with the view's lifecycle as owner ties updates to this fragment's view;
        // showDetail runs again on each new entity.
        viewModel.entity.observe(viewLifecycleOwner) {
            entity = it
            showDetail()
        }
        mBinding.rvAttachmentInfo.adapter = photoAdapter
        mBinding.rvAttachmentInfo.addItemDecoration(GridItemDecoration(requireActivity(), 6, 6, 5))
        photoAdapter.setOnItemClickListener { _, _, position ->
            val list = ArrayList<ImagePreviewEntity>()
            for (i in photoList) {
                list.add(ImagePreviewEntity(HttpUtils.ImgAppendUrl + i.path))
            }
            if (list.isNotEmpty()) {
                ImagePreviewUtil.showPreviewImage(requireActivity(), list, position)
            }
        }
    }

    private fun showDetail() {
        mBinding.csvContactPerson.setContent(entity.contacts)
        // Multiplies birthday by 1000 before formatting, converting seconds to milliseconds, e.g.
        // 86400 becomes 86400000.
        mBinding.csvCustomerBirthday.setContent(DateUtil.getDayString(entity.birthday * 1000))
        mBinding.csvCustomerAddress.setContent(entity.add)
        mBinding.csvDepositBank.setContent(entity.bank)
        mBinding.csvBankAccount.setContent(entity.account)
        mBinding.csvCustomerDuty.setContent(entity.tax)
        mBinding.csvSocialContact.setContent(entity.other)
        mBinding.csvEmail.setContent(entity.email)
        mBinding.csvCustomerRemark.setContent(entity.data)
        // Clearing first keeps each new emission from adding the previous customer's photos again.
        photoList.clear()
        for (e in entity.photo) {
            photoList.add(PhotoBean(e))
        }
        photoAdapter.notifyDataSetChanged()
    }
}
