/*
 * Lets the user pick products and quantities, then returns them to the caller. The caller passes a
 * list under "shopCart"; that list is handed to a choosing fragment, and a detail fragment can be
 * swapped in, both inside fl_container. The ProductViewModel's LiveData flags carry signals among
 * the fragments, the cart view and this activity: changeFragment swaps fragments,
 * refreshShoppingCartBottomData recomputes the bottom count and price, and refreshList asks for
 * the list to be refreshed. Commit checks the picked items and sends them back as the result under
 * the same key.
 */
package com.melranor.crm.ui.product

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.activity.BaseVBActivity
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.crm.R
import com.melranor.crm.databinding.ActivityChooseProductBinding
import com.melranor.crm.ui.sfasign.SignProductEntity
import com.melranor.crm.utils.KeyboardUtils
import com.melranor.crm.utils.gone
import com.melranor.crm.utils.visible
import com.melranor.crm.utils.visibleOrGone

class ChooseProductActivity : BaseVBActivity<ActivityChooseProductBinding>() {

    companion object {
        /**
         * If launcher is null, the activity starts without a result callback, so the list set on
         * commit reaches only a launcher's caller.
         */
        fun invoke(
            activity: Activity,
            list: ArrayList<SignProductEntity>,
            launcher: ActivityResultLauncher<Intent>?,
        ) {
            val intent = Intent(activity, ChooseProductActivity::class.java)
            val bundle = Bundle().apply {
                putParcelableArrayList("shopCart", list)
            }
            intent.putExtras(bundle)
            if (launcher == null) {
                activity.startActivity(intent)
            } else {
                launcher.launch(intent)
            }
        }
    }

    /**
     * Activity-scoped, so its flags outlive fragment swaps and are observed in createObserver.
     */
    private val viewModel: ProductViewModel by viewModels()

    private val chooseFragment by lazy { ChooseProductFragment() }
    private val detailFragment by lazy { ProductDetailFragment() }
    /**
     * Holds one fragment per index and is filled lazily by getFragmentByIndex; replaceFragment
     * shows or hides only the fragments cached here.
     */
    private val fragmentHashMap = HashMap<Int, Fragment>()
    /**
     * onKeyDown reads this to decide whether Back returns to the choosing fragment or leaves.
     */
    private var currentFragmentIndex = 0

    /**
     * The entry list is set on chooseFragment before replaceFragment(0) adds it. A missing extra
     * becomes an empty list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        val shopCart =
            bundle?.getParcelableArrayList<SignProductEntity>("shopCart") ?: arrayListOf()
        chooseFragment.setEnterList(shopCart)
        initBottom()
        initShoppingCartDialog()
        replaceFragment(0)
    }

    private fun initShoppingCartDialog() {
        // The first callback recomputes the bottom count and price through showShopCart; the
        // second posts refreshList.
        mBinding.viewCart.setShopCartCallback({
            viewModel.refreshShoppingCartBottomData.value = true
        }, {
            viewModel.refreshList.value = true
        })
        mBinding.rtvCommit.setOnClickListener {
            // The cast is needed because putParcelableArrayList takes an ArrayList.
            val totalList = chooseFragment.totalList.filter { data ->
                data.pickNum > 0
            } as ArrayList<ProductEntity>
            // The first product that fails either check shows a toast and aborts the whole commit,
            // so nothing is returned. For example, nums 5 with pickNum 6 fails the quantity check.
            totalList.forEach { product ->
                if (!product.modifyPriceCorrect()) {
                    ToastUtils.showToast(getString(R.string.modify_product_failure_tip))
                    return@setOnClickListener
                }
                if (product.pickNum > product.nums) {
                    ToastUtils.showToast(getString(R.string.modify_product_failure_number_tip))
                    return@setOnClickListener
                }
            }
            val intent = Intent()
            val bundle = Bundle().apply {
                putParcelableArrayList("shopCart", totalList)
            }
            intent.putExtras(bundle)
            // The result uses the same "shopCart" key the caller used to pass the list in.
            setResult(RESULT_OK, intent)
            finish()
        }

    }

    private fun initBottom() {
        // The bottom bar is hidden while the soft keyboard reports a non-zero height.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            mBinding.clBottom.visibleOrGone(height == 0)
        }
        // Tapping the price area toggles the cart view; it does nothing when no product has
        // pickNum above 0. Closing an edited cart posts refreshList.
        mBinding.clBottomPrice.setOnClickListener {
            val totalList = chooseFragment.totalList.filter { data ->
                data.pickNum > 0
            }
            if (totalList.isEmpty()) return@setOnClickListener
            if (mBinding.viewCart.visibility == View.GONE) {
                mBinding.viewCart.setShopData(totalList as MutableList<ProductEntity>)
                mBinding.viewCart.visible()
            } else {
                if (mBinding.viewCart.isModifyShopCart()) {
                    viewModel.refreshList.value = true
                }
                mBinding.viewCart.gone()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.changeFragment.observe(this) {
            replaceFragment(it)
        }
        viewModel.refreshShoppingCartBottomData.observe(this) {
            showShopCart()
        }
    }

    /**
     * Each item adds pickNum × modifyPrice when isModifyPrice is set, otherwise pickNum × sell.
     * For example, sell 10 with pickNum 3 adds 30; a modified price of 8 instead adds 24.
     */
    private fun showShopCart() {
        val totalList = chooseFragment.totalList.filter { data ->
            data.pickNum > 0
        }
        val number = totalList.sumOf { data -> data.pickNum }
        mBinding.rtvNumber.text = number.toString()
        val price = totalList.sumOf { data ->
            if (!data.isModifyPrice) {
                data.sell * data.pickNum
            } else {
                data.modifyPrice * data.pickNum
            }
        }
        mBinding.pvPrice.setContent(price)
        // The count badge is hidden when nothing is picked.
        mBinding.rtvNumber.visibleOrGone(number > 0)
    }

