/*
 * Edits the optional contact, bank, tax and attachment fields of a customer detail entity that
 * lives in a view model shared with the host activity. Each input callback writes its text
 * straight into that entity. createObserver fills the form through showDetail whenever the shared
 * entity emits. Picked images go to photoViewModel for upload, and each uploaded path comes back
 * through imgPath to be added to the photo grid. Network callbacks tagged with the upload code are
 * forwarded to photoViewModel, and getPhotoList returns the real photo paths.
 */
package com.melranor.crm.ui.sfacustomer

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.fragment.BaseVBFragment
import com.jalravex.common.entity.ImagePreviewEntity
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.ImagePreviewUtil
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.GridItemDecoration
import com.melranor.crm.R
import com.melranor.crm.adapter.PhotoAdapter
import com.melranor.crm.databinding.FragmentEditOptionInfoBinding
import com.melranor.crm.entity.PhotoBean
import com.melranor.crm.entity.SFACustomerDetailEntity
import com.melranor.crm.utils.BottomDialogUtil
import com.melranor.crm.utils.DateUtil
import com.melranor.crm.utils.PhotoVBViewModel
import com.melranor.crm.utils.createFragmentResultLauncher

class SFAEditOptionInfoFragment : BaseVBFragment<FragmentEditOptionInfoBinding>() {
    private val viewModel: SFAEditCustomerViewModel by activityViewModels()
    /**
     * Assigned only by the observer in createObserver, so any input or click callback that fires
     * before the first emission reads an uninitialized lateinit and throws.
     */
    lateinit var entity: SFACustomerDetailEntity
    /**
     * Holds the real photos, followed by one placeholder with isAdd set while there is still room.
     * The adapter shares this same list, so every change is followed by notifyDataSetChanged.
     */
    private var photoList = arrayListOf<PhotoBean>()
    private val photoAdapter by lazy { PhotoAdapter(photoList, true) }

    private val photoViewModel: PhotoVBViewModel by viewModels()
    /**
     * Only a RESULT_OK result is used, and its returned intent data is handed to uploadImages.
     */
    private val imagesLauncher = createFragmentResultLauncher(this) {
        if (it.resultCode == RESULT_OK) {
            photoViewModel.uploadImages(this, it.data)
        }
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        // Each callback receives the entered text as this and mutates the shared entity object in
        // place, without the view model emitting again.
        mBinding.civCustomerNumber.setInputCallback { entity.number = this }
        mBinding.civContactWay.setInputCallback { entity.tel = this }
        mBinding.civContactPerson.setInputCallback { entity.contacts = this }
        mBinding.civBirthDate.setClickCallback {
            // birthday is stored in seconds, 0 means not set
            val selectedDate =
                if (entity.birthday == 0L) "" else DateUtil.getDayString(entity.birthday * 1000)
            BottomDialogUtil.showBottomDateWheelDialog(
                requireActivity(),
                selectedDate,
                getString(R.string.customer_birthday),
                confirmCallback = {
                    mBinding.civBirthDate.setContent(this)
                    entity.birthday = DateUtil.getDayLong(this) / 1000
                },
                clearCallback = {
                    mBinding.civBirthDate.setContent("")
                    entity.birthday = 0
                }
            )
        }
        mBinding.civCustomerAddress.setInputCallback { entity.add = this }
        mBinding.civBankNum.setInputCallback { entity.account = this }
        mBinding.civCustomerDuty.setInputCallback { entity.tax = this }
        mBinding.civSocialContact.setInputCallback { entity.other = this }
        mBinding.civEmail.setInputCallback { entity.email = this }
        mBinding.civRemark.setInputCallback { entity.data = this }
        mBinding.civDepositBank.setInputCallback { entity.bank = this }
        initAttachment()

    }

