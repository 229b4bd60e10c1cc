/*
 * Lets the user edit the product list of a sign entity shared through an activity-scoped view
 * model. The entity observer loads the entity's children into proList, and showDetail renders the
 * list and its totals. The add button opens the product chooser with the current list. The
 * chooser's result rebuilds proList, recomputes the entity's totals and flags goodsListRefresh.
 * Callers read the edited list through getUpdateList. A chooser result assumes the observer has
 * already assigned entity, since it is lateinit.
 */
package com.melranor.crm.ui.sfasign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.fragment.BaseVBFragment
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.melranor.crm.databinding.FragmentSFASignEditProductBinding
import com.melranor.crm.ui.product.ChooseProductActivity
import com.melranor.crm.ui.product.ProductEntity
import com.melranor.crm.ui.product.ShowProductAdapter
import com.melranor.crm.utils.createFragmentResultLauncher
import com.melranor.crm.utils.gone
import com.melranor.crm.utils.visible

class SFASignEditProductFragment : BaseVBFragment<FragmentSFASignEditProductBinding>() {

    private lateinit var entity: SignDetailEntity

    /**
     * Handles the chooser result and returns without changing anything when the result carries no
     * extras.
     */
    private val launcher = createFragmentResultLauncher {
        val extras = it.data?.extras ?: return@createFragmentResultLauncher
        val dataList =
            extras.getParcelableArrayList<ProductEntity>("shopCart")
        proList.clear()
        var totalPrice = 0.0
        var totalQty = 0
        dataList?.forEach { p ->
            val price = if (p.isModifyPrice) p.modifyPrice else p.sell
            proList.add(
                SignProductEntity(
                    platformSpuId = p.id,
                    price = price,
                    qty = p.pickNum,
                    sell = p.sell,
                    skuName = p.name,
                    totalPrice = p.pickNum * price,
                    imgs = p.imgs
                )
            )
            totalPrice += p.pickNum * price
            totalQty += p.pickNum
        }
        entity.totalPrice = totalPrice
        // Both actual and totalPrice are overwritten with the new sum, so any earlier actual value
        // is lost.
        entity.actual = totalPrice
        entity.qty = totalQty
        // Tells other observers of the shared view model that the goods list changed.
        viewModel.goodsListRefresh.value = true
        showDetail()
    }

    /**
     * The adapter and the chooser share this list, which is mutated in place so the adapter sees
     * every rebuild.
     */
    private val proList = arrayListOf<SignProductEntity>()

    private val proAdapter by lazy { ShowProductAdapter(proList) }

    private val viewModel by activityViewModels<SFASignViewModel>()

    override fun onSuccess(json: JSONObject?, code: String?) {
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {

        mBinding.ivAdd.setOnClickListener {
            ChooseProductActivity.invoke(requireActivity(), proList, launcher)
        }

        initRecyclerView()

    }

    private fun initRecyclerView() {
        mBinding.rvProduct.adapter = proAdapter
        mBinding.rvProduct.addItemDecoration(LinearItemDecoration(requireContext(), 10))
    }

    private fun showDetail() {
        // When the list is empty, the group is hidden and the adapter is not notified.
        if (proList.isEmpty()) {
            mBinding.groupDetail.gone()
        } else {
            mBinding.groupDetail.visible()
            proAdapter.notifyDataSetChanged()
            // The standard total uses the list price, so sell 10 with qty 2 counts as 20 even if
            // the chosen price was 8.
            var standardTotal = 0.0
            proList.forEach { p ->
                standardTotal += (p.sell * p.qty)
            }
            mBinding.pvStandard.setContent(standardTotal)
            mBinding.pvTotal.setContent(entity.totalPrice)

            var totalQty = 0
            proList.forEach { p ->
                totalQty += p.qty
            }
            mBinding.pvPiece.setContent(totalQty)
        }
    }

    override fun createObserver() {
        super.createObserver()

        // Observed with the view's lifecycle as owner, so updates arrive while this view exists.
        viewModel.entity.observe(viewLifecycleOwner) {
            entity = it
            proList.clear()
            // Items are added through copy() rather than as the children themselves.
            it.children.forEach { p ->
                proList.add(p.copy())
            }
            proAdapter.notifyDataSetChanged()
            showDetail()
        }

    }

    data class SignProUpdateBean(
        var skuName: String = "",
        var qty: Int = 0,
        var price: Double = 0.0,
        var totalPrice: Double = 0.0,
        var platformSpuId: Int = 0,
    )

    /**
     * The beans reflect proList, which holds the latest chooser result, not entity.children.
     */
    fun getUpdateList(): ArrayList<SignProUpdateBean> {
        val result = arrayListOf<SignProUpdateBean>()
        proList.forEach {
            result.add(
                SignProUpdateBean(
                    skuName = it.skuName,
                    qty = it.qty,
                    price = it.price,
                    totalPrice = it.totalPrice,
                    platformSpuId = it.platformSpuId,
                )
            )
        }
        return result
    }
}
