/*
 * Shows the sign tab of a sign detail. It observes the entity from the activity-scoped
 * SFASignViewModel and writes the order code, order time, admin name, account name and seller
 * message into the bound fields. Nothing is filled in until a non-null entity arrives.
 */
package com.melranor.crm.ui.sfasign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.fragment.BaseVBFragment
import com.melranor.crm.databinding.FragmentSfaSignDetailSignBinding
import com.melranor.crm.utils.DateUtil

class SFASignDetailSignFragment : BaseVBFragment<FragmentSfaSignDetailSignBinding>() {
    private val viewModel: SFASignViewModel by activityViewModels()
    private var entity: SignDetailEntity? = null

    override fun initUI(view: View?, savedInstanceState: Bundle?) {

    }

    override fun onSuccess(json: JSONObject?, code: String?) {
    }

    override fun createObserver() {
        super.createObserver()
        // The activity-scoped view model keeps this tab in step with the others on the same entity.
        viewModel.entity.observe(viewLifecycleOwner) {
            entity = it
            showDetail()
        }
    }

    private fun showDetail() {
        entity?.let { entity ->
            mBinding.csvId.setContent(entity.orderCode)
            // orderTime is scaled by 1000 before formatting, so 60 becomes 60000. The Long literal
            // keeps the product in Long arithmetic.
            mBinding.csvDate.setContent(DateUtil.getDayString(entity.orderTime * 1000L, "yyyy-MM-dd HH:mm"))
            mBinding.csvPerson.setContent(entity.adminname)
            mBinding.csvAccount.setContent(entity.accountname)
            mBinding.csvCustomerRemark.setContent(entity.sellerMessage)
        }
    }

}
