/*
 * Shows a price as an amount text view and a unit text view, each with its own optional size and
 * colour attributes. These are applied only when present; otherwise the layout's own values stay.
 * setContent formats the amount to two decimal places and sets the unit, which defaults to "¥".
 */
package com.melranor.crm.weights

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melranor.crm.R
import com.melranor.crm.databinding.LayoutPriceViewBinding
import com.melranor.crm.utils.sp2px

class PriceView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, def: Int = 0
) : FrameLayout(context, attr, def) {
    private val binding = LayoutPriceViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val defaultColor = Color.parseColor("#2A2A2A")

    private var priceTextSize = 0f
    private var priceColor = defaultColor

    private var unitTextSize = 0f
    private var unitColor = defaultColor

    init {
        val typeArray = context.obtainStyledAttributes(attr, R.styleable.PriceView)
        if (typeArray.hasValue(1)) {
            // The size is read in pixels with a 14sp fallback and applied as raw pixels.
            priceTextSize = typeArray.getDimension(1, sp2px(context, 14f).toFloat())
            setPriceTextSize(priceTextSize)
        }
        if (typeArray.hasValue(0)) {
            // The fallback here is unitColor, which still holds defaultColor because index 2 is
            // read afterwards.
            priceColor = typeArray.getColor(0, unitColor)
            setPriceColor(priceColor)
        }

        if (typeArray.hasValue(3)) {
            unitTextSize = typeArray.getDimension(3, sp2px(context, 14f).toFloat())
            setUnitTextSize(unitTextSize)
        }

        if (typeArray.hasValue(2)) {
            unitColor = typeArray.getColor(2, unitColor)
            setUnitColor(unitColor)
        }
        typeArray.recycle()
    }

    private fun setPriceTextSize(size: Float) {
        binding.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    private fun setPriceColor(color: Int) {
        binding.tvMoney.setTextColor(color)
    }

    private fun setUnitTextSize(size: Float) {
        binding.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    private fun setUnitColor(color: Int) {
        binding.tvUnit.setTextColor(color)
    }

    fun setContent(price: Double, unit: String = "¥") {
        // Rounds to two decimals using the default locale, so 12.5 shows as "12.50" and 3.456 as
        // "3.46". Some locales use a comma as the decimal separator.
        binding.tvMoney.text = String.format("%.2f", price)
        binding.tvUnit.text = unit
    }
}
