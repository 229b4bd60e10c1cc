/*
 * Shows the receiver tab of a sign detail. Each entity emitted by the activity-scoped
 * SFASignViewModel is stored, and its receiver name, phone, street and buyer message are written
 * into the bound fields. A null entity leaves the fields as they were.
 */
package com.melranor.crm.ui.sfasign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.fragment.BaseVBFragment
import com.melranor.crm.databinding.FragmentSfaSignDetailReceiveBinding

class SFASignDetailReceiveFragment : BaseVBFragment<FragmentSfaSignDetailReceiveBinding>() {
    private val viewModel: SFASignViewModel by activityViewModels()
    private var entity: SignDetailEntity? = null

    override fun initUI(view: View?, savedInstanceState: Bundle?) {

    }

    override fun onSuccess(json: JSONObject?, code: String?) {

    }

    override fun createObserver() {
        super.createObserver()
        // The view model is shared, so every fragment observing it gets each new entity.
        viewModel.entity.observe(viewLifecycleOwner) {
            // Kept in a field so that showDetail reads the latest value.
            entity = it
            showDetail()
        }
    }

    private fun showDetail() {
        entity?.let { entity ->
            mBinding.csvName.setContent(entity.receiverPerson)
            mBinding.csvMobile.setContent(entity.receiverTel)
            mBinding.csvAddress.setContent(entity.receiverStreet)
            mBinding.csvRemark.setContent(entity.buyerMessage)
        }
    }

}
