/*
 * Shows the customer name and level from a detail entity shared through the activity-scoped view
 * model, and lets the user change the level. The observer stores each emitted entity and refreshes
 * both fields. Tapping the level field either asks for the level list under the CODE_LEVEL request
 * code, or opens a wheel dialog if the list is already loaded. When the CODE_LEVEL response
 * arrives, onSuccess fills the list and opens the dialog again. Picking or clearing a level writes
 * the result into that same entity object.
 */
package com.melranor.crm.ui.sfacustomer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.fragment.BaseVBFragment
import com.jalravex.common.utils.CJSON
import com.melranor.crm.R
import com.melranor.crm.constant.searchSFACustomerLevel
import com.melranor.crm.databinding.FragmentEditRequireInfoBinding
import com.melranor.crm.entity.SFACustomerDetailEntity
import com.melranor.crm.entity.SFACustomerLevelEntity
import com.melranor.crm.entity.SFALevelPackageEntity
import com.melranor.crm.utils.BottomDialogUtil

class SFAEditRequiredInfoFragment : BaseVBFragment<FragmentEditRequireInfoBinding>() {
    companion object {
        const val CODE_LEVEL = "1000"
    }

    private val viewModel: SFAEditCustomerViewModel by activityViewModels()
    /**
     * The observer must set this before the dialog callbacks run, because they write into it.
     */
    lateinit var entity: SFACustomerDetailEntity
    private val levelList = arrayListOf<SFACustomerLevelEntity>()

    override fun createObserver() {
        super.createObserver()
        // Observed with the view's lifecycle as owner, so updates stop once this fragment's view
        // is gone.
        viewModel.entity.observe(viewLifecycleOwner) {
            entity = it
            showDetail()
        }
    }

    private fun showDetail() {
        mBinding.civCustomerName.setContent(entity.name)
        mBinding.civCustomerLevel.setContent(entity.levelname)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        // Only responses tagged with CODE_LEVEL are handled; any other code is ignored.
        if (code == CODE_LEVEL) {
            val levelModel = CJSON.getResults(json, SFALevelPackageEntity::class.java)
            levelList.clear()
            levelList.addAll(levelModel.customerlevel)
            // If the result is empty, no dialog opens. Calling openLevelBottomDialog here with an
            // empty list would just send the same request again.
            if (levelList.isNotEmpty()) {
                openLevelBottomDialog()
            }
        }
    }

    override fun onError(msg: String?, code: String?) {
    }

    override fun showNetworkError(code: String?) {
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        mBinding.civCustomerLevel.setClickCallback {
            openLevelBottomDialog()
        }
    }

    private fun openLevelBottomDialog() {
        if (levelList.isEmpty()) {
            // Level list is loaded first; the dialog opens from onSuccess
            searchSFACustomerLevel(CODE_LEVEL)
        } else {
            // The first callback marks only the chosen index as selected, so the wheel can show
            // the current pick next time. The second callback clears the level.
            BottomDialogUtil.showBottomWheelDialog(
                requireActivity(),
                getString(R.string.customer_level),
                levelList,
                { index, text ->
                    levelList.forEachIndexed { i, value ->
                        value.selected = (i == index)
                    }
                    mBinding.civCustomerLevel.setContent(text.name)
                    entity.levelname = text.name
                    entity.level = text.id
                }, {
                    levelList.forEach {
                        it.selected = false
                    }
                    mBinding.civCustomerLevel.setContent("")
                    entity.levelname = ""
                    // Zero and an empty name together mean no level has been chosen.
                    entity.level = 0
                },
            )
        }
    }
}
