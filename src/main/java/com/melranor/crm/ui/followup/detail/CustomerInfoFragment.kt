/*
 * Shows one customer's details on a follow-up screen. The fragment observes the customer held in a
 * view model shared with its activity, stores each value in entity, and redraws the level badge,
 * name, id, age and gender, up to two phone numbers and an avatar initial. Tapping either phone
 * field passes that field's current text to DefaultConfig.callPhone. The presenter callbacks do
 * nothing, so all data reaches the screen through the view model.
 */
package com.melranor.crm.ui.followup.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.StringUtils
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.crm.R
import com.melranor.crm.constant.DefaultConfig
import com.melranor.crm.constant.DetailSort
import com.melranor.crm.entity.CustomersEntity
import com.melranor.crm.ui.followup.FollowUpViewModel
import com.melranor.crm.utils.DataUtil
import java.util.Locale

/**
 * Create it through newInstance, so "sort" is set in the arguments bundle.
 */
class CustomerInfoFragment : BaseMvpFragment<FastPresenter, FastModel>() {
    /**
     * Set only by the observer in initUI. Calling showDetail before the first emission would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var entity: CustomersEntity

    /**
     * Scoped to the host activity, so this fragment sees the same customer the activity and its
     * other fragments hold.
     */
    private val viewModel: FollowUpViewModel by activityViewModels()

    companion object {
        fun newInstance(
            sort: DetailSort
        ) = CustomerInfoFragment().apply {
            arguments = Bundle().apply {
                putSerializable("sort", sort)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_follow_up_customer_info

    /**
     * Falls back to DetailSort.CUSTOMER when there are no arguments or no "sort" key. Because
     * Bundle.get returns Any?, the value is typed Any, not DetailSort.
     */
    private val type by lazy {
        arguments?.get("sort") ?: DetailSort.CUSTOMER
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {

        // The observer is bound to the fragment view's lifecycle. Each new customer value replaces
        // entity and redraws every field.
        viewModel.mCustomersEntity.observe(viewLifecycleOwner) {

            this.entity = it
            showDetail()


        }

        // The number is read at tap time, so the call uses whatever text showDetail last wrote
        // into the field.
        requireView().findViewById<TextView>(R.id.rtv_contact_1).setOnClickListener {
            DefaultConfig.callPhone(
                requireActivity(),
                requireView().findViewById<TextView>(R.id.rtv_contact_1).text.toString()
            )
        }
        requireView().findViewById<TextView>(R.id.rtv_contact_2).setOnClickListener {
            DefaultConfig.callPhone(
                requireActivity(),
                requireView().findViewById<TextView>(R.id.rtv_contact_2).text.toString()
            )
        }
    }

    private fun showDetail() {

        val entity = entity
        val levelView = requireView().findViewById<RoundTextView>(R.id.rtv_level)
        levelView.text = entity.levelName
        // The pair's first value colours the badge text and its second colours the badge
        // background. The avatar below reuses the first value as its background.
        val levelColor = DataUtil.getColorByLevel(entity.levelName)
        levelView.setTextColor(levelColor.first)
        levelView.setBackgroundColor(levelColor.second)

        requireView().findViewById<TextView>(R.id.tv_name).text = entity.name
        requireView().findViewById<TextView>(R.id.tv_id).text = entity.customerID.toString()

        // A gender of 0 is treated as unknown. With no birthday and gender 0 the field is blank.
        // With gender 0 only the age and the age_num suffix are shown. With no birthday only the
        // gender name is shown. Otherwise age_gender is formatted with the age first and the
        // gender second.
        if (entity.birthday.isEmpty() && entity.gender == 0) {
            requireView().findViewById<TextView>(R.id.tv_age_gender).text = ""
        } else if (entity.gender == 0) {
            requireView().findViewById<TextView>(R.id.tv_age_gender).text =
                DateFormatUtils.getAge(
                    entity.birthday,
                    "yyyy-MM-dd"
                ).toString() + getString(
                    R.string.age_num
                )
        } else if (entity.birthday.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_age_gender).text =
                DataUtil.getGenderName(requireContext(), entity.gender)
        } else {
            requireView().findViewById<TextView>(R.id.tv_age_gender).text =
                String.format(
                    getString(R.string.age_gender),
                    DateFormatUtils.getAge(entity.birthday, "yyyy-MM-dd"),
                    DataUtil.getGenderName(requireContext(), entity.gender)
                )
        }

        // Only the first two numbers are shown
        val phoneList = StringUtils.morePhoneNumFormat(entity.mobileNumber).split(",")


        // For a formatted string "a,b,c", split gives three entries: "a" and "b" fill the two
        // fields and "c" falls to the empty else branch.
        phoneList.forEachIndexed { index, s ->
            when (index) {
                0 -> {
                    requireView().findViewById<TextView>(R.id.rtv_contact_1).text = s

                }

                1 -> {
                    requireView().findViewById<TextView>(R.id.rtv_contact_2).text = s

                }

                else -> {

                }
            }
        }
        // The second field is hidden rather than cleared, so it may still hold a number from an
        // earlier customer while it is hidden.
        requireView().findViewById<TextView>(R.id.rtv_contact_2).visibility =
            if (phoneList.size < 2) View.GONE else View.VISIBLE

        // Visibility here depends on the raw mobileNumber, not on the split list, because split
        // always returns at least one element.
        requireView().findViewById<TextView>(R.id.rtv_contact_1).visibility =
            if (entity.mobileNumber.isEmpty()) View.GONE else View.VISIBLE

        requireView().findViewById<TextView>(R.id.rtv_contact_title).visibility =
            if (entity.mobileNumber.isEmpty()) View.GONE else View.VISIBLE

        // With an empty name, substring(0, 1) would throw, so the default avatar image is used
        // instead. Otherwise the first character is upper-cased using the default locale.
        if (entity.name.isEmpty()) {

            requireView()
                .findViewById<RoundTextView>(R.id.tv_family_name)
                .setBackgroundResource(R.mipmap.icon_avatar_default)

        } else {
            requireView().findViewById<RoundTextView>(R.id.tv_family_name).text =
                entity.name.substring(0, 1).uppercase(Locale.getDefault())
            requireView()
                .findViewById<RoundTextView>(R.id.tv_family_name)
                .setBackgroundColor(
                    DataUtil.getColorByLevel(entity.levelName).first
                )
        }


    }

    /**
     * Left empty: this screen takes no presenter results.
     */
    override fun showNetworkError(code: String?) {
    }

    override fun onError(msg: String?, code: String?) {
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
    }
}
