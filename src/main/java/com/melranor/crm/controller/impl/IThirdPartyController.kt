/*
 * Declares WeChat integration: registering the API with a Context, sharing an order together with
 * its customer, and sharing a web page with its text, image resource and target scene.
 */
package com.melranor.crm.controller.impl

import android.app.Activity
import android.content.Context
import com.melranor.crm.entity.CustomersEntity
import com.melranor.crm.entity.OrdersEntity

interface IThirdPartyController {
	/*注册微信Api*/
	fun initWxApi(context: Context)

	//微信分享订单
	fun shareOrdersWechat(activity: Activity, ordersInfo: OrdersEntity, customersInfo: CustomersEntity)
	//微信分享网页
	fun wxShareUrl(context: Context, title: String, content: String, webUrl: String, imageResId: Int, targetScene: Int)
}
