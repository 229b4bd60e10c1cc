/*
 * Extension functions that let MVP activities and fragments ask the server for lookup data with
 * one call. Each builds a map holding the current user's ID and passes it to mPresenter.postData
 * with an endpoint name, the caller's requestCode and the loading flag. The request code is what
 * the caller uses to tell the replies apart when they arrive. Activity and fragment versions are
 * written out separately because the two base classes are unrelated receivers. Two plain top-level
 * wrappers at the end forward to the fragment extensions.
 */
package com.melranor.crm.constant

import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.fragment.BaseMvpFragment

/**
 * Each activity overload and its fragment twin differ only in receiver type, so both compile to
 * distinct static methods.
 */
fun BaseMvpActivity<FastPresenter, FastModel>.searchCustomerLevel(
    requestCode: String,
    showLoading: Boolean = true
) {
    mPresenter.postData(
        HashMap<String, Any>().apply {
            // userID is read from SpConstant.userEntity at call time, so the request carries
            // whichever user is stored there when it is sent.
            put("UserID", SpConstant.userEntity.userID)
        }, "customerlevellist", requestCode, showLoading
    )
}

fun BaseMvpFragment<FastPresenter, FastModel>.searchCustomerLevel(
    requestCode: String,
    showLoading: Boolean = true
) {
    mPresenter.postData(
        HashMap<String, Any>().apply {
            put("UserID", SpConstant.userEntity.userID)
        }, "customerlevellist", requestCode, showLoading
    )
}

fun BaseMvpActivity<FastPresenter, FastModel>.searchCustomerSource(
    requestCode: String,
    showLoading: Boolean = true
) {
    mPresenter.postData(
        HashMap<String, Any>().apply {
            put("UserID", SpConstant.userEntity.userID)
        }, "mediaoriginatelist", requestCode, showLoading
    )
}

fun BaseMvpFragment<FastPresenter, FastModel>.searchCustomerSource(
    requestCode: String,
    showLoading: Boolean = true
) {
    mPresenter.postData(
        HashMap<String, Any>().apply {
            put("UserID", SpConstant.userEntity.userID)
        }, "mediaoriginatelist", requestCode, showLoading
    )
}

fun BaseMvpActivity<FastPresenter, FastModel>.searchCityList(
    requestCode: String,
    showLoading: Boolean = true
) {
    mPresenter.postData(
        HashMap<String, Any>().apply {
            put("UserID", SpConstant.userEntity.userID)
        }, "citylist", requestCode, showLoading
    )
}

fun BaseMvpFragment<FastPresenter, FastModel>.searchCityList(
    requestCode: String,
    showLoading: Boolean = true
) {
    mPresenter.postData(
        HashMap<String, Any>().apply {
            put("UserID", SpConstant.userEntity.userID)
        }, "citylist", requestCode, showLoading
    )
}

fun BaseMvpActivity<FastPresenter, FastModel>.searchRelationList(
    requestCode: String,
    showLoading: Boolean = true
) {
    mPresenter.postData(
        HashMap<String, Any>().apply {
            put("UserID", SpConstant.userEntity.userID)
        }, "customerrelationslist", requestCode, showLoading
    )
}

fun BaseMvpFragment<FastPresenter, FastModel>.searchRelationList(
    requestCode: String,
    showLoading: Boolean = true
) {
    mPresenter.postData(
        HashMap<String, Any>().apply {
            put("UserID", SpConstant.userEntity.userID)
        }, "customerrelationslist", requestCode, showLoading
    )
}

/**
 * Only a fragment form is defined for customerservicelist, mydatabase and myavataredit.
 */
fun BaseMvpFragment<FastPresenter, FastModel>.searchServiceList(
    requestCode: String,
    showLoading: Boolean = true
) {
    mPresenter.postData(
        HashMap<String, Any>().apply {
            put("UserID", SpConstant.userEntity.userID)
        }, "customerservicelist", requestCode, showLoading
    )
}

fun BaseMvpFragment<FastPresenter, FastModel>.searchUserInfo(
    requestCode: String,
    showLoading: Boolean = true
) {
    mPresenter.postData(
        HashMap<String, Any>().apply {
            put("UserID", SpConstant.userEntity.userID)
        }, "mydatabase", requestCode, showLoading
    )
}

/**
 * The only request here that sends a second parameter, PhotoPath, alongside UserID.
 */
fun BaseMvpFragment<FastPresenter, FastModel>.updateAvatar(
    requestCode: String,
    photoPath: String,
    showLoading: Boolean = true
) {
    mPresenter.postData(
        HashMap<String, Any>().apply {
            put("UserID", SpConstant.userEntity.userID)
            put("PhotoPath", photoPath)
        }, "myavataredit", requestCode, showLoading
    )
}

// Plain-call forms, e.g. searchCityList(this, CODE_CITY).
@JvmName("searchCityListOf")
fun searchCityList(fragment: BaseMvpFragment<FastPresenter, FastModel>, requestCode: String, showLoading: Boolean = true) =
    fragment.searchCityList(requestCode, showLoading)

/**
 * The plain function compiles to the same JVM signature as the searchRelationList extension with a
 * fragment receiver. The distinct JVM name avoids that declaration clash.
 */
@JvmName("searchRelationListOf")
fun searchRelationList(fragment: BaseMvpFragment<FastPresenter, FastModel>, requestCode: String, showLoading: Boolean = true) =
    fragment.searchRelationList(requestCode, showLoading)
