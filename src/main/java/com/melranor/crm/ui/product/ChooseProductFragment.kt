/*
 * Shows a searchable product list fetched by a "goodslist" request and shares picks and refresh
 * signals with an activity-scoped ProductViewModel. initUI sets up the title bar, search box and
 * list, then getGoodsList posts the request; onSuccess fills totalList, applies price and quantity
 * from any entries given through setEnterList, and shows every product. Typing a non-blank query
 * hides the product list behind a keyword suggestion list, while clearing the text, pressing Done
 * or tapping a suggestion runs filterOrder, which brings back the product list filtered by name.
 * setEnterList must run before the response arrives for its entries to be applied.
 */
package com.melranor.crm.ui.product

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.hjq.bar.TitleBar
import com.jalravex.common.base.fragment.BaseVBFragment
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.crm.R
import com.melranor.crm.databinding.FragmentChooseProductBinding
import com.melranor.crm.entity.SFAProductDetailPackageEntity
import com.melranor.crm.ui.sfasign.SignProductEntity
import com.melranor.crm.utils.KeyboardUtils
import com.melranor.crm.utils.gone
import com.melranor.crm.utils.initTitleBar
import com.melranor.crm.utils.visible

class ChooseProductFragment : BaseVBFragment<FragmentChooseProductBinding>() {
    /**
     * Master copy of the fetched products; showList and searchList are rebuilt from it by
     * filtering, so they hold the same objects rather than copies.
     */
    val totalList = arrayListOf<ProductEntity>()
    private val showList = arrayListOf<ProductEntity>()
    private val showAdapter by lazy { ChooseProductAdapter(showList) }

    private var searchContent = ""
    private val searchList = arrayListOf<ProductEntity>()
    private val searchAdapter by lazy { ProductKeywordAdapter(searchList) }

    private val viewModel: ProductViewModel by activityViewModels()

    private val enterList = ArrayList<SignProductEntity>()

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        val titleBar = requireView().findViewById<TitleBar>(R.id.title_bar)
        initTitleBar(
            titleBar,
            getString(R.string.choose_product),
            R.color.c2A2A2A,
            R.color.transparent,
            R.mipmap.icon_back_black
        )
        initSearch()
        initRecyclerView()
        getGoodsList()
    }

    private fun initSearch() {
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                searchContent = s?.toString() ?: ""
                // Whitespace-only text counts as blank here, so it skips the suggestions and goes
                // straight to the filtered product list.
                if (searchContent.isBlank()) {
                    filterOrder()
                } else {
                    // Match highlighting is updated before searchKeyword refills the suggestions,
                    // so the rebuilt rows use the new query.
                    searchAdapter.notifyContentColor(searchContent)
                    showSearch()
                    searchKeyword()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            //判断是否是“完成”键
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (mBinding.etSearch.text.toString().trim().isNotBlank()) {
                    mBinding.etSearch.clearFocus()
                }
                filterOrder()
            }
            // Returning false leaves the Done action unconsumed, so the input method's default
            // handling still runs.
            return@setOnEditorActionListener false
        }
        mBinding.rvSearch.adapter = searchAdapter
        searchAdapter.setOnItemClickListener { _, _, position ->
            searchContent = searchList[position].name
            mBinding.etSearch.setText(searchContent)
            mBinding.etSearch.clearFocus()
            filterOrder()
        }
    }

    private fun filterOrder() {
        KeyboardUtils.hideSoftInputForView(requireContext(), mBinding.etSearch)
        showList.clear()
        showGoodsList()
        // Case-sensitive substring match on the name; an empty searchContent matches every
        // product, so clearing the query restores the full list.
        showList.addAll(totalList.filter { it.name.contains(searchContent) })
        showAdapter.notifyDataSetChanged()
    }

    private fun searchKeyword() {
        searchList.clear()
        searchList.addAll(totalList.filter {
            it.name.contains(searchContent)
        })
        searchAdapter.notifyDataSetChanged()
    }

    private fun showSearch() {
        mBinding.rvPro.gone()
        mBinding.clSearch.visible()
    }

    private fun showGoodsList() {
        mBinding.rvPro.visible()
        mBinding.clSearch.gone()
    }

    private fun initRecyclerView() {
        mBinding.rvPro.adapter = showAdapter
        showAdapter.refreshCartAction = {
            viewModel.refreshShoppingCartBottomData.value = true
        }
        showAdapter.setOnItemClickListener { _, _, position ->
            viewModel.changeFragment.value = 1
            viewModel.productEntity.value = showList[position]
        }
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            if (height == 0) {
                showAdapter.clearFocus()
                mBinding.etSearch.clearFocus()
                if (showList.any { !it.modifyPriceCorrect() }) {
                    ToastUtils.showToast(getString(R.string.modify_product_failure_tip))
                }
            }
        }
    }

    private fun getGoodsList() {
        val map = mutableMapOf<String, Any>()
        map["name"] = ""
        mPresenter.postData(map, "goodslist", "1000")
    }

    override fun onSuccess(json: JSONObject, code: String?) {
        if (code == "1000") {
            val dataList = CJSON.getResults(json, SFAProductDetailPackageEntity::class.java)
            totalList.clear()
            totalList.addAll(dataList.goodslist)
            // Each entered item is matched to the first product with the same id; unmatched
            // entries are ignored. With sell 10 and entered price 12, isModifyPrice becomes true
            // and modifyPrice 12; with entered price 10, isModifyPrice is false.
            enterList.forEach { bean ->
                val order = totalList.firstOrNull {
                    it.id == bean.platformSpuId
                }
                order?.apply {
                    if (bean.price == sell) {
                        isModifyPrice = false
                    } else {
                        isModifyPrice = true
                        modifyPrice = bean.price
                    }
                    pickNum = bean.qty
                }
            }
            showList.clear()
            showList.addAll(totalList)
            showAdapter.notifyDataSetChanged()
            // The cart summary is refreshed after the reload so it reflects the quantities copied
            // from enterList.
            viewModel.refreshShoppingCartBottomData.value = true
        }

    }

    override fun createObserver() {
        // Observed with the view's lifecycle as owner, so the observers live as long as this
        // fragment's view.
        viewModel.refreshListItem.observe(viewLifecycleOwner) { spuId ->
            val index = showList.indexOfFirst { it.id == spuId }
            if (index >= 0) {
                showAdapter.notifyItemChanged(index)
            }
        }
        viewModel.refreshList.observe(viewLifecycleOwner) {
            // Re-runs the current search filter over totalList and shows the product list again.
            filterOrder()
        }
    }

    /**
     * The list is copied; its entries take effect only when the next onSuccess applies them.
     */
    fun setEnterList(list: ArrayList<SignProductEntity>) {
        enterList.clear()
        enterList.addAll(list)
    }
}
