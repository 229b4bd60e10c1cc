/*
 * Shows up to two emergency contacts of the customer held by the activity-scoped DetailViewModel,
 * the same one the basic-info fragment observes. Each emission is stored in entity, and showDetail
 * then writes the name, phone and relationship into the first set of rows. When there are at least
 * two contacts, it fills a second set inside group_contact_2. That group is hidden or shown on
 * every emission, so the screen always follows the latest entity rather than an earlier one.
 */
package com.melranor.crm.ui.customer

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.melranor.crm.R
import com.melranor.crm.entity.CustomerEntity
import com.melranor.crm.utils.gone
import com.melranor.crm.utils.visible
import com.melranor.crm.weights.CustomShowView

class CustomerDetailEmergencyContactFragment : BaseMvpFragment<FastPresenter, FastModel>() {
    private val viewModel by activityViewModels<DetailViewModel>()
    /**
     * Set from each emission just before showDetail, which depends on it being initialized.
     */
    lateinit var entity: CustomerEntity
    override fun getLayoutId() = R.layout.fragment_customer_detail_emergency_contact

    override fun initUI(view: View, savedInstanceState: Bundle?) {

        // Tied to the view's lifecycle, so a later entity from a sibling screen also redraws
        // this one while its view exists.
        viewModel.entity.observe(viewLifecycleOwner) {
            entity = it
            showDetail()
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
    }

    override fun onError(msg: String?, code: String?) {

    }

    override fun showNetworkError(code: String?) {

    }

    private fun showDetail() {
        entity.run {
            // Only the first two entries are read and later ones are ignored. With zero, just the
            // second group is hidden, and the first rows are cleared.
            when (emergencyContact.size) {
                0 -> {
                    requireView().findViewById<Group>(R.id.group_contact_2).gone()
                    // Empty strings clear values that a previous emission may have written,
                    // because the first contact's rows sit outside the group and are never hidden.
                    requireView().findViewById<CustomShowView>(R.id.csv_name).setContent("")
                    requireView().findViewById<CustomShowView>(R.id.csv_emergency_contact_way).setContent("")
                    requireView().findViewById<CustomShowView>(R.id.csv_relationship).setContent("")
                }
                1 -> {
                    // Hidden here and made visible in the else branch, so a customer with one
                    // contact, shown after one with two, no longer displays stale second-contact
                    // rows.
                    requireView().findViewById<Group>(R.id.group_contact_2).gone()
                    val emContactEntity  = emergencyContact[0]
                    requireView().findViewById<CustomShowView>(R.id.csv_name).setContent(emContactEntity.emergencyName)
                    requireView().findViewById<CustomShowView>(R.id.csv_emergency_contact_way).setContent(emContactEntity.emergencyPhone)
                    requireView().findViewById<CustomShowView>(R.id.csv_relationship).setContent(emContactEntity.relationsName)
                }
                else -> {
                    requireView().findViewById<Group>(R.id.group_contact_2).visible()
                    // The first rows are filled the same way as in the one-contact case. The
                    // second group below takes index 1.
                    val emContactEntity  = emergencyContact[0]
                    requireView().findViewById<CustomShowView>(R.id.csv_name).setContent(emContactEntity.emergencyName)
                    requireView().findViewById<CustomShowView>(R.id.csv_emergency_contact_way).setContent(emContactEntity.emergencyPhone)
                    requireView().findViewById<CustomShowView>(R.id.csv_relationship).setContent(emContactEntity.relationsName)

                    val emContactEntity2  = emergencyContact[1 ]
                    requireView().findViewById<CustomShowView>(R.id.csv_name_2).setContent(emContactEntity2.emergencyName)
                    requireView().findViewById<CustomShowView>(R.id.csv_emergency_contact_way_2).setContent(emContactEntity2.emergencyPhone)
                    requireView().findViewById<CustomShowView>(R.id.csv_relationship_2).setContent(emContactEntity2.relationsName)

                }
            }
        }

    }
}
