/*
 * Shows a whole number in a centre text view, with two surrounding text views, tv1 and tv2, that
 * share one size and one colour. Each styled attribute is applied only when present; otherwise the
 * values from the inflated layout stay. setContent writes the number as its decimal string, for
 * example 12 becomes "12".
 */
package com.melranor.crm.weights

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melranor.crm.R
import com.melranor.crm.databinding.LayoutPieceViewBinding
import com.melranor.crm.utils.sp2px

class PieceView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, def: Int = 0
) : FrameLayout(context, attr, def) {
    /**
     * Inflated eagerly in an initializer, so the binding exists before the init block applies
     * attributes.
     */
    private val binding = LayoutPieceViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val defaultColor = Color.parseColor("#2A2A2A")

    private var centerTextSize = 0f // 中心文字大小
    private var centerColor = defaultColor

    private var outTextSize = 0f
    private var unitColor = defaultColor

    init {
        val typeArray = context.obtainStyledAttributes(attr, R.styleable.PieceView)
        if (typeArray.hasValue(1)) {
            // Dimensions are read in pixels and applied with COMPLEX_UNIT_PX, so they are not
            // scaled a second time.
            centerTextSize = typeArray.getDimension(1, sp2px(context, 16f).toFloat())
            setCenterTextSize(centerTextSize)
        }
        if (typeArray.hasValue(0)) {
            // The fallback here is unitColor, which still holds defaultColor because index 2 is
            // read later.
            centerColor = typeArray.getColor(0, unitColor)
            setCenterColor(centerColor)
        }

        if (typeArray.hasValue(3)) {
            outTextSize = typeArray.getDimension(3, sp2px(context, 12f).toFloat())
            setOutTextSize(outTextSize)
        }

        if (typeArray.hasValue(2)) {
            unitColor = typeArray.getColor(2, unitColor)
            setUnitColor(unitColor)
        }
        typeArray.recycle()
    }

    private fun setCenterTextSize(size: Float) {
        binding.tvProductNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    private fun setCenterColor(color: Int) {
        binding.tvProductNum.setTextColor(color)
    }

    private fun setOutTextSize(size: Float) {
        // Both side text views always receive the same size, and the unit colour in setUnitColor,
        // in the same way.
        binding.tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        binding.tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    private fun setUnitColor(color: Int) {
        binding.tv1.setTextColor(color)
        binding.tv2.setTextColor(color)
    }

    fun setContent(pieceNum: Int) {
        binding.tvProductNum.text = pieceNum.toString()
    }
}
