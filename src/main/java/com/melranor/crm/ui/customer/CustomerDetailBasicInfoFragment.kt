/*
 * Shows a customer's basic details and attachment photos from the activity-scoped DetailViewModel,
 * which the emergency-contact fragment reads as well. Each emitted CustomerEntity is stored in
 * entity, and showDetail then writes the contact numbers, city, address, ID, medical card, source
 * and remarks into CustomShowView rows. It also rebuilds photoList, which feeds the grid adapter.
 * Tapping a photo opens a preview of every photo, with each path prefixed by
 * HttpUtils.ImgAppendUrl.
 */
package com.melranor.crm.ui.customer

import android.os.Bundle
import android.view.View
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
import com.melranor.crm.entity.CustomerEntity
import com.melranor.crm.entity.PhotoBean
import com.melranor.crm.utils.gone
import com.melranor.crm.utils.visible
import com.melranor.crm.weights.CustomShowView

class CustomerDetailBasicInfoFragment : BaseMvpFragment<FastPresenter, FastModel>() {
    /**
     * Assigned from each view model emission just before showDetail runs. showDetail reads it, so
     * calling showDetail earlier would throw because the lateinit property would still be unset.
     */
    lateinit var entity: CustomerEntity
    private val viewModel by activityViewModels<DetailViewModel>()

    /**
     * Feeds the photo grid and is also read by the click handler, so preview indexes match adapter
     * positions one for one.
     */
    private val photoList = arrayListOf<PhotoBean>()
    private val photoAdapter: PhotoAdapter by lazy {
        PhotoAdapter(photoList, false)
    }

    override fun getLayoutId() = R.layout.fragment_customer_detail_basic_info

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        // Observes with the view's lifecycle as owner, so updates arrive while this view exists
        // and each emission refills every field and the photo list.
        viewModel.entity.observe(viewLifecycleOwner) {
            entity = it
            showDetail()
        }
        requireView().findViewById<RecyclerView>(R.id.rv_attachment_info).adapter = photoAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_attachment_info).addItemDecoration(
            GridItemDecoration(requireActivity(), 6, 6, 5)
        )
        // The tapped position becomes the starting index into imageList, which is built from
        // photoList in the same order. For example, tapping the third of four photos opens the
        // preview at index 2. The isNotEmpty check keeps the preview from opening when there are
        // no photos.
        photoAdapter.setOnItemClickListener { _, _, position ->
            val imageList = arrayListOf<ImagePreviewEntity>()
            photoList.forEach { photoEntity ->
                imageList.add(ImagePreviewEntity("${HttpUtils.ImgAppendUrl}${photoEntity.path}"))
            }
            if (imageList.isNotEmpty()) {
                ImagePreviewUtil.showPreviewImage(requireActivity(), imageList, position)
            }
        }
    }


    override fun onSuccess(json: JSONObject?, code: String?) {

    }

    override fun onError(msg: String?, code: String?) {

    }

    override fun showNetworkError(code: String?) {

    }

    private fun showDetail() {
        entity.run {
            // Only the first two numbers are shown. The second row is made visible again in the
            // else branch because an earlier emission with fewer numbers may have hidden it. With
            // three numbers, indexes 0 and 1 are shown and the third is dropped.
            when (mobileNumber.size) {
                0 -> {
                    requireView().findViewById<CustomShowView>(R.id.csv_contact_way2).gone()
                }
                1 -> {
                    requireView().findViewById<CustomShowView>(R.id.csv_contact_way2).gone()
                    requireView().findViewById<CustomShowView>(R.id.csv_contact_way)
                        .setContent(mobileNumber[0])
                }
                else -> {
                    requireView().findViewById<CustomShowView>(R.id.csv_contact_way2)
                        .visible()
                    requireView().findViewById<CustomShowView>(R.id.csv_contact_way)
                        .setContent(mobileNumber[0])
                    requireView().findViewById<CustomShowView>(R.id.csv_contact_way2)
                        .setContent(mobileNumber[1])
                }
            }
            requireView().findViewById<CustomShowView>(R.id.csv_contact_city)
                .setContent(entity.cityName)
            requireView().findViewById<CustomShowView>(R.id.csv_detail_address)
                .setContent(entity.address)
            requireView().findViewById<CustomShowView>(R.id.csv_id_number)
                .setContent(entity.governmentIDNumber)
            requireView().findViewById<CustomShowView>(R.id.csv_medical_number)
                .setContent(entity.medicalCardNumber)
            requireView().findViewById<CustomShowView>(R.id.csv_customer_source)
                .setContent(entity.relationshipTypeName)
            requireView().findViewById<CustomShowView>(R.id.csv_customer_remark)
                .setContent(entity.remarks)

            // The list is cleared before refilling, so a repeated emission replaces the photos
            // instead of appending to them. notifyDataSetChanged then redraws the whole grid,
            // since items may have been added or removed anywhere.
            photoList.clear()
            photo.forEach {
                photoList.add(PhotoBean(it))
            }
            photoAdapter.notifyDataSetChanged()
        }
    }
}
