/*
 * Shows and edits the customer part of a follow-up record that lives in the activity-scoped view
 * model, so sibling screens see the same object. Each time the shared detail entity is emitted,
 * showDetail copies its fields into the item views and rebuilds the photo grid. Every picker or
 * input callback writes its value both to the view and into that same entity instance, so edits
 * change the shared object in place. Network callbacks always reach the lazily built selection
 * controller (success) or the toast (error); upload and image-pick results also go to the photo
 * view model when their codes match.
 */
package com.melranor.crm.ui.sfafollowup.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.jalravex.common.entity.ImagePreviewEntity
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.ImagePreviewUtil
import com.jalravex.common.utils.StringUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.GridItemDecoration
import com.melranor.crm.R
import com.melranor.crm.adapter.PhotoAdapter
import com.melranor.crm.controller.SfaOrderSelectController
import com.melranor.crm.entity.FollowUpEntity.Companion.All_INT_ID_DEFULT
import com.melranor.crm.entity.PhotoBean
import com.melranor.crm.entity.SfaFollowUpDetailEntity
import com.melranor.crm.entity.SfaFollowUpProductClassificationEntity
import com.melranor.crm.entity.SfaFollowUpStatusEntity
import com.melranor.crm.entity.SfaFollowUpTypeEntity
import com.melranor.crm.ui.sfafollowup.SfaFollowUpViewModel
import com.melranor.crm.utils.PhotoViewModel
import com.melranor.crm.weights.CustomItemView
import kotlinx.android.synthetic.main.fragment_sfa_follow_up_edit_customer.*

