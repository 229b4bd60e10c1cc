/*
 * Lets the user view or pick the customer of the sign record held in the activity-scoped
 * SFASignViewModel, which other fragments of the same activity share. The observer stores that
 * record in entity, and the record's enter type decides whether the customer field is read-only or
 * selectable. The customer list is fetched on demand by a searchOrderUser call tagged CODE_USER,
 * and its result returns through onSuccess. onSuccess either opens the wheel dialog or shows the
 * matching name. Picking or clearing in the dialog writes the customer id and name straight back
 * into the shared record. entity is lateinit, so the observer must deliver a record before any
 * click or result touches it.
 */
package com.melranor.crm.ui.sfasign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.fragment.BaseVBFragment
import com.jalravex.common.utils.CJSON
import com.melranor.crm.R
import com.melranor.crm.constant.searchOrderUser
import com.melranor.crm.databinding.FragmentSFASignEditCustomerBinding
import com.melranor.crm.entity.OrderUserEntity
import com.melranor.crm.entity.OrderUserPackageEntity
import com.melranor.crm.utils.BottomDialogUtil
import com.melranor.crm.weights.CustomItemView

/**
 * Des : 客户信息填写
 */
class SFASignEditCustomerFragment : BaseVBFragment<FragmentSFASignEditCustomerBinding>() {
    private val viewModel: SFASignViewModel by activityViewModels()
    private val userList = ArrayList<OrderUserEntity>()
    lateinit var entity: SignDetailEntity
    /**
     * Set when the user asks for the dialog and not cleared anywhere here, so every later
     * CODE_USER result opens the dialog again.
     */
    private var isShowDialog = false

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        getMBinding().civCustomerName.setClickCallback {
            //客户名称
            openUserBottomDialog()
        }
    }

    private fun openUserBottomDialog() {
        isShowDialog = true
        // With no list yet, a fetch is started, and onSuccess opens the dialog once data arrives
        // because isShowDialog is already true.
        if (userList.isEmpty()) {
            searchOrderUser(CODE_USER)
            return
        }
        BottomDialogUtil.showBottomWheelDialog(
            requireContext(),
            getString(R.string.ps_select),
            userList,
            { position, item ->
                userList.forEachIndexed { index, orderUserEntity ->
                    orderUserEntity.isSelected = index == position
                }
                entity.customer = item.id
                entity.buyerNick = item.name
                getMBinding().civCustomerName.setContent(item.name)
            }, {
                // The second callback clears the choice by resetting customer to 0 and the nick to
                // an empty string.
                userList.forEach { it.isSelected = false }
                entity.customer = 0
                entity.buyerNick = ""
                getMBinding().civCustomerName.setContent("")
            })
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.entity.observe(viewLifecycleOwner) {
            entity = it
            showFirst()
        }
    }

    private fun showFirst() {
        // Compares a stored number with enum ordinals, so reordering SignEnterType would change
        // which branch runs. CUSTOMER_ID makes the field read-only and resolves its name from the
        // fetched list, DETAIL shows the stored nick, and NONE makes it selectable.
        if (entity.enterTypeValue == SignEnterType.CUSTOMER_ID.ordinal) {
            getMBinding().civCustomerName.viewType = CustomItemView.Type.SHOW
            searchOrderUser(CODE_USER)
        } else if (entity.enterTypeValue == SignEnterType.DETAIL.ordinal) {
            getMBinding().civCustomerName.viewType = CustomItemView.Type.SHOW
            showDetail()
        } else if (entity.enterTypeValue == SignEnterType.NONE.ordinal) {
            getMBinding().civCustomerName.viewType = CustomItemView.Type.SELECT
        }
    }

    private fun showDetail() {
        getMBinding().civCustomerName.setContent(entity.buyerNick)
    }

    override fun onSuccess(json: JSONObject, code: String) {
        when (code) {
            CODE_USER -> {
                val entity = CJSON.getResults(json, OrderUserPackageEntity::class.java)
                userList.clear()
                userList.addAll(entity.customerdata)
                // The local val shadows the shared record, so this.entity is needed to read the
                // stored customer id.
                userList.forEach { it.isSelected = it.id == this.entity.customer }
                // An empty result shows nothing and opens no dialog.
                if (userList.isEmpty()) {
                    return
                }
                if (isShowDialog) {
                    openUserBottomDialog()
                } else {
                    // If the stored customer is 7 and the list holds id 7, that name is displayed
                    // and copied into buyerNick. With no match, nothing changes.
                    userList.firstOrNull {
                        it.isSelected
                    }?.let {
                        getMBinding().civCustomerName.setContent(it.name)
                        this.entity.buyerNick = it.name
                    }
                }

            }
        }
    }

    companion object {
        //查询用户
        private const val CODE_USER = "1000"
    }
}
