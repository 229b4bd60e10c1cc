/*
 * Shows the delivery part of the sign order detail. It observes the entity that
 * `SFASignDetailActivity` publishes and shows either a waiting message or the courier code with
 * the tracking number. It also keeps the latest entity so the copy button can put its tracking
 * number on the clipboard.
 */
package com.melranor.crm.ui.sfasign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.fragment.BaseVBFragment
import com.melranor.crm.R
import com.melranor.crm.databinding.FragmentSfaSignDetailDeliveryBinding
import com.melranor.crm.utils.CommonUtil
import com.melranor.crm.utils.gone
import com.melranor.crm.utils.visible

class SFASignDetailDeliveryFragment : BaseVBFragment<FragmentSfaSignDetailDeliveryBinding>() {

    /**
     * Activity-scoped, so this is the same instance the detail activity writes its loaded order
     * into.
     */
    private val viewModel: SFASignViewModel by activityViewModels()
    /**
     * Copy of the last observed value; until the first one arrives the copy click does nothing.
     */
    private var entity: SignDetailEntity? = null

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        mBinding.run {
            rtvCopy.setOnClickListener {
                entity?.let {
                    CommonUtil.copyToClipboard(requireContext(), it.expressNo)
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Observes with the view's lifecycle as owner, so updates stop with this fragment's view.
        viewModel.entity.observe(viewLifecycleOwner) { res ->
            this@SFASignDetailDeliveryFragment.entity = res
            var str: String
            // An empty or whitespace-only number counts as not yet shipped, so the copy button is
            // hidden as well.
            if (res.expressNo.isBlank()) {
                mBinding.rtvCopy.gone()
                str = getString(R.string.wait_delivery)
            } else {
                mBinding.rtvCopy.visible()
                // For example, code "SF" and number "123" display as "SF: No:123".
                str = "${res.expressCompanyCode}: No:${res.expressNo}"
            }
            mBinding.rtvDelivery.text = str
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
    }
}
