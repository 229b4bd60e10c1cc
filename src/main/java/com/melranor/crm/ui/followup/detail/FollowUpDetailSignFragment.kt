/*
 * Shows an order's signing details on a follow-up detail screen, using data from a view model
 * shared with the host activity. initUI hides the signing section, applies the starting collapse
 * state to six detail rows, and sets up the photo grid and the collapse toggle. It then observes
 * two live values: mCommunicateTons decides whether the section is visible, and mOrdersEntity
 * stores the order and fills the rows. showDetail refills photoList, and the adapter and its click
 * listener read that same list. The network result callbacks do nothing.
 */
package com.melranor.crm.ui.followup.detail

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.jalravex.common.entity.ImagePreviewEntity
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.ImagePreviewUtil
import com.jalravex.common.widgets.decoration.GridItemDecoration
import com.melranor.crm.R
import com.melranor.crm.adapter.PhotoAdapter
import com.melranor.crm.controller.ViewStatController
import com.melranor.crm.entity.OrdersEntity
import com.melranor.crm.entity.PhotoBean
import com.melranor.crm.ui.followup.FollowUpViewModel
import com.melranor.crm.weights.CustomShowView

/**
 * @ClassName FollowUpDetailSignFragment
 * @Package com.melranor.crm.ui.followup.detail
 * <p>
 * 跟进详情-签单
 */
class FollowUpDetailSignFragment : BaseMvpFragment<FastPresenter, FastModel>() {

    // 是否折叠详情
    private var mIsClose = false

    // 可折叠的详情项
    // Looked up in the current view on each read, so it must be read while the view exists, as
    // initUI and the toggle do.
    private val mCloseView: Array<CustomShowView> get() =
        arrayOf(
            requireView().findViewById<CustomShowView>(R.id.csv_service_name),
            requireView().findViewById<CustomShowView>(R.id.csv_unit_price),
            requireView().findViewById<CustomShowView>(R.id.csv_amount_receivable),
            requireView().findViewById<CustomShowView>(R.id.csv_unit),
            requireView().findViewById<CustomShowView>(R.id.csv_dispatch_order_number),
            requireView().findViewById<CustomShowView>(R.id.csv_service_personnel)
        )
    /**
     * activityViewModels already returns a lazy delegate, and wrapping it in lazy yields a Lazy of
     * a Lazy, so every use reads it through .value. The model is scoped to the host activity, so
     * other screens in that activity share the same instance.
     */
    private val mViewModel by lazy { activityViewModels<FollowUpViewModel>() }

    /**
     * Stays null until the first order is emitted, and showDetail does nothing while it is null.
     */
    private var mSignOrderEntity: OrdersEntity? = null

    private val mViewStatController by lazy {
        ViewStatController()
    }

    /**
     * getString needs an attached fragment; the value is resolved on its first read inside
     * showDetail and reused after that.
     */
    val mRmbSymbol by lazy {
        getString(R.string.rmb_symbol)
    }

