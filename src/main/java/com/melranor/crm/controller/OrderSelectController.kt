/*
 * Lets an order screen pick a customer, service, follow-up type or status, payment term, payment
 * status or date through bottom wheel dialogs. Each select method first stores the caller's
 * callback in a field. If the matching cached list is empty, it posts a request through the
 * presenter and returns; onSuccess later fills that list and opens the dialog with the stored
 * callback. Once a list holds items, later calls open the dialog straight from the cache without a
 * request. Date pickers bypass the cache and report the chosen string directly.
 */
package com.melranor.crm.controller

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.CJSON
import com.melranor.crm.R
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.controller.impl.IOrderSelectController
import com.melranor.crm.entity.BaseSelectCustomerEntity
import com.melranor.crm.entity.BaseSelectedBean
import com.melranor.crm.entity.FollowUpPayTypeEntity
import com.melranor.crm.entity.FollowUpPaysStatusEntity
import com.melranor.crm.entity.FollowUpStatusEntity
import com.melranor.crm.entity.FollowUpTypeEntity
import com.melranor.crm.entity.SelectCustomerByIdEntity
import com.melranor.crm.entity.SelectCustomerByNameEntity
import com.melranor.crm.entity.SelectCustomerByNumEntity
import com.melranor.crm.entity.ServiceListEntity
import com.melranor.crm.utils.BottomDialogUtil

class OrderSelectController(val context: Context, val mPresenter: FastPresenter) : IOrderSelectController {
    /**
     * Shared by selectCustomerId, selectCustomerName and selectCustomerByNum, so whichever of
     * these ran last decides who receives the next customer pick, even if an earlier request's
     * response arrives afterwards.
     */
    private var mSelectCustomerIdCall: ((Int, BaseSelectCustomerEntity?) -> Unit)? = null

    private var mSelectServerByNameCall: ((Int, ServiceListEntity?) -> Unit)? = null

    private var mFollowUpTypeListCall: ((Int, FollowUpTypeEntity?) -> Unit)? = null

    private var mFollowUpStatusCall: ((Int, FollowUpStatusEntity?) -> Unit)? = null

    private var mFollowUpPayTypeCall: ((Int, FollowUpPayTypeEntity?) -> Unit)? = null

    private var mFollowUpPaysStatusCall: ((Int, FollowUpPaysStatusEntity?) -> Unit)? = null

    /**
     * Cached results for the ID, name and contact searches are kept apart although all three come
     * from the same request, so filling one leaves the others empty.
     */
    private val mCustomerIDList: ArrayList<SelectCustomerByIdEntity> by lazy {
        ArrayList<SelectCustomerByIdEntity>()
    }

    private val mCustomerNameList: ArrayList<SelectCustomerByNameEntity> by lazy {
        ArrayList<SelectCustomerByNameEntity>()
    }
    private val mCustomerNumList: ArrayList<SelectCustomerByNumEntity> by lazy {
        ArrayList<SelectCustomerByNumEntity>()
    }
    /**
     * Each lazy list lives as long as this controller and is only cleared and refilled when its
     * response arrives in onSuccess.
     */
    private val mServerNameList: ArrayList<ServiceListEntity> by lazy {
        ArrayList<ServiceListEntity>()
    }
    private val mFollowUpTypeList: ArrayList<FollowUpTypeEntity> by lazy {
        ArrayList<FollowUpTypeEntity>()
    }
    private val mFollowUpStatusList: ArrayList<FollowUpStatusEntity> by lazy {
        ArrayList<FollowUpStatusEntity>()
    }
    private val mFollowUpPayTypeList: ArrayList<FollowUpPayTypeEntity> by lazy {
        ArrayList<FollowUpPayTypeEntity>()
    }
    private val mFollowUpPaysStatusList: ArrayList<FollowUpPaysStatusEntity> by lazy {
        ArrayList<FollowUpPaysStatusEntity>()
    }