class SfaFollowUpEditCustomerFragment :
    BaseMvpFragment<FastPresenter, FastModel>() {
    // Scoped to this fragment, so its upload state and imgPath stream belong to this screen only.
    private val photoViewModel: PhotoViewModel by viewModels()
    // Activity-scoped, so the detail entity observed here is the same instance other fragments of
    // the activity hold.
    private val viewModel: SfaFollowUpViewModel by activityViewModels()
    // Holds the object emitted by the shared LiveData rather than a copy, so the setters below
    // edit the shared record.
    private var mCommunicateEntity: SfaFollowUpDetailEntity? = null
    private var mIsClose = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_sfa_follow_up_edit_customer
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        // Every successful response goes to the controller first, so its lookups get their data
        // even when the code is the upload code.
        mSelectController.onSuccess(json, code)
        if (code == photoViewModel.CODE_UPLOAD) {
            photoViewModel.onSuccess(json, code)
            return
        }
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        // Observed with the view lifecycle as owner, so updates arrive only while this
        // fragment's view exists.
        viewModel.mSfaFollowUpDetailEntity.observe(viewLifecycleOwner) {
            mCommunicateEntity = it
            showDetail()
        }
        initClick()
    }

    private var photoAdapter: PhotoAdapter? = null

    // dataList is the entity's uploadPhoto list, so the grid edits the record's photo list
    // directly; urlList seeds it after it is cleared.
    private fun initAttachment(
        urlList: ArrayList<String>,
        dataList: ArrayList<PhotoBean>
    ) {
        dataList.clear()
        for (s in urlList) {
            dataList.add(PhotoBean(s))
        }
        photoAdapter = PhotoAdapter(dataList, true)
        rv_attachment_info.addItemDecoration(
            GridItemDecoration(
                requireActivity(),
                5,
                5,
                4
            )
        )
        // A trailing PhotoBean with the add flag acts as the add button and exists only while
        // below the limit; with a limit of 5 and 3 URLs the list becomes three photos plus the add
        // slot.
        if (dataList.size < photoViewModel.CUSTOMER_MAX_SIZE) dataList.add(PhotoBean("", true))
        rv_attachment_info.adapter = photoAdapter
        photoAdapter?.run {
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_add -> {
                        addAttachmentInfo()
                    }
                    R.id.iv_delete -> {
                        dataList.removeAt(position)
                        // Deleting from a full list leaves no add slot, so one is appended again;
                        // when an add slot is already last, nothing is added.
                        if (!dataList.last().isAdd) dataList.add(PhotoBean("", true))
                        photoAdapter!!.notifyDataSetChanged()
                    }
                    R.id.riv_image -> {
                        // Every bean, including the add slot with its empty path, is put in the
                        // preview list so that the clicked adapter position still points at the
                        // same image.
                        val list = ArrayList<ImagePreviewEntity>()
                        for (bean in dataList) {
                            list.add(ImagePreviewEntity(HttpUtils.ImgAppendUrl + bean.path))
                        }
                        if (list.isNotEmpty()) {
                            ImagePreviewUtil.showPreviewImage(requireActivity(), list, position)
                        }
                    }
                }
            }
        }
        // Clearing earlier observers first stops repeated showDetail calls from stacking one
        // handler per call, which would add each uploaded image several times.
        photoViewModel.imgPath.removeObservers(this)
        photoViewModel.imgPath.observe(this) {
            // The add slot is expected last: it is dropped, the new path is appended, then the
            // slot is restored if room remains, e.g. [a, b, add] becomes [a, b, c, add] under a
            // limit of 5.
            dataList.removeLast()
            dataList.add(PhotoBean(it))
            if (dataList.size < photoViewModel.CUSTOMER_MAX_SIZE) dataList.add(
                PhotoBean(
                    "",
                    true
                )
            )
            photoAdapter!!.notifyDataSetChanged()
        }
    }

    private fun addAttachmentInfo() {
        photoAdapter?.run {
            // data counts the add slot, so one is added back: with a limit of 5 and [a, b, add]
            // the upload may take 5 - 3 + 1 = 3 more images.
            val count = photoViewModel.CUSTOMER_MAX_SIZE - data.size + 1
            photoViewModel.uploadImages(this@SfaFollowUpEditCustomerFragment, count)
        }
    }

    // Built on first use because requireContext needs the fragment attached; the first onSuccess
    // or click creates it.
    private val mSelectController by lazy { SfaOrderSelectController(requireContext(), mPresenter) }

    private fun showDetail() {
        mCommunicateEntity?.let {
            // Does nothing while the entity is null; the customer id below shows blank when it
            // equals the default id constant.
            civ_follow_up_time.setContent(it.createdate)//跟进时间
            civ_follow_product_classification.setContent(it.goodsclassname)//商品品类
            initAttachment(it.photo, it.uploadPhoto)//客户拜访（拍照上传）
            civ_follow_up_style.setContent(it.typename)//跟进方式
            civ_follow_up_state.setContent(it.statusname)//状态
            civ_remark.setContent(it.remarks)//备注
            //客户信息
            civ_customer_id.setContent(if (it.uid == All_INT_ID_DEFULT) "" else it.uid.toString())//客户id
            civ_name.setContent(it.name)//客户名称
            civ_contact_way.setContent(StringUtils.morePhoneNumFormat(it.tel))//手机号
        }
    }

    private fun initClick() {
        // The id, name and phone pickers all end in selectCustomerItem, so the three customer
        // fields are always set or cleared together.
        civ_customer_id.setClickCallback {
            //客户id
            mSelectController.selectCustomerId { pos, entity ->
                selectCustomerItem(pos, entity)
            }
        }
        civ_name.setClickCallback {
            //客户名称
            mSelectController.selectCustomerName { pos, entity ->
                selectCustomerItem(pos, entity)
            }
        }
        civ_contact_way.setClickCallback {
            //手机号
            mSelectController.selectCustomerByNum { pos, entity ->
                selectCustomerItem(pos, entity)
            }
        }
        civ_follow_product_classification.setClickCallback {
            //商品品类
            mSelectController.selectFollowUpProductClassification { pos, entity ->
                selectProductClassification(pos, entity)
            }
        }
        civ_remark.setInputCallback {
            //备注
            mCommunicateEntity?.remarks = this
        }
        civ_follow_up_style.setClickCallback {
            //跟进方式
            mSelectController.selectFollowUpType { pos, entity ->
                selectFollowUpType(pos, entity)
            }
        }
        civ_follow_up_state.setClickCallback {
            //跟进状态
            mSelectController.selectFollowUpStat { pos, entity ->
                selectFollowUpStat(pos, entity)
            }
        }
        civ_follow_up_time.setClickCallback { //跟进时间
            val title = getString(R.string.follow_up_time)
            // Taken at click time and used only when the picker returns an empty string, so the
            // field then falls back to the current minute.
            val timeF = DateFormatUtils.getNowDateFormat("yyyy-MM-dd HH:mm")
            mSelectController.selectTime(
                requireContext(),
                title,
                civ_follow_up_time.content,
                "yyyy-MM-dd HH:mm"
            ) {
                if (it.isEmpty()) {
                    mCommunicateEntity?.createdate = timeF
                    civ_follow_up_time.setContent(timeF)
                } else {
                    mCommunicateEntity?.createdate = it
                    civ_follow_up_time.setContent(it)
                }
            }
        }
    }

    // A non-negative position means a pick and entity is asserted non-null; a negative position
    // clears the name and resets the id to the default constant.
    fun selectFollowUpStat(pos: Int, entity: SfaFollowUpStatusEntity?) {
        if (pos >= 0) {
            civ_follow_up_state.setContent(entity!!.statusname)//状态
            mCommunicateEntity?.statusname = entity.statusname
            mCommunicateEntity?.status = entity.statusid
        } else {
            civ_follow_up_state.setContent("")//状态
            mCommunicateEntity?.statusname = ""
            mCommunicateEntity?.status = All_INT_ID_DEFULT
        }
    }

    // Same pick-or-clear rule as the status picker, applied to typename and type.
    fun selectFollowUpType(pos: Int, entity: SfaFollowUpTypeEntity?) {
        if (pos >= 0) {
            civ_follow_up_style.setContent(entity!!.typename)//跟进方式
            mCommunicateEntity?.typename = entity.typename
            mCommunicateEntity?.type = entity.typeid
        } else {
            civ_follow_up_style.setContent("")//跟进方式
            mCommunicateEntity?.typename = ""
            mCommunicateEntity?.type = All_INT_ID_DEFULT
        }
    }

    // Same pick-or-clear rule, mapping the classification's name and id onto goodsclassname and
    // goodsclass.
    fun selectProductClassification(pos: Int, entity: SfaFollowUpProductClassificationEntity?) {
        if (pos >= 0) {
            civ_follow_product_classification.setContent(entity!!.name)//商品品类
            mCommunicateEntity?.goodsclassname = entity.name
            mCommunicateEntity?.goodsclass = entity.id
        } else {
            civ_follow_product_classification.setContent("")//商品品类
            mCommunicateEntity?.goodsclassname = ""
            mCommunicateEntity?.goodsclass = All_INT_ID_DEFULT
        }
    }


    fun selectCustomerItem(
        pos: Int,
        entity: SfaFollowUpDetailEntity.BaseSfaSelectCustomerEntity?
    ) {
        // The entity's id is shown as text and the phone is formatted for display, while uid, name
        // and tel keep the raw values.
        if (pos >= 0) {
            civ_customer_id.setContent(entity!!.id.toString())//客户id
            civ_name.setContent(entity.name)//客户名称
            civ_contact_way.setContent(StringUtils.morePhoneNumFormat(entity.tel))//手机号
            mCommunicateEntity?.uid = entity.id//客户id
            mCommunicateEntity?.name = entity.name//客户名称
            mCommunicateEntity?.tel = entity.tel//手机号
        } else {
            civ_customer_id.setContent("")//客户id
            civ_name.setContent("")//客户名称
            civ_contact_way.setContent("")//手机号
            mCommunicateEntity?.uid = All_INT_ID_DEFULT//客户id
            mCommunicateEntity?.name = ""//客户名称
            mCommunicateEntity?.tel = ""//手机号
        }
    }

    override fun showNetworkError(code: String) {
        // Only the upload code is handled here; network errors for any other request are dropped
        // silently.
        if (code == photoViewModel.CODE_UPLOAD) {
            photoViewModel.showNetworkError(code)
            return
        }
    }

    override fun onError(msg: String?, code: String?) {
        // Every error message is toasted before an upload error is also passed on to the photo
        // view model.
        ToastUtils.showToast(msg)
        if (code == photoViewModel.CODE_UPLOAD) {
            photoViewModel.onError(msg, code)
            return
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for the image-select request are forwarded; cancelled picks and
        // other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == photoViewModel.CODE_SELECT_IMG) {
            photoViewModel.onActivityResult(this, requestCode, resultCode, data)
            return
        }
    }

    companion object
}
