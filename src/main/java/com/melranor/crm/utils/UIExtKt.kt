/*
 * Sets up title bars and result launchers for BaseActivity and BaseFragment hosts, and trims an
 * Editable after a separator. Each initTitleBar sets the title text, the colours resolved from
 * resource ids and the left icon, then installs a left-click listener that runs leftAction or,
 * when it is null, finishes the host activity. Only the activity form configures immersionBar
 * first. The launcher helpers register a StartActivityForResult contract and pass each
 * ActivityResult to the given callback, and the plain-call forms only delegate to the extensions.
 */
@file:JvmName("UIExtKt")

package com.melranor.crm.utils

import android.content.Intent
import android.text.Editable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalravex.common.base.activity.BaseActivity
import com.jalravex.common.base.fragment.BaseFragment
import com.melranor.crm.R

fun BaseActivity.initTitleBar(
    titleBar: TitleBar,
    title: String = "",
    @ColorRes titleColor:Int = R.color.c121212,
    @ColorRes backColor:Int = R.color.white,
    @DrawableRes leftDrawable:Int = R.mipmap.icon_back_black,
    leftAction: (() -> Unit)? = null
){
    // Binds the activity's immersionBar to this title bar with a transparent status bar, before
    // the title bar's own fields are set.
    immersionBar.titleBar(titleBar)
        .statusBarColor(R.color.transparent)
        .keyboardEnable(false)
        .init()
    titleBar.setTitle(title)
    titleBar.setTitleColor(getColor(titleColor))
        .setBackgroundColor(getColor(backColor))
    titleBar.setLeftIcon(leftDrawable)
    titleBar.setOnTitleBarListener(object : OnTitleBarListener {
        override fun onLeftClick(titleBar: TitleBar) {
            // A non-null leftAction replaces the default back behaviour, so the activity is
            // finished only when leftAction is null.
            leftAction?.let {
                it.invoke()
            }?:run { finish() }
        }
    })
}

// Plain-call form, e.g. initTitleBar(this, titleBar, ...).
@JvmName("initTitleBarOf")
fun initTitleBar(
    activity: BaseActivity, titleBar: TitleBar, title: String = "", @ColorRes titleColor: Int = R.color.c121212,
    @ColorRes backColor: Int = R.color.white, @DrawableRes leftDrawable: Int = R.mipmap.icon_back_black,
    leftAction: (() -> Unit)? = null
) = activity.initTitleBar(titleBar, title, titleColor, backColor, leftDrawable, leftAction)

fun BaseFragment.initTitleBar(
    titleBar: TitleBar,
    title: String = "",
    @ColorRes titleColor: Int = R.color.c121212,
    @ColorRes backColor: Int = R.color.white,
    @DrawableRes leftDrawable: Int = R.mipmap.icon_back_black,
    leftAction: (() -> Unit)? = null
) {
    titleBar.setTitle(title)
    // requireContext() resolves the colour resource ids, so this must run while the fragment is
    // attached to a context.
    titleBar.setTitleColor(requireContext().getColor(titleColor))
        .setBackgroundColor(requireContext().getColor(backColor))
    titleBar.setLeftIcon(leftDrawable)
    titleBar.setOnTitleBarListener(object : OnTitleBarListener {
        override fun onLeftClick(titleBar: TitleBar) {
            // With no leftAction, a left click finishes the whole host activity, not just this
            // fragment.
            leftAction?.let {
                it.invoke()
            } ?: run { requireActivity().finish() }
        }
    })
}

/**
 * 保留Editable字符串中分隔符后面最多separatorLastFew个字符
 * 例如：保留 “"." 后面 最多 两个数字
 * @receiver Editable
 * @param separator String  分隔符（不包括）
 * @param separatorLastFew Int  保留分隔符后面的字符长度
 */
fun Editable.keepLastFew(separator:String, separatorLastFew:Int){
    // A zero or negative count leaves the text unchanged.
    if(separatorLastFew<=0){
        return;
    }
    val decimalNumberStr = this.toString();
    val decimalIndex = decimalNumberStr.indexOf(separator)
    // Only the first separator counts. For example, "12.3456" with "." and 2 gives index 2 and 7 -
    // 2 = 5 > 2, so delete(5, 7) leaves "12.34". "12.3" gives 4 - 2 = 2, which is not > 2, so the
    // text is left as it is.
    if(decimalIndex>=0 && decimalNumberStr.length - separatorLastFew > decimalIndex){
        this.delete(decimalIndex + separatorLastFew + 1, decimalNumberStr.length)
    }
}

/**
 * registerForActivityResult has to be called before the fragment is started, so create the
 * launcher during setup and keep it for later launches.
 */
fun BaseFragment.createFragmentResultLauncher(action: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    val startActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        action(it)
    }
    return startActivityResult
}


/**
 * The same registration rule holds here: register before the activity is started, then call launch
 * on the returned launcher.
 */
fun BaseActivity.createActivityResultLauncher(action: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    val startActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        action(it)
    }
    return startActivityResult
}

// Plain-call forms, e.g. createFragmentResultLauncher(this) { ... }.
@JvmName("createFragmentResultLauncherOf")
fun createFragmentResultLauncher(fragment: BaseFragment, action: (ActivityResult) -> Unit) =
    fragment.createFragmentResultLauncher(action)

@JvmName("createActivityResultLauncherOf")
fun createActivityResultLauncher(activity: BaseActivity, action: (ActivityResult) -> Unit) =
    activity.createActivityResultLauncher(action)