    companion object {
        //根据客户全称搜索
        private const val CODE_ORDER_SELECT_CUSTOMER_NAME = "CODE_ORDER_SELECT_CUSTOMER_NAME"

        //根据联系方式搜索
        private const val CODE_ORDER_SELECT_CUSTOMER_NUM = "CODE_ORDER_SELECT_CUSTOMER_NUM"

        //搜索所有客户
        private const val CODE_ORDER_SELECT_CUSTOMER_ID = "CODE_ORDER_SELECT_CUSTOMER_ID"
    }

    /**
     * Routes a presenter response by the code passed to postData. A null or unlisted code matches
     * no branch and is ignored. Every branch replaces its list's contents rather than appending,
     * then shows the dialog with whatever callback is stored at that moment.
     */
    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            CODE_ORDER_SELECT_CUSTOMER_NAME -> {
                // The three customer codes read the same customerlist array but parse it into
                // different entity types, which presumably differ in which field is shown.
                val resultArray = CJSON.getResultArray(json, "customerlist", SelectCustomerByNameEntity::class.java)
                mCustomerNameList.clear()
                mCustomerNameList.addAll(resultArray)
                val title = context.getString(R.string.name)
                // A name lookup gets the searchable dialog, while the contact lookup below gets a
                // plain wheel.
                showDialogSearch(title, mCustomerNameList, mSelectCustomerIdCall)

            }

            CODE_ORDER_SELECT_CUSTOMER_NUM -> {
                val resultArray = CJSON.getResultArray(json, "customerlist", SelectCustomerByNumEntity::class.java)
                mCustomerNumList.clear()
                mCustomerNumList.addAll(resultArray)
                val title = context.getString(R.string.contact_way)
                showDialog(title, mCustomerNumList, mSelectCustomerIdCall)

            }

            "customerservicelist" -> {
                val resultArray = CJSON.getResultArray(json, "servicelist", ServiceListEntity::class.java)
                mServerNameList.clear()
                mServerNameList.addAll(resultArray)
                val title = context.getString(R.string.service_name)
                showDialogSearch(title, mServerNameList, mSelectServerByNameCall)

            }

            CODE_ORDER_SELECT_CUSTOMER_ID -> {
                val resultArray = CJSON.getResultArray(json, "customerlist", SelectCustomerByIdEntity::class.java)
                mCustomerIDList.clear()
                mCustomerIDList.addAll(resultArray)
                val title = context.getString(R.string.customer_id)
                showDialogSearch(title, mCustomerIDList, mSelectCustomerIdCall)

            }

            "orderpaytypelist" -> {
                val resultArray = CJSON.getResultArray(json, "paytypelist", FollowUpPayTypeEntity::class.java)
                mFollowUpPayTypeList.clear()
                mFollowUpPayTypeList.addAll(resultArray)
                val title = context.getString(R.string.terms_payment)
                showDialog(title, mFollowUpPayTypeList, mFollowUpPayTypeCall)

            }

            "communicationstypelist" -> {
                // The code is communicationstypelist (plural) while the array key is
                // communicationtypelist (singular), so the two strings must be kept distinct.
                val resultArray = CJSON.getResultArray(json, "communicationtypelist", FollowUpTypeEntity::class.java)
                mFollowUpTypeList.clear()
                mFollowUpTypeList.addAll(resultArray)
                val title = context.getString(R.string.follow_up_style)
                showDialog(title, mFollowUpTypeList, mFollowUpTypeListCall)

            }

            "communicationstatuslist" -> {
                val resultArray =
                    CJSON.getResultArray(json, "communicationstatuslist", FollowUpStatusEntity::class.java)
                mFollowUpStatusList.clear()
                mFollowUpStatusList.addAll(resultArray)
                val title = context.getString(R.string.follow_up_state)
                showDialog(title, mFollowUpStatusList, mFollowUpStatusCall)

            }

