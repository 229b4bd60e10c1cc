/*
 * Hosts the main screen: a bottom navigation bar built from getMainHomeTab and filtered by
 * SpConstant.isCRM, above a container that shows one cached fragment at a time. Tab taps, the view
 * model's switchFragment value and the first launch all go through replaceFragment, which asks
 * getFragmentByIndex for the fragment whose index equals the tab's order. fragmentHashMap is the
 * shared cache, so each fragment is added once and afterwards only shown or hidden. Reselecting a
 * cached fragment publishes its index on refreshIndex.
 */
package com.melranor.crm.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.crm.R
import com.melranor.crm.constant.SpConstant

class MainActivity : BaseMvpActivity<FastPresenter, FastModel>() {

    //退出时的时间
    private var mExitTime: Long = 0
    /**
     * Keyed by tab order (0–3 for customer mode, 4–7 for product mode); entries are kept for the
     * activity's lifetime.
     */
    private val fragmentHashMap = HashMap<Int, Fragment>()
    private val viewModel by viewModels<MainViewModel>()

    companion object {
        // Lets callers start this screen with MainActivity(activity).
        operator fun invoke(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView(savedInstanceState: Bundle?) {

        initBottomBar()

    }

    /**
     * MainActivity底部标识
     */
    private fun initBottomBar() {
        // Read on every call, so onNewIntent rebuilds the bar for whichever mode is current at
        // that moment.
        val isCRM = SpConstant.isCRM
        val bottomNavigationView: BottomNavigationView = findViewById(R.id.bottom_bar)

        //取消了图标Icon的着色，使得其保持原来的样子
        bottomNavigationView.itemIconTintList = null
        bottomNavigationView.setItemTextAppearanceActive(if (isCRM) R.style.navigation_text_active else R.style.navigation_text_active_product)
        // Clearing first means a rebuild from onNewIntent does not append duplicate items.
        bottomNavigationView.menu.clear()

        /*
        *   groupId = 0：客户（CRM）；groupId = 1：产品
        *   只添加当前模式对应分组的底部标识
        */
        val listItems = getMainHomeTab(this)
        for (item in listItems.filter {
            when (isCRM) {
                true -> it.groupId == 0
                false -> it.groupId == 1
            }
        }) {
            bottomNavigationView.menu.apply {
                // The item's order is the bean's fragment index, which the selection listener
                // passes on to replaceFragment.
                add(item.groupId, item.itemId, item.order, item.name)
            }.findItem(item.itemId).setIcon(item.drawableId)
        }

        //底部导航栏点击事件
        bottomNavigationView.itemBackground = null
        bottomNavigationView.setOnItemSelectedListener {

            //切换fragment
            replaceFragment(it.order)
            // Returning true makes the tapped item show as selected.
            true
        }

        //第一次运行默认第一个item，选中状态
        val bottomMenu =
            bottomNavigationView.menu.getItem(0)
        bottomMenu.isChecked = true
        val clContainer: ConstraintLayout = findViewById(R.id.cl_container)
        clContainer.post {
            // Deferred with post, so it runs after the current main-thread work; customer mode
            // opens index 0 and product mode opens index 4, the first fragment of each group.
            replaceFragment(if (isCRM) 0 else 4)
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.switchFragment.observe(this) {
            // Finds the tab bean whose order matches the requested index, so the matching bottom
            // item can be marked checked before the fragment is shown.
            val bean = getMainHomeTab(this).first { bean ->
                it != null && bean.order == it
            }
            val bottomNavigationView: BottomNavigationView = findViewById(R.id.bottom_bar)
            val menuItem = bottomNavigationView.menu.findItem(bean.itemId)
            menuItem.isChecked = true
            replaceFragment(it)
        }

    }

    //单activity 多 fragment
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initBottomBar()
    }

    /**
     * 添加或者显示碎片
     * 底部导航栏并没有fragment返回栈，所以每次切换都会给activity加入一个新的fragment
     * 造成正确fragment被遮挡
     * 所以为了让一个新fragment不要重复被加入到activity中，通过 FragmentManager 中已有的 fragment 判断
     * 如果是第一次，则就add
     * 如果重复，则就show隐藏其他的fragment，再单独show目标fragment
     */
    private fun replaceFragment(order: Int) {
        //获取要切换的fragment，并缓存到集合中
        val tagFragment = getFragmentByIndex(order)
        val beginTransaction = supportFragmentManager.beginTransaction()
        // A fragment counts as already added only if the FragmentManager still holds that same
        // instance.
        if (!supportFragmentManager.fragments.isNullOrEmpty() &&
            supportFragmentManager.fragments.contains(tagFragment)) {
            //fragment 已经被add进activity了，所以只需要显示，隐藏另外的fragment即可
            for (fragment in fragmentHashMap.values) {
                if (fragment == tagFragment) {
                    beginTransaction.show(fragment)
                } else {
                    beginTransaction.hide(fragment)
                }
            }
            beginTransaction.commitAllowingStateLoss()
        } else {
            // On first add, every other fragment in the manager is hidden, including any that are
            // not in the cache.
            if (supportFragmentManager.fragments.isNotEmpty()) {
                //如果activity中有其他fragment，则隐藏，为了显示本次切换fragment做准备
                for (fragment in supportFragmentManager.fragments) {
                    if (tagFragment != fragment) {
                        beginTransaction.hide(fragment)
                    }
                }
            }
            //将本次切换的fragment加入到activity中，并commitAllowingStateLoss
            beginTransaction.add(R.id.fl_container, tagFragment)
                .show(tagFragment).commitAllowingStateLoss()
        }
    }

    /**
     * 缓存碎片，如果map中有这个碎片直接返回（并通知刷新），否则创建一个
     */
    private fun getFragmentByIndex(index: Int): Fragment {
        var fragment: Fragment? = fragmentHashMap[index]
        if (fragment == null) {
            // An index outside 0–7 gets an empty Fragment, which is cached like the others.
            fragment = when (index) {
                0 -> MainCustomerFragment()
                1 -> MainFollowUpFragment()
                2 -> MainSignFragment()
                3 -> MainMineFragment()
                4 -> MainProductCustomerFragment()
                5 -> MainProductFollowUpFragment()
                6 -> MainProductSignFragment()
                7 -> MainProductMineFragment()
                else -> Fragment()
            }
        } else {
            // A cache hit means the tab was reopened; for example, a second visit to index 1 sets
            // refreshIndex to 1 so observers can reload it.
            viewModel.refreshIndex.value = index
        }
        fragmentHashMap[index] = fragment
        return fragment
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // mExitTime starts at 0, so the first press always shows the toast. For example, a
            // press at t=10000 stores 10000; a press at 11500 (1500 ≤ 2000) then sends the task to
            // the background instead of finishing the activity.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                ToastUtils.showToast(getString(R.string.press_again_to_exit_the_program))
                mExitTime = System.currentTimeMillis()
            } else {
                moveTaskToBack(false)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onError(msg: String?, code: String?) {

    }

    override fun onSuccess(json: JSONObject?, code: String?) {

    }

    override fun showNetworkError(code: String?) {

    }

    /**
     * 将结果分发给所有缓存的fragment
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each cached fragment receives every result, so each one has to check requestCode itself.
        fragmentHashMap.values.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
}
