/*
 * A second fragment for a customer's required information that inflates its own layout and shares
 * the activity-scoped AddCustomerViewModel. It declares the same state as
 * AddCustomerRequiredInfoFragment: the customer, level and source lists, and the pending-dialog
 * flag. Its UI setup and network callbacks have empty bodies, so nothing here reads or fills that
 * state.
 */
package com.melranor.crm.ui.customer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.melranor.crm.R
import com.melranor.crm.entity.CustomerEntity
import com.melranor.crm.entity.CustomerLevelEntity
import com.melranor.crm.entity.CustomerSourceEntity

class AddCustomerRequiredInfoNewFragment : BaseMvpFragment<FastPresenter, FastModel>() {

    /**
     * Resolved against the host activity, so it yields the same instance the other customer
     * fragments use.
     */
    private val viewModel by activityViewModels<AddCustomerViewModel>()
    lateinit var entity: CustomerEntity
    private val levelList = ArrayList<CustomerLevelEntity>()
    private val sourceList = ArrayList<CustomerSourceEntity>()
    private var isOpenBottomDialog = false
    override fun getLayoutId(): Int =R.layout.fragment_add_customer_required_info_new
    override fun initUI(view: View, savedInstanceState: Bundle?) {

    }

    /**
     * Empty body, so request results delivered here change nothing on screen or in the entity.
     */
    override fun onSuccess(json: JSONObject, code: String) {
    }

    override fun showNetworkError(code: String) {
    }

    override fun onError(msg: String, code: String) {
    }
}
