/*
 * Edits the signed-order part of a follow-up record: it fills a form from an OrdersEntity held in
 * the shared FollowUpViewModel and writes each edit straight back into that same entity. initUI
 * applies the collapse state and registers LiveData observers tied to the view lifecycle; an
 * emission of mOrdersEntity stores the entity in mOrderEntity and fills every field, and
 * mCommunicateTons decides whether the signing card is shown at all. Price and quantity edits
 * rerun calculationToolPrice, which fills in the total, while photo picks and uploads go through
 * the fragment-scoped PhotoViewModel. Presenter callbacks always reach the select controller, and
 * photoViewModel receives them only when the request code is its upload code.
 */
package com.melranor.crm.ui.followup.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.radius.RadiusLinearLayout
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.jalravex.common.entity.ImagePreviewEntity
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.ImagePreviewUtil
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.MultiLineRadioGroup
import com.jalravex.common.widgets.decoration.GridItemDecoration
import com.jalravex.common.widgets.round.RoundConstraintLayout
import com.melranor.crm.R
import com.melranor.crm.adapter.PhotoAdapter
import com.melranor.crm.controller.OrderSelectController
import com.melranor.crm.controller.ViewStatController
import com.melranor.crm.entity.CommunicateTonsEntity
import com.melranor.crm.entity.FollowUpEntity.Companion.All_INT_ID_DEFULT
import com.melranor.crm.entity.FollowUpPayTypeEntity
import com.melranor.crm.entity.FollowUpPaysStatusEntity
import com.melranor.crm.entity.OrdersEntity
import com.melranor.crm.entity.OrdersEntity.Companion.DEFULT_NUM
import com.melranor.crm.entity.OrdersEntity.Companion.DEFULT_PRICE
import com.melranor.crm.entity.PhotoBean
import com.melranor.crm.ui.followup.FollowUpViewModel
import com.melranor.crm.utils.PhotoViewModel
import com.melranor.crm.weights.CustomItemView

/**
 *  编辑跟进动态的签单信息
 */

class FollowUpEditSignFragment : BaseMvpFragment<FastPresenter, FastModel>() {
    /**
     * Rebuilt by initAttachment every time an order is shown and null before that, so the imgPath
     * observer and addAttachmentInfo do nothing until an order has arrived.
     */
    private var photoAdapter: PhotoAdapter? = null
    /**
     * Scoped to this fragment, unlike viewModel, which is scoped to the host activity.
     */
    private val photoViewModel by viewModels<PhotoViewModel>()

    /**
     * Holds the same object the view model last emitted, so the input callbacks below change that
     * object in place; while it is null, every write through ?. is skipped.
     */
    internal var mOrderEntity: OrdersEntity? = null

    /**
     * showDetail returns early until this has been set by the mCommunicateTons observer.
     */
    private var mCommunicateTons: CommunicateTonsEntity? = null

    /**
     * Every result goes to mSelectController whatever its code; only the upload code is also
     * handed to photoViewModel.
     */
    override fun onSuccess(json: JSONObject?, code: String?) {
        mSelectController.onSuccess(json, code)
        if (code == photoViewModel.CODE_UPLOAD) {
            photoViewModel.onSuccess(json, code)
        }
    }

    /**
     * Network errors are passed on only for the upload code; other codes get no reaction here.
     */
    override fun showNetworkError(code: String?) {
        if (code == photoViewModel.CODE_UPLOAD) {
            photoViewModel.showNetworkError(code)
        }
    }

