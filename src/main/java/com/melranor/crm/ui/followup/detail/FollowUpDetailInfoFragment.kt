/*
 * Shows one follow-up record, read from an activity-scoped FollowUpViewModel. initUI first applies
 * the starting collapse flag, then wires the photo grid and the toggle click, and last observes
 * the record; each emission is stored and drawn by showDetail. Each toggle tap flips mIsClose and
 * passes the label, the flag and the mCloseView group to ViewStatController. The base-class
 * network callbacks are left empty.
 */
package com.melranor.crm.ui.followup.detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.melranor.crm.entity.CommunicateTonsEntity
import com.melranor.crm.entity.PhotoBean
import com.melranor.crm.ui.followup.FollowUpViewModel
import com.melranor.crm.weights.CustomShowView

/**
 * 跟进详情信息
 */
class FollowUpDetailInfoFragment: BaseMvpFragment<FastPresenter, FastModel>() {

    /**
     * Backing list handed to the adapter once; showDetail refills this same instance rather than
     * replacing it.
     */
    private val photoList = ArrayList<PhotoBean>()
    private val photoAdapter by lazy { PhotoAdapter(photoList,false) }

    /**
     * Null until the first emission; showDetail does nothing while it stays null.
     */
    private var mCommunications: CommunicateTonsEntity? = null

    /**
     * Looked up in the current view on each read, because requireView() only works once the view
     * exists; reads must come after onCreateView, as in initUI.
     */
    private val mCloseView get() = arrayOf<ViewGroup>(
        requireView().findViewById<CustomShowView>(R.id.csv_follow_time),
        requireView().findViewById<ConstraintLayout>(R.id.cl_attachment_info),
        requireView().findViewById<RecyclerView>(R.id.rv_attachment_info))

    private val mViewStatController by lazy { ViewStatController() }

    /**
     * Wrapping the activityViewModels delegate in lazy makes this a Lazy of the view model, so it
     * is read through .value.
     */
    private val mViewModel by lazy { activityViewModels<FollowUpViewModel>() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_follow_up_detail_info
    }

    /**
     * Starts false on every view creation because it is not written to savedInstanceState.
     */
    private var mIsClose: Boolean = false

    override fun initUI(view: View?, savedInstanceState: Bundle?) {

        val context = requireContext()
        // Applied before any click so the first layout already matches mIsClose.
        mViewStatController.setViewCollapseOrOpen(context, requireView().findViewById<TextView>(R.id.tv_collapse_or_open), mIsClose, mCloseView)

        initPhotoList()
        initClick()

        // Observing with the view's lifecycle as owner removes this observer when the view is
        // destroyed, so requireView() is never reached without a view.
        mViewModel.value.mCommunicateTons.observe(viewLifecycleOwner){
            mCommunications = it
            showDetail()
        }
    }

    /**
     * 点击事件
     */
    private fun initClick() {
        requireView().findViewById<TextView>(R.id.tv_collapse_or_open).setOnClickListener {
            // Flip first, then pass the new value so the controller and the flag agree.
            mIsClose = !mIsClose
            val context = requireContext()
            mViewStatController.setViewCollapseOrOpen(context, requireView().findViewById<TextView>(R.id.tv_collapse_or_open), mIsClose, mCloseView)
        }
    }

    /**
     * 初始化图片列表
     */
    private fun initPhotoList() {
        requireView().findViewById<RecyclerView>(R.id.rv_attachment_info).apply {
            adapter = photoAdapter
            addItemDecoration(GridItemDecoration(requireActivity(), 6, 6, 5))
        }
        //点击预览图片
        photoAdapter.setOnItemClickListener { _, _, position ->
                run {
                    val strings = mutableListOf<ImagePreviewEntity>()
                    // Built from every photo in order so the adapter's position points at the same
                    // image; tapping the third photo passes position 2 with the full list.
                    photoList.forEach { photoBean -> strings.add(ImagePreviewEntity(HttpUtils.ImgAppendUrl + photoBean.path)) }
                    // With no photos there is nothing to preview, so no preview opens.
                    if (strings.isNotEmpty()) {
                        ImagePreviewUtil.showPreviewImage(requireActivity(), strings, position)
                    }
                }
            }
    }

    /**
     * 详情展示
     */
    private fun showDetail() {
        mCommunications?.apply {

            requireView().findViewById<CustomShowView>(R.id.csv_follow_time).apply { setContent(createDate) }
            requireView().findViewById<CustomShowView>(R.id.csv_follow_up_style).apply { setContent(commissionTypeName) }
            requireView().findViewById<CustomShowView>(R.id.csv_follow_up_state).apply { setContent(communicationStatusName) }
            requireView().findViewById<CustomShowView>(R.id.csv_service_name).apply { setContent(serviceName) }
            // The placeholder text and its line show only for an empty photo list; three photos
            // hide both.
            requireView().findViewById<TextView>(R.id.tv_no_attachment_info).apply { visibility = if(photo.size != 0) View.GONE else View.VISIBLE }
            requireView().findViewById<TextView>(R.id.no_attachment_info_line).apply { visibility = if(photo.size != 0) View.GONE else View.VISIBLE }
            // Hidden only when isorders is 0; any other value shows it.
            requireView().findViewById<TextView>(R.id.tv_signed_bill).apply { visibility = if(isorders == 0) View.GONE else View.VISIBLE }

            photoList.apply {
                // Cleared first so a second emission replaces the photos instead of appending to
                // them.
                clear()
                photo.forEach {
                    add(PhotoBean(it))
                }
            }
            // The whole list may have changed, so a full refresh is used.
            photoAdapter.notifyDataSetChanged()
            // Only an empty string falls back to R.string.no_remark; a remark of spaces is not
            // empty and is shown as is.
            requireView().findViewById<CustomShowView>(R.id.csv_customer_remark).apply { setContent(if(communicationRemarks.isEmpty()) getString(R.string.no_remark) else communicationRemarks) }


        }
    }

    /**
     * Nothing here triggers requests, so the result callbacks stay empty.
     */
    override fun onSuccess(json: JSONObject?, code: String?) {
    }

    override fun onError(msg: String?, code: String?) {
    }

    override fun showNetworkError(code: String?) {
    }
}
