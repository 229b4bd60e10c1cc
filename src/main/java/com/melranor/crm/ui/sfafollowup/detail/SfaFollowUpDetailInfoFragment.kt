/*
 * Shows one follow-up record's fields and attached photos, using data from a view model shared
 * with the host activity. initUI first prepares the photo grid, then observes the shared LiveData.
 * Each emitted entity is stored and passed to showDetail, which fills the views and refills
 * photoList in place before notifying the adapter. Tapping a photo opens a preview of every photo,
 * starting at the tapped position.
 */
package com.melranor.crm.ui.sfafollowup.detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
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
import com.melranor.crm.entity.PhotoBean
import com.melranor.crm.entity.SfaFollowUpDetailEntity
import com.melranor.crm.ui.sfafollowup.SfaFollowUpViewModel
import kotlinx.android.synthetic.main.fragment_sfa_follow_up_detail_info.*

class SfaFollowUpDetailInfoFragment : BaseMvpFragment<FastPresenter, FastModel>() {

    // Scoped to the activity, so this fragment reads the same instance as anything else in that
    // activity that uses the same scope.
    private val mViewModel: SfaFollowUpViewModel by activityViewModels()

    // Given to the adapter when it is built and never reassigned; showDetail only clears and
    // refills it.
    private val photoList = mutableListOf<PhotoBean>()

    private val photoAdapter by lazy { PhotoAdapter(photoList, false) }

    /*** 接口返回数据 */
    private var mCommunications: SfaFollowUpDetailEntity? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_sfa_follow_up_detail_info
    }

    // The grid is set up before observing, because a LiveData that already holds a value delivers
    // it at once, and showDetail then notifies photoAdapter.
    override fun initUI(view: View, savedInstanceState: Bundle?) {
        initPhotoList()
        initClick()
        // Observed with the view lifecycle as owner, so the observer is removed when this
        // fragment's view is destroyed and a recreated view registers a fresh one.
        mViewModel.mSfaFollowUpDetailEntity.observe(viewLifecycleOwner) {
            mCommunications = it
            showDetail()
        }
    }

    private fun initPhotoList() {
        with(rv_attachment_info) {
            adapter = photoAdapter
            addItemDecoration(
                GridItemDecoration(
                    context = requireActivity(),
                    horizontalSpace = 6,
                    verticalSpace = 6,
                    spanCount = 5
                )
            )
        }
        // The click position is used as the preview's start index, which works because the preview
        // list is built from photoList in the same order.
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            val newLists = mutableListOf<ImagePreviewEntity>()
            photoList.forEach {
                // The full URL is HttpUtils.ImgAppendUrl followed by the stored path.
                newLists.add(ImagePreviewEntity(HttpUtils.ImgAppendUrl + it.path))
            }
            if (newLists.isNotEmpty()) {
                ImagePreviewUtil.showPreviewImage(requireActivity(), newLists, position)
            }
        }
    }

    /**
     * 页面数据展示
     */
    private fun showDetail() {
        // A null entity leaves every view unchanged.
        mCommunications?.let {
            csv_follow_time.setContent(it.createdate)
            csv_follow_up_style.setContent(it.typename)
            csv_follow_up_state.setContent(it.statusname)
            csv_product_classification.setContent(it.goodsclassname)

            // The divider and the placeholder text appear only when the entity has no photos; with
            // three photos, both are GONE.
            no_attachment_info_line.visibility = if (it.photo.isEmpty()) View.VISIBLE else View.GONE
            tv_no_attachment_info.visibility = if (it.photo.isEmpty()) View.VISIBLE else View.GONE
            // Clearing first stops a repeated emission from adding the same photos twice.
            photoList.clear()
            it.photo.forEach { url ->
                photoList.add(PhotoBean(path = url))
            }
            photoAdapter.notifyDataSetChanged()
            // An empty remark shows the no_remark string instead of a blank field.
            csv_customer_remark.setContent(
                if (it.remarks.isEmpty()) getString(R.string.no_remark) else it.remarks
            )
        }
    }

    private fun initClick() {
    }

    /**
     * 控制多个view显示隐藏
     */
    private var mIsClose = false

    private val mCloseView by lazy {
        arrayOf<ViewGroup>(
            csv_follow_time,//拜访时间
            cl_attachment_info,//相关附件
            rv_attachment_info
        )
    }

    override fun showNetworkError(code: String?) {}

    override fun onSuccess(json: JSONObject, code: String?) {}
    override fun onError(msg: String, code: String?) {}
}
