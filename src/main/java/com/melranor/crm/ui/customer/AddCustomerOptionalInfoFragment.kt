/*
 * Holds the optional half of an add or edit customer form and writes each edit straight into the
 * CustomerEntity shared through the activity-scoped AddCustomerViewModel. When that view model
 * emits an entity, the form is filled from it, or given blank defaults when the customer id is 0.
 * After that, field callbacks, wheel dialogs and the two list adapters change the entity or the
 * local lists. City and relation lists are fetched on first need and routed back by request code
 * through onSuccess, which then opens the waiting dialog; photo uploads are handed to
 * PhotoViewModel. The host reads contacts, emergency contacts and photo paths back through the
 * three public getters.
 */
package com.melranor.crm.ui.customer

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.jalravex.common.entity.ImagePreviewEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.ImagePreviewUtil
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.GridItemDecoration
import com.melranor.crm.R
import com.melranor.crm.adapter.PhotoAdapter
import com.melranor.crm.constant.searchCityList
import com.melranor.crm.constant.searchRelationList
import com.melranor.crm.entity.CityEntity
import com.melranor.crm.entity.CityPackageEntity
import com.melranor.crm.entity.CustomerEntity
import com.melranor.crm.entity.EmergencyContactEntity
import com.melranor.crm.entity.PhotoBean
import com.melranor.crm.entity.RelationEntity
import com.melranor.crm.entity.RelationPackageEntity
import com.melranor.crm.utils.BottomDialogUtil
import com.melranor.crm.utils.DataUtil
import com.melranor.crm.utils.DateUtil
import com.melranor.crm.utils.PhotoViewModel
import com.melranor.crm.utils.gone
import com.melranor.crm.utils.setOnClickNoRepeatListener
import com.melranor.crm.utils.visible
import com.melranor.crm.weights.CustomItemView
import kotlinx.android.synthetic.main.fragment_add_customer_optional_info.*

class AddCustomerOptionalInfoFragment : BaseMvpFragment<FastPresenter, FastModel>() {
    // Assigned only by the entity observer; the input callbacks and dialogs write into it, so
    // touching them before the first emission throws UninitializedPropertyAccessException.
    lateinit var entity: CustomerEntity
    // Set only when the city field is tapped before the list has loaded, so the CODE_CITY response
    // knows it must open the dialog; onError and showNetworkError reset it.
    private var isOpenBottomDialog = false
    private var isExpand = true//是否展开选填信息
    private val viewModel by activityViewModels<AddCustomerViewModel>()
    // Filled by the CODE_CITY response; while it is empty, tapping the city field sends a request
    // instead of opening the dialog.
    private val cityList = ArrayList<CityEntity>()
    //性别选择list
    private val genderList by lazy { DataUtil.getGenderList(requireActivity()) }
    //年龄选择list
    private val ageList by lazy { DataUtil.ageList }
    // Filled by the CODE_RELATION response and shared by every emergency contact row.
    private val relationList = ArrayList<RelationEntity>()
    // Backing list of emergencyAdapter; the name, phone and relation callbacks edit its entries in
    // place by row index, and getEmergencyList filters it.
    private val emergencyList = ArrayList<EmergencyContactEntity>()//紧急联系人
    // Remembers which row asked for a relation while the relation list is still loading, so the
    // CODE_RELATION response opens the dialog for that row.
    private var emergencyPos = -1//正在选择关系的紧急联系人位置