    /**
     * If the target fragment is already attached, it is shown and every other cached fragment is
     * hidden. Otherwise, every attached fragment is hidden and the target is added to
     * fl_container. commitAllowingStateLoss keeps the transaction from throwing once state has
     * been saved.
     */
    private fun replaceFragment(index: Int) {
        val todoFragment = getFragmentByIndex(index)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (supportFragmentManager.fragments.isNotEmpty()
            && supportFragmentManager.fragments.contains(todoFragment)
        ) {
            fragmentHashMap.values.forEach {
                if (it == todoFragment) {
                    fragmentTransaction.show(it)
                } else {
                    fragmentTransaction.hide(it)
                }
            }
            fragmentTransaction.commitAllowingStateLoss()
        } else {
            if (supportFragmentManager.fragments.isNotEmpty()) {
                supportFragmentManager.fragments.forEach {
                    if (todoFragment != it) {
                        fragmentTransaction.hide(it)
                    }
                }
            }
            fragmentTransaction.add(R.id.fl_container, todoFragment).show(todoFragment)
                .commitAllowingStateLoss()
        }
        currentFragmentIndex = index
    }

    /**
     * Index 0 maps to chooseFragment and any other index maps to detailFragment; the lazy
     * delegates create each of them once.
     */
    private fun getFragmentByIndex(index: Int): Fragment {
        var fragment: Fragment? = fragmentHashMap[index]
        if (null == fragment) {
            fragment = if (0 == index) {
                chooseFragment
            } else {
                detailFragment
            }
        }
        fragmentHashMap[index] = fragment
        return fragment
    }

    /**
     * While the cart view is open, any key only closes it and returns false without reaching
     * super. Back on the detail fragment returns to the choosing fragment instead of leaving the
     * activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (mBinding.viewCart.visibility == View.VISIBLE) {
            if (mBinding.viewCart.isModifyShopCart()) {
                viewModel.refreshList.value = true
            }
            mBinding.viewCart.gone()
            return false
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            when (currentFragmentIndex) {
                1 -> {
                    replaceFragment(0)
                }
                else -> {
                    return super.onKeyDown(keyCode, event)
                }
            }
        } else {
            return super.onKeyDown(keyCode, event)
        }
        return false
    }

    override fun onSuccess(json: JSONObject?, code: String?) {

    }
}
