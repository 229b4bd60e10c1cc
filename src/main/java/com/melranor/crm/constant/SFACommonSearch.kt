/*
 * Extension functions let a fragment or activity send an SFA lookup request in one call. Each one
 * builds a new map holding only "id", set from SpConstant.getUserId(). It passes that map to the
 * host's mPresenter.postData, along with an endpoint name from SFAUrlAppend, the caller's
 * requestCode and the showLoading flag, which defaults to true. The requestCode goes through
 * unchanged, so the caller uses it to tell responses apart.
 */
package com.melranor.crm.constant

import com.jalravex.common.base.activity.BaseVBActivity
import com.jalravex.common.base.fragment.BaseVBFragment

fun BaseVBFragment<*>.searchSFACustomerLevel(requestCode: String, showLoading: Boolean = true) {
    val map = HashMap<String, Any>()
    //todo 你自身的ID
    map["id"] = SpConstant.getUserId()
    mPresenter.postData(map, SFAUrlAppend.customerlevel, requestCode, showLoading)
}

fun BaseVBFragment<*>.searchSFAProductType(requestCode: String, showLoading: Boolean = true) {
    val map = HashMap<String, Any>()
    //todo 你自身的ID
    map["id"] = SpConstant.getUserId()
    mPresenter.postData(map, SFAUrlAppend.goodsclasslist, requestCode, showLoading)
}

fun BaseVBFragment<*>.searchSettlementAccount(requestCode: String, showLoading: Boolean = true) {
    val map = HashMap<String, Any>()
    //todo 你自身的ID
    map["id"] = SpConstant.getUserId()
    mPresenter.postData(map, SFAUrlAppend.accountlist, requestCode, showLoading)
}

/**
 * Sends the same request as the fragment version above; nothing shares the body, so the two must
 * be changed together.
 */
fun BaseVBActivity<*>.searchSettlementAccount(requestCode: String, showLoading: Boolean = true) {
    val map = HashMap<String, Any>()
    //todo 你自身的ID
    map["id"] = SpConstant.getUserId()
    mPresenter.postData(map, SFAUrlAppend.accountlist, requestCode, showLoading)
}

fun BaseVBFragment<*>.searchOrderState(requestCode: String, showLoading: Boolean = true) {
    val map = HashMap<String, Any>()
    //todo 你自身的ID
    map["id"] = SpConstant.getUserId()
    mPresenter.postData(map, SFAUrlAppend.orderstatus, requestCode, showLoading)
}

fun BaseVBActivity<*>.searchOrderState(requestCode: String, showLoading: Boolean = true) {
    val map = HashMap<String, Any>()
    //todo 你自身的ID
    map["id"] = SpConstant.getUserId()
    mPresenter.postData(map, SFAUrlAppend.orderstatus, requestCode, showLoading)
}

/**
 * Targets fororderuser; like the other helpers, it sends only the user id and no search text.
 */
fun BaseVBFragment<*>.searchOrderUser(requestCode: String, showLoading: Boolean = true) {
    val map = HashMap<String, Any>()
    //todo 你自身的ID
    map["id"] = SpConstant.getUserId()
    mPresenter.postData(map, SFAUrlAppend.fororderuser, requestCode, showLoading)
}

// Plain-call form, e.g. searchSettlementAccount(this, CODE_ACCOUNT).
@JvmName("searchSettlementAccountOf")
fun searchSettlementAccount(fragment: BaseVBFragment<*>, requestCode: String, showLoading: Boolean = true) =
    fragment.searchSettlementAccount(requestCode, showLoading)
