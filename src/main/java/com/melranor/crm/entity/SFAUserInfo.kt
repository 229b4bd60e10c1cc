package com.melranor.crm.entity

/**销售界面--用户信息*/
data class SFAUserInfo (
    var comnum: Int = 0,
    var img: String = "",
    var name: String ="",
    var ordernum: Int = 0,
    var usernum: Int = 0
)
