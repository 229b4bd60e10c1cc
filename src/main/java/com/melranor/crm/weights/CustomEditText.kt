/*
 * An edit text that shows a Done action on the keyboard; pressing it hides the soft keyboard and
 * clears this field's focus.
 */
package com.melranor.crm.weights

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import com.melranor.crm.utils.KeyboardUtils

class CustomEditText @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : AppCompatEditText(context, attr, defStyle) {

    init {
        // This runs after the superclass constructor has read the XML attributes, so it replaces
        // any imeOptions set in layout XML.
        imeOptions = EditorInfo.IME_ACTION_DONE
        setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInputForView(context, this)
                clearFocus()
            }
            // Returning false marks the action as not consumed, so the default editor-action
            // handling still runs.
            return@setOnEditorActionListener false
        }
    }

}