    /**
     * The adapter is built on this same list instance, so showDetail changes it in place and must
     * never assign a new list.
     */
    private val photoList = ArrayList<PhotoBean>()
    private val photoAdapter: PhotoAdapter by lazy { PhotoAdapter(photoList, false) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_follow_up_detail_sign
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        // The section starts hidden until the mCommunicateTons observer reports a non-zero
        // isorders.
        requireView().findViewById<LinearLayout>(R.id.rcl_detail_sign).visibility = View.GONE
        // Applies the starting state, with mIsClose false, before any click happens.
        mViewStatController.setViewCollapseOrOpen(
            requireContext(),
            requireView().findViewById(R.id.tv_collapse_or_open),
            mIsClose,
            mCloseView
        )
        initPhotoList()
        initClick()
        // The signing section is shown only while isorders is non-zero. Observing with the
        // view's lifecycle as owner keeps updates coming while this view exists.
        mViewModel.value.mCommunicateTons.observe(viewLifecycleOwner) {
            requireView().findViewById<LinearLayout>(R.id.rcl_detail_sign).visibility =
                if (it.isorders == 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
        // Each emitted order replaces the stored one and redraws every row.
        mViewModel.value.mOrdersEntity.observe(viewLifecycleOwner) {
            mSignOrderEntity = it
            showDetail()
        }
    }

    private fun initClick() {
        requireView().findViewById<TextView>(R.id.tv_collapse_or_open).setOnClickListener {
            // Flips the state and reapplies it to the same rows and button.
            mIsClose = !mIsClose
            mViewStatController.setViewCollapseOrOpen(
                requireContext(),
                requireView().findViewById(R.id.tv_collapse_or_open),
                mIsClose,
                mCloseView
            )
        }
    }

    /**
     * 照片适配器初始化
     */
    private fun initPhotoList() {
        // initUI runs each time the view is created, so the adapter and item decoration are
        // attached to that view's RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.rv_attachment_info).adapter = photoAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_attachment_info).addItemDecoration(
            GridItemDecoration(
                requireActivity(),
                6,
                6,
                5
            )
        )
        // imageList is built in photoList order, so the clicked position points to the same photo
        // in the preview.
        photoAdapter.setOnItemClickListener { _, _, position ->
            val imageList = arrayListOf<ImagePreviewEntity>()
            photoList.forEach {
                // Each full URL is the path prefixed with HttpUtils.ImgAppendUrl; for example,
                // path "a.jpg" becomes ImgAppendUrl + "a.jpg".
                imageList.add(ImagePreviewEntity(HttpUtils.ImgAppendUrl + it.path))
            }
            if (imageList.isNotEmpty()) {
                ImagePreviewUtil.showPreviewImage(
                    requireActivity(),
                    imageList, position
                )
            }
        }
    }

    private fun showDetail() {
        mSignOrderEntity?.let {
            requireView().findViewById<CustomShowView>(R.id.csv_service_name).setContent(it.serviceName)
            // Money is formatted to two decimals in the default locale and followed by the symbol,
            // so a price of 12.5 shows as "12.50 " plus the symbol.
            requireView().findViewById<CustomShowView>(R.id.csv_unit_price)
                .setContent(String.format("%.2f", it.price) + " " + mRmbSymbol)
            requireView().findViewById<CustomShowView>(R.id.csv_unit).setContent(it.num.toString())
            requireView().findViewById<CustomShowView>(R.id.csv_total_price_paid)
                .setContent(String.format("%.2f", it.money) + " " + mRmbSymbol)
            requireView().findViewById<CustomShowView>(R.id.csv_terms_payment).setContent(it.payTypeName)
            requireView().findViewById<CustomShowView>(R.id.csv_pay_state).setContent(it.payStatusName)
            requireView().findViewById<CustomShowView>(R.id.csv_service_address).setContent(it.serviceAddress)
            requireView().findViewById<CustomShowView>(R.id.csv_service_time).setContent(it.serviceDate)
            requireView().findViewById<CustomShowView>(R.id.csv_dispatch_order_number).setContent(it.dispatchID)
            requireView().findViewById<CustomShowView>(R.id.csv_service_personnel).setContent(it.serviceStaff)
            requireView().findViewById<CustomShowView>(R.id.csv_date_issuance).setContent(it.signedDate)
            // Both "no attachment" views are shown only when orderPhoto is empty, and are hidden
            // otherwise.
            requireView().findViewById<TextView>(R.id.tv_no_attachment_info).visibility =
                if (it.orderPhoto.size == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            requireView().findViewById<TextView>(R.id.no_attachment_info_line).visibility =
                if (it.orderPhoto.size == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            requireView().findViewById<CustomShowView>(R.id.csv_amount_receivable)
                .setContent(String.format("%.2f", it.total) + " " + mRmbSymbol)
            // Clearing before refilling keeps repeated emissions from appending duplicate photos.
            photoList.clear()
            it.orderPhoto.forEach { photo ->
                photoList.add(PhotoBean(photo))
            }
            // The whole grid is redrawn because the list was replaced wholesale.
            photoAdapter.notifyDataSetChanged()
            // An empty remark is replaced by the no_remark placeholder text.
            requireView().findViewById<CustomShowView>(R.id.csv_remark).setContent(
                it.remarks.ifEmpty {
                    getString(R.string.no_remark)
                }
            )
        }
    }

    /**
     * No request is issued in this fragment, so the base class's result callbacks are left without
     * action.
     */
    override fun onSuccess(json: JSONObject?, code: String?) {

    }

    override fun onError(msg: String?, code: String?) {

    }

    override fun showNetworkError(code: String?) {

    }

}
