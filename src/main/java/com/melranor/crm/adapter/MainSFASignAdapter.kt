/*
 * Binds each MainSignEntity to a signed-order row with its time, order code, buyer, total price, a
 * status badge and a piece count. It also fills a nested horizontal list of the order's products,
 * drawn by ProShowAdapter. Touches on the background view and on the nested list are passed on to
 * the row's item view, so the row still responds as one item instead of those child views taking
 * the gesture.
 */
package com.melranor.crm.adapter

import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.widgets.decoration.HorizontalItemDecoration
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.crm.R
import com.melranor.crm.entity.Children
import com.melranor.crm.entity.MainSignEntity
import com.melranor.crm.utils.DataUtil
import com.melranor.crm.utils.DateUtil
import com.melranor.crm.utils.convertDouble
import com.melranor.crm.weights.PieceView
import com.melranor.crm.weights.PriceView

class MainSFASignAdapter(list: MutableList<MainSignEntity>) :
    BaseQuickAdapter<MainSignEntity, BaseViewHolder>(R.layout.item_sfa_sign, list) {

    override fun convert(holder: BaseViewHolder, item: MainSignEntity) {
        // orderTime is multiplied by 1000 to turn seconds into milliseconds before formatting,
        // e.g. 1700000000 becomes 1700000000000.
        holder.setText(R.id.tv_time, DateUtil.getDayString(item.orderTime * 1000L, "yyyy-MM-dd HH:mm"))
            .setText(
                R.id.tv_order_code,
                String.format(context.getString(R.string.order_code_symbol), item.orderCode)
            )
            .setText(R.id.tv_customer_name, item.buyerNick)
        holder.getView<PriceView>(R.id.pv_price).setContent(item.totalPrice.convertDouble())
        holder.getView<RoundTextView>(R.id.rtv_status).apply {
            // The triple gives, in order, a string resource id for the text, the text color and
            // the background color.
            val statusTriple = DataUtil.getSFAOrderStatus(item.statusname)
            text = context.getString(statusTriple.first)
            setTextColor(statusTriple.second)
            setBackgroundColor(statusTriple.third)
        }
        holder.getView<PieceView>(R.id.piece_view).setContent(item.qty)
        // Forward touches to the item so the whole row stays clickable
        holder.getView<TextView>(R.id.view_bg).setOnTouchListener { _, event ->
            holder.itemView.onTouchEvent(event)
        }
        holder.getView<RecyclerView>(R.id.rv_product).apply {
            // Returns the item view's result, so the nested list's own scrolling does not consume
            // the touch first.
            setOnTouchListener { _, event ->
                holder.itemView.onTouchEvent(event)
            }
            // Recycled holders keep the same RecyclerView. The check stops each rebind from
            // stacking another 10-unit spacing decoration.
            if (itemDecorationCount == 0) {
                addItemDecoration(HorizontalItemDecoration(context, 10))
            }
            // A fresh ProShowAdapter is built on every bind from this order's children.
            adapter = ProShowAdapter(item.children as MutableList<Children>)
        }
    }
}
