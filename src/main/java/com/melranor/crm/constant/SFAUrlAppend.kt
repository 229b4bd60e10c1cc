/*
 * Endpoint names for the SFA requests, passed as the second argument of mPresenter.postData by the
 * search helpers. The string value, not the Kotlin name, is what gets sent, so editing a value
 * changes which endpoint is called.
 */
package com.melranor.crm.constant

object SFAUrlAppend {
    const val accountlist = "accountlist"// 根据用户工号查询结算账户接口
    const val customerlevel = "customerlevel" //客户等级下拉列表
    const val goodsclasslist = "goodsclasslist" //所有货号大类列表下拉
    const val communicationtype = "communicationtype" //沟通方式下拉
    const val communicationstatus = "communicationstatus" //沟通状态下拉
    const val userinfo = "userinfo" //员工部门岗位读取
    const val communicationcreateoredit = "communicationcreateoredit" //沟通记录新增/编辑接口
    const val communicationlist = "communicationlist" //沟通记录获取列表接口
    /**
     * The value is sent exactly as spelled here, so the Kotlin name and the string must not be
     * edited together unless the endpoint name changes too.
     */
    const val communicationdtail = "communicationdtail" //沟通记录查询接口
    const val communicationdelete = "communicationdelete" //沟通记录删除接口
    const val fororderuser = "fororderuser" //下单客户下拉搜索查询
    const val customerfororderlist = "customerfororderlist" //下单选择客户列表
    const val goodslist = "goodslist" //客户商品列表/搜索获取接口
    const val customeredit = "customeredit" //更新编辑客户接口
    /**
     * Same value as UrlAppend.customerdetails, so either constant reaches the same endpoint name.
     */
    const val customerdetails = "customerdetails" //客户详情接口
    const val createorders = "createorders" //下单接口
    const val orderslist = "orderslist" //客户订单列表接口
    const val orderstatus = "orderstatus" //订单状态下拉列表接口
    const val orderpaytypelist = "orderpaytypelist" //支付方式列表接口
    const val ordersdetails = "ordersdetails" //订单详情列表接口
    const val customerlist = "customerlist" //搜索客户、获取客户列表接口
}
