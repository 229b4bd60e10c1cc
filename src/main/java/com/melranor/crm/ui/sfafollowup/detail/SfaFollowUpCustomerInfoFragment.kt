/*
 * Shows the customer section of a follow-up detail. The entity comes from a view model shared with
 * the host activity, not from a request made here. Each time the view model publishes an entity,
 * showDetail fills the level badge and its colors, the name, the uid, up to two phone numbers and
 * an initial-letter avatar. Tapping a phone view dials the text it currently shows.
 */
package com.melranor.crm.ui.sfafollowup.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.jalravex.common.utils.StringUtils
import com.melranor.crm.R
import com.melranor.crm.constant.DefaultConfig
import com.melranor.crm.entity.SfaFollowUpDetailEntity
import com.melranor.crm.ui.sfafollowup.SfaFollowUpViewModel
import com.melranor.crm.utils.DataUtil
import kotlinx.android.synthetic.main.fragment_sfa_follow_up_customer_info.*
import java.util.Locale

class SfaFollowUpCustomerInfoFragment :
    BaseMvpFragment<FastPresenter, FastModel>() {

    /**
     * Assigned only by the observer, and showDetail reads it, so showDetail must not run before
     * the first emission.
     */
    lateinit var entity: SfaFollowUpDetailEntity

    /**
     * 获取Activity 的ViewModel 实例，该实例与Activity 的生命周期绑定
     */
    private val viewModel: SfaFollowUpViewModel by activityViewModels()

    override fun getLayoutId() = R.layout.fragment_sfa_follow_up_customer_info

    override fun initUI(rooView: View?, savedInstanceState: Bundle?) {
        // Observes with the view's lifecycle as owner, so updates stop once this fragment's view
        // is gone.
        viewModel.mSfaFollowUpDetailEntity.observe(viewLifecycleOwner, {
            entity = it
            // Every new emission redraws the whole section from the latest entity.
            showDetail()
        })

        // Dials whatever showDetail last wrote into this view.
        rtv_contact_1.setOnClickListener {
            DefaultConfig.callPhone(
                requireActivity(),
                rtv_contact_1.text.toString()
            )
        }
        rtv_contact_2.setOnClickListener {
            DefaultConfig.callPhone(
                requireActivity(),
                rtv_contact_2.text.toString()
            )
        }
    }

    private fun showDetail() {
        val data = entity
        rtv_level.text = data.levelname
        // The first color is used for text and the second for the badge background.
        val colors = DataUtil
            .getColorByLevel(data.levelname)
        rtv_level.setTextColor(colors.first)
        rtv_level.setBackgroundColor(colors.second)
        tv_name.text = data.name
        tv_id.text = data.uid.toString()
        // The formatted string is split on commas, and only the first two parts are shown. For
        // example, "a,b,c" fills contact 1 with "a" and contact 2 with "b", and drops "c".
        var phones = StringUtils.morePhoneNumFormat(data.tel)
        var temp = phones.split(",")
        temp.forEachIndexed { index, s ->
            if (index == 0) {
                rtv_contact_1.text = s
            } else if (index == 1) {
                rtv_contact_2.text = s
            }
        }
        // The second contact appears only when there are at least two parts. The first contact and
        // the title hide when the raw tel is empty.
        rtv_contact_2.visibility = if (temp.size < 2) View.GONE else View.VISIBLE
        rtv_contact_1.visibility = if (data.tel.isEmpty()) View.GONE else View.VISIBLE
        rtv_contact_title.visibility = if (data.tel.isEmpty()) View.GONE else View.VISIBLE
        // An empty name falls back to the default avatar image. Otherwise the first character is
        // uppercased in the default locale, so a name starting with "k" shows "K" on the level's
        // text color.
        if (data.name.isEmpty()) {
            tv_family_name.setBackgroundResource(
                R.mipmap.icon_avatar_default
            )
        } else {
            tv_family_name.text = data.name.substring(0, 1).uppercase(Locale.getDefault())
            tv_family_name.setBackgroundColor(DataUtil.getColorByLevel(data.levelname).first)
        }
    }

    /**
     * The presenter callbacks are left empty because this fragment's data arrives only through the
     * view model.
     */
    override fun onSuccess(msg: JSONObject?, tag: String?) {
    }

    override fun showNetworkError(tag: String?) {
    }

    override fun onError(error: String?, tag: String?) {
    }

    companion object {
        /**
         * 创建实例
         *
         * @return SfaFollowUpCustomerInfoFragment
         */
        fun newInstance(): SfaFollowUpCustomerInfoFragment {
            val baseFragment = SfaFollowUpCustomerInfoFragment()
            val bundle = Bundle()
            // The bundle carries no arguments; all content comes from the shared view model.
            baseFragment.arguments = bundle
            return baseFragment
        }
    }
}
