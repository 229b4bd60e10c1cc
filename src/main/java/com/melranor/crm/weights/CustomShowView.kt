/*
 * Read-only row that shows a title and a content text, inflated from LayoutCustomShowViewBinding.
 * Each style property has a setter that pushes its value straight into the bound text views, so
 * the init block applies styled attributes simply by assigning them. The content view is disabled.
 * For the phone or number input types, an AutoSeparateTextWatcher adds space separators to the
 * displayed content.
 */
package com.melranor.crm.weights

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.melranor.crm.R
import com.melranor.crm.databinding.LayoutCustomShowViewBinding
import com.melranor.crm.utils.invisible
import com.melranor.crm.utils.sp2px
import com.melranor.crm.utils.visible

class CustomShowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Property initializers write the backing field directly without calling the custom setter.
     * Because of this, the lazy binding is not touched until the init block assigns these
     * properties.
     */
    private var titleSize = sp2px(context, 14f).toInt()
        set(value) {
            field = value
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, field.toFloat())
        }
    private var titleColor = context.getColor(R.color.c858788)
        set(value) {
            field = value
            binding.tvTitle.setTextColor(field)
        }
    /**
     * The JVM setter is renamed so it does not clash with the explicit setContent(String) below,
     * which would otherwise compile to the same signature.
     */
    @set:JvmName("updateContent")
    var content: String = ""
        set(value) {
            field = value
            binding.tvContent.setText(field)
        }

    fun setContent(text: String) { content = text }

    private var contentSize = sp2px(context, 14f).toInt()
        set(value) {
            field = value
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, field.toFloat())
        }
    private var contentColor = context.getColor(R.color.black)
        set(value) {
            field = value
            binding.tvContent.setTextColor(field)
        }

    private var title = ""
        set(value) {
            field = value
            binding.tvTitle.text = field
        }

    private var showBottomLine = false
        set(value) {
            field = value
            if (value) binding.tvLine.visible() else binding.tvLine.invisible()
        }

    private var textWatcher: AutoSeparateTextWatcher? = null

    private var mInputType = EditorInfo.TYPE_CLASS_TEXT

    /**
     * The layout is inflated and attached to this view on first access, which is the title
     * assignment in init.
     */
    private val binding by lazy { LayoutCustomShowViewBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomShowView)
        title = typeArray.getString(R.styleable.CustomShowView_csv_title) ?: ""
        // Attributes are read by their position in the styleable array. Dimensions come back in
        // pixels and are applied with COMPLEX_UNIT_PX, so the 14sp fallback is converted only
        // once.
        showBottomLine = typeArray.getBoolean(3, false)
        titleSize =
            typeArray.getDimension(6, sp2px(context, 14f).toFloat())
                .toInt()
        titleColor = typeArray.getColor(
            5,
            context.getColor(R.color.c858788)
        )
        contentSize =
            typeArray.getDimension(2, sp2px(context, 14f).toFloat())
                .toInt()
        contentColor = typeArray.getColor(1, context.getColor(R.color.black))

        // Index 0 selects the input type, defaulting to plain text, which gets no watcher.
        typeArray.getInt(0, EditorInfo.TYPE_CLASS_TEXT)
            .also {
                mInputType = it
            }
        binding.tvContent.isEnabled = false
        if (mInputType == EditorInfo.TYPE_CLASS_PHONE) {
            textWatcher = AutoSeparateTextWatcher(binding.tvContent)
            textWatcher?.let {
                it.separator = ' '
                binding.tvContent.addTextChangedListener(it)
            }
        } else if (mInputType == EditorInfo.TYPE_CLASS_NUMBER) {
            textWatcher = AutoSeparateTextWatcher(binding.tvContent)
            textWatcher?.let {
                it.separator = ' '
                // Number content is grouped as five runs of four characters. Phone content keeps
                // the watcher's own default rules.
                it.RULES = intArrayOf(4, 4, 4, 4, 4)
                binding.tvContent.addTextChangedListener(it)
            }
        }
        typeArray.recycle()
    }
}
