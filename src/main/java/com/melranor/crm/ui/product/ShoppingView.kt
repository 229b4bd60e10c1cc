/*
 * Provides a quantity stepper with add and minus buttons around a number field, and reports each
 * change through shopAction. Button presses rewrite the field and report at once. Typed input is
 * reported by a TextWatcher that is attached only while the field has focus and is removed when
 * focus leaves, so setText calls made while unfocused do not report a second time. The minus
 * button group is shown only while the count is above zero.
 */
package com.melranor.crm.ui.product

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.melranor.crm.databinding.LayoutShoppingViewBinding
import com.melranor.crm.utils.KeyboardUtils
import com.melranor.crm.utils.content
import com.melranor.crm.utils.gone
import com.melranor.crm.utils.visibleOrGone

class ShoppingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private val binding = LayoutShoppingViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Blank text counts as 0.
     */
    private fun getProductNumber(): Int = binding.etNumber.text.toString().trim().let {
        if (it.isBlank()) {
            0
        } else {
            it.toInt()
        }
    }

    fun setProductNumber(num: Int) {
        // Focus is cleared first so the watcher is detached and this setText does not fire
        // shopAction.
        binding.etNumber.clearFocus()
        binding.etNumber.setText(num.toString())
        binding.groupMinute.visibleOrGone(num > 0)
    }

    fun clearEtFocus() {
        binding.etNumber.clearFocus()
    }

    fun setEditTextEditable(b: Boolean) {
        binding.etNumber.isEnabled = b
    }

    /**
     * 产品数量发生变化回调
     */
    var shopAction: ((Int) -> Unit)? = null

    init {
        binding.ivAdd.setOnClickListener {
            binding.etNumber.clearFocus()
            showMinuteView(getProductNumber() + 1)
        }

        binding.ivMinute.setOnClickListener {
            binding.etNumber.clearFocus()
            // Clamped at 0 so the count never goes negative.
            showMinuteView(if (getProductNumber() > 0) getProductNumber() - 1 else 0)
        }

        binding.etNumber.imeOptions = EditorInfo.IME_ACTION_DONE

        binding.etNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInputForView(context, this)
                // Dropping focus runs the focus listener, which detaches the watcher and hides the
                // minus group if the field is blank.
                clearFocus()
            }
            // Returning false leaves the default editor action handling in place.
            false
        }

        binding.etNumber.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.etNumber.addTextChangedListener(watcher)
            } else {
                if (binding.etNumber.content().isBlank()) {
                    binding.groupMinute.gone()
                }
                binding.etNumber.removeTextChangedListener(watcher)
            }
        }
    }

    private fun showMinuteView(number: Int) {
        binding.etNumber.setText(number.toString())
        binding.groupMinute.visibleOrGone(number > 0)

        shopAction?.invoke(getProductNumber())
    }

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            val number = s.toString()
            // Keeps the cursor at the end after each edit.
            binding.etNumber.setSelection(number.length)

            shopAction?.invoke(if (number.isBlank()) 0 else number.toInt())
        }

    }
}
