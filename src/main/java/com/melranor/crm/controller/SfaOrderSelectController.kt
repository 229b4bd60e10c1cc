/*
 * Lets order screens pick customers, follow-up types, follow-up statuses, payment types, product
 * classes and dates from bottom wheel dialogs. Each list picker keeps a lazily created cache list:
 * while the list is empty, the picker stores its callback in a field and posts a request through
 * the presenter with a request code, and onSuccess later matches that code, fills the cache from
 * the response and opens the dialog with the stored callback. Once a cache holds items, the
 * pickers open the dialog at once without a request. The date pickers keep no state and pass the
 * wheel result straight to the caller.
 */
package com.melranor.crm.controller

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.CJSON
import com.melranor.crm.R
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.controller.impl.ISfaOrderSelectController
import com.melranor.crm.entity.BaseSelectedBean
import com.melranor.crm.entity.FollowUpPayTypeEntity
import com.melranor.crm.entity.FollowUpPaysStatusEntity
import com.melranor.crm.entity.ServiceListEntity
import com.melranor.crm.entity.SfaFollowUpDetailEntity
import com.melranor.crm.entity.SfaFollowUpProductClassificationEntity
import com.melranor.crm.entity.SfaFollowUpStatusEntity
import com.melranor.crm.entity.SfaFollowUpTypeEntity
import com.melranor.crm.utils.BottomDialogUtil

/**
 * Network results come back through onSuccess from the interface, so the presenter is expected to
 * deliver responses for the codes posted here.
 */
