package com.melranor.crm.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.contrarywind.adapter.WheelAdapter
import com.melranor.crm.databinding.DialogBottomAvatarPickBinding
import com.melranor.crm.databinding.DialogBottomPickTimeBinding
import com.melranor.crm.databinding.DialogBottomWheelBinding
import com.melranor.crm.databinding.DialogBottomWheelSearchBinding
import com.melranor.crm.entity.BaseSelectedBean
import com.melranor.crm.weights.CustomWheelView
import com.melranor.crm.weights.dialog.CommonBottomDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Bottom-sheet pickers. Each picker has a confirm callback and a clear callback (its reset
 * button); cancel only closes the sheet. The screens name these two callbacks in several ways
 * (onConfirm/onClear, sure/cancel, ...): every such name is a parameter of its own, and the first
 * one given is used.
 */
object BottomDialogUtil {
    /** Which date wheel columns show: year, month, day, hour, minute, second. */
    val BOTTOM_DATE_WHEEL_TYPE_1 = booleanArrayOf(true, true, true, false, false, false)
    /**
     * Adds hour and minute; seconds stay hidden.
     */
    val BOTTOM_DATE_WHEEL_TYPE_2 = booleanArrayOf(true, true, true, true, true, false)

    /** A year/month/day picker; confirm gets the date as "yyyy-MM-dd". */
    fun showBottomDateWheelDialog(
        context: Context, date: String, title: String,
        callback: (String.() -> Unit)? = null, clearCallback: (() -> Unit)? = null,
        onConfirm: (String.() -> Unit)? = null, onClear: (() -> Unit)? = null,
        sure: (String.() -> Unit)? = null, cancel: (() -> Unit)? = null,
        confirmCallback: (String.() -> Unit)? = null,
        dateListener: ((String) -> Unit)? = null, deleteListener: (() -> Unit)? = null
    ) = showBottomDateWheelDialog(
        context, date, title, null, BOTTOM_DATE_WHEEL_TYPE_1,
        callback ?: onConfirm ?: sure ?: confirmCallback ?: dateListener ?: {},
        clearCallback ?: onClear ?: cancel ?: deleteListener ?: {}
    )

