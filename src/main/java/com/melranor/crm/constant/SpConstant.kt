/*
 * Keeps the login state, the mode flag, the user record and the search histories as properties
 * delegated to Preference on the base application. Each property has its own key and the default
 * shown.
 */
package com.melranor.crm.constant

import com.jalravex.common.base.app.BaseApp.getBaseApp
import com.jalravex.common.utils.Preference
import com.melranor.crm.entity.SearchHistoryBean
import com.melranor.crm.entity.UserEntity

object SpConstant {

    var isLogin by Preference(getBaseApp(), "login", false)

    var isFirstInstall by Preference(getBaseApp(), "firstInstall", true)

    var isCRM by Preference(getBaseApp(), "isCRM", true)

    /**
     * Reads userEntity through the delegate on every call, so it always follows the latest stored
     * user.
     */
    fun getUserId(): Int {
        return if (isCRM)
            userEntity.userID
        else
            userEntity.id
    }

    val userId: Int @JvmName("userId") get() = getUserId()

    var userEntity by Preference(getBaseApp(), "user", UserEntity())

    var historySearchList by Preference(getBaseApp(), "searchHistory", mutableListOf<SearchHistoryBean>())
    @JvmName("historySearchList") fun getHistorySearchList() = historySearchList
    @JvmName("historySearchList") fun setHistorySearchList(list: MutableList<SearchHistoryBean>) { historySearchList = list }
    var sfaHistorySearchList by Preference(getBaseApp(), "sfaHistorySearchList", mutableListOf<SearchHistoryBean>())

    /**
     * Resets only the login flag and the user; the install flag, isCRM and both search histories
     * keep their values.
     */
    fun clearSp() {
        isLogin = false
        userEntity = UserEntity()
    }

}
