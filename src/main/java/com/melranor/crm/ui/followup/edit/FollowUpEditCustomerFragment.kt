/*
 * Shows and edits one follow-up record: its customer, service, follow-up time, type, status,
 * remark and photo attachments. Entities arrive through LiveData in the activity-scoped
 * FollowUpViewModel. Observers keep those same objects in fields and fill the CustomItemView rows.
 * Row clicks open selectors through OrderSelectController, and the chosen values are written back
 * onto those objects, with order state pushed back through viewModel.mOrders and mOrdersEntity.
 * Presenter results go to the selector controller, and upload results also go to PhotoViewModel.
 * Picked images come back through onActivityResult to PhotoViewModel, whose imgPath LiveData adds
 * tiles. All view lookups use requireView(), so nothing here may run before the view exists.
 */
package com.melranor.crm.ui.followup.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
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
import com.jalravex.common.widgets.round.RoundConstraintLayout
import com.melranor.crm.R
import com.melranor.crm.adapter.PhotoAdapter
import com.melranor.crm.controller.OrderSelectController
import com.melranor.crm.controller.ViewStatController
import com.melranor.crm.entity.BaseSelectCustomerEntity
import com.melranor.crm.entity.CommunicateTonsEntity
import com.melranor.crm.entity.CustomersEntity
import com.melranor.crm.entity.FollowUpEntity.Companion.All_INT_ID_DEFULT
import com.melranor.crm.entity.FollowUpStatusEntity
import com.melranor.crm.entity.FollowUpTypeEntity
import com.melranor.crm.entity.OrdersEntity
import com.melranor.crm.entity.PhotoBean
import com.melranor.crm.entity.ServiceListEntity
import com.melranor.crm.ui.followup.FollowUpViewModel
import com.melranor.crm.utils.PhotoViewModel
import com.melranor.crm.weights.CustomItemView

class FollowUpEditCustomerFragment : BaseMvpFragment<FastPresenter, FastModel>() {
    companion object

    /**
     * Collapse flag passed to ViewStatController. It starts false, flips on each tap of
     * tv_collapse_or_open, and is applied once in initUI before any tap.
     */
    private var mIsClose = false

    /**
     * Lazy, so it is created on first use, when initUI applies the starting collapse state.
     */
    private val mViewStatController by lazy { ViewStatController() }

    /**
     * These views are hidden by the collapse toggle. The array is looked up in the current view on
     * each read, because it needs the created view.
     */
    private val mCloseView get() =
        arrayOf<ViewGroup>(
            requireView().findViewById<CustomItemView>(R.id.civ_customer_id),
            requireView().findViewById<CustomItemView>(R.id.civ_contactWay),
            requireView().findViewById<CustomItemView>(R.id.civ_follow_up_time),
            requireView().findViewById<RoundConstraintLayout>(R.id.rcl_bg_attachment)
        )

    /**
     * Scoped to this fragment, while viewModel is shared with the host activity, so other
     * fragments of that activity see the same customer, communicate and order LiveData.
     */
    private val photoViewModel: PhotoViewModel by viewModels()
    private val viewModel: FollowUpViewModel by activityViewModels()

    /**
     * These fields hold the last objects delivered by the observers in initUI. They stay null
     * until the first emission, so every write through ?. is skipped until then.
     */
    private var mCustomerEntity: CustomersEntity? = null
    private var mCommunicateEntity: CommunicateTonsEntity? = null
    private var photoAdapter: PhotoAdapter? = null
    private var mOrderEntity: OrdersEntity? = null

    /**
     * Lazy because requireContext() only works once the fragment is attached. The controller
     * shares this fragment's presenter, which is why onSuccess forwards results to it.
     */
    private val mSelectController by lazy {
        OrderSelectController(
            requireContext(),
            mPresenter
        )
    }


