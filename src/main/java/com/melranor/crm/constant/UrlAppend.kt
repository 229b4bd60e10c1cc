/*
 * Endpoint names for the non-SFA request set, in the same form as SFAUrlAppend. Each value is the
 * string that gets sent, so editing one changes the endpoint called.
 */
package com.melranor.crm.constant

object UrlAppend {
    /**
     * The only upper-case name here; its value is lower case like the rest.
     */
    const val REGISTER = "register" //注册
    const val citylist = "citylist"
    const val customermainpage = "customermainpage" //客户信息主页
    /**
     * Same value as SFAUrlAppend.customerdetails.
     */
    const val customerdetails = "customerdetails" //客户信息
    const val customerservicelist = "customerservicelist" //客户服务信息
    const val customerfororders = "customerfororders" //下单客户列表
    const val customercreate = "customercreate" //客户信息创建
    /**
     * Differs from SFAUrlAppend.customerlevel, so the two objects are not interchangeable for the
     * level list.
     */
    const val customerlevellist = "customerlevellist" //客户等级列表
    const val customerupdate = "customerupdate" //客户修改
    const val deletecustomers = "deletecustomers" //删除客户
    const val customerrelationslist = "customerrelationslist" //采购关系
    const val serviceforcommunication = "serviceforcommunication" //服务沟通记录
    const val mediaoriginatelist = "mediaoriginatelist" //媒体渠道列表
    const val communicationsmainpage = "communicationsmainpage" //沟通主页
    /**
     * Differs from SFAUrlAppend.communicationtype; use the object that matches the endpoint set
     * being called.
     */
    const val communicationstypelist = "communicationstypelist" //方式列表
    const val communicationstatuslist = "communicationstatuslist" //阶段列表
    const val communicationforservice = "communicationforservice" //联系记录列表
    const val communicationsdetails = "communicationsdetails" //联系记录详情
    const val deletecommunications = "deletecommunications" //删除联系记录
    const val communicationscreate = "communicationscreate" //新建联系记录
    const val communicationsupdate = "communicationsupdate" //编辑联系记录
    const val mydatabase = "mydatabase" //我的资料
    const val myavataredit = "myavataredit" //编辑头像
    const val ordermainpage = "ordermainpage" //订单主页
    const val orderspaystatuslist = "orderspaystatuslist" //状态列表
    /**
     * Same value as SFAUrlAppend.orderpaytypelist.
     */
    const val orderpaytypelist = "orderpaytypelist"//方式列表
    const val downloadcustomerlist = "downloadcustomerlist"//下载客户列表
}
