/*
 * Phone-number input that attaches an AutoSeparateTextWatcher using a space separator and hides
 * the soft keyboard on the Done action. It reads two styled attributes: index 0 switches between
 * an editable and a non-editable mode, and index 1 gives a drawable placed on the right. Assigning
 * inputAction passes the callback on to the watcher.
 */
package com.melranor.crm.weights

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import com.melranor.crm.R
import com.melranor.crm.utils.KeyboardUtils
import com.melranor.crm.utils.setDrawableRight

class CustomPhoneEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatEditText(context, attrs, defStyle) {
    var editable = true // 是否可编辑
    var rightDrawable: Drawable? = null // 右侧drawable
    /**
     * A non-null value is forwarded to the watcher. Assigning null leaves the watcher with
     * whatever action it already had.
     */
    var inputAction: ((String) -> Unit)? = null
        set(value) {
            field = value
            value?.let { textWatcher.setInputAction(it) }
        }
    private val textWatcher = AutoSeparateTextWatcher(this)

    init {
        imeOptions = EditorInfo.IME_ACTION_DONE
        background = null
        // Returning false lets the default editor-action handling run after the keyboard is hidden
        // and focus cleared.
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInputForView(context, this)
                clearFocus()
            }
            false
        }
        inputType = EditorInfo.TYPE_CLASS_PHONE
        textWatcher.separator = ' '
        addTextChangedListener(textWatcher)

        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomPhoneEditText)
        // This is applied only when the attribute is present. Non-editable mode keeps the view
        // enabled but removes the cursor and focusability, so it cannot be typed into.
        if (typeArray.hasValue(0)) {
            editable = typeArray.getBoolean(0, editable)
            if (editable) {
                isEnabled = true
                isCursorVisible = true
                isClickable = false
                isFocusable = true
                isFocusableInTouchMode = true
            } else {
                isEnabled = true
                isCursorVisible = false
                isFocusable = false
                isFocusableInTouchMode = false
            }
        }
        if (typeArray.hasValue(1)) {
            rightDrawable = typeArray.getDrawable(1)
            // The drawable goes on the right with a value of 8 passed to setDrawableRight.
            rightDrawable?.let { setDrawableRight(it, 8) }
        }
        inputAction?.run { textWatcher.setInputAction(this) }
        typeArray.recycle()
    }
}