    /**
     * Every success result goes to the selector controller. Only the upload code is also handed to
     * PhotoViewModel.
     */
    override fun onSuccess(json: JSONObject, code: String) {
        mSelectController.onSuccess(json, code)
        if (code == photoViewModel.CODE_UPLOAD)
            photoViewModel.onSuccess(json, code)
    }

    /**
     * Observers use viewLifecycleOwner, so they are added again each time the view is recreated
     * and stop when it is destroyed.
     */
    override fun initUI(view: View, savedInstanceState: Bundle?) {
        mViewStatController.setViewCollapseOrOpen(
            requireContext(),
            requireView().findViewById(R.id.tv_collapse_or_open),
            mIsClose,
            mCloseView
        )
        // Observers are tied to the fragment view lifecycle, so they stop when the view is gone.
        viewModel.mCustomersEntity.observe(viewLifecycleOwner) {
            // The object is kept by reference, so later edits in the select handlers change the
            // object the LiveData holds.
            mCustomerEntity = it
            showCustomerDetail()
        }
        viewModel.mCommunicateTons.observe(viewLifecycleOwner) {
            mCommunicateEntity = it
            showDetail()
        }

        // Only stored here. selectFollowUpStat sets its signedDate, and reSetOrder resets it and
        // posts it back.
        viewModel.mOrdersEntity.observe(viewLifecycleOwner) {
            mOrderEntity = it
        }

        initClick()

    }


