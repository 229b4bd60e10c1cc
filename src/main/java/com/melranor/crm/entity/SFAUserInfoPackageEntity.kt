package com.melranor.crm.entity

/**用户数据*/
data class SFAUserInfoPackageEntity (
        var userinfo: SFAUserInfo
)