class SfaOrderSelectController(val context: Context, presenter: FastPresenter) :
    ISfaOrderSelectController {
    val mPresenter = presenter

    /**
     * One field holds the pending callback for the ID, name and phone pickers together, so if more
     * than one customer request is still waiting, the most recently stored callback gets whichever
     * response arrives.
     */
    private var mSelectCustomerIdCall: ((index: Int, selectCustomerEntity: SfaFollowUpDetailEntity.BaseSfaSelectCustomerEntity?) -> Unit)? =
        null

    companion object {
        /**
         * These codes only tell onSuccess which customer list a response belongs to, because all
         * three customer requests go to the same endpoint.
         */
        private const val CODE_ORDER_SELECT_CUSTOMER_ID = "CODE_ORDER_SELECT_CUSTOMER_ID"
        private const val CODE_ORDER_SELECT_CUSTOMER_NAME = "CODE_ORDER_SELECT_CUSTOMER_NAME"
        private const val CODE_ORDER_SELECT_CUSTOMER_NUM = "CODE_ORDER_SELECT_CUSTOMER_NUM"
    }

    /**
     * A list stays filled for the lifetime of this controller, and as long as it is non-empty, its
     * picker makes no new request.
     */
    private val mCustomerIDList by lazy {
        ArrayList<SfaFollowUpDetailEntity.SfaSelectCustomerByIdEntity>()
    }
    private val mCustomerNameList by lazy {
        ArrayList<SfaFollowUpDetailEntity.SfaSelectCustomerByNameEntity>()
    }
    private val mCustomerNumList by lazy {
        ArrayList<SfaFollowUpDetailEntity.SfaSelectCustomerByTelEntity>()
    }
    private val mServerNameList by lazy {
        ArrayList<ServiceListEntity>()
    }

    private val mFollowUpTypeList by lazy {
        ArrayList<SfaFollowUpTypeEntity>()
    }

    private var mFollowUpTypeListCall: ((index: Int, selectCustomerEntity: SfaFollowUpTypeEntity?) -> Unit)? =
        null

    private val mFollowUpStatusList by lazy {
        ArrayList<SfaFollowUpStatusEntity>()
    }
    private var mFollowUpStatusCall: ((index: Int, selectCustomerEntity: SfaFollowUpStatusEntity?) -> Unit)? =
        null

    private var mSelectServerByNameCall: ((index: Int, selectServerEntity: ServiceListEntity?) -> Unit)? =
        null

    private val mFollowUpPayTypeList by lazy {
        ArrayList<FollowUpPayTypeEntity>()
    }
    private var mFollowUpPayTypeCall: ((any: Int, followUpPayTypeEntity: FollowUpPayTypeEntity?) -> Unit)? =
        null

    private val mFollowUpPaysStatusList by lazy {
        ArrayList<FollowUpPaysStatusEntity>()
    }
    private var mFollowUpPaysStatusCall: ((any: Int, followUpPaysStatusEntity: FollowUpPaysStatusEntity?) -> Unit)? =
        null

    private val mFollowUpProductClassificationList by lazy {
        ArrayList<SfaFollowUpProductClassificationEntity>()
    }
    private var mFollowUpProductClassificationCall: ((any: Int, mFollowUpProductClassificationCall: SfaFollowUpProductClassificationEntity?) -> Unit)? =
        null

    /**
     * Dispatches on the request code given to postData. Each branch replaces its cache with the
     * parsed array and opens the matching dialog with the callback stored when the request was
     * made.
     */
    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            CODE_ORDER_SELECT_CUSTOMER_ID -> {
                // Clearing before addAll makes a repeated response replace the cache instead of
                // appending duplicates.
                mCustomerIDList.clear()
                mCustomerIDList.addAll(
                    CJSON.getResultArray(
                        json,
                        "customerdata",
                        SfaFollowUpDetailEntity.SfaSelectCustomerByIdEntity::class.java
                    )
                )
                // If the response had no entries, the dialog opens with an empty list, and the
                // next selectCustomerId call sends the request again because the cache is still
                // empty.
                showDialog(
                    context.getString(R.string.customer_id),
                    mCustomerIDList,
                    mSelectCustomerIdCall
                )
            }
            // The name picker reads the same customerdata array as the ID picker but parses it
            // into a different entity type.
            CODE_ORDER_SELECT_CUSTOMER_NAME -> {
                mCustomerNameList.clear()
                mCustomerNameList.addAll(
                    CJSON.getResultArray(
                        json,
                        "customerdata",
                        SfaFollowUpDetailEntity.SfaSelectCustomerByNameEntity::class.java
                    )
                )
                showDialog(
                    context.getString(R.string.name),
                    mCustomerNameList,
                    mSelectCustomerIdCall
                )
            }
            // The phone-number variant also reports back through the shared customer callback.
            CODE_ORDER_SELECT_CUSTOMER_NUM -> {
                mCustomerNumList.clear()
                mCustomerNumList.addAll(
                    CJSON.getResultArray(
                        json,
                        "customerdata",
                        SfaFollowUpDetailEntity.SfaSelectCustomerByTelEntity::class.java
                    )
                )
                showDialog(
                    context.getString(R.string.contact_way),
                    mCustomerNumList,
                    mSelectCustomerIdCall
                )
            }

            "communicationtype" -> {
                // For follow-up type and status, the request code, endpoint and response key are
                // all the same string.
                mFollowUpTypeList.clear()
                mFollowUpTypeList.addAll(
                    CJSON.getResultArray(
                        json,
                        "communicationtype",
                        SfaFollowUpTypeEntity::class.java
                    )
                )
                showDialog(
                    context.getString(R.string.follow_up_style), mFollowUpTypeList,
                    mFollowUpTypeListCall
                )
            }

            "communicationstatus" -> {
                mFollowUpStatusList.clear()
                mFollowUpStatusList.addAll(
                    CJSON.getResultArray(
                        json,
                        "communicationstatus",
                        SfaFollowUpStatusEntity::class.java
                    )
                )
                showDialog(
                    context.getString(R.string.follow_up_state),
                    mFollowUpStatusList,
                    mFollowUpStatusCall
                )
            }

            "orderpaytypelist" -> {
                // This branch's request code is orderpaytypelist, but the array is read from the
                // paytypelist key of the response.
                mFollowUpPayTypeList.clear()
                mFollowUpPayTypeList.addAll(
                    CJSON.getResultArray(
                        json,
                        "paytypelist",
                        FollowUpPayTypeEntity::class.java
                    )
                )
                showDialog(
                    context.getString(R.string.terms_payment),
                    mFollowUpPayTypeList,
                    mFollowUpPayTypeCall
                )
            }

            "goodsclasslist" -> {

                // Product classes open in the searchable wheel dialog instead of the plain one.
                mFollowUpProductClassificationList.clear()
                mFollowUpProductClassificationList.addAll(
                    CJSON.getResultArray(
                        json,
                        "goodsclass",
                        SfaFollowUpProductClassificationEntity::class.java
                    )
                )
                showDialogSearch(
                    context.getString(R.string.product_classification),
                    mFollowUpProductClassificationList,
                    mFollowUpProductClassificationCall
                )
            }
        }
    }

    /**
     * Fetches on first use and shows the cached list afterwards. The confirmAction gets the chosen
     * index and entity, or -1 and null on cancel.
     */
    override fun selectCustomerId(confirmAction: (index: Int, selectCustomerEntity: SfaFollowUpDetailEntity.BaseSfaSelectCustomerEntity?) -> Unit) {
        if (mCustomerIDList.size == 0) {
            //没有数据，填充数据并等到结果
            mSelectCustomerIdCall = confirmAction
            val params = HashMap<String, Any?>()
            // The customer requests send the stored user ID under the key UserID, while the
            // follow-up lookups below send it under id.
            params["UserID"] = SpConstant.userId
            mPresenter.postData(params, "fororderuser", CODE_ORDER_SELECT_CUSTOMER_ID)
            return
        }
        // With a cached list, the dialog uses this call's confirmAction directly.
        showDialog(
            context.getString(R.string.customer_id),
            mCustomerIDList,
            confirmAction
        )
    }

    /**
     * Works like selectCustomerId, with its own cache and code, and it stores its callback in the
     * same shared field.
     */
    override fun selectCustomerName(confirmAction: (index: Int, selectCustomerEntity: SfaFollowUpDetailEntity.BaseSfaSelectCustomerEntity?) -> Unit) {
        if (mCustomerNameList.size == 0) {
            //没有数据，填充数据并等到结果
            mSelectCustomerIdCall = confirmAction
            val params = HashMap<String, Any?>()
            params["UserID"] = SpConstant.userId
            mPresenter.postData(params, "fororderuser", CODE_ORDER_SELECT_CUSTOMER_NAME)
            return
        }
        // This call's confirmAction is used here, as it is for the ID picker.
        showDialog(
            context.getString(R.string.name),
            mCustomerNameList,
            confirmAction
        )
    }

    /**
     * Looks customers up by contact number, following the same fetch-then-cache steps as the other
     * two customer pickers.
     */
    override fun selectCustomerByNum(confirmAction: (index: Int, selectCustomerEntity: SfaFollowUpDetailEntity.BaseSfaSelectCustomerEntity?) -> Unit) {
        if (mCustomerNumList.size == 0) {
            //没有数据，填充数据并等到结果
            mSelectCustomerIdCall = confirmAction
            val params = HashMap<String, Any?>()
            params["UserID"] = SpConstant.userId
            mPresenter.postData(params, "fororderuser", CODE_ORDER_SELECT_CUSTOMER_NUM)
            return
        }
        showDialog(
            context.getString(R.string.contact_way),
            mCustomerNumList,
            confirmAction
        )
    }

    /**
     * Posts to the communicationtype endpoint, and onSuccess answers through
     * mFollowUpTypeListCall.
     */
    override fun selectFollowUpType(confirmAction: (index: Int, selectCustomerEntity: SfaFollowUpTypeEntity?) -> Unit) {
        if (mFollowUpTypeList.size == 0) {
            //没有数据，填充数据并等到结果
            mFollowUpTypeListCall = confirmAction
            val params = HashMap<String, Any?>()
            params["id"] = SpConstant.userId
            mPresenter.postData(params, "communicationtype", "communicationtype")
            return
        }
        showDialog(
            context.getString(R.string.follow_up_style),
            mFollowUpTypeList,
            confirmAction
        )
    }

    /**
     * Same steps as selectFollowUpType, for follow-up statuses, with its result delivered through
     * mFollowUpStatusCall.
     */
    override fun selectFollowUpStat(confirmAction: (index: Int, selectCustomerEntity: SfaFollowUpStatusEntity?) -> Unit) {
        if (mFollowUpStatusList.size == 0) {
            //没有数据，填充数据并等到结果
            mFollowUpStatusCall = confirmAction
            val params = HashMap<String, Any?>()
            params["id"] = SpConstant.userId
            mPresenter.postData(params, "communicationstatus", "communicationstatus")
            return
        }
        showDialog(
            context.getString(R.string.follow_up_state),
            mFollowUpStatusList,
            confirmAction
        )
    }

    /**
     * Both the first fetched display and later cached displays use the search dialog, so the
     * result shape matches the other pickers, including -1 and null on cancel.
     */
    override fun selectFollowUpProductClassification(confirmAction: (index: Int, selectCustomerEntity: SfaFollowUpProductClassificationEntity?) -> Unit) {
        if (mFollowUpProductClassificationList.size == 0) {
            //没有数据，填充数据并等到结果
            mFollowUpProductClassificationCall = confirmAction
            val params = HashMap<String, Any?>()
            params["id"] = SpConstant.userId
            mPresenter.postData(params, "goodsclasslist", "goodsclasslist")
            return
        }

        showDialogSearch(
            context.getString(R.string.product_classification),
            mFollowUpProductClassificationList,
            confirmAction
        )
    }


    /**
     * Opens a date wheel that starts at createDate and uses timeCode as its title argument. The
     * context comes from the parameter, which shadows the controller's own context.
     */
    override fun selectPastTime(
        context: Context,
        timeCode: String,
        createDate: String,
        confirmAction: (dateStr: String) -> Unit
    ) {
        BottomDialogUtil.showBottomDateWheelDialog(context, createDate, timeCode, {

            // The chosen date string is the lambda receiver. Picking a value equal to createDate,
            // for example confirming the wheel without moving it, calls nothing at all.
            if (createDate != this)
                confirmAction.invoke(this)
        }, {
            // Cancelling always reports an empty string, so callers get a call on cancel but not
            // on an unchanged confirm.
            confirmAction.invoke("")
        })
    }

    /**
     * Like selectPastTime, but it also passes a title, a format string and the
     * BOTTOM_DATE_WHEEL_TYPE_2 style to the wheel utility.
     */
    override fun selectTime(
        context: Context,
        title: String,
        createDate: String,
        formatString: String,
        confirmAction: (dateStr: String) -> Unit
    ) {

        BottomDialogUtil.showBottomDateWheelDialog(
            context,
            createDate,
            title,
            formatString,
            BottomDialogUtil.BOTTOM_DATE_WHEEL_TYPE_2,
            {
                // Same rule as selectPastTime: a result equal to createDate is dropped.
                if (createDate != this)
                    confirmAction.invoke(this)
            },
            {
                // Cancel is again reported as an empty string.
                confirmAction.invoke("")
            }
        )
    }

    /**
     * Generic over BaseSelectedBean so one helper serves every entity list. A null call makes both
     * confirm and cancel do nothing.
     */
    private fun <T : BaseSelectedBean> showDialog(
        title: String,
        list: ArrayList<T>,
        call: ((index: Int, selectCustomerEntity: T?) -> Unit)?
    ) {
        BottomDialogUtil.showBottomWheelDialog(
            context, title, list, { selectedIndex, baseSelectedBean ->
                call?.invoke(selectedIndex, baseSelectedBean)
            }) {
            // Cancel maps to index -1 with a null entity, which callers can use to tell a
            // dismissal from a real choice.
            call?.invoke(-1, null)
        }
    }

    /**
     * Same contract as showDialog, including -1 and null on cancel, but it uses the utility's
     * searchable wheel dialog.
     */
    private fun <T : BaseSelectedBean> showDialogSearch(
        title: String,
        list: ArrayList<T>,
        call: ((index: Int, selectCustomerEntity: T?) -> Unit)?
    ) {
        BottomDialogUtil.showBottomWheelSearchDialog(
            context, title, list, { selectedIndex, baseSelectedBean ->
                call?.invoke(selectedIndex, baseSelectedBean)
            }) {
            call?.invoke(-1, null)
        }
    }
}
