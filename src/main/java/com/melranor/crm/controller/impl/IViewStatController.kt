/*
 * Declares one helper that collapses or expands an array of views, given the clicked TextView and
 * a closed flag.
 */
package com.melranor.crm.controller.impl

import android.content.Context
import android.view.View
import android.widget.TextView

interface IViewStatController {
	//设置view折叠或展开
	fun <T : View> setViewCollapseOrOpen(context: Context, clickView: TextView, mIsClose: Boolean, mCloseView: Array<T>)
}