    /**
     * Every error message is shown as a toast, and upload errors are also forwarded so
     * photoViewModel can react.
     */
    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        if (code == photoViewModel.CODE_UPLOAD) {
            photoViewModel.onError(msg, code)
        }
    }

    /**
     * Results that are not RESULT_OK are dropped before the request code is checked, so a
     * cancelled image pick never reaches photoViewModel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == photoViewModel.CODE_SELECT_IMG) {
            photoViewModel.onActivityResult(this, requestCode, resultCode, data)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_follow_up_edit_sign

    // 总开关 用来标志是否折叠布局
    private var mIsClose = false
    /**
     * Lazy, so the controller is created on first use and then kept for the fragment's lifetime.
     */
    private val mViewStatController by lazy {
        ViewStatController()
    }
    /**
     * Looked up in the current view on each read, so it must not be read before the view exists.
     */
    private val mCloseView get() =
        arrayOf<View>(
            requireView().findViewById(R.id.civ_service_name),
            requireView().findViewById(R.id.civ_unit_price),
            requireView().findViewById(R.id.tv_unit_price_rmb_symbol),
            requireView().findViewById(R.id.civ_total_price_paid),
            requireView().findViewById(R.id.tv_total_price_paid_rmb_symbol),
            requireView().findViewById(R.id.civ_unit),
            requireView().findViewById(R.id.civ_service_personnel)
        )

    /**
     * Lazy, so requireContext and mPresenter are first read when a picker or presenter callback
     * needs them, not when the fragment is constructed.
     */
    private val mSelectController by lazy {
        OrderSelectController(requireContext(), mPresenter)
    }

    // 选择框的数据源
    private val mPayStatArray by lazy {
        // The order matters: checkedPayState reads entries 0 to 3 by index, and their IDs 1 to 4
        // match the branches in showOrderDetail's when.
        arrayOf(
            // 付款状态
            FollowUpPaysStatusEntity(1, getString(R.string.paid)),
            FollowUpPaysStatusEntity(2, getString(R.string.unpaid)),
            FollowUpPaysStatusEntity(3, getString(R.string.uniform_settlement)),
            FollowUpPaysStatusEntity(4, getString(R.string.balance_deposit))
        )
    }

    /**
     * Applies the current mIsClose value to the collapsible views before any data arrives; the
     * click handler in initClick later flips it.
     */
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        mViewStatController.setViewCollapseOrOpen(
            requireContext(),
            requireView().findViewById(R.id.tv_collapse_or_open),
            mIsClose,
            mCloseView
        )
        // These observers are bound to the fragment's view lifecycle, so they stop when the view
        // is gone and requireView inside them always finds it.
        viewModel.mCommunicateTons.observe(viewLifecycleOwner) {
            this.mCommunicateTons = it
            // 刷新签单情况
            showDetail()
        }
        viewModel.mOrdersEntity.observe(viewLifecycleOwner) {
            mOrderEntity = it
            showOrderDetail()
        }
        // The emitted list itself is ignored; a change to it only triggers showDetail again.
        viewModel.mOrders.observe(viewLifecycleOwner) {
            showDetail()
        }
        // Replaces the trailing add placeholder with the new photo and adds the placeholder back
        // only while there is room, e.g. three photos plus placeholder (size 4) → remove → 3 → add
        // → 4 photos, then the placeholder again if 4 is below CUSTOMER_MAX_SIZE.
        photoViewModel.imgPath.observe(viewLifecycleOwner) {
            photoAdapter?.apply {
                data.removeLast()
                data.add(PhotoBean(it))
                if (data.size < photoViewModel.CUSTOMER_MAX_SIZE) data.add(PhotoBean("", true))
                notifyDataSetChanged()
            }
        }
        initClick()
    }

    /**
     * Copies every order field into the form, and the calls below show an empty field where a
     * value still equals its sentinel, so the hint built from the service default stays visible.
     */
    private fun showOrderDetail() {
        if (mOrderEntity == null) return
        mOrderEntity!!.also {
            requireView().findViewById<CustomItemView>(R.id.civ_service_name)
                .setContent(it.serviceName)
            requireView().findViewById<CustomItemView>(R.id.civ_unit_price)
                .setMHint(String.format(getString(R.string.unit_price2), it.servicePrice))
            requireView().findViewById<CustomItemView>(R.id.civ_unit)
                .setMHint("${it.serviceNum}")
            // DEFULT_PRICE means no price has been entered yet, so the field is cleared and the
            // hint shows the service price instead.
            if (it.price == DEFULT_PRICE) {
                requireView().findViewById<CustomItemView>(R.id.civ_unit_price)
                    .setContent("")
            } else {
                requireView().findViewById<CustomItemView>(R.id.civ_unit_price)
                    .setContent(String.format("%.2f", it.price))
            }
            if (it.num == DEFULT_NUM) {
                requireView().findViewById<CustomItemView>(R.id.civ_unit)
                    .setContent("")
            } else {
                requireView().findViewById<CustomItemView>(R.id.civ_unit)
                    .setContent("${it.num}")
            }
            // Computes and stores the total before the total field is set again from it.total
            // below, so both show the same recomputed value.
            calculationToolPrice(it.price, it.servicePrice, it.num, it.serviceNum)
            if (it.money == DEFULT_PRICE) {
                requireView().findViewById<CustomItemView>(R.id.civ_amount_received)
                    .setContent("")
            } else {
                requireView().findViewById<CustomItemView>(R.id.civ_amount_received)
                    .setContent(String.format("%.2f", it.money))
            }
            // Arrears and deposit are written to their fields only when the entity has text for
            // them.
            if (!it.arrears.isNullOrEmpty()) {
                requireView().findViewById<CustomItemView>(R.id.civ_arrears_payment)
                    .setContent(it.arrears)
            }
            if (!it.deposit.isNullOrEmpty()) {
                requireView().findViewById<CustomItemView>(R.id.civ_deposit_money)
                    .setContent(it.deposit)
            }
            requireView().findViewById<CustomItemView>(R.id.civ_total_price_paid)
                .setContent(String.format("%.2f", it.total))
            requireView().findViewById<CustomItemView>(R.id.civ_terms_payment)
                .setContent(it.payTypeName)
            // Status IDs 1 to 4 check the matching radio button; any other value clears the whole
            // group.
            when (it.payStatusID) {
                1 -> { // 1 已付
                    requireView().findViewById<RadioButton>(R.id.rb_paid).isChecked = true
                }
                2 -> { // 2 待付
                    requireView().findViewById<RadioButton>(R.id.rb_unpaid).isChecked = true
                }
                3 -> { // 3 统一结算
                    requireView().findViewById<RadioButton>(R.id.rb_uniform_settlement).isChecked =
                        true
                }
                4 -> { // 4 余款待付
                    requireView().findViewById<RadioButton>(R.id.rb_balance_deposit).isChecked = true
                }
                else -> {
                    requireView().findViewById<MultiLineRadioGroup>(R.id.mrg_pay_state).clearCheck()
                }
            }
            requireView().findViewById<CustomItemView>(R.id.civ_service_address)
                .setContent(it.serviceAddress)
            requireView().findViewById<CustomItemView>(R.id.civ_service_time)
                .setContent(it.serviceDate)
            requireView().findViewById<CustomItemView>(R.id.civ_service_personnel)
                .setContent(it.serviceStaff)
            requireView().findViewById<CustomItemView>(R.id.civ_date_issuance)
                .setContent(it.signedDate)
            // 附件
            initAttachment(it.orderPhoto, it.orderUploadPhoto)
            requireView().findViewById<CustomItemView>(R.id.civ_remark)
                .setContent(it.remarks)
        }
    }

    /**
     * 自动计算 总价 实收提示
     */
    private fun calculationToolPrice(
        price: Double, servicePrice: Double, num: Double, serviceNum: Double
    ) {
        // Copies the parameters into vars because Kotlin parameters cannot be reassigned.
        var price1 = price
        var servicePrice1 = servicePrice
        var num1 = num
        var serviceNum1 = serviceNum
        // 单价 数量为空时取服务默认值
        if (price1 == DEFULT_PRICE) price1 = servicePrice1
        // Falls back to the service defaults when a value is still a sentinel, e.g. price unset,
        // servicePrice 50.0, num 3.0 → 50.0 × 3.0 = 150.0, shown as "150.00".
        if (num1 == DEFULT_NUM) num1 = serviceNum1
        // Only total is stored on the entity; the received amount gets the same product as a hint
        // and keeps its own money value.
        mOrderEntity?.total = price1 * num1
        requireView().findViewById<CustomItemView>(R.id.civ_total_price_paid)
            .setContent(String.format("%.2f", mOrderEntity?.total))
        // 如果实收为空 默认赋值给他
        requireView().findViewById<CustomItemView>(R.id.civ_amount_received)
            .setMHint(String.format("%.2f", price1 * num1))
    }

    private fun checkAmountReceived() {
    }

    /**
     * @param photos 路径
     * @param photoList bean
     * */
    private fun initAttachment(photos: ArrayList<String>, photoList: ArrayList<PhotoBean>) {
        // Empties photoList and refills it with one PhotoBean per path, so anything already in it
        // is replaced.
        photoList.clear()
        photos.forEach {
            photoList.add(PhotoBean(it))
        }
        photoAdapter = PhotoAdapter(photoList, true)
        val rvImage = requireView().findViewById<RecyclerView>(R.id.rv_attachment_info)
        rvImage.addItemDecoration(GridItemDecoration(requireActivity(), 5, 5, 4))
        // 添加默认添加图片图标
        if (photoList.size < photoViewModel.CUSTOMER_MAX_SIZE) photoList.add(PhotoBean("", true))
        requireView().findViewById<RecyclerView>(R.id.rv_attachment_info).adapter = photoAdapter
        // The delete and preview branches read photoList directly, and the positions they use come
        // from the adapter.
        photoAdapter!!.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                //添加图片
                R.id.iv_add -> addAttachmentInfo()
                //删除图片
                R.id.iv_delete -> {
                    // After a removal the list is below the limit again, so an add placeholder is
                    // appended if the last item is not already one.
                    photoList.removeAt(position)
                    if (!photoList.last().isAdd) {
                        photoList.add(PhotoBean("", true))
                    }
                    photoAdapter!!.notifyDataSetChanged()
                }
                // 预览图片
                R.id.riv_image -> {
                    // Each path is prefixed with HttpUtils.ImgAppendUrl, and the tapped position
                    // is passed through so the preview opens at that image.
                    val imagePreviews: ArrayList<ImagePreviewEntity> = arrayListOf()
                    photoList.forEach {
                        imagePreviews.add(ImagePreviewEntity(HttpUtils.ImgAppendUrl + it.path))
                    }
                    if (imagePreviews.isEmpty()) return@setOnItemChildClickListener
                    ImagePreviewUtil.showPreviewImage(
                        requireActivity(),
                        imagePreviews,
                        position
                    )
                }
            }
        }
    }

    /**
     * 添加附件信息
     */
    private fun addAttachmentInfo() {
        // The placeholder is counted in data.size, hence the + 1, e.g. three photos plus
        // placeholder (size 4) → CUSTOMER_MAX_SIZE − 4 + 1, which is CUSTOMER_MAX_SIZE − 3 images
        // still allowed.
        photoAdapter?.let {
            photoViewModel.uploadImages(
                this,
                photoViewModel.CUSTOMER_MAX_SIZE - it.data.size + 1
            )
        }
    }

    /**
     * 刷新展示 签单信息
     */
    private fun showDetail() {
        // The signing card is visible only when isorders is 1; the signed date is then shown again
        // if an order is already loaded.
        if (mCommunicateTons == null) return
        requireView().findViewById<RoundConstraintLayout>(R.id.rcl_sign).visibility =
            if (mCommunicateTons!!.isorders == 1) View.VISIBLE else View.GONE
        if (mOrderEntity != null)
            requireView().findViewById<CustomItemView>(R.id.civ_date_issuance)
                .setContent(mOrderEntity!!.signedDate)
    }

    private fun initClick() {
        // 局部展开 折叠
        requireView().findViewById<TextView>(R.id.tv_collapse_or_open).setOnClickListener {
            // Flips the shared collapse flag and reapplies it to the same set of views that initUI
            // used.
            mIsClose = !mIsClose
            mViewStatController.setViewCollapseOrOpen(
                requireContext(),
                requireView().findViewById(R.id.tv_collapse_or_open),
                mIsClose,
                mCloseView
            )
        }
        // 单价
        requireView().findViewById<CustomItemView>(R.id.civ_unit_price).setInputCallback {
            // Input that does not parse, including an empty field, stores DEFULT_PRICE, so the
            // total falls back to the service price.
            mOrderEntity?.price = it.toDoubleOrNull() ?: DEFULT_PRICE
            mOrderEntity?.let { entity ->
                calculationToolPrice(
                    entity.price,
                    entity.servicePrice,
                    entity.num,
                    entity.serviceNum
                )
            }
        }
        // 数量
        requireView().findViewById<CustomItemView>(R.id.civ_unit).setInputCallback {
            // Input that does not parse stores DEFULT_NUM, so the total falls back to the service
            // quantity.
            mOrderEntity?.num = it.toDoubleOrNull() ?: DEFULT_NUM
            mOrderEntity?.let { entity ->
                calculationToolPrice(
                    entity.price,
                    entity.servicePrice,
                    entity.num,
                    entity.serviceNum
                )
            }
        }
        // 实收
        requireView().findViewById<CustomItemView>(R.id.civ_amount_received).setInputCallback {
            // Input that does not parse stores DEFULT_PRICE, which showOrderDetail later shows as
            // an empty field.
            mOrderEntity?.money = it.toDoubleOrNull() ?: DEFULT_PRICE
            checkAmountReceived()
        }
        // 尾款
        requireView().findViewById<CustomItemView>(R.id.civ_arrears_payment).setInputCallback {
            // Only numeric text is kept; anything else is stored as an empty string.
            mOrderEntity?.arrears = if (it.toDoubleOrNull() == null) "" else it
            checkAmountReceived()
        }
        // 定金
        requireView().findViewById<CustomItemView>(R.id.civ_deposit_money).setInputCallback {
            mOrderEntity?.deposit = if (it.toDoubleOrNull() == null) "" else it
            checkAmountReceived()
        }
        // 付款方式
        requireView().findViewById<CustomItemView>(R.id.civ_terms_payment).setClickCallback {
            // The picker reports a position and an item, and a negative position means the
            // selection was cleared.
            mSelectController.selectTermsPayment { pos, item ->
                selectFollowUpPayType(pos, item)
            }
        }
        // 服务时间
        requireView().findViewById<CustomItemView>(R.id.civ_service_time).setClickCallback {
            // The current time is taken when the field is tapped and is used when the picker
            // returns an empty string.
            val currentData =
                DateFormatUtils.getNowDateFormat("yyyy-MM-dd HH:mm")
            // Passes the stored service date, or "" when there is none, as the picker's starting
            // value in the same pattern it returns.
            mSelectController.selectTime(
                requireContext(),
                getString(R.string.service_time),
                mOrderEntity?.serviceDate ?: "",
                "yyyy-MM-dd HH:mm"
            ) {
                if (it.isEmpty()) {
                    mOrderEntity?.serviceDate = currentData
                    requireView().findViewById<CustomItemView>(R.id.civ_service_time)
                        .setContent(currentData)
                } else {
                    mOrderEntity?.serviceDate = it
                    requireView().findViewById<CustomItemView>(R.id.civ_service_time).setContent(it)
                }
            }
        }
        // 签单日期
        requireView().findViewById<CustomItemView>(R.id.civ_date_issuance).setClickCallback {
            // Same flow as the service time picker, but it reads and writes signedDate.
            val currentData =
                DateFormatUtils.getNowDateFormat("yyyy-MM-dd HH:mm")
            mSelectController.selectTime(
                requireContext(),
                getString(R.string.date_issuance),
                mOrderEntity?.signedDate ?: "",
                "yyyy-MM-dd HH:mm"
            ) {
                if (it.isEmpty()) {
                    mOrderEntity?.signedDate = currentData
                    requireView().findViewById<CustomItemView>(R.id.civ_date_issuance)
                        .setContent(currentData)
                } else {
                    mOrderEntity?.signedDate = it
                    requireView().findViewById<CustomItemView>(R.id.civ_date_issuance)
                        .setContent(it)
                }
            }
        }
        // 付款状态
        requireView().findViewById<MultiLineRadioGroup>(R.id.mrg_pay_state)
            .setOnCheckedChangeListener { _, checkedId ->
                checkedPayState(checkedId)
            }
        // 服务地点
        requireView().findViewById<CustomItemView>(R.id.civ_service_address).setInputCallback {
            // Free text is stored as typed, with no check.
            mOrderEntity?.serviceAddress = it
        }
        // 服务人员
        requireView().findViewById<CustomItemView>(R.id.civ_service_personnel).setInputCallback {
            mOrderEntity?.serviceStaff = it
        }
        // 备注
        requireView().findViewById<CustomItemView>(R.id.civ_remark).setInputCallback {
            mOrderEntity?.remarks = it
        }
    }

    /**
     * 选择付款状态
     */
    private fun checkedPayState(checkedId: Int) {
        // Maps each radio button to its mPayStatArray entry; an ID outside these four cases leaves
        // the entity's status unchanged.
        when (checkedId) {
            R.id.rb_paid -> { // 已付款
                mOrderEntity?.payStatusName = mPayStatArray[0].payStatusName
                mOrderEntity?.payStatusID = mPayStatArray[0].payStatusID
            }
            R.id.rb_unpaid -> { // 待付款
                mOrderEntity?.payStatusName = mPayStatArray[1].payStatusName
                mOrderEntity?.payStatusID = mPayStatArray[1].payStatusID
            }
            R.id.rb_uniform_settlement -> { // 统一结算
                mOrderEntity?.payStatusName = mPayStatArray[2].payStatusName
                mOrderEntity?.payStatusID = mPayStatArray[2].payStatusID
            }
            R.id.rb_balance_deposit -> { // 余款待付
                mOrderEntity?.payStatusName = mPayStatArray[3].payStatusName
                mOrderEntity?.payStatusID = mPayStatArray[3].payStatusID
            }
        }
        // The balance-deposit panel is shown only while the stored status ID equals that of
        // mPayStatArray[3], and this runs for every checked ID.
        requireView().findViewById<RadiusLinearLayout>(R.id.ll_balance_deposit).visibility =
            if (mOrderEntity?.payStatusID == mPayStatArray[3].payStatusID) View.VISIBLE else View.GONE
    }

    /**
     * 选择付款方式
     */
    fun selectFollowUpPayType(pos: Int, item: FollowUpPayTypeEntity?) {
        // A non-negative position needs a non-null item, because item!! throws otherwise.
        if (pos >= 0) {
            requireView().findViewById<CustomItemView>(R.id.civ_terms_payment)
                .setContent(item!!.payTypeName)
            mOrderEntity?.payTypeID = item.payTypeID
            mOrderEntity?.payTypeName = item.payTypeName
        } else {
            requireView().findViewById<CustomItemView>(R.id.civ_terms_payment).setContent("")
            // A cleared choice resets the ID to All_INT_ID_DEFULT and empties the name and the
            // field.
            mOrderEntity?.payTypeID = All_INT_ID_DEFULT
            mOrderEntity?.payTypeName = ""
        }
    }

    /**
     * Scoped to the host activity, so the order and flag LiveData come from the instance the
     * activity shares; the delegate is resolved on first access, after initUI has started.
     */
    private val viewModel: FollowUpViewModel by activityViewModels()

    companion object {

    }
}
