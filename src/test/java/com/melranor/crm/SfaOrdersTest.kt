/*
 * Robolectric UI tests drive the SFA order screens, and a few others, by tapping real views and
 * comparing what they show with the records sfa(...) returns, so most expected counts and texts
 * are computed from that data rather than written in. Each test logs in and opens a tab, then
 * alternates each action with an idleUntil wait for the screen change it expects. The private
 * extensions find views by id, count adapter data, bind rows by scrolling to them and find rows by
 * their visible text. Under Robolectric a finished activity's result does not reach its caller by
 * itself, so receiveFrom hands it back before the caller is checked.
 */
package com.melranor.crm

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalravex.common.ui.ImagePreviewActivity
import com.hjq.bar.TitleBar
import com.melranor.crm.ui.product.ChooseProductActivity
import com.melranor.crm.ui.product.ChooseProductFragment
import com.melranor.crm.ui.product.ProductDetailFragment
import com.melranor.crm.ui.sfacustomer.SFACustomerDetailActivity
import com.melranor.crm.ui.sfasign.SFACustomerSignActivity
import com.melranor.crm.ui.sfasign.SFASignDetailActivity
import com.melranor.crm.ui.sfasign.SFASignEditActivity
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** SFA orders and the product chooser, the image preview, and Test.kt's main. */
class SfaOrdersTest : JobTest() {
    /**
     * single throws when no order, or more than one order, has this id, so a missing fixture fails
     * loudly.
     */
    private fun order(id: Int) = sfa("orders").single { it.getIntValue("id") == id }

    /**
     * The chooser shows either its list or its detail fragment; single fails if none or both are
     * visible, which is how the tests tell which page is up.
     */
    private fun ChooseProductActivity.page() = supportFragmentManager.fragments.single { it.isVisible }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.texts() = visibleTexts(window.decorView)
    private fun View.list(id: Int) = findViewById<RecyclerView>(id)
    /**
     * Counts the adapter's data, not laid-out views, so rows that are off screen are included.
     */
    private fun RecyclerView.rows() = (adapter as BaseQuickAdapter<*, *>).data.size
    /**
     * A row has a view holder only once it is laid out: scrolling to it and idling the main looper
     * binds it, and the !! fails if it is still unbound.
     */
    private fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
    /** The row that shows [text], if any. */
    private fun RecyclerView.rowShowing(text: String) = (0 until rows()).firstOrNull { visibleTexts(row(it)).contains(text) }?.let { row(it) }
    /** Taps the row that shows [text]. */
    private fun RecyclerView.tapRow(text: String) = rowShowing(text)!!.performClick()
    /** Types into the input field of a CustomItemView. */
    private fun View.fill(id: Int, text: String) = findViewById<View>(id).findViewById<EditText>(R.id.et_content).setText(text)
    /** Taps a select-type CustomItemView after a user's pause (the app ignores taps within 500 ms of the last). */
    private fun View.choose(id: Int) = tapSlowly(findViewById<View>(id).findViewById(R.id.et_content))

