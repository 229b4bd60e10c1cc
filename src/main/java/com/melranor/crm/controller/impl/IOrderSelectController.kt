/*
 * Declares the picker contract for order screens. Each select method takes a callback that gets a
 * chosen numeric ID and the matching entity, which may be null. The two time pickers pass back a
 * string. onSuccess receives a parsed fastjson response together with its request URL, so one
 * handler can tell which request answered.
 */
package com.melranor.crm.controller.impl

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.melranor.crm.entity.BaseSelectCustomerEntity
import com.melranor.crm.entity.FollowUpPayTypeEntity
import com.melranor.crm.entity.FollowUpPaysStatusEntity
import com.melranor.crm.entity.FollowUpStatusEntity
import com.melranor.crm.entity.FollowUpTypeEntity
import com.melranor.crm.entity.ServiceListEntity

interface IOrderSelectController {
	fun onSuccess(response: JSONObject?, requestUrl: String?)

	fun selectServerByName(confirmAction: (serverID: Int, item: ServiceListEntity?) -> Unit)
	fun selectTermsPayment(confirmAction: (termID: Int, item: FollowUpPayTypeEntity?) -> Unit)
	fun selectCustomerId(confirmAction: (customerID: Int, item: BaseSelectCustomerEntity?) -> Unit)
	fun selectCustomerName(onSelectedCallback: (customerID: Int, item: BaseSelectCustomerEntity?) -> Unit)
	fun selectCustomerByNum(onSelectedCallback: (customerID: Int, item: BaseSelectCustomerEntity?) -> Unit)
	fun selectFollowUpPayStatus(confirmAction: (paystatusID: Int, item: FollowUpPaysStatusEntity?) -> Unit)
	/**
	 * Unlike selectPastTime, the caller supplies the pattern string here.
	 */
	fun selectTime(context: Context, title: String, createDate: String, formatString: String, confirmAction: (String) -> Unit)
	fun selectPastTime(context: Context, title: String, createDate: String, confirmAction: (String) -> Unit)
	fun selectFollowUpType(confirmAction: (typeID: Int, item: FollowUpTypeEntity?) -> Unit)
	fun selectFollowUpStat(confirmAction: (statusID: Int, item: FollowUpStatusEntity?) -> Unit)
}