    private fun initAttachment() {
        mBinding.rvAttachmentInfo.addItemDecoration(
            GridItemDecoration(
                requireActivity(),
                5,
                5,
                4
            )
        )
        mBinding.rvAttachmentInfo.adapter = photoAdapter
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    photoList.removeAt(position)
                    // If the list was full before the deletion, it had no placeholder, so one is
                    // appended to bring the add button back.
                    if (!photoList.last().isAdd) photoList.add(PhotoBean("", isAdd = true))
                    photoAdapter.notifyDataSetChanged()
                }

                // photoList.size counts the placeholder, so 1 is added back. For example, with a
                // maximum of 9 and 3 photos plus the placeholder, 9 - 4 + 1 = 6 more images can be
                // picked.
                R.id.iv_add -> photoViewModel.selectImages(
                    this,
                    photoViewModel.CUSTOMER_MAX_SIZE - photoList.size + 1,
                    imagesLauncher
                )

                R.id.riv_image -> {
                    val previewList = arrayListOf<ImagePreviewEntity>()
                    photoList.forEach { item ->
                        previewList.add(ImagePreviewEntity(HttpUtils.ImgAppendUrl + item.path))
                    }
                    // previewList is built in the same order as photoList, so the tapped adapter
                    // position indexes directly into it.
                    if (previewList.size > 0) ImagePreviewUtil.showPreviewImage(
                        requireActivity(),
                        previewList,
                        position
                    )
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The view model is shared with the activity through activityViewModels; updates are
        // observed only while this fragment's view exists.
        viewModel.entity.observe(viewLifecycleOwner) {
            entity = it
            showDetail()
        }
        photoViewModel.imgPath.observe(viewLifecycleOwner) {
            // replace the trailing add placeholder with the uploaded image
            photoList.removeLast()
            photoList.add(PhotoBean(it))
            if (photoList.size < photoViewModel.CUSTOMER_MAX_SIZE) {
                photoList.add(PhotoBean("", true))
            }
            photoAdapter.notifyDataSetChanged()
        }
    }

    private fun showDetail() {
        with(entity) {
            mBinding.civCustomerNumber.setContent(number)
            mBinding.civContactWay.setContent(tel)
            mBinding.civContactPerson.setContent(contacts)
            mBinding.civBirthDate.setContent(if (birthday == 0L) "" else DateUtil.getDayString(birthday * 1000))
            mBinding.civCustomerAddress.setContent(add)
            mBinding.civDepositBank.setContent(bank)
            mBinding.civBankNum.setContent(account)
            mBinding.civCustomerDuty.setContent(tax)
            mBinding.civSocialContact.setContent(other)
            mBinding.civEmail.setContent(email)
            mBinding.civRemark.setContent(data)
            // The list is rebuilt from entity.photo on every emission, which discards local
            // additions and deletions not yet written to the entity.
            photoList.clear()
            photo.forEach {
                photoList.add(PhotoBean(it))
            }
            if (photoList.size < photoViewModel.CUSTOMER_MAX_SIZE) photoList.add(
                PhotoBean(
                    "",
                    isAdd = true
                )
            )
            photoAdapter.notifyDataSetChanged()
        }
    }

    fun getPhotoList(): List<String> {
        val list = arrayListOf<String>()
        photoList.forEach {
            // The placeholder is skipped so that only real image paths are returned.
            if (!it.isAdd) list.add(it.path)
        }
        return list
    }

    override fun onError(msg: String?, code: String?) {
        // Every error shows a toast, but only upload errors also reach photoViewModel.
        ToastUtils.showToast(msg)
        if (code == photoViewModel.CODE_UPLOAD) photoViewModel.onError(msg, code)
    }

    override fun showNetworkError(code: String?) {
        // Network errors carrying any other code are ignored here.
        if (code == photoViewModel.CODE_UPLOAD) photoViewModel.showNetworkError(code)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        // Only upload responses are handled; photoViewModel turns them into imgPath emissions.
        if (code == photoViewModel.CODE_UPLOAD) photoViewModel.onSuccess(json, code)
    }
}