            "orderspaystatuslist" -> {
                val resultArray = CJSON.getResultArray(json, "paystatuslist", FollowUpPaysStatusEntity::class.java)
                mFollowUpPaysStatusList.clear()
                mFollowUpPaysStatusList.addAll(resultArray)
                val title = context.getString(R.string.pay_state)
                showDialog(title, mFollowUpPaysStatusList, mFollowUpPaysStatusCall)

            }

        }
    }

    /**
     * An empty cache is the only trigger for a network fetch. An empty server reply therefore
     * leaves the list empty, and the next call requests again.
     */
    override fun selectCustomerId(confirmAction: (Int, BaseSelectCustomerEntity?) -> Unit) {
        mSelectCustomerIdCall = confirmAction
        if (mCustomerIDList.size == 0) {
            val hashMap = HashMap<String, Any>()
            hashMap["UserID"] = SpConstant.getUserId()
            // The request goes to downloadcustomerlist with the ID code. selectCustomerName and
            // selectCustomerByNum hit the same path but tag it with their own codes, which is how
            // onSuccess tells the three apart.
            mPresenter.postData(hashMap, "downloadcustomerlist", CODE_ORDER_SELECT_CUSTOMER_ID)
            return
        }

        val title = context.getString(R.string.customer_id)
        showDialogSearch(title, mCustomerIDList, mSelectCustomerIdCall)
    }

    override fun selectCustomerName(onSelectedCallback: (Int, BaseSelectCustomerEntity?) -> Unit) {
        // The name search overwrites the same callback field as the ID and contact searches.
        mSelectCustomerIdCall = onSelectedCallback
        if (mCustomerNameList.size == 0) {
            val hashMap = HashMap<String, Any>()
            hashMap["UserID"] = SpConstant.getUserId()
            mPresenter.postData(hashMap, "downloadcustomerlist", CODE_ORDER_SELECT_CUSTOMER_NAME)
            return
        }

        val title = context.getString(R.string.name)
        showDialogSearch(title, mCustomerNameList, mSelectCustomerIdCall)
    }

    override fun selectCustomerByNum(onSelectedCallback: (Int, BaseSelectCustomerEntity?) -> Unit) {
        mSelectCustomerIdCall = onSelectedCallback
        if (mCustomerNumList.size == 0) {
            val hashMap = HashMap<String, Any>()
            hashMap["UserID"] = SpConstant.getUserId()
            mPresenter.postData(hashMap, "downloadcustomerlist", CODE_ORDER_SELECT_CUSTOMER_NUM)
            return
        }

        val title = context.getString(R.string.contact_way)
        // Cached contact results reuse the non-searchable dialog, matching the dialog opened in
        // onSuccess.
        showDialog(title, mCustomerNumList, mSelectCustomerIdCall)
    }

    override fun selectServerByName(confirmAction: (Int, ServiceListEntity?) -> Unit) {
        mSelectServerByNameCall = confirmAction
        if (mServerNameList.size == 0) {
            val hashMap = HashMap<String, Any>()
            hashMap["UserID"] = SpConstant.getUserId()
            // The path doubles as the response code, so renaming it requires changing the matching
            // branch in onSuccess.
            mPresenter.postData(hashMap, "customerservicelist", "customerservicelist")
            return
        }

        val title = context.getString(R.string.service_name)
        showDialogSearch(title, mServerNameList, mSelectServerByNameCall)
    }

    override fun selectFollowUpType(confirmAction: (Int, FollowUpTypeEntity?) -> Unit) {
        mFollowUpTypeListCall = confirmAction
        if (mFollowUpTypeList.size == 0) {
            val hashMap = HashMap<String, Any>()
            hashMap["UserID"] = SpConstant.getUserId()
            mPresenter.postData(hashMap, "communicationstypelist", "communicationstypelist")
            return
        }

        val title = context.getString(R.string.follow_up_style)
        showDialog(title, mFollowUpTypeList, mFollowUpTypeListCall)
    }

    /**
     * Follow-up status and the methods below all follow the same rule: store the callback, fetch
     * only while the list is empty, otherwise show the cached list.
     */
    override fun selectFollowUpStat(confirmAction: (Int, FollowUpStatusEntity?) -> Unit) {
        mFollowUpStatusCall = confirmAction
        if (mFollowUpStatusList.size == 0) {
            val hashMap = HashMap<String, Any>()
            hashMap["UserID"] = SpConstant.getUserId()
            mPresenter.postData(hashMap, "communicationstatuslist", "communicationstatuslist")
            return
        }

        val title = context.getString(R.string.follow_up_state)
        showDialog(title, mFollowUpStatusList, mFollowUpStatusCall)
    }

    override fun selectTermsPayment(confirmAction: (Int, FollowUpPayTypeEntity?) -> Unit) {
        mFollowUpPayTypeCall = confirmAction
        if (mFollowUpPayTypeList.size == 0) {
            val hashMap = HashMap<String, Any>()
            hashMap["UserID"] = SpConstant.getUserId()
            mPresenter.postData(hashMap, "orderpaytypelist", "orderpaytypelist")
            return
        }

        val title = context.getString(R.string.terms_payment)
        showDialog(title, mFollowUpPayTypeList, mFollowUpPayTypeCall)
    }

    override fun selectFollowUpPayStatus(confirmAction: (Int, FollowUpPaysStatusEntity?) -> Unit) {
        mFollowUpPaysStatusCall = confirmAction
        if (mFollowUpPaysStatusList.size == 0) {
            val hashMap = HashMap<String, Any>()
            hashMap["UserID"] = SpConstant.getUserId()
            mPresenter.postData(hashMap, "orderspaystatuslist", "orderspaystatuslist")
            return
        }

        val title = context.getString(R.string.pay_state)
        showDialog(title, mFollowUpPaysStatusList, mFollowUpPaysStatusCall)
    }

    /**
     * The context parameter shadows the controller's field, so the dialog is attached to the
     * caller's context. In the first callback the receiver is the picked date string; it is passed
     * on only when it differs from createDate. Re-picking the same date calls nothing, for example
     * createDate "2020-01-01" picked again. The second callback always reports an empty string.
     */
    override fun selectPastTime(context: Context, title: String, createDate: String, confirmAction: (String) -> Unit) {
        BottomDialogUtil.showBottomDateWheelDialog(context, createDate, title, {
            if (createDate != this) {
                confirmAction(this)
            }
        }, {
            confirmAction("")
        })
    }

    /**
     * Works like selectPastTime but passes a caller-chosen format and BOTTOM_DATE_WHEEL_TYPE_2 to
     * the date wheel, so the returned string follows formatString. An unchanged pick still yields
     * no callback.
     */
    override fun selectTime(context: Context, title: String, createDate: String, formatString: String, confirmAction: (String) -> Unit) {
        BottomDialogUtil.showBottomDateWheelDialog(
            context, createDate, title, formatString,
            BottomDialogUtil.BOTTOM_DATE_WHEEL_TYPE_2, {
                if (createDate != this) {
                    confirmAction(this)

                }
            }, {
                confirmAction("")
            })

    }

    /**
     * Bridges a cached list to a plain wheel dialog. A selection forwards its index and item. The
     * second callback forwards -1 and null, so callers must treat -1 as no selection. A null
     * callback field makes both do nothing.
     */
    private fun <T : BaseSelectedBean> showDialog(
        title: String,
        list: ArrayList<T>,
        selectCall: ((Int, T?) -> Unit)?
    ) {
        BottomDialogUtil.showBottomWheelDialog(context, title, list, { i, item ->
            selectCall?.invoke(i, item)
        }, {
            selectCall?.invoke(-1, null)

        })
    }

    /**
     * Same contract as showDialog, with -1 and null for the second callback, but opens the wheel
     * dialog that supports searching; it is used for the customer ID, name and service lists.
     */
    private fun <T : BaseSelectedBean> showDialogSearch(
        title: String,
        list: ArrayList<T>,
        selectCall: ((Int, T?) -> Unit)?
    ) {
        BottomDialogUtil.showBottomWheelSearchDialog(context, title, list, { i, item ->
            selectCall?.invoke(i, item)
        }, {
            selectCall?.invoke(-1, null)

        })
    }
}
