/*
 * Binds each ProductEntity to a product card showing its image, name, sell price and stock, plus
 * two inputs: a picked quantity and an agent price that overrides the sell price. Both inputs
 * write into the backing list at the holder's current position and then call refreshCartAction so
 * the host can update the cart. The price watcher is attached only while its field has focus.
 * clearFocus walks every index to drop focus from the inputs of rows that are bound.
 */
package com.melranor.crm.ui.product

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.widgets.round.RoundImageView
import com.melranor.crm.R
import com.melranor.crm.utils.KeyboardUtils
import com.melranor.crm.utils.convertDouble
import com.melranor.crm.weights.DecimalDigitsInputFilter
import com.melranor.crm.weights.PriceView

class ChooseProductAdapter(val list: MutableList<ProductEntity>) :
    BaseQuickAdapter<ProductEntity, BaseViewHolder>(R.layout.item_series_product, list) {
    /**
     * 修正代理表单价后，刷新界面
     */
    var refreshCartAction: (() -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ProductEntity) {
        //产品图片
        val iv = holder.getView<RoundImageView>(R.id.iv_pro)
        // Rows without images pass an empty URL, and the default attachment image is given as the
        // placeholder.
        val imgUrl = if (item.imgs.isNotEmpty()) item.imgs[0] else ""
        GlideUtils.loadImage(
            iv.context,
            imgUrl,
            iv,
            R.mipmap.img_default_attachment_rectangle,
        )
        //产品名称
        holder.setText(R.id.tv_pro_name, item.name)
        val priceView = holder.getView<PriceView>(R.id.pv_price)
        //产品正常售价
        priceView.setContent(item.sell)
        //产品库存
        holder.setText(R.id.tv_balance, String.format(context.getString(R.string.inventory_symbol), item.nums))
        //修改代理表单价
        showModifyPrice(holder, holder, item)
        // Shows and edits the quantity picked for this row.
        showShoppingCartNumber(holder, item, holder)
    }

    //用户选择的产品数量
    private fun showShoppingCartNumber(rtvNumber: BaseViewHolder, item: ProductEntity, holder: BaseViewHolder) {
        val shoppingView = rtvNumber.getView<ShoppingView>(R.id.sv_number)
        shoppingView.setProductNumber(item.pickNum)
        // The position is read when the callback fires, not at bind time, because a recycled
        // holder may now show a different row.
        shoppingView.shopAction = { num ->
            val adapterPosition = holder.absoluteAdapterPosition
            list[adapterPosition].pickNum = num
            refreshCartAction?.invoke()
        }
    }
    //修改代理表单价
    private fun showModifyPrice(rtvNumber: BaseViewHolder, holder: BaseViewHolder, item: ProductEntity) {
        val rtvPrice = rtvNumber.getView<EditText>(R.id.rtv_num)

        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The position is looked up on each edit for the same reason as the quantity
                // callback.
                val adapterPosition = holder.absoluteAdapterPosition
                val entity = list[adapterPosition]
                // Clearing the field removes the override: the price resets to 0.0 and the flag is
                // cleared.
                if (s.toString().isBlank()) {
                    entity.modifyPrice = 0.0
                    entity.isModifyPrice = false
                }else {
                    entity.modifyPrice = s.toString().convertDouble()
                    entity.isModifyPrice = true
                }
                //修正代理表单价
                refreshCartAction?.invoke()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        rtvPrice.imeOptions = EditorInfo.IME_ACTION_DONE
        // The length cap counts the decimal point, so 12345.67 fits in 8 characters but 123456.78
        // does not.
        rtvPrice.filters = arrayOf(
            //数字 两位小数
            DecimalDigitsInputFilter(2),
            //8位长度
            InputFilter.LengthFilter(8)
        )
        rtvPrice.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                //键盘收缩
                KeyboardUtils.hideSoftInputForView(rtvPrice.context, rtvPrice)
                //清除焦点
                rtvPrice.clearFocus()
            }
            // Returning false does not consume the action, so default handling still runs.
            false
        }
        // 仅在获得焦点时监听输入，避免复用时 setText 触发回写
        rtvPrice.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                rtvPrice.addTextChangedListener(textWatcher)
            } else {
                rtvPrice.removeTextChangedListener(textWatcher)
            }
        }

        // With no override the field is blank; an override of 12.5 shows as "12.5". An unfocused
        // field has no watcher, so this text is not written back.
        rtvPrice.setText(if (!item.isModifyPrice) "" else "${item.modifyPrice}")
    }

    fun clearFocus() {
        list.forEachIndexed { index, productEntity ->
            getViewByPosition(index,R.id.rtv_num)?.clearFocus()
            getViewByPosition(index,R.id.sv_number)?.let {
                (it as ShoppingView).clearEtFocus()
            }
        }
    }
}