    /**
     * imageBeens is the entity's own list. It is cleared and rebuilt from imagePaths on each
     * showDetail call, so photos added but not yet in imagePaths are dropped when the communicate
     * LiveData emits again.
     */
    private fun initAttachment(imagePaths: ArrayList<String>, imageBeens: ArrayList<PhotoBean>): Unit {
        imageBeens.clear()
        imagePaths.forEach {
            imageBeens.add(PhotoBean(it))
        }

        photoAdapter = PhotoAdapter(imageBeens, isCanEdit = true)
        requireView().findViewById<RecyclerView>(R.id.rv_attachment_info).addItemDecoration(
            GridItemDecoration(requireActivity(), 5, 5, 4)
        )

        // A trailing entry with isAdd set is the "add" tile. It is shown only while the photo
        // count is below CUSTOMER_MAX_SIZE, so a full list shows no tile.
        if (imageBeens.size < photoViewModel.CUSTOMER_MAX_SIZE) {
            imageBeens.add(PhotoBean("", true))
        }
        requireView().findViewById<RecyclerView>(R.id.rv_attachment_info).adapter = photoAdapter
        photoAdapter!!.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.iv_add -> {
                    addAttachmentInfo()
                }
                R.id.iv_delete -> {
                    // Removing a photo from a full list leaves a photo last, so an add tile is put
                    // back. If a tile is already last, none is added, so there is never more than
                    // one.
                    imageBeens.removeAt(i)
                    if (!imageBeens.last().isAdd) {
                        imageBeens.add(PhotoBean("", true))
                    }
                    photoAdapter!!.notifyDataSetChanged()
                }
                R.id.riv_image -> {
                    // Every entry is mapped, the add tile included, so the index i from the
                    // adapter points at the same item in previews.
                    val previews = ArrayList<ImagePreviewEntity>()
                    imageBeens.forEach {
                        previews.add(ImagePreviewEntity(HttpUtils.ImgAppendUrl + it.path))
                    }
                    if (previews.isNotEmpty()) {
                        ImagePreviewUtil.showPreviewImage(requireActivity(), previews, i)
                    }
                }
            }
        }

        // The upload result replaces the trailing "add" tile with the new photo. A new "add" tile
        // is appended only while under CUSTOMER_MAX_SIZE, so the list never exceeds the limit.
        // This observer replaces the previous one each time showDetail runs.
        photoViewModel.imgPath.removeObservers(this)
        // removeLast assumes the add tile is the last entry. It is always appended after photos,
        // both here and in the delete branch.
        photoViewModel.imgPath.observe(this) {
            imageBeens.removeLast()
            imageBeens.add(PhotoBean(it))
            if (imageBeens.size < photoViewModel.CUSTOMER_MAX_SIZE)
                imageBeens.add(PhotoBean("", true))
            photoAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * The request count adds one because data.size includes the add tile. For example, if
     * CUSTOMER_MAX_SIZE were 9 and there were 3 photos plus the tile, data.size is 4 and 9 - 4 + 1
     * = 6 more images may be picked.
     */
    private fun addAttachmentInfo() {
        photoAdapter?.let {
            photoViewModel.uploadImages(
                this,
                photoViewModel.CUSTOMER_MAX_SIZE - it.data.size + 1
            )
        }
    }

    /**
     * Runs on each mCommunicateTons emission and fills every communicate row, including the
     * attachment grid.
     */
    private fun showDetail() {
        mCommunicateEntity?.let {
            requireView().findViewById<CustomItemView>(R.id.civ_follow_up_time).setContent(
                it.createDate
            )
            requireView().findViewById<CustomItemView>(R.id.civ_service_name).setContent(
                it.serviceName
            )
            initAttachment(it.photo, it.uploadPhoto)
            requireView().findViewById<CustomItemView>(R.id.civ_follow_up_style).setContent(
                it.commissionTypeName
            )
            requireView().findViewById<CustomItemView>(R.id.civ_follow_up_state).setContent(
                it.communicationStatusName
            )
            requireView().findViewById<CustomItemView>(R.id.civ_remark).setContent(
                it.communicationRemarks
            )
        }
    }

    /**
     * All_INT_ID_DEFULT marks "no customer" and is shown as an empty field. selectCustomerItem
     * writes the same marker when a selection is cleared.
     */
    private fun showCustomerDetail() {
        mCustomerEntity?.let {
            requireView().findViewById<CustomItemView>(R.id.civ_customer_id).setContent(
                if (it.customerID == All_INT_ID_DEFULT) "" else it.customerID.toString()
            )
            requireView().findViewById<CustomItemView>(R.id.civ_name).setContent(it.name)
            requireView().findViewById<CustomItemView>(R.id.civ_contactWay).setContent(
                StringUtils.morePhoneNumFormat(it.mobileNumber)
            )
        }
    }


    private fun initClick() {
        requireView().findViewById<TextView>(R.id.tv_collapse_or_open).setOnClickListener {
            // Toggles the flag and reapplies it to the same four views that mCloseView looks up.
            mIsClose = !mIsClose
            mViewStatController.setViewCollapseOrOpen(
                requireContext(),
                requireView().findViewById(R.id.tv_collapse_or_open),
                mIsClose,
                mCloseView
            )
        }

        //点击客户编号
        requireView().findViewById<CustomItemView>(R.id.civ_customer_id).setClickCallback {
            // The id, name and phone selectors all end in selectCustomerItem, so whichever row is
            // used, the three rows and the entity stay in step.
            mSelectController.selectCustomerId { position, item ->
                selectCustomerItem(position, item)
            }
        }

        //联系人姓名
        requireView().findViewById<CustomItemView>(R.id.civ_name).setClickCallback {
            // Lookup by contact name, with the result handled the same way as the id selector.
            mSelectController.selectCustomerName(onSelectedCallback = {pos,item->
                selectCustomerItem(pos,item)
            })
        }

        //联系人电话
        requireView().findViewById<CustomItemView>(R.id.civ_contactWay).setClickCallback {
            // Lookup by phone number, again handled by selectCustomerItem.
            mSelectController.selectCustomerByNum (onSelectedCallback = {pos,item->
                selectCustomerItem(pos,item)
            })
        }

        //服务名称
        requireView().findViewById<CustomItemView>(R.id.civ_service_name).setClickCallback {
            // A chosen or cleared service also resets the shared order through reSetOrder.
            mSelectController.selectServerByName { position, item ->
                selectServerName(position, item)
            }
        }

        //联系备注
        requireView().findViewById<CustomItemView>(R.id.civ_remark)
            .setInputCallback(callback = {
                mCommunicateEntity?.communicationRemarks = it
            })

        //联系方式
        requireView().findViewById<CustomItemView>(R.id.civ_follow_up_style).setClickCallback {
            // A negative position from the selector clears the type, as handled in
            // selectFollowUpType.
            mSelectController.selectFollowUpType { position, item ->
                selectFollowUpType(position, item)
            }
        }

        //联系状态
        requireView().findViewById<CustomItemView>(R.id.civ_follow_up_state).setClickCallback {
            mSelectController.selectFollowUpStat { position, item ->
                selectFollowUpStat(position, item)
            }
        }
        //联系时间
        requireView().findViewById<CustomItemView>(R.id.civ_follow_up_time).setClickCallback {
            // newDate is taken when the row is tapped, not when the picker returns. An empty
            // result from the picker falls back to that tap-time value.
            val nowTime = getString(R.string.follow_up_time)
            val newDate = DateFormatUtils.getNowDateFormat(DateFormatUtils.DATE_FORMAT_6)
            mSelectController.selectTime(
                requireContext(),
                nowTime,
                requireView().findViewById<CustomItemView>(R.id.civ_follow_up_time).getContent(),
                DateFormatUtils.DATE_FORMAT_6
            ) {
                // Both branches update the entity's createDate and the shown text together, so the
                // two never differ.
                if (it.isEmpty()) {
                    mCommunicateEntity?.createDate = newDate
                    requireView().findViewById<CustomItemView>(R.id.civ_follow_up_time)
                        .setContent(newDate)
                } else {
                    mCommunicateEntity?.createDate = it
                    requireView().findViewById<CustomItemView>(R.id.civ_follow_up_time)
                        .setContent(it)
                }

            }
        }

    }

    /**
     * A position of zero or more means an item was chosen, and item must then be non-null for the
     * !! to pass. A negative position clears the status back to the "none" marker.
     */
    private fun selectFollowUpStat(position: Int, item: FollowUpStatusEntity?) {
        if (position >= 0) {
            requireView().findViewById<CustomItemView>(R.id.civ_follow_up_state)
                .setContent(item!!.communicationStatusName)
            mCommunicateEntity?.communicationStatusName = item.communicationStatusName
            mCommunicateEntity?.communicationStatus = item.communicationStatusID
            // isorders is 1 only for the deal status. When the selection is cleared, isorders is
            // left as it was.
            mCommunicateEntity?.isorders = if (item.communicationStatusID == FollowUpStatusEntity.ORDER_STATUS_DEAL_ID) 1 else 0
            if(item.communicationStatusID == FollowUpStatusEntity.ORDER_STATUS_DEAL_ID){
                // Choosing the deal status stamps the order's signedDate with the current time. If
                // no order entity has arrived yet, nothing is stamped.
                mOrderEntity?.let {
                    val newDate =
                        DateFormatUtils.getNowDateFormat(DateFormatUtils.DATE_FORMAT_6)
                    it.signedDate = newDate
                }
            }
            // Tells other observers of the shared view model whether the chosen status is the deal
            // status.
            viewModel.mOrders.value = item.communicationStatusID == FollowUpStatusEntity.ORDER_STATUS_DEAL_ID
        } else {
            requireView().findViewById<CustomItemView>(R.id.civ_follow_up_state).setContent("")
            mCommunicateEntity?.communicationStatusName = ""
            mCommunicateEntity?.communicationStatus = All_INT_ID_DEFULT
            viewModel.mOrders.value = false
        }
    }

    /**
     * Writes the type name into commissionTypeName and the type id into communicationType, or
     * empties both when the selection is cleared.
     */
    private fun selectFollowUpType(position: Int, item: FollowUpTypeEntity?) {
        if (position >= 0) {
            requireView().findViewById<CustomItemView>(R.id.civ_follow_up_style)
                .setContent(item!!.communicationTypeName)
            mCommunicateEntity?.commissionTypeName = item.communicationTypeName
            mCommunicateEntity?.communicationType = item.communicationTypeID
        } else {
            requireView().findViewById<CustomItemView>(R.id.civ_follow_up_style).setContent("")
            mCommunicateEntity?.commissionTypeName = ""
            mCommunicateEntity?.communicationType = All_INT_ID_DEFULT
        }
    }

    /**
     * Both branches call reSetOrder, so the order follows every service change, including
     * clearing, which passes null.
     */
    private fun selectServerName(position: Int, item: ServiceListEntity?) {
        if (position >= 0) {
            requireView().findViewById<CustomItemView>(R.id.civ_service_name)
                .setContent(item!!.serviceName)
            mCommunicateEntity?.serviceName = item.serviceName
            mCommunicateEntity?.serviceID = item.serviceID
            reSetOrder(item)
        } else {
            requireView().findViewById<CustomItemView>(R.id.civ_service_name).setContent("")
            mCommunicateEntity?.serviceName = ""
            mCommunicateEntity?.serviceID = All_INT_ID_DEFULT
            reSetOrder(null)
        }
    }

    /**
     * Posts mOrderEntity back even when it is null. This fragment's own observer then receives the
     * same reference and only reassigns the field.
     */
    private fun reSetOrder(item: ServiceListEntity?) {
        mOrderEntity?.let {
            it.reSetOrder(item)
        }
        viewModel.mOrdersEntity.value = mOrderEntity
    }

    /**
     * Copies id, name and phone onto both the rows and mCustomerEntity. Clearing sets the id to
     * All_INT_ID_DEFULT, which showCustomerDetail displays as empty.
     */
    private fun selectCustomerItem(position: Int, item: BaseSelectCustomerEntity?) {
        if (position >= 0) {
            requireView().findViewById<CustomItemView>(R.id.civ_customer_id)
                .setContent(item!!.customerID.toString())
            requireView().findViewById<CustomItemView>(R.id.civ_name)
                .setContent(item.name)
            requireView().findViewById<CustomItemView>(R.id.civ_contactWay)
                .setContent(StringUtils.morePhoneNumFormat(item.mobileNumber))
            mCustomerEntity?.customerID = item.customerID
            mCustomerEntity?.name = item.name
            mCustomerEntity?.mobileNumber = item.mobileNumber
        } else {
            requireView().findViewById<CustomItemView>(R.id.civ_customer_id)
                .setContent("")
            requireView().findViewById<CustomItemView>(R.id.civ_name)
                .setContent("")
            requireView().findViewById<CustomItemView>(R.id.civ_contactWay)
                .setContent("")
            mCustomerEntity?.customerID = All_INT_ID_DEFULT
            mCustomerEntity?.name = ""
            mCustomerEntity?.mobileNumber = ""
        }
    }


    /**
     * Only upload network errors are forwarded. Other codes get no handling here.
     */
    override fun showNetworkError(code: String) {
        if (code == photoViewModel.CODE_UPLOAD) {
            photoViewModel.showNetworkError(code)
        }
    }

    /**
     * Every error is shown as a toast, and upload errors are also passed on to PhotoViewModel.
     */
    override fun onError(errorMsg: String, code: String) {
        ToastUtils.showToast(errorMsg)
        if (code == photoViewModel.CODE_UPLOAD) {
            photoViewModel.onError(errorMsg, code)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for CODE_SELECT_IMG reach PhotoViewModel, so a cancelled pick
        // does nothing here.
        if (resultCode == Activity.RESULT_OK && requestCode == photoViewModel.CODE_SELECT_IMG) {
            photoViewModel.onActivityResult(this, requestCode, resultCode, data)
        }

    }

    /**
     * The layout must contain every view id that this fragment looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_follow_up_edit_customer
    }

}
