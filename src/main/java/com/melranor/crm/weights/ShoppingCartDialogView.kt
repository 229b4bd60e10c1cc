/*
 * A cart panel that lists the picked products, shows the total saved through changed prices, and
 * reports edits to its host through two callbacks. setShopData loads a fresh list, sizes the list
 * view and clears the modified flag. Quantity edits from the adapter set that flag, drop
 * zero-quantity rows, recompute the saving and call modifyAction. The close and clear buttons call
 * refreshAction, the close button only if something changed, and then hide the panel. The
 * callbacks do nothing until setShopCartCallback has been called.
 */
package com.melranor.crm.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalravex.common.utils.SizeUtil
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.melranor.crm.databinding.LayoutShopCartDialogBinding
import com.melranor.crm.ui.product.ProductEntity
import com.melranor.crm.ui.product.ShopCartAdapter
import com.melranor.crm.utils.gone

class ShoppingCartDialogView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, def: Int = 0
) : FrameLayout(context, attrs, def) {

    /**
     * The getter is renamed and isModifyShopCart() is declared by hand because the default getter
     * would have the same JVM signature as that function.
     */
    @get:JvmName("modifyShopCart")
    var isModifyShopCart = false

    fun isModifyShopCart() = isModifyShopCart

    private val binding = LayoutShopCartDialogBinding.inflate(LayoutInflater.from(context), this, true)

    private var list = mutableListOf<ProductEntity>()
    /**
     * The adapter holds this same list instance, so setShopData changes the list in place rather
     * than replacing it.
     */
    private val adapter by lazy { ShopCartAdapter(list) }

    private var modifyAction: (() -> Unit)? = null
    private var refreshAction: (() -> Unit)? = null


    init {
        binding.tvTop.setOnClickListener {
            if (isModifyShopCart) refreshAction?.invoke()
            gone()
        }
        // Clearing zeroes every quantity but keeps the rows; the host's refresh callback reads the
        // zeroed items.
        binding.tvClear.setOnClickListener {
            isModifyShopCart = true
            list.forEach { it.pickNum = 0 }
            refreshAction?.invoke()
            gone()
        }
        binding.rvPro.adapter = adapter
        adapter.updateItemAction = {
            isModifyShopCart = true
            // Drop items whose quantity went to zero
            if (list.any { it.pickNum == 0 }) {
                list.removeIf { it.pickNum == 0 }
                adapter.notifyDataSetChanged()
            }
            updateCheapMoney()
            modifyAction?.invoke()
        }
        binding.rvPro.addItemDecoration(LinearItemDecoration(context, 15))
        updateCheapMoney()
    }

    private fun updateCheapMoney() {
        var re = 0.0
        list.forEach {
            // Only price-changed items count, for example 3 × (10.0 − 8.5) = 4.5.
            re += if (it.isModifyPrice) it.pickNum * (it.sell - it.modifyPrice) else 0.0
        }
        binding.pvPrice.setContent(re)
    }

    fun setShopData(pList: List<ProductEntity>) {
        binding.rvPro.layoutParams = (binding.rvPro.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Estimates height as 70 per row plus 15 per gap. Five rows give 350 + 60 = 410, which
            // exceeds 388, so the list is capped at 388dp. Four rows give 325, so it wraps its
            // content.
            height = if ((pList.size * 70) + ((pList.size - 1) * 15) > 388) {
                SizeUtil.dp2px(context, 388f)
            } else {
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
        }
        isModifyShopCart = false
        list.clear()
        list.addAll(pList)
        adapter.notifyDataSetChanged()
        updateCheapMoney()
    }

    fun setShopCartCallback(modifyAction: (() -> Unit), refreshAction: (() -> Unit)) {
        this.modifyAction = modifyAction
        this.refreshAction = refreshAction
    }
}
