/*
 * Fills a customer header (level badge, avatar initial, name, ID and phone) from either of two
 * view models shared with the host activity, and lets a tap on the phone field place a call. Both
 * observers write to the same views, so the most recent emission from either view model decides
 * what is shown. The network callbacks are left empty.
 */
package com.melranor.crm.ui.sfacustomer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.fragment.BaseVBFragment
import com.melranor.crm.R
import com.melranor.crm.databinding.FragmentSfaUserInfoBinding
import com.melranor.crm.entity.SFACustomerDetailEntity
import com.melranor.crm.ui.sfasign.SFASignViewModel
import com.melranor.crm.ui.sfasign.SignDetailEntity
import com.melranor.crm.utils.CommonUtil
import com.melranor.crm.utils.DataUtil
import com.melranor.crm.utils.gone
import com.melranor.crm.utils.setOnClickNoRepeatListener
import com.melranor.crm.utils.visible
import com.melranor.crm.weights.CustomPhoneEditText

class SFAUserInfoFragment:BaseVBFragment<FragmentSfaUserInfoBinding>() {

    private val viewModel by activityViewModels<SFACustomerViewModel>()
    private val signViewModel by activityViewModels<SFASignViewModel>()

    /**
     * Set only by the customer observer just before showDetail runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var entity:SFACustomerDetailEntity

    /**
     * Holds the last non-blank phone number from either entity. While it is empty, the click
     * handler returns without calling.
     */
    private var tel:String=""
    override fun initUI(rootView: View, savedInstanceState: Bundle?) {
        // Observed with the view's lifecycle owner, so updates stop arriving once this
        // fragment's view is gone.
        viewModel.entity.observe(viewLifecycleOwner){
            entity=it
            showDetail()
        }
        mBinding.cpvPhone1.setOnClickNoRepeatListener {
            if(tel.isBlank()){
                return@setOnClickNoRepeatListener
            }
            CommonUtil.call(requireActivity(),tel)
        }
        // Sign details write the same views as customer details, so whichever arrives later
        // overwrites the other.
        signViewModel.entity.observe(viewLifecycleOwner){
            showSignDetail(it)
        }
    }

    private fun showSignDetail(signEntity: SignDetailEntity) {
        // The pair's first colour is used for the badge text and the avatar background, and its
        // second for the badge background.
        val levelColor=DataUtil.getColorByLevel(signEntity.levelname)
        mBinding.rtvLevel.text=signEntity.levelname
        mBinding.rtvLevel.setTextColor(levelColor.first)
        mBinding.rtvLevel.setBackgroundColor(levelColor.second)

        // The blank check keeps first() from throwing on an empty name. For example, "Lin" shows
        // "L".
        if(signEntity.name.isBlank()){
            mBinding.civAvatar.setImageResource(R.mipmap.icon_avatar_default)
            mBinding.tvFirstLetter.text=""
        }else{
            mBinding.tvFirstLetter.text="${signEntity.name.first()}"
            mBinding.civAvatar.setBackgroundColor(levelColor.first)
        }
        mBinding.tvName.text=signEntity.name
        // The customer field stands in the ID slot here, where showDetail uses the entity's id.
        mBinding.tvId.text="${signEntity.customer}"
        // A blank number hides both the contact title and the phone field. Earlier visibility is
        // otherwise kept.
        if(signEntity.tel.isBlank()){
            mBinding.tvContactTitle.gone()
            requireView().findViewById<CustomPhoneEditText>(R.id.cpv_phone_1).gone()
        }else{
            tel=signEntity.tel
            mBinding.tvContactTitle.visible()
            mBinding.cpvPhone1.visible()

            mBinding.cpvPhone1.setText(signEntity.tel)
        }
        
        
    }

    /**
     * Follows the same steps as showSignDetail, but reads the customer entity.
     */
    private fun showDetail() {
        val levelColor=DataUtil.getColorByLevel(entity.levelname)
        mBinding.rtvLevel.text=entity.levelname
        mBinding.rtvLevel.setTextColor(levelColor.first)
        mBinding.rtvLevel.setBackgroundColor(levelColor.second)

        if(entity.name.isBlank()){
            mBinding.civAvatar.setImageResource(R.mipmap.icon_avatar_default)
            mBinding.tvFirstLetter.text=""
        }else{
            mBinding.tvFirstLetter.text="${entity.name.first()}"
            mBinding.civAvatar.setBackgroundColor(levelColor.first)
        }
        mBinding.tvName.text=entity.name
        mBinding.tvId.text="${entity.id}"
        if(entity.tel.isBlank()){
            mBinding.tvContactTitle.gone()
            requireView().findViewById<CustomPhoneEditText>(R.id.cpv_phone_1).gone()
        }else{
            tel=entity.tel
            mBinding.tvContactTitle.visible()
            mBinding.cpvPhone1.visible()

            mBinding.cpvPhone1.setText(entity.tel)
        }
        
        

    }

    /**
     * Left empty, so results passed here are ignored.
     */
    override fun onSuccess(json: JSONObject, tag: String) {

    }

    override fun onError(msg: String?, status: String?) {
    }

    override fun showNetworkError(tag: String?) {
    }
}
