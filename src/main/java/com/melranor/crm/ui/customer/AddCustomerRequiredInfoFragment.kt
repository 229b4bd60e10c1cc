/*
 * Lets the user pick a customer level and a customer source for a customer being added or edited,
 * using two bottom wheel dialogs. The customer comes from the activity-scoped
 * AddCustomerViewModel. A zero customerID means a new customer and starts a level fetch; otherwise
 * the stored names are shown. Level and source lists are loaded on demand by requests whose
 * results arrive in onSuccess, told apart by CODE_LEVEL or CODE_SOURCE. If a tap finds a list
 * empty, isOpenBottomDialog defers the dialog until the data arrives, and the error callbacks
 * clear that flag.
 */
package com.melranor.crm.ui.customer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.crm.R
import com.melranor.crm.constant.searchCustomerLevel
import com.melranor.crm.constant.searchCustomerSource
import com.melranor.crm.entity.CustomerEntity
import com.melranor.crm.entity.CustomerLevelEntity
import com.melranor.crm.entity.CustomerSourceEntity
import com.melranor.crm.entity.LevelListEntity
import com.melranor.crm.entity.SourceListEntity
import com.melranor.crm.utils.BottomDialogUtil
import com.melranor.crm.weights.CustomItemView

/**
 * 新增客户必要信息
 * */
class AddCustomerRequiredInfoFragment : BaseMvpFragment<FastPresenter, FastModel>() {

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance and
     * its entity.
     */
    private val viewModel by activityViewModels<AddCustomerViewModel>()
    /**
     * Assigned only by the observer in initViewModel, and reading it before then throws
     * UninitializedPropertyAccessException. It holds the same object the LiveData delivered, so
     * dialog picks and onSuccess defaults change the view model's customer directly.
     */
    lateinit var entity: CustomerEntity
    private val levelList = ArrayList<CustomerLevelEntity>()
    private val sourceList = ArrayList<CustomerSourceEntity>()
    /**
     * Set when a tap finds its list empty, so that onSuccess opens the dialog once the list
     * arrives and then resets the flag.
     */
    private var isOpenBottomDialog = false

