/*
 * Mirrors the order picker contract for the follow-up screens. The customer callbacks are typed to
 * the nested BaseSfaSelectCustomerEntity of SfaFollowUpDetailEntity, and there is an extra product
 * classification picker.
 */
package com.melranor.crm.controller.impl

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.melranor.crm.entity.SfaFollowUpDetailEntity
import com.melranor.crm.entity.SfaFollowUpProductClassificationEntity
import com.melranor.crm.entity.SfaFollowUpStatusEntity
import com.melranor.crm.entity.SfaFollowUpTypeEntity

interface ISfaOrderSelectController {
	fun onSuccess(response: JSONObject?, requestUrl: String?)

	/**
	 * All three customer pickers share one callback shape, so one handler can serve each of them.
	 */
	fun selectCustomerId(confirmAction: (customerID: Int, item: SfaFollowUpDetailEntity.BaseSfaSelectCustomerEntity?) -> Unit)
	fun selectCustomerName(confirmAction: (customerID: Int, item: SfaFollowUpDetailEntity.BaseSfaSelectCustomerEntity?) -> Unit)
	fun selectCustomerByNum(confirmAction: (customerID: Int, item: SfaFollowUpDetailEntity.BaseSfaSelectCustomerEntity?) -> Unit)
	fun selectTime(context: Context, title: String, createDate: String, formatString: String, confirmAction: (String) -> Unit)
	/**
	 * Takes a timeCode where the order contract's version takes a title.
	 */
	fun selectPastTime(context: Context, timeCode: String, createDate: String, confirmAction: (String) -> Unit)
	fun selectFollowUpType(confirmAction: (typeID: Int, item: SfaFollowUpTypeEntity?) -> Unit)
	fun selectFollowUpStat(confirmAction: (statusID: Int, item: SfaFollowUpStatusEntity?) -> Unit)
	fun selectFollowUpProductClassification(confirmAction: (statusID: Int, item: SfaFollowUpProductClassificationEntity?) -> Unit)
}