    // Real photos first, then, while below CUSTOMER_MAX_SIZE, one trailing entry with isAdd true
    // that acts as the tile for picking more.
    private var photoList = ArrayList<PhotoBean>()
    private val photoAdapter by lazy { PhotoAdapter(photoList, true) }
    // Scoped to this fragment rather than the activity, so its imgPath events and upload state
    // belong to this screen alone.
    private val photoViewModel by viewModels<PhotoViewModel>()

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        //是否展开选填布局
        expandOrCollapseView()
        // Observing with the view's lifecycle as owner means the callback stays registered while
        // this fragment's view exists; every new entity re-marks the gender and age selections and
        // refills the form.
        viewModel.entity.observe(viewLifecycleOwner) {
            entity = it
            // Marks the entity's gender so the wheel dialog opens on it; marks left by an earlier
            // emission are not cleared here.
            genderList.firstOrNull { bean -> bean.genderId == entity.gender }?.also { bean -> bean.isSelected = true }
            // The entity stores a birthday, so the age is derived from it before matching an
            // ageList entry.
            ageList.firstOrNull { bean -> bean.age == DateUtil.birthdayToAge(entity.birthday) }?.also { bean -> bean.isSelected = true }
            // An id of 0 means a new customer and gets blank defaults; any other id fills the form
            // from the stored values.
            if (entity.customerID != 0) {
                showDetail()
            } else {
                showEmptyDetail()
            }
        }
        rtv_expand.setOnClickNoRepeatListener {
            isExpand = !isExpand
            expandOrCollapseView()
        }
        //姓名
        civ_name.setInputCallback { entity.name = this }
        //性别
        civ_gender.setClickCallback { openGenderBottomDialog() }
        //年龄
        civ_birth_date.setInputCallback {
            // Clearing the age clears the birthday; otherwise the typed text is read as whole
            // years and turned back into a birthday.
            if (this.isBlank()) {
                entity.birthday = ""
                return@setInputCallback
            }
            entity.birthday = DateUtil.ageToBirthday(this.toInt())
        }
        //所在城市
        civ_city.setClickCallback {
            // The first tap with no cities fetches them and leaves the dialog to onSuccess; later
            // taps open it at once from the cached list.
            if (cityList.isEmpty()) {
                isOpenBottomDialog = true
                searchCityList(this@AddCustomerOptionalInfoFragment, CODE_CITY)
            } else {
                openCityBottomDialog()
            }
        }
        //详细地址
        civ_detail_address.setInputCallback { entity.address = this }
        //身份证号
        civ_id.setInputCallback { entity.governmentIDNumber = this }
        //医保卡号
        civ_medical.setInputCallback { entity.medicalCardNumber = this }
        //备注
        civ_remark.setInputCallback { entity.remarks = this }
        initContactWay()//客户联系方式
        initAttachment()//客户附件
        initEmergency()//紧急联系人
        // Each new image path replaces the trailing add tile, and a new tile is appended only
        // while below the limit. If CUSTOMER_MAX_SIZE were 3, [a, +] plus b becomes [a, b, +];
        // adding c then gives [a, b, c] with no tile.
        photoViewModel.imgPath.observe(viewLifecycleOwner) {
            photoList.removeLast()
            photoList.add(PhotoBean(it))
            if (photoList.size < photoViewModel.CUSTOMER_MAX_SIZE) {
                photoList.add(PhotoBean("", isAdd = true))
            }
            photoAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 客户附件
     */
    private fun initAttachment() {
        rv_attachment_info.addItemDecoration(GridItemDecoration(requireActivity(), 5, 5, 4))
        rv_attachment_info.adapter = photoAdapter
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    // If the list was full there was no add tile, so after a removal the last
                    // entry is a real photo and a tile is put back; otherwise the existing tile
                    // stays last.
                    photoList.removeAt(position)
                    if (!photoList.last().isAdd) {
                        photoList.add(PhotoBean("", isAdd = true))
                    }
                    photoAdapter.notifyDataSetChanged()
                }
                R.id.iv_add -> {
                    // The size counts the add tile, so with limit M and k photos this asks for M −
                    // (k + 1) + 1 = M − k images, exactly the free slots.
                    photoViewModel.uploadImages(this, photoViewModel.CUSTOMER_MAX_SIZE - photoList.size + 1)
                }
                R.id.riv_image -> {
                    // Each path is prefixed with HttpUtils.ImgAppendUrl, and the list is built in
                    // adapter order so the tapped position opens as the first image shown.
                    val imagePreviewList = ArrayList<ImagePreviewEntity>()
                    photoList.forEach {
                        imagePreviewList.add(ImagePreviewEntity(HttpUtils.ImgAppendUrl + it.path))
                    }
                    if (imagePreviewList.isEmpty()) return@setOnItemChildClickListener
                    ImagePreviewUtil.showPreviewImage(requireActivity(), imagePreviewList, position)
                }
            }
        }
    }

    /**
     * 紧急联系人
     */
    private val nameAction : (Int, String) -> Unit = { position, name -> emergencyList[position].emergencyName = name }
    private val phoneAction : (Int, String) -> Unit = { position, phone -> emergencyList[position].emergencyPhone = phone }
    // When no relations are loaded yet, the row is saved and a fetch starts; the dialog then opens
    // from onSuccess instead of here.
    private val emergencyAdapter by lazy { EmergencyAdapter(emergencyList, relationAction = {
        if (relationList.isEmpty()) {
            emergencyPos = it
            searchRelationList(this@AddCustomerOptionalInfoFragment, CODE_RELATION)
            return@EmergencyAdapter
        }
        openRelationBottomDialog(it)
    }, nameAction = nameAction, phoneAction = phoneAction) }
    private fun initEmergency() {
        rv_emergency.adapter = emergencyAdapter
        // Only the add icon is handled: on row 0 it appends a blank contact, on row 1 it drops the
        // last contact, and on other rows it does nothing.
        emergencyAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id != R.id.iv_add_emergency) return@setOnItemChildClickListener
            if (position == 0) {
                emergencyList.add(EmergencyContactEntity())
                adapter.notifyDataSetChanged()
            }
            if (position == 1 ) {
                emergencyList.removeLast()
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initContactWay() {
        // The add button on the first number reveals the second row, removes the first row's
        // button and gives the second row a delete button, capping the form at two numbers.
        civ_contact_way.setOtherOperateCallback {
            val civContactWay2 = requireView().findViewById<CustomItemView>(R.id.civ_contact_way2)
            civContactWay2.visible()
            civ_contact_way.setOtherOperateType(CustomItemView.OtherOperate.NONE)
            civ_contact_way2.setOtherOperateType(CustomItemView.OtherOperate.DELETE)
        }
        // The content is blanked as well as hidden, so getContactList no longer returns the
        // removed number; the first row gets its add button back.
        civ_contact_way2.setOtherOperateCallback {
            val civContactWay2 = requireView().findViewById<CustomItemView>(R.id.civ_contact_way2)
            civContactWay2.gone()
            civ_contact_way2.content = ""
            civ_contact_way.setOtherOperateType(CustomItemView.OtherOperate.ADD)
        }
    }

    private fun showDetail() {
        civ_name.content = entity.name
        civ_gender.content = DataUtil.getGenderName(requireActivity(), entity.gender)
        // With a blank birthday the age field is left as it is.
        if (entity.birthday.isNotBlank()) {
            civ_birth_date.content = DateUtil.birthdayToAge(entity.birthday).toString()
        }
        val mobileNumber = entity.mobileNumber
        // At most two numbers are shown: with three stored numbers, the first two fill the rows
        // and the third is not displayed.
        when (mobileNumber.size) {
            0 -> {
                civ_contact_way2.gone()
                civ_contact_way.setOtherOperateType(CustomItemView.OtherOperate.ADD)
            }
            1 -> {
                civ_contact_way2.gone()
                civ_contact_way.setOtherOperateType(CustomItemView.OtherOperate.ADD)
                civ_contact_way.content = mobileNumber[0]
            }
            else -> {
                val civContactWay2 = requireView().findViewById<CustomItemView>(R.id.civ_contact_way2)
                civContactWay2.visible()
                civ_contact_way.setOtherOperateType(CustomItemView.OtherOperate.NONE)
                civ_contact_way2.setOtherOperateType(CustomItemView.OtherOperate.DELETE)
                civ_contact_way.content = mobileNumber[0]
                civ_contact_way2.content = mobileNumber[1]
            }
        }
        civ_city.content = entity.cityName
        civ_detail_address.content = entity.address
        civ_id.content = entity.governmentIDNumber
        civ_medical.content = entity.medicalCardNumber
        civ_remark.content = entity.remarks
        // Rebuilds the photo tiles from the entity using the same add-tile rule as the upload
        // observer.
        photoList.clear()
        val photo = entity.photo
        photo.forEach {
            photoList.add(PhotoBean(it))
        }
        if (photoList.size < photoViewModel.CUSTOMER_MAX_SIZE) {
            photoList.add(PhotoBean("", isAdd = true))
        }
        photoAdapter.notifyDataSetChanged()
        emergencyList.clear()
        val emergencyContact = entity.emergencyContact
        // An empty list still gets one blank row so there is always a contact to edit; stored
        // contacts are added as their clone() results.
        if (emergencyContact.size == 0) {
            emergencyList.add(EmergencyContactEntity())
        } else {
            emergencyContact.forEach { emergencyList.add(it.clone()) }
        }
        emergencyAdapter.notifyDataSetChanged()
    }

    // Appends without clearing, adding one blank contact row and a lone add tile for a new
    // customer.
    private fun showEmptyDetail() {
        civ_contact_way.setOtherOperateType(CustomItemView.OtherOperate.ADD)
        emergencyList.add(EmergencyContactEntity())
        emergencyAdapter.notifyDataSetChanged()
        photoList.add(PhotoBean("", isAdd = true))
        photoAdapter.notifyDataSetChanged()
    }

    override fun onSuccess(json: JSONObject, code: String) {
        // Responses are routed by the request code they were sent with.
        when (code) {
            CODE_CITY -> {
                val data = CJSON.getResults(json, CityPackageEntity::class.java)
                cityList.clear()
                cityList.addAll(data.citylist)
                // Pre-marks the entity's current city so the wheel opens on it.
                cityList.firstOrNull { it.cityID == entity.cityID }?.also { it.isSelected = true }
                // The dialog opens only if the fetch came from a tap, and the flag is reset so
                // later responses do not reopen it.
                if (isOpenBottomDialog) {
                    openCityBottomDialog()
                    isOpenBottomDialog = false
                }
            }
            CODE_RELATION -> {
                val result = CJSON.getResults(json, RelationPackageEntity::class.java)
                relationList.clear()
                relationList.addAll(result.customerrelationslist)
                // Opens for the row saved in emergencyPos.
                openRelationBottomDialog(emergencyPos)
            }
            photoViewModel.CODE_UPLOAD -> photoViewModel.onSuccess(json, code)
        }
    }

    override fun showNetworkError(code: String) {
        // Drops any pending city dialog; only upload failures are passed on to PhotoViewModel.
        isOpenBottomDialog = false
        if (code == photoViewModel.CODE_UPLOAD) photoViewModel.showNetworkError(code)
    }

    override fun onError(msg: String, code: String) {
        isOpenBottomDialog = false
        // Every error is shown to the user, while only upload errors also reach PhotoViewModel.
        ToastUtils.showToast(msg)
        if (code == photoViewModel.CODE_UPLOAD) photoViewModel.onError(msg, code)
    }

    /**
     * 打开城市选择弹窗
     */
    private fun openCityBottomDialog() {
        if (cityList.isEmpty()) return
        // Picking a city marks only that index and writes both id and name to the entity; clearing
        // unmarks all and resets the id to 0 and the name to empty.
        BottomDialogUtil.showBottomWheelDialog(requireActivity(), getString(R.string.city), cityList, action = { position, bean ->
            cityList.forEachIndexed { index, cityEntity -> cityEntity.isSelected = index == position }
            civ_city.content = bean.cityName
            entity.cityID = bean.cityID
            entity.cityName = bean.cityName
        }, clear = {
            cityList.forEach { it.isSelected = false }
            civ_city.content = ""
            entity.cityID = 0
            entity.cityName = ""
        })
    }

    /**
     * 选择与紧急联系人的关系
     */
    private fun openRelationBottomDialog(position: Int) {
        if (relationList.isEmpty()) return
        // Selection is re-marked from this row's relationsID before each opening, because all rows
        // share relationList.
        relationList.forEach { it.isSelected = it.relationsID == emergencyList[position].relationsID }
        // Only the edited row is refreshed through notifyItemChanged.
        BottomDialogUtil.showBottomWheelDialog(requireActivity(), getString(R.string.relationship), relationList, action = { _, bean ->
            emergencyList[position].relationsID = bean.relationsID
            emergencyList[position].relationsName = bean.relationsName
            emergencyAdapter.notifyItemChanged(position)
        }, clear = {
            emergencyList[position].relationsID = 0
            emergencyList[position].relationsName = ""
            emergencyAdapter.notifyItemChanged(position)
        })
    }

    /**
     * 打开性别选择弹窗
     */
    private fun openGenderBottomDialog() {
        // Picking marks only the chosen index; clearing sets the entity's gender to 0.
        BottomDialogUtil.showBottomWheelDialog(requireActivity(), getString(R.string.gender), genderList, action = { position, bean ->
            genderList.forEachIndexed { index, genderBean -> genderBean.isSelected = index == position }
            civ_gender.content = bean.genderName
            entity.gender = bean.genderId
        }, clear = {
            genderList.forEach { it.isSelected = false }
            civ_gender.content = ""
            entity.gender = 0
        })
    }

    /**
     * 展开/收起选填布局
     */
    private fun expandOrCollapseView() {
        val bgColor = requireActivity().getColor(R.color.white)
        // Expanded shows a filled theme-colored button with white text; collapsed swaps these and
        // adds a theme stroke of width 1f.
        val theme = Color.parseColor("#FA6604")
        rtv_expand.text = getString(if (isExpand) R.string.collapse else R.string.expand)
        if (isExpand) {
            group_expand.visible()
            rtv_expand.setBackgroundColor(theme)
            rtv_expand.setTextColor(bgColor)
        } else {
            rtv_expand.setBackgroundColor(bgColor)
            rtv_expand.setStrokeWidthColor(1f, theme)
            rtv_expand.setTextColor(theme)
            group_expand.gone()
        }
        group_expand.visibility = if (isExpand) View.VISIBLE else View.GONE
    }

    /**
     * 联系方式
     */
    fun getContactList(): List<String> {
        // Blank rows are skipped, so the result holds zero, one or two numbers in row order.
        val list = ArrayList<String>()
        if (civ_contact_way.content.isNotBlank()) list.add(civ_contact_way.content)
        if (civ_contact_way2.content.isNotBlank()) list.add(civ_contact_way2.content)
        return list
    }

    /**
     * 紧急联系人
     */
    fun getEmergencyList(): JSONArray {
        // Rows with every field blank or 0 are dropped, so a default blank row added by the form
        // is not sent.
        val list = emergencyList.filter {
            it.emergencyName.isNotBlank() || it.emergencyPhone.isNotBlank() || it.relationsID != 0 || it.relationsName.isNotBlank()
        }
        return JSONArray(list)
    }

    /**
     * 附件列表
     */
    fun getPhotoList(): List<String> {
        // The add tile is skipped, leaving only real photo paths in display order.
        val list = ArrayList<String>()
        photoList.forEach {
            if (it.isAdd) return@forEach
            list.add(it.path)
        }
        return list
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful picks with CODE_SELECT_IMG are handed to PhotoViewModel; cancelled or
        // other results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == photoViewModel.CODE_SELECT_IMG) photoViewModel.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_customer_optional_info
    }

    // These codes go out with searchCityList and searchRelationList and come back in onSuccess, so
    // they must differ from photoViewModel.CODE_UPLOAD to be routed correctly.
    companion object {
        const val CODE_CITY = "1000"
        const val CODE_RELATION = "1001"
    }
}