    override fun getLayoutId() = R.layout.fragment_add_customer_required_info

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        initClick()
        initViewModel()
    }

    private fun initViewModel() {
        // Observes with the fragment's view lifecycle as owner, so updates stop arriving once
        // this fragment's view is gone.
        viewModel.entity.observe(viewLifecycleOwner, Observer {
            entity = it
            // A zero ID marks a new customer, so levels are fetched and onSuccess can preselect
            // the first one. An existing customer already carries its level and source names.
            if (entity.customerID==0){
                searchCustomerLevel(CODE_LEVEL)
            }else{
                showDetail()
            }
        })
    }

    private fun showDetail() {

        entity.apply {
            view?.findViewById<CustomItemView>(R.id.civ_customer_level)?.setContent(levelName)

            view?.findViewById<CustomItemView>(R.id.civ_customer_source)
                ?.setContent(relationshipTypeName)
        }

    }

    private fun initClick() {
        view?.findViewById<CustomItemView>(R.id.civ_customer_level)?.setClickCallback {
            openLevelBottomDialog()
        }

        view?.findViewById<CustomItemView>(R.id.civ_customer_source)?.setClickCallback {
            openSourceBottomDialog()
        }
    }


    private fun openLevelBottomDialog() {
        // With no data yet, request it and let onSuccess reopen this dialog rather than show an
        // empty wheel.
        if (levelList.isEmpty()) {
            isOpenBottomDialog = true
            searchCustomerLevel(CODE_LEVEL)
            return
        }
        // The first callback receives the picked position, and setting selected to i == index
        // leaves exactly one item marked. For example, index 2 of four items leaves items 0, 1 and
        // 3 false. The second callback clears the choice, resetting every selection, the label and
        // the entity's level fields.
        BottomDialogUtil.showBottomWheelDialog(requireActivity(), getString(R.string.customer_level),
            levelList, { index, item ->
                levelList.forEachIndexed { i, entity -> entity.selected = i == index }
                view?.findViewById<CustomItemView>(R.id.civ_customer_level)
                    ?.setContent(item.levelName)
                //更新客户级别名称和ID
                entity.levelName = item.levelName
                entity.userLevel = item.levelID
            }, {
                levelList.forEach {
                    it.selected = false
                }
                view?.findViewById<CustomItemView>(R.id.civ_customer_level)?.setContent("")

                //清空客户等级名称和ID
                entity.levelName = ""
                entity.userLevel = 0
            }
        )

    }

    private fun openSourceBottomDialog() {

        // Same deferred-open handling as the level dialog, using CODE_SOURCE for the request.
        if (sourceList.isEmpty()) {
            isOpenBottomDialog = true
            searchCustomerSource(CODE_SOURCE)
            return
        }
        BottomDialogUtil.showBottomWheelDialog(requireActivity(), getString(R.string.customer_source),
            sourceList, { index, item ->
                sourceList.forEachIndexed { i, entity ->
                    entity.selected = i == index
                }
                view?.findViewById<CustomItemView>(R.id.civ_customer_source)
                    ?.setContent(item.relationshipTypeName)

                // The picked source's ID and name are written together so the entity and the label
                // stay in step.
                entity.relationshipTypeID = item.relationshipTypeID
                entity.relationshipTypeName = item.relationshipTypeName
            }, {
                sourceList.forEach {
                    it.selected = false
                }
                view?.findViewById<CustomItemView>(R.id.civ_customer_source)?.setContent("")

                entity.relationshipTypeID = 0
                entity.relationshipTypeName = ""
            }
        )
    }
    companion object {
        /**
         * Request tags are passed to the search calls and matched in onSuccess to tell the two
         * responses apart.
         */
        const val CODE_LEVEL = "1000"
        const val CODE_SOURCE = "1001"
    }

    /**
     * Handles both list responses. If CJSON.getResults returns null, nothing changes.
     */
    override fun onSuccess(json: JSONObject, code: String) {
        when (code) {
            CODE_LEVEL -> {
                //客户级别
                CJSON.getResults(json, LevelListEntity::class.java)?.let { entity ->
                    levelList.clear()
                    // Clearing first replaces the list wholesale, so repeated fetches don't
                    // duplicate entries.
                    levelList.addAll(entity.userlevel)

                    if (levelList.isNotEmpty()) {

                        // When editing, the customer's stored level is marked and the method
                        // returns before the default below, so the existing level is never
                        // overwritten. Only this branch performs the deferred dialog open.
                        if (this.entity.customerID!=0){
                            //编辑则默认选择选项
                            levelList.find { it.levelID==this.entity.userLevel }?.selected=true
                            if (isOpenBottomDialog) {
                                openLevelBottomDialog()
                                isOpenBottomDialog = false
                            }
                            return
                        }
                        //设置默认选项，客户级别
                        levelList.first().let {
                            it.selected = true
                            this.entity.levelName=it.levelName
                            this.entity.userLevel=it.levelID

                            // Signals through the shared view model that a default level has been
                            // applied to the new customer.
                            viewModel.newCustomerAddLevel.value=true

                            view?.findViewById<CustomItemView>(R.id.civ_customer_level)
                                ?.setContent(it.levelName)
                        }

                    }
                }
            }
            CODE_SOURCE -> {
                //客户来源渠道
                CJSON.getResults(json, SourceListEntity::class.java)?.let { entity ->
                    sourceList.clear()
                    sourceList.addAll(entity.relationshiplist)
                    //编辑则默认选择选项
                    sourceList.find { it.relationshipTypeID==this.entity.relationshipTypeID }?.selected=true

                    if (isOpenBottomDialog) {
                        openSourceBottomDialog()
                        isOpenBottomDialog = false
                    }
                    // Because let is inline, this return exits onSuccess itself.
                    return
                }
            }
        }
    }


    /**
     * Clears any pending open so that a later successful fetch doesn't pop the dialog up unasked.
     */
    override fun showNetworkError(code: String) {
        isOpenBottomDialog = false
    }

    /**
     * Shows the error message, then drops any pending dialog open for the same reason as above.
     */
    override fun onError(msg: String, code: String) {
        ToastUtils.showToast(msg)
        isOpenBottomDialog = false
    }
}