    /** Confirms the open picker as it stands. */
    private fun confirmPicker() {
        // Waits for the latest dialog to be showing and to hold a confirm button, so that other
        // dialogs still open are not taken for the picker.
        idleUntil("the picker") { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.tv_confirm) != null } == true }
        clickInDialog(R.id.tv_confirm)
    }

    /** Hands the result of the finished [child] back to this screen. */
    private fun Activity.receiveFrom(child: Activity) =
        shadowOf(this).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)

    /**
     * With no filter the list and the "Orders N" counter should match the orders of user 1, and
     * "Today N" should count those placed on today's local date.
     */
    @Test
    fun S13_orderListWithCountersAndFilters() {
        val main = login(crm = false)
        val tab = main.openTab(R.id.menu_product_sign)
        val mine = sfa("orders").filter { it.getIntValue("user") == 1 }
        idleUntil("the order list") { tab.text(R.id.tv_num_customer) == "Orders ${mine.size}" && tab.list(R.id.rv_sign).rows() == mine.size }
        val today = LocalDate.now()
        // orderTime is in epoch seconds and is turned into a date in the JVM's default zone, so an
        // order near midnight counts for the local day, not the UTC one.
        val day = { o: JSONObject -> Instant.ofEpochSecond(o.getLongValue("orderTime")).atZone(ZoneId.systemDefault()).toLocalDate() }
        assertEquals("Today ${mine.count { day(it) == today }}", tab.text(R.id.tv_num_today))
        // The !! needs at least one order of user 1; the newest one by orderTime is expected in
        // the first row.
        val newest = mine.maxByOrNull { it.getLongValue("orderTime") }!!
        assertTrue(visibleTexts(tab.list(R.id.rv_sign).row(0)).containsAll(listOf("No. ${newest.getString("orderCode")}", newest.getString("buyerNick"))))

        tab.findViewById<View>(R.id.tv_order_state).performClick()
        pick("Delivered")
        // The "Delivered" choice should keep only orders whose statusCode is SO_STATUS_SEND.
        val sent = mine.filter { it.getString("statusCode") == "SO_STATUS_SEND" }
        idleUntil("the delivered orders") { tab.list(R.id.rv_sign).rows() == sent.size }
        assertEquals("Delivered", tab.text(R.id.tv_order_state))
        assertTrue(visibleTexts(tab.list(R.id.rv_sign).row(0)).contains("Delivered"))

        tab.findViewById<View>(R.id.tv_settlement_account).performClick()
        pick("WeChat Pay account")
        // The account filter narrows the delivered list further, to orders with account 2, the
        // "WeChat Pay account" choice.
        idleUntil("the delivered orders of that account") { tab.list(R.id.rv_sign).rows() == sent.count { it.getIntValue("account") == 2 } }
        // Both filters are reset before the date test; otherwise the expected count below would
        // still be narrowed by state and account.
        tab.findViewById<View>(R.id.tv_order_state).performClick()
        clickInDialog(R.id.tv_reset)
        tab.findViewById<View>(R.id.tv_settlement_account).performClick()
        clickInDialog(R.id.tv_reset)
        tab.findViewById<View>(R.id.tv_create_date).performClick()
        // The date picker is confirmed untouched, and the label below is expected to read today's
        // date in LocalDate's ISO form, such as 2024-03-05.
        confirmPicker()
        // Orders dated after today match too, since the filter counts from the chosen day on.
        idleUntil("the orders from today on") { tab.list(R.id.rv_sign).rows() == mine.count { day(it) >= today } }
        assertEquals("$today", tab.text(R.id.tv_create_date))
    }

    @Test
    fun S14_createAnOrderWithChosenProducts() {
        val main = login(crm = false)
        val tab = main.openTab(R.id.menu_product_sign)
        tab.findViewById<View>(R.id.sl_add).performClick()
        val edit = startNext<SFASignEditActivity>()
        val form = edit.window.decorView
        // Saving before a customer is chosen must be refused with a toast.
        edit.tap(R.id.rtv_save)
        assertEquals("Please choose the customer", toast())
        form.choose(R.id.civ_customer_name)
        pick("Chen Jie")

        edit.tap(R.id.iv_add)
        val chooser = startNext<ChooseProductActivity>()
        val products = chooser.window.decorView.list(R.id.rv_pro)
        idleUntil("the products") { products.rows() == sfa("goods").size }
        // Searching "Vita" should give exactly one suggestion, and choosing it narrows the product
        // list to one row.
        chooser.type(R.id.et_search, "Vita")
        val suggestions = chooser.window.decorView.list(R.id.rv_search)
        assertEquals(1, suggestions.rows())
        suggestions.row(0).performClick()
        assertEquals(1, products.rows())
        products.row(0).performClick()
        idleUntil("the product detail") { chooser.page() is ProductDetailFragment }
        val detail = chooser.page().requireView()
        val vitamins = sfa("goods").single { it.getString("name") == "Vitamin C tablets" }
        assertTrue(visibleTexts(detail).containsAll(listOf("Vitamin C tablets", "Stock ${vitamins.getIntValue("nums")}", "60 tablets")))
        assertTrue(detail.text(R.id.tv_info).contains("One tablet a day after a meal."))
        assertEquals(vitamins.getJSONArray("imgs").size, (detail.findViewById<BannerViewPager<String>>(R.id.bannerViewPager).getChildAt(0) as ViewPager2).adapter!!.itemCount)
        // Three taps on the number stepper's plus give the quantity 3 that the saved order's first
        // line must carry.
        repeat(3) { detail.findViewById<View>(R.id.sv_number).findViewById<View>(R.id.iv_add).performClick() }
        // A price of 30 must be refused as below cost; 50 is then entered and the title bar's back
        // control returns to the list.
        detail.findViewById<EditText>(R.id.et_price).setText("30")
        chooser.tap(R.id.rtv_commit)
        assertEquals("The price may not be below the cost", toast())
        detail.findViewById<EditText>(R.id.et_price).setText("50")
        detail.findViewById<TitleBar>(R.id.title_bar).leftView.performClick()

        idleUntil("the list") { chooser.page() is ChooseProductFragment }
        // Clearing the search should bring every product back.
        chooser.type(R.id.et_search, "")
        assertEquals(sfa("goods").size, products.rows())
        val monitor = sfa("goods").single { it.getString("name") == "Blood pressure monitor" }
        // Takes the monitor's row index from its place in the goods data, which assumes the list
        // keeps the data's order.
        products.row(sfa("goods").indexOf(monitor)).findViewById<View>(R.id.iv_add).performClick()
        val number = products.row(sfa("goods").indexOf(monitor)).findViewById<EditText>(R.id.et_number)
        // The field must be able to take focus before the quantity is typed; one more than the
        // stock must be refused on commit.
        assertTrue(number.requestFocus())
        number.setText("${monitor.getIntValue("nums") + 1}")
        chooser.tap(R.id.rtv_commit)
        assertEquals("The quantity may not exceed the stock", toast())

        chooser.tap(R.id.cl_bottom_price)
        val cart = chooser.findViewById<View>(R.id.view_cart)
        val lines = cart.list(R.id.rv_pro)
        // The cart holds two lines, the vitamins and then the monitor; the minus on the second
        // takes the monitor from stock + 1 back to its stock.
        assertEquals(2, lines.rows())
        lines.row(1).findViewById<View>(R.id.iv_minute).performClick()
        cart.findViewById<View>(R.id.tv_top).performClick()
        chooser.tap(R.id.rtv_commit)
        // Committing finishes the chooser, and its result is handed to the form, which should then
        // list both products.
        edit.receiveFrom(chooser)
        idleUntil("the chosen products") { form.list(R.id.rv_product).rows() == 2 }

        form.choose(R.id.civ_order_date)
        confirmPicker()
        form.choose(R.id.civ_account)
        pick("Cash")
        form.fill(R.id.civ_income_price, "100")
        form.fill(R.id.civ_receive_name, "Chen Jie")
        form.fill(R.id.civ_receive_mobile, "13812345678")
        form.fill(R.id.civ_receive_address, "7 Binjiang Road, Hangzhou")
        // Read before saving because the order takes the monitor's whole stock, which is expected
        // to leave goods 3 at 0.
        val stock = monitor.getIntValue("nums")
        edit.tap(R.id.rtv_save)
        idleUntil("the saved order") { edit.isFinishing }
        val saved = sfa("orders").last()
        // Customer 2 and account 3 are the ids expected for the picks "Chen Jie" and "Cash";
        // fields are compared through getString.
        assertEquals(listOf("2", "3", "100.0", "13812345678"), listOf("customer", "account", "paidPrice", "receiverPhone").map { saved.getString(it) })
        // Lines keep the chooser's order: 3 vitamins at the entered 50.0, then the whole monitor
        // stock at its listed 399.0.
        assertEquals(listOf(3 to 50.0, stock to 399.0), saved.getJSONArray("children").map { (it as JSONObject).getIntValue("qty") to it.getDoubleValue("price") })
        assertEquals(0, sfa("goods").single { it.getIntValue("id") == 3 }.getIntValue("nums"))
        // Only once the edit screen's result reaches the main screen is the new order expected in
        // the list.
        main.receiveFrom(edit)
        idleUntil("the new order in the list") { tab.list(R.id.rv_sign).rowShowing("No. ${saved.getString("orderCode")}") != null }
    }

    @Test
    fun S15_orderDetailCopiesTheExpressNumber() {
        val main = login(crm = false)
        val tab = main.openTab(R.id.menu_product_sign)
        // Order 2 is the shipped one: its detail should show the express line, hide the edit
        // button, and copy only the bare number without its "SF: No:" prefix.
        val shipped = order(2)
        idleUntil("the order list") { tab.list(R.id.rv_sign).rows() > 0 }
        val rows = tab.list(R.id.rv_sign)
        rows.tapRow("No. ${shipped.getString("orderCode")}")
        val detail = startNext<SFASignDetailActivity>()
        idleUntil("the order") { detail.texts().contains("SF: No:SF1234567890") }
        assertTrue(detail.texts().containsAll(listOf("Chen Jie", "Vitamin C tablets", shipped.getString("orderCode"), "7 Binjiang Road, Hangzhou", "WeChat Pay account")))
        assertFalse(detail.findViewById<View>(R.id.rtv_edit).isShown)
        detail.tap(R.id.rtv_copy)
        assertEquals("SF1234567890", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun S16_editAnOrderWaitingForDelivery() {
        val main = login(crm = false)
        val tab = main.openTab(R.id.menu_product_sign)
        // Order 1 is waiting for delivery, so its detail shows an edit button and the form loads
        // its single product.
        val waiting = order(1)
        val rows = tab.list(R.id.rv_sign)
        idleUntil("the order list") { rows.rows() > 0 }
        rows.tapRow("No. ${waiting.getString("orderCode")}")
        val detail = startNext<SFASignDetailActivity>()
        idleUntil("the order") { detail.findViewById<View>(R.id.rtv_edit).isShown }
        detail.tap(R.id.rtv_edit)
        val edit = startNext<SFASignEditActivity>()
        val form = edit.window.decorView
        idleUntil("the order in the form") { form.list(R.id.rv_product).rows() == 1 }
        assertTrue(edit.texts().containsAll(listOf("Green Leaf Pharmacy", waiting.getString("orderCode"), "Blood pressure monitor", "Ms. Huang")))
        // Only the address is changed; the saved record must keep the product line's quantity of
        // 2.
        form.fill(R.id.civ_receive_address, "20 Xinhua Road, Shanghai")
        edit.tap(R.id.rtv_save)
        idleUntil("the saved order") { edit.isFinishing }
        assertEquals("20 Xinhua Road, Shanghai", order(1).getString("receiverStreet"))
        assertEquals(2, order(1).getJSONArray("children").getJSONObject(0).getIntValue("qty"))
        detail.receiveFrom(edit)
        idleUntil("the edited order") { detail.texts().contains("20 Xinhua Road, Shanghai") }
        detail.tap(R.id.iv_back)
        // Going back from the detail after an edit must report RESULT_OK to whatever opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
    }

    @Test
    fun S7_aCustomersOrders() {
        val main = login(crm = false)
        val customers = main.openTab(R.id.menu_product_customer).list(R.id.rv_customer)
        idleUntil("the customers") { customers.rows() > 0 }
        customers.tapRow("Green Leaf Pharmacy")
        val detail = startNext<SFACustomerDetailActivity>()
        idleUntil("the customer") { detail.texts().contains("Green Leaf Pharmacy") }
        detail.tap(R.id.tv_sign_title)
        val orders = startNext<SFACustomerSignActivity>()
        val list = orders.window.decorView.list(R.id.rv_sign)
        // Green Leaf Pharmacy is expected to be customer 1, so its order list should match every
        // order of customer 1.
        val theirs = sfa("orders").filter { it.getIntValue("customer") == 1 }
        idleUntil("the customer's orders") { list.rows() == theirs.size }
        list.row(0).performClick()
        assertTrue(startNext<Activity>() is SFASignDetailActivity)
    }

    @Test
    fun J2_previewTheAvatar() {
        val main = login(crm = true)
        val mine = main.openTab(R.id.menu_mine)
        idleUntil("the profile") { mine.text(R.id.tv_name) == "Alice Chen" }
        mine.findViewById<View>(R.id.civ_avatar).performClick()
        clickInDialog(R.id.tv_view)
        val preview = startNext<ImagePreviewActivity>()
        // Finds the pager as the first child of the first child of the content view, which ties
        // the test to the preview's layout.
        val pager = preview.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).let { (it as ViewGroup).getChildAt(0) as ViewPager2 }
        assertEquals(1, pager.adapter!!.itemCount)
        // Waits until the first page's image has a drawable, meaning the picture has loaded.
        idleUntil("the picture") { ((pager.getChildAt(0) as RecyclerView).getChildAt(0) as? ImageView)?.drawable != null }
        preview.tap(R.id.iv_preview_back)
        assertTrue(preview.isFinishing)
    }

    @Test
    fun J3_theScratchMainPrintsItsResults() {
        val out = ByteArrayOutputStream()
        val old = System.out
        // Captures standard output in a UTF-8, auto-flushing stream; the finally puts the old
        // stream back even if main throws.
        System.setOut(PrintStream(out, true, "UTF-8"))
        try { main() } finally { System.setOut(old) }
        val printed = out.toString("UTF-8")
        // The output must begin with the printed number 12.0 and then a content line, and further
        // on contain the given img tag.
        assertTrue(printed.startsWith("12.0\ncontent==<h1 class=\"ItemHeader--mainTitle--3CIjqW5\""))
        assertTrue(printed.contains("<img src=\"http://erp.astinaworld.com/skin/upload/goods/img/649be4e8541d0.jpg\" alt=\"\" />"))
    }
}