    /**
     * A date/time picker with the columns type switches on, starting on date (read with format,
     * default "yyyy-MM-dd"; now when it is empty or unreadable). Confirm gets the picked time in
     * format.
     */
    fun showBottomDateWheelDialog(
        context: Context, date: String, title: String, format: String?, type: BooleanArray,
        confirm: String.() -> Unit, clear: () -> Unit
    ) {
        // The same format parses date and formats the result; fields the format lacks are dropped
        // on confirm.
        val dateFormat = SimpleDateFormat(format ?: "yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        // SimpleDateFormat is lenient by default, so an out-of-range month rolls into the next
        // year instead of failing.
        runCatching { dateFormat.parse(date) }.getOrNull()?.let { calendar.time = it }
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        val binding = DialogBottomPickTimeBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.text = title
        val wheels = arrayOf(binding.year, binding.month, binding.day, binding.hour, binding.min, binding.second)
        val fields = intArrayOf(
            Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
        )
        // Years run from 1900 to 20 years ahead, widened to take in the starting year so its index
        // is never negative or past the end.
        val firsts = intArrayOf(minOf(1900, calendar.get(Calendar.YEAR)), 1, 1, 0, 0, 0)
        val lasts = intArrayOf(maxOf(thisYear + 20, calendar.get(Calendar.YEAR)), 12, 31, 23, 59, 59)
        // Calendar counts months from 0, the wheel from 1.
        fun valueOf(i: Int) = calendar.get(fields[i]) + if (i == 1) 1 else 0
        // A fresh, cleared Calendar on the 1st depends only on the chosen year and month; the
        // month item equals Calendar's 0-based month, e.g. 2024 and item 1 give 29.
        fun daysInMonth() = Calendar.getInstance().run {
            this.clear()
            set(firsts[0] + binding.year.currentItem, binding.month.currentItem, 1)
            getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        // Hidden columns still get adapters and start values, and confirm writes them back; with
        // "yyyy-MM-dd" the time fields parse as 0.
        wheels.forEachIndexed { i, wheel ->
            wheel.visibility = if (type[i]) View.VISIBLE else View.GONE
            wheel.adapter = NumberAdapter(firsts[i], lasts[i])
            // Item is value minus first: with first 1900, year 2024 is item 124.
            wheel.currentItem = valueOf(i) - firsts[i]
        }
        // The day wheel follows the length of the chosen month.
        val updateDays = {
            val day = binding.day.currentItem
            binding.day.adapter = NumberAdapter(1, daysInMonth())
            binding.day.currentItem = day
        }
        // Run once up front so the day wheel fits the starting month before any selection.
        updateDays()
        binding.year.setOnItemSelectedListener { updateDays() }
        binding.month.setOnItemSelectedListener { updateDays() }
        val dialog = CommonBottomDialog(context).apply { setLayout(binding.root) }
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvReset.setOnClickListener {
            dialog.dismiss()
            clear()
        }
        binding.tvConfirm.setOnClickListener {
            // Cleared so nothing carries over from the start value; all six fields are then set,
            // and milliseconds end up 0.
            calendar.clear()
            wheels.forEachIndexed { i, wheel ->
                calendar.set(fields[i], firsts[i] + wheel.currentItem - if (i == 1) 1 else 0)
            }
            dialog.dismiss()
            // The sheet closes before confirm runs.
            dateFormat.format(calendar.time).confirm()
        }
        dialog.show()
    }

    /** A wheel of list's display names; confirm gets the index in list and the item. */
    fun <T : BaseSelectedBean> showBottomWheelDialog(
        context: Context, title: String, list: List<T>,
        action: ((Int, T) -> Unit)? = null, clear: (() -> Unit)? = null,
        sure: ((Int, T) -> Unit)? = null, cancel: (() -> Unit)? = null,
        dateListener: ((Int, T) -> Unit)? = null, deleteListener: (() -> Unit)? = null,
        clearCallback: (() -> Unit)? = null
    ) {
        val binding = DialogBottomWheelBinding.inflate(LayoutInflater.from(context))
        // With none of the alias callbacks given, confirm and clear do nothing.
        showWheel(
            context, binding.root, binding.tvTitle, binding.wheelView, binding.tvCancel, binding.tvReset,
            binding.tvConfirm, null, title, list, action ?: sure ?: dateListener ?: { _, _ -> },
            clear ?: cancel ?: deleteListener ?: clearCallback ?: {}
        )
    }

    /** As showBottomWheelDialog, with a box above the wheel that filters the names. */
    fun <T : BaseSelectedBean> showBottomWheelSearchDialog(
        context: Context, title: String, list: List<T>,
        confirm: (Int, T) -> Unit, clearCallback: () -> Unit
    ) {
        val binding = DialogBottomWheelSearchBinding.inflate(LayoutInflater.from(context))
        showWheel(
            context, binding.root, binding.tvTitle, binding.wheelView, binding.tvCancel, binding.tvReset,
            binding.tvConfirm, binding.edFiltrate, title, list, confirm, clearCallback
        )
    }

    private fun <T : BaseSelectedBean> showWheel(
        context: Context, root: View, tvTitle: TextView, wheelView: CustomWheelView, tvCancel: View,
        tvReset: View, tvConfirm: View, edFiltrate: EditText?, title: String, list: List<T>,
        confirm: (Int, T) -> Unit, clear: () -> Unit
    ) {
        tvTitle.text = title
        // shown is what the wheel lists now; confirm maps its item back to an index in the full
        // list.
        var shown = list
        wheelView.setItems(shown)
        edFiltrate?.doAfterTextChanged { text ->
            val key = text.toString().trim()
            // An empty key matches every item, so clearing the box brings back the full list.
            shown = list.filter { it.getShowName().contains(key, ignoreCase = true) }
            // setItems centres again on the first selected item among those shown.
            wheelView.setItems(shown)
        }
        val dialog = CommonBottomDialog(context).apply { setLayout(root) }
        tvCancel.setOnClickListener { dialog.dismiss() }
        tvReset.setOnClickListener {
            dialog.dismiss()
            clear()
        }
        tvConfirm.setOnClickListener {
            dialog.dismiss()
            // When the filter matches nothing, confirm only closes the sheet.
            val item = shown.getOrNull(wheelView.currentItem) ?: return@setOnClickListener
            // indexOf uses equals, so of two equal data-class items the first one's index is
            // given.
            confirm(list.indexOf(item), item)
        }
        dialog.show()
    }

    /**
     * A sheet with camera, album and "view" entries for the avatar at photoPath; each entry
     * closes the sheet and runs its callback.
     */
    fun showAvatarPickDialog(
        context: Context, photoPath: String, onCamera: () -> Unit, onAlbum: () -> Unit, onPreview: () -> Unit
    ) {
        val binding = DialogBottomAvatarPickBinding.inflate(LayoutInflater.from(context))
        val dialog = CommonBottomDialog(context).apply { setLayout(binding.root) }
        // Cancel maps to an empty action, so it only dismisses.
        mapOf(binding.tvCamera to onCamera, binding.tvAlbum to onAlbum, binding.tvView to onPreview, binding.tvCancel to {})
            .forEach { (view, action) ->
                view.setOnClickListener {
                    dialog.dismiss()
                    action()
                }
            }
        dialog.show()
    }

    /** The whole numbers first..last, two digits at least. */
    private class NumberAdapter(private val first: Int, private val last: Int) : WheelAdapter<String> {
        /**
         * Inclusive range: 1 to 12 gives 12 items.
         */
        override fun getItemsCount() = last - first + 1
        /**
         * Locale.US keeps ASCII digits whatever the device locale; 7 shows as "07", 2024 as is.
         */
        override fun getItem(index: Int) = String.format(Locale.US, "%02d", first + index)
        /**
         * Inverse of getItem: "07" parses to 7, then first is taken off.
         */
        override fun indexOf(item: String) = item.toInt() - first
    }
}
