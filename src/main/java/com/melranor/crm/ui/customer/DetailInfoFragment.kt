/*
 * Shows one customer's header details (level badge, avatar initial, name, age and gender, ID) and
 * up to two phone numbers, taking the customer from the activity-scoped DetailViewModel. Each time
 * that LiveData emits, the entity field is replaced and showDetail redraws every view from it.
 * showDetail then calls showContactWay to show or hide the phone rows. Clicks on a phone row dial
 * the number at the matching index of entity.mobileNumber. The network callbacks from the base
 * class have empty bodies here.
 */
package com.melranor.crm.ui.customer

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.jalravex.common.widgets.round.CircleImageView
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.crm.R
import com.melranor.crm.constant.DetailSort
import com.melranor.crm.entity.CustomerEntity
import com.melranor.crm.utils.CommonUtil
import com.melranor.crm.utils.DataUtil
import com.melranor.crm.utils.DateUtil
import com.melranor.crm.utils.gone
import com.melranor.crm.utils.setOnClickNoRepeatListener
import com.melranor.crm.utils.visible
import com.melranor.crm.weights.CustomPhoneEditText

class DetailInfoFragment : BaseMvpFragment<FastPresenter, FastModel>() {
    /**
     * activityViewModels gives the instance owned by the hosting activity, so whatever code posts
     * to entity on that activity drives this screen.
     */
    private val viewModel: DetailViewModel by activityViewModels()

    private val type by lazy {
        // Falls back to DetailSort.CUSTOMER when there are no arguments or no "sort" key; because
        // Bundle.get is untyped, the result is typed Any.
        arguments?.get("sort") ?: DetailSort.CUSTOMER
    }

    override fun getLayoutId() = R.layout.fragment_detail_info

    override fun initUI(view: View?, savedInstanceState: Bundle?) {

        // Observed with the view lifecycle as owner, so updates arrive only while this fragment's
        // view exists.
        viewModel.entity.observe(viewLifecycleOwner) {
            // The field must be assigned before showDetail runs, because both showDetail and the
            // phone click listeners read it.
            this.entity = it
            showDetail()
        }
        requireView().findViewById<CustomPhoneEditText>(R.id.cpv_phone1).setOnClickNoRepeatListener {
            // With no numbers the click does nothing; otherwise the first number is dialed.
            if (entity.mobileNumber.isEmpty()) return@setOnClickNoRepeatListener
            CommonUtil.call(requireActivity(),entity.mobileNumber[0])
        }
        requireView().findViewById<CustomPhoneEditText>(R.id.cpv_phone2).setOnClickNoRepeatListener {
            // The second row dials index 1, so at least two numbers are required.
            if (entity.mobileNumber.size < 2) return@setOnClickNoRepeatListener
            CommonUtil.call(requireActivity(),entity.mobileNumber[1])
        }
    }

    override fun onError(msg: String, code: String) {

    }

    override fun onSuccess(json: JSONObject, code: String) {

    }

    override fun showNetworkError(code: String) {

    }
    /**
     * Set only by the LiveData observer; reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var entity: CustomerEntity
    private fun showDetail() {
        val param = entity

        // The pair's first color is used for the badge text and the avatar background, and its
        // second color for the badge background.
        val colorByLevel = DataUtil.getColorByLevel(param.levelName)
        requireView().findViewById<RoundTextView>(R.id.rtv_level).apply {
            text = param.levelName
            setTextColor(colorByLevel.first)
            setBackgroundColor(colorByLevel.second)
        }
        // A blank name shows the default avatar image with no letter. Otherwise the avatar shows
        // the first character, so "xyz" gives "x", over the level color.
        if (param.name.isBlank()){
            requireView().findViewById<CircleImageView>(R.id.civ_avatar).setImageResource(R.mipmap.icon_avatar_default)
            requireView().findViewById<TextView>(R.id.tv_first_letter).text = ""
        } else {
            requireView().findViewById<TextView>(R.id.tv_first_letter).text = param.name.first().toString()
            requireView().findViewById<CircleImageView>(R.id.civ_avatar).setBackgroundColor(colorByLevel.first)
        }
        requireView().findViewById<TextView>(R.id.tv_name).text = param.name
        requireView().findViewById<TextView>(R.id.tv_age_gender).text = getAgeAndGender(param)
        requireView().findViewById<TextView>(R.id.tv_id).text = param.customerID.toString()
       showContactWay(param)
    }
    private fun showContactWay(param: CustomerEntity) {
        // An empty list hides the contact title and both phone rows.
        if (param.mobileNumber.isEmpty()){
            requireView().findViewById<TextView>(R.id.tv_contact_title).gone()
            requireView().findViewById<CustomPhoneEditText>(R.id.cpv_phone1).gone()
            requireView().findViewById<CustomPhoneEditText>(R.id.cpv_phone2).gone()
        }else {
            requireView().findViewById<TextView>(R.id.tv_contact_title).visible()
            // Only sizes 1 and 2 have branches; for any other size, such as 3, the rows keep
            // whatever visibility and text they had before.
            when(param.mobileNumber.size){
                1 -> {
                    requireView().findViewById<CustomPhoneEditText>(R.id.cpv_phone1).visible()
                    requireView().findViewById<CustomPhoneEditText>(R.id.cpv_phone2).gone()
                    requireView().findViewById<CustomPhoneEditText>(R.id.cpv_phone1).setText(param.mobileNumber[0])
                }
                2 -> {
                    requireView().findViewById<CustomPhoneEditText>(R.id.cpv_phone1).visible()
                    requireView().findViewById<CustomPhoneEditText>(R.id.cpv_phone1).setText(param.mobileNumber[0])

                    requireView().findViewById<CustomPhoneEditText>(R.id.cpv_phone2).visible()
                    requireView().findViewById<CustomPhoneEditText>(R.id.cpv_phone2).setText(param.mobileNumber[1])
                }
            }
        }
    }

    /**
     * Joins the age text and the gender name with "  |  ". A blank birthday leaves only the
     * gender, gender 0 leaves only the age, and if both are missing the result is "".
     */
    private fun getAgeAndGender(param: CustomerEntity): String {
        val builder = StringBuilder()
        if (!param.birthday.isBlank()){
            builder.append(String.format(getString(R.string.age_format), DateUtil.birthdayToAge(param.birthday)))
        }
        if (param.gender != 0){
            // The separator is added only when an age part is already in the builder.
            if (builder.toString().isNotBlank()){
                builder.append("  |  ")
            }
            builder.append(DataUtil.getGenderName(requireActivity(), param.gender))
        }
        return builder.toString()
    }

    companion object{
        /**
         * Stores sort as a Serializable under "sort", the key that type reads back.
         */
        fun newInstance(sort: DetailSort): DetailInfoFragment {
            val fragment = DetailInfoFragment()
            val bundle = Bundle()
            bundle.putSerializable("sort", sort)
            fragment.arguments = bundle
            return fragment
        }
    }
}
