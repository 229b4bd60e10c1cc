/*
 * A linear layout that inflates the empty-state layout into itself. It offers setters for the
 * title text and for the margins of the inner container.
 */
package com.melranor.crm.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalravex.common.utils.SizeUtil
import com.melranor.crm.databinding.LayoutCustomEmptyBinding

class CustomEmptyView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, def: Int = 0) : LinearLayout(context, attributeSet, def) {

    /**
     * Passing true attaches the inflated views as children of this layout.
     */
    private val binding:LayoutCustomEmptyBinding = LayoutCustomEmptyBinding.inflate(LayoutInflater.from(context),this,true)

    fun setContent(content:String){
        binding.tvEmptyTitle.text = content
    }

    /**
     * The arguments are in dp and are converted to pixels. The cast requires clContainer's parent
     * to be a ConstraintLayout, otherwise it throws ClassCastException.
     */
    fun setMargin(left :Int= 10,top:Int = 10,right :Int= 10,bottom:Int = 0){
        (binding.clContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.leftMargin = SizeUtil.dp2px(context,left)
            this.rightMargin = SizeUtil.dp2px(context,right)
            this.topMargin = SizeUtil.dp2px(context,top)
            this.bottomMargin = SizeUtil.dp2px(context,bottom)
            // Assigning the params back requests a new layout, so the changed margins take effect.
            binding.clContainer.layoutParams = this
        }
    }

    fun setButton(block:()->Unit){

    }
}
