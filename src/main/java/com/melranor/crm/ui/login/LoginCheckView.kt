/*
 * Two-tab switch for the login screen, inflated through a view binding into this LinearLayout.
 * Setting checkIndex restyles both tabs and then calls onItemCheckListener with the new index.
 * Tapping a tab sets checkIndex only when the index changes, while assigning it in code always
 * notifies, even with the same value.
 */
package com.melranor.crm.ui.login

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.melranor.crm.R
import com.melranor.crm.databinding.LayoutLoginCheckBinding
import com.melranor.crm.utils.gone
import com.melranor.crm.utils.visible

class LoginCheckView @JvmOverloads constructor(context: Context,
                                               attr: AttributeSet?=null,
                                               defStyleAttr:Int=-1)
    :LinearLayout(context,attr,defStyleAttr){

    /**
     * The initial 0 is stored without running the setter, so the tabs keep their layout styling
     * until checkIndex is first assigned.
     */
    var checkIndex: Int = 0
        set(value) {
            field = value
            // 0 = healthy tab, 1 = sale tab
            changeCheck()
            this.onItemCheckListener?.invoke(checkIndex)
        }

    var onItemCheckListener: ((index: Int) -> Unit)? = null

    private val binding = LayoutLoginCheckBinding.inflate(LayoutInflater.from(context),this,true)

    private val checkColor = ContextCompat.getColor(context,R.color.c121212)

    private val uncheckColor = ContextCompat.getColor(context,R.color.c999999)

    init {
        binding.tvHealthy.setOnClickListener {
            if(checkIndex == 0)return@setOnClickListener
            checkIndex = 0
        }
        binding.tvSale.setOnClickListener {
            if(checkIndex == 1)return@setOnClickListener
            checkIndex = 1
        }
    }

    private fun changeCheck() {
        // Any index other than 0 selects the sale tab; the selected tab shows its background with
        // dark 20sp text, the other hides its background and drops to grey 16sp.
        if (checkIndex == 0) {
            binding.tvHealthBg.visible()
            binding.tvHealthy.setTextColor(checkColor)
            binding.tvHealthy.setTextSize(COMPLEX_UNIT_SP,20f)
            binding.tvSaleBg.gone()
            binding.tvSale.setTextColor(uncheckColor)
            binding.tvSale.setTextSize(COMPLEX_UNIT_SP,16f)
        } else {
            binding.tvSaleBg.visible()
            binding.tvSale.setTextColor(checkColor)
            binding.tvSale.setTextSize(COMPLEX_UNIT_SP,20f)
            binding.tvHealthBg.gone()
            binding.tvHealthy.setTextColor(uncheckColor)
            binding.tvHealthy.setTextSize(COMPLEX_UNIT_SP,16f)
        }
    }
}
