/*
 * Shows the product tab of a sign detail by observing the entity held in the activity-scoped
 * SFASignViewModel. Each update copies the entity's children into the list behind the recycler
 * adapter and fills the standard, actual, total and product-count fields. initUI attaches the
 * adapter and spacing decoration, and every new entity refills the list and redraws the whole tab.
 */
package com.melranor.crm.ui.sfasign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.fragment.BaseVBFragment
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.melranor.crm.databinding.FragmentSfaSignDetailProductBinding
import com.melranor.crm.ui.product.ShowProductAdapter

class SFASignDetailProductFragment : BaseVBFragment<FragmentSfaSignDetailProductBinding>() {
    private val viewModel: SFASignViewModel by activityViewModels()
    private var entity: SignDetailEntity? = null
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    private val proList = arrayListOf<SignProductEntity>()
    private val proAdapter by lazy { ShowProductAdapter(proList) }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        mBinding.rvProduct.apply {
            adapter = proAdapter
            addItemDecoration(LinearItemDecoration(requireContext(), 10))
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {

    }

    override fun createObserver() {
        super.createObserver()
        // Observed with the view's lifecycle as owner, so updates arrive while this view exists.
        viewModel.entity.observe(viewLifecycleOwner) {
            entity = it
            showDetail()
        }
    }

    private fun showDetail() {
        entity?.let { entity ->
            proList.clear()
            proList.addAll(entity.children)
            proAdapter.notifyDataSetChanged()
            // The standard price is summed from the items rather than read from the entity. For
            // example, sell 10 × qty 3 plus sell 5 × qty 2 gives 40.
            mBinding.pvStandard.setContent(proList.sumOf { it.sell * it.qty })
            mBinding.pvActual.setContent(entity.totalPrice)
            mBinding.pvTotal.setContent(entity.paidPrice)
            mBinding.pvProduct.setContent(entity.qty)
        }
    }

}
