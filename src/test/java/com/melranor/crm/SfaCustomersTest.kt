/*
 * Drives the SFA side of the app through its screens after an SFA login and checks what they show
 * against the test server's data, read back through sfa(). Helpers log in, wait for a list, scroll
 * a RecyclerView until a row shows a given text, and open a customer or follow-up detail. Each
 * test goes through them in the order login, tab, list, detail, edit. After a save or delete,
 * closedTo hands the finished screen's result to its opener, and only then does the test wait for
 * the opener to reload. Expected counts and names are computed from the same data the app reads,
 * so they follow that data when it changes.
 */
package com.melranor.crm

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melranor.crm.ui.main.MainActivity
import com.melranor.crm.ui.sfacustomer.SFACustomerDetailActivity
import com.melranor.crm.ui.sfacustomer.SFACustomerEditActivity
import com.melranor.crm.ui.sfacustomer.SFACustomerSearchActivity
import com.melranor.crm.ui.sfafollowup.SfaFollowUpListActivity
import com.melranor.crm.ui.sfafollowup.detail.SfaFollowUpDetailActivity
import com.melranor.crm.ui.sfafollowup.edit.SfaFollowUpEditActivity
import com.melranor.crm.ui.sfasign.SFASignEditActivity
import com.melranor.crm.weights.CustomItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.DayOfWeek
import java.time.LocalDate

/** The SFA customers, their details and edit, and the follow-ups (on a 360 x 800 dp phone). */
@Config(qualifiers = "w360dp-h800dp")
class SfaCustomersTest : JobTest() {
    /**
     * first throws when no customer has the name, so the test fails at once instead of inside a
     * wait.
     */
    private fun customer(name: String) = sfa("customers").first { it.getString("name") == name }
    /**
     * A cid of 0 matches every follow-up, so commsOf(0) is the whole table; any other cid keeps
     * only that customer's rows.
     */
    private fun commsOf(cid: Int) = sfa("communications").filter { cid == 0 || it.getIntValue("cid") == cid }
    /**
     * Matches a row on any key ending in "id", so a lookup table's id column is found whatever it
     * is called. It then returns the value of the first key ending in "name"; a row without such a
     * key makes first throw.
     */
    private fun look(table: String, id: Int) = sfa(table).first { r -> r.keys.any { it.endsWith("id") && r.getIntValue(it) == id } }
        .let { r -> r.getString(r.keys.first { it.endsWith("name") }) }
    /**
     * ISO yyyy-MM-dd, so startsWith(today) matches createdate strings of today, and string ranges
     * such as monday..today compare in calendar order.
     */
    private val today = LocalDate.now().toString()

    /** What a list holds, and the texts of the rows it shows. */
    private fun items(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.size
    /**
     * Reads only the child views attached now, each as its visible texts in layout order, so rows
     * beyond the screen are not in the result.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { visibleTexts(list.getChildAt(it)) }
    /**
     * take(items) drops attached views beyond the adapter's data, and index 1 is each card's
     * second visible text, which the tests compare with customer names.
     */
    private fun names(customers: RecyclerView) = rows(customers).take(items(customers)).map { it[1] }

    /** The row showing [text], scrolled into view as a user does. */
    private fun RecyclerView.row(text: String): View {
        for (i in 0 until adapter!!.itemCount) {
            // scrollToPosition only takes effect once the looper runs, so each position is waited
            // for until its holder is bound before its texts are read.
            scrollToPosition(i)
            idleUntil("row $i") { findViewHolderForAdapterPosition(i) != null }
            findViewHolderForAdapterPosition(i)!!.itemView.takeIf { text in visibleTexts(it) }?.let { return it }
        }
        // Reached once every position has been bound and none of them shows the text.
        throw AssertionError("no row shows $text")
    }

    /** Taps the select field [id] of a form (its text box takes the tap). */
    private fun View.tapField(id: Int) = tapSlowly(findViewById<View>(id).findViewById(R.id.et_content))
    /**
     * Sets the text directly, with no tap, so the tap guard plays no part.
     */
    private fun View.typeField(id: Int, text: String) = findViewById<View>(id).findViewById<EditText>(R.id.et_content).setText(text)
    private fun View.field(id: Int) = findViewById<CustomItemView>(id).getContent()
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Searches the whole window, so views inside fragments are found too.
     */
    private fun Activity.text(id: Int) = window.decorView.text(id)

    /** Hands this finished screen's result back to the screen that opened it. */
    private fun Activity.closedTo(opener: Activity) = shadowOf(opener).receiveResult(intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)

    /** Logs in on the SFA tab and waits for the customer list. */
    private fun customersTab(): Pair<MainActivity, RecyclerView> {
        val main = login(crm = false)
        val list = main.findViewById<RecyclerView>(R.id.rv_customer)
        // A child view appears only after the first customers are bound, so this waits for the
        // list's first load.
        idleUntil("the customer list") { list.childCount > 0 }
        return main to list
    }

    /** Opens the named customer's card from the list: the detail screen, loaded. */
    private fun openCustomer(name: String): SFACustomerDetailActivity {
        val (_, list) = customersTab()
        // check fails the test when the row has no click handling.
        check(list.row(name).performClick())
        val detail = startNext<SFACustomerDetailActivity>()
        // The detail starts before its data arrives; waiting for the name makes the screen that is
        // returned a loaded one.
        idleUntil("the customer") { detail.findViewById<TextView>(R.id.tv_name).text == name }
        return detail
    }

    private fun followUpTab(): Pair<MainActivity, View> {
        val main = login(crm = false)
        val tab = main.openTab(R.id.menu_product_follow_up)
        // The total is compared with every follow-up in the data, so the tab counts as loaded only
        // once the full count shows.
        idleUntil("the follow-ups") { tab.text(R.id.tv_num_customer) == "Total ${commsOf(0).size}" }
        return main to tab
    }

    /** Opens the follow-up showing [text] from the tab: the detail screen, loaded. */
    private fun openFollowUp(text: String): Triple<MainActivity, View, SfaFollowUpDetailActivity> {
        val (main, tab) = followUpTab()
        check(tab.findViewById<RecyclerView>(R.id.rv_follow_up).row(text).performClick())
        val detail = startNext<SfaFollowUpDetailActivity>()
        // The follow-up's text showing anywhere on the detail screen marks it as loaded.
        idleUntil("the follow-up") { text in visibleTexts(detail.window.decorView) }
        return Triple(main, tab, detail)
    }

    @Test
    fun S2_customerListWithCountersAndFilters() {
        val (main, list) = customersTab()
        // The expected list is the customers with user 1, newest createdate first, so mine[0]
        // should be the top card.
        val mine = sfa("customers").filter { it.getIntValue("user") == 1 }.sortedByDescending { it.getString("createdate") }
        // with(MONDAY) moves back to this week's Monday, which is today itself on a Monday.
        val monday = LocalDate.now().with(DayOfWeek.MONDAY).toString()
        // All three counters are compared as one list, so a single wait covers them together.
        fun shown(vararg counts: Int) = listOf(main.text(R.id.tv_num_today), main.text(R.id.tv_num_week), main.text(R.id.tv_num_customer)) ==
            listOf("Today ${counts[0]}", "This week ${counts[1]}", "Customers ${counts[2]}")
        // take(10) keeps the date part of createdate, so a customer made at any hour from Monday
        // to today counts for the week.
        idleUntil("the counters") { shown(mine.count { it.getString("createdate").startsWith(today) },
            mine.count { it.getString("createdate").take(10) in monday..today }, mine.size) }
        // the newest card, its call and order buttons
        val first = mine[0]
        // The list has just loaded and is not scrolled, so child 0 is the newest card.
        val card = list.getChildAt(0)
        assertTrue(visibleTexts(card).containsAll(listOf(first.getString("name"), "Follow-ups ${commsOf(first.getIntValue("id")).size}", "Call", "Follow up", "Order")))
        // nextStartedActivity removes the intent it returns, so the dial and order intents cannot
        // be picked up by a later startNext.
        check(card.findViewById<View>(R.id.tv_tel).performClick())
        val dial = shadowOf(app).nextStartedActivity
        // The dial intent must carry the card customer's tel as a tel: URI; no call is placed.
        assertEquals(Intent.ACTION_DIAL to "tel:${first.getString("tel")}", dial.action to dial.data.toString())
        check(card.findViewById<View>(R.id.rtv_order).performClick())
        assertEquals(SFASignEditActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // the level filter, then its Clear
        tapSlowly(main.findViewById(R.id.tv_customer_level))
        pick("精准客户")
        // The picked level is expected to keep the customers with level 2, still newest first.
        val precise = mine.filter { it.getIntValue("level") == 2 }.map { it.getString("name") }
        idleUntil("the level filter") { main.text(R.id.tv_num_customer) == "Customers ${precise.size}" && names(list) == precise }
        tapSlowly(main.findViewById(R.id.tv_customer_level))
        // pick(null) taps the sheet's Clear, which should bring back all of mine and the field's
        // placeholder label.
        pick(null)
        idleUntil("the cleared filter") { main.text(R.id.tv_num_customer) == "Customers ${mine.size}" }
        assertEquals("Customer level", main.text(R.id.tv_customer_level))

        // the product category filter, then the create date filter on top
        val skinCare = mine.filter { c -> commsOf(c.getIntValue("id")).any { it.getIntValue("goodsclass") == 1 } }
        tapSlowly(main.findViewById(R.id.tv_product_category))
        pick("Skin care")
        // A customer counts for the category when any of their follow-ups has goodsclass 1; the
        // order is still mine's.
        idleUntil("the category filter") { names(list) == skinCare.map { it.getString("name") } }
        tapSlowly(main.findViewById(R.id.tv_create_date))
        pickDate(LocalDate.now())
        // The date filter applies on top of the category, so only skin care customers created
        // today remain.
        idleUntil("the date filter") { names(list) == skinCare.filter { it.getString("createdate").startsWith(today) }.map { it.getString("name") } }
        assertEquals(listOf("Skin care", today), listOf(main.text(R.id.tv_product_category), main.text(R.id.tv_create_date)))
    }

    @Test
    fun S3_searchCustomers() {
        val (main, _) = customersTab()
        tapSlowly(main.findViewById(R.id.rtv_search))
        val search = startNext<SFACustomerSearchActivity>()
        // Waits until no dialog is showing, so typing starts after the search screen's loading has
        // ended.
        idleUntil("the customers") { ShadowDialog.getLatestDialog()?.isShowing != true }
        search.type(R.id.et_search, "Ch")
        val suggestions = search.findViewById<RecyclerView>(R.id.rv_search)
        // Typing "Ch" must leave exactly one suggestion row with one text.
        idleUntil("the suggestions") { rows(suggestions) == listOf(listOf("Chen Jie")) }
        check(suggestions.getChildAt(0).performClick())
        val results = search.findViewById<RecyclerView>(R.id.rv_order)
        idleUntil("the results") { rows(results).size == 1 }
        assertTrue("Chen Jie" in rows(results)[0])
        // Choosing a suggestion runs the search and hides the suggestions.
        assertTrue(!suggestions.isShown)

        // Clearing the box stores the chosen search as a history tag in the flow layout.
        tapSlowly(search.findViewById(R.id.iv_clear))
        val history = search.findViewById<android.view.ViewGroup>(R.id.flowLayout)
        assertEquals(listOf("Chen Jie"), visibleTexts(history))
        tapSlowly(search.findViewById(R.id.iv_rubbish))
        // The bin empties the history, leaving the flow layout with no children.
        assertEquals(0, history.childCount)
        // after the bin, a new search shows as a tag again
        search.type(R.id.et_search, "Sunrise")
        idleUntil("the suggestions") { rows(suggestions) == listOf(listOf("Sunrise Beauty Salon")) }
        check(suggestions.getChildAt(0).performClick())
        idleUntil("the results") { rows(results).single().contains("Sunrise Beauty Salon") }
        tapSlowly(search.findViewById(R.id.iv_clear))
        // A search made after the bin is stored again, and it is the only tag.
        assertEquals(listOf("Sunrise Beauty Salon"), visibleTexts(history))
    }

    @Test
    fun S4_customerDetail() {
        val detail = openCustomer("Green Leaf Pharmacy")
        val c = customer("Green Leaf Pharmacy")
        val texts = visibleTexts(detail.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Green Leaf Pharmacy", "${c.getIntValue("id")}", "重点客户",
            c.getString("contacts"), c.getString("add"), c.getString("bank"), c.getString("account"), c.getString("tax"),
            c.getString("email"), c.getString("other"), c.getString("data"))))
        assertEquals("${commsOf(c.getIntValue("id")).size}", detail.text(R.id.tv_follow_num))
        // The signed count is the number of orders whose customer is this customer's id.
        assertEquals("${sfa("orders").count { it.getIntValue("customer") == c.getIntValue("id") }}", detail.text(R.id.tv_sign_num))
        // turned opens the detail again from its intent and recreates it, so saved state is
        // restored on top of a fresh load.
        val turned = turned(detail)
        idleUntil("the turned detail") { c.getString("tax") in visibleTexts(turned.window.decorView) }
        // Exactly one: a screen that added its fields again on restore would show the tax number
        // twice.
        assertEquals(1, visibleTexts(turned.window.decorView).count { it == c.getString("tax") })
    }

    @Test
    fun S5_editCustomer() {
        val detail = openCustomer("Sunrise Beauty Salon")
        detail.tap(R.id.rtv_edit)
        val edit = startNext<SFACustomerEditActivity>()
        val form = edit.window.decorView
        assertEquals("Sunrise Beauty Salon" to "潜在客户", form.field(R.id.civ_customer_name) to form.field(R.id.civ_customer_level))

        // the level picker's Clear blanks the level (not the name), and a customer needs a level
        form.tapField(R.id.civ_customer_level)
        pick(null)
        // Clear on the level field blanks only the level; the name stays.
        assertEquals("Sunrise Beauty Salon" to "", form.field(R.id.civ_customer_name) to form.field(R.id.civ_customer_level))
        edit.tap(R.id.rtv_save)
        // Saving without a level is refused with a toast, and the screen stays open.
        assertEquals(edit.getString(R.string.please_choose_customer_level), toast())

        form.tapField(R.id.civ_customer_level)
        pick("重点客户")
        // This tax number has 14 characters, and the save is refused for not having 18.
        form.typeField(R.id.civ_customer_duty, "91330100MA2B3C")
        edit.tap(R.id.rtv_save)
        assertEquals(edit.getString(R.string.please_enter_18_tax), toast())
        // 18 characters, which passes the length check.
        form.typeField(R.id.civ_customer_duty, "91330100MA2B3C4D5E")
        form.typeField(R.id.civ_customer_address, "8 Lake Road, Hangzhou")
        edit.tap(R.id.rtv_save)
        // The edit screen finishes only after the save has gone through, so the data is read after
        // that.
        idleUntil("the save") { edit.isFinishing }
        val c = customer("Sunrise Beauty Salon")
        // The level picked above is expected to be stored as 3; the name is unchanged.
        assertEquals(listOf(3, "91330100MA2B3C4D5E", "8 Lake Road, Hangzhou", "Sunrise Beauty Salon"),
            listOf(c.getIntValue("level"), c.getString("tax"), c.getString("add"), c.getString("name")))

        // The detail reloads only once it receives the edit's result.
        edit.closedTo(detail)
        idleUntil("the reloaded detail") { visibleTexts(detail.window.decorView).containsAll(listOf("重点客户", "8 Lake Road, Hangzhou")) }
    }

    @Test
    fun S6_aCustomersFollowUps() {
        val detail = openCustomer("Green Leaf Pharmacy")
        val cid = customer("Green Leaf Pharmacy").getIntValue("id")
        // tapSlowly, since the detail was just tapped open and a quicker tap could fall inside the
        // app's tap guard.
        tapSlowly(detail.findViewById(R.id.tv_follow_title))
        val screen = startNext<SfaFollowUpListActivity>()
        val list = screen.findViewById<RecyclerView>(R.id.rv_follow_up)
        // Newest first, so comms[0] should be the top row of the list.
        val comms = commsOf(cid).sortedByDescending { it.getString("createdate") }
        idleUntil("the follow-ups") { items(list) == comms.size }
        // The row shows the type, status and class by name; look turns the stored numbers into
        // those names through their tables.
        assertTrue(rows(list)[0].containsAll(listOf(comms[0].getString("createdate"), look("communicationtype", comms[0].getIntValue("type")),
            look("communicationstatus", comms[0].getIntValue("status")), look("goodsclass", comms[0].getIntValue("goodsclass")))))

        tapSlowly(screen.findViewById(R.id.tv_follow_up_type))
        pick("Visit")
        // "Visit" is expected to keep the follow-ups with type 2.
        idleUntil("the type filter") { items(list) == comms.count { it.getIntValue("type") == 2 } }
        assertEquals("Visit", screen.text(R.id.tv_follow_up_type))
    }

    @Test
    fun S8_followUpListWithFilters() {
        val (_, tab) = followUpTab()
        val all = commsOf(0)
        val monday = LocalDate.now().with(DayOfWeek.MONDAY).toString()
        // Read at once, since followUpTab has already waited for the total.
        assertEquals(listOf("Today ${all.count { it.getString("createdate").startsWith(today) }}",
            "This week ${all.count { it.getString("createdate").take(10) in monday..today }}"),
            listOf(tab.text(R.id.tv_num_today), tab.text(R.id.tv_num_week)))
        val list = tab.findViewById<RecyclerView>(R.id.rv_follow_up)
        // The newest follow-up over all customers should head the tab's list.
        val newest = all.maxByOrNull { it.getString("createdate") }!!
        assertTrue(rows(list)[0].containsAll(listOf(newest.getString("createdate"), look("communicationtype", newest.getIntValue("type")))))

        // Waits for the Total label and the adapter's item count to both match the rule, so a
        // label updated before the list does not pass.
        fun expect(what: String, rule: (JSONObject) -> Boolean) =
            idleUntil(what) { tab.text(R.id.tv_num_customer) == "Total ${all.count(rule)}" && items(list) == all.count(rule) }
        tapSlowly(tab.findViewById(R.id.tv_follow_up_state))
        pick("Interested")
        // Each filter adds to the ones before it, so every rule repeats the earlier conditions.
        expect("the status filter") { it.getIntValue("status") == 2 }
        tapSlowly(tab.findViewById(R.id.tv_product_classification))
        pick("Skin care")
        expect("the class filter") { it.getIntValue("status") == 2 && it.getIntValue("goodsclass") == 1 }
        tapSlowly(tab.findViewById(R.id.tv_follow_up_time))
        pickDate(LocalDate.now())
        expect("the time filter") { it.getIntValue("status") == 2 && it.getIntValue("goodsclass") == 1 && it.getString("createdate").startsWith(today) }
        tapSlowly(tab.findViewById(R.id.tv_follow_up_time))
        // Clearing the time drops only the date condition; the status and class filters stay.
        pickDate(null)
        expect("the cleared time") { it.getIntValue("status") == 2 && it.getIntValue("goodsclass") == 1 }
        // The cleared time field shows its placeholder again, while the other two keep their
        // choices.
        assertEquals(listOf("Interested", "Skin care", "Follow-up time"),
            listOf(tab.text(R.id.tv_follow_up_state), tab.text(R.id.tv_product_classification), tab.text(R.id.tv_follow_up_time)))
    }

    /** Fills the follow-up form's class, type, status and remark, saves, and returns the record stored. */
    private fun fillAndSave(edit: SfaFollowUpEditActivity, remark: String): JSONObject {
        val form = edit.window.decorView
        form.tapField(R.id.civ_follow_product_classification)
        // Each pick waits for its own sheet, so the three selects run one after another.
        pick("Health food")
        form.tapField(R.id.civ_follow_up_style)
        pick("Visit")
        form.tapField(R.id.civ_follow_up_state)
        pick("Interested")
        form.typeField(R.id.civ_remark, remark)
        edit.tap(R.id.rtv_save)
        idleUntil("the save") { edit.isFinishing }
        // single requires the remark to be unique in the data, so each test passes a new remark.
        return commsOf(0).single { it.getString("remarks") == remark }
    }

    @Test
    fun S9_createFollowUpFromTheTabAndFromACustomer() {
        val (main, tab) = followUpTab()
        tapSlowly(tab.findViewById(R.id.rtv_add))
        val edit = startNext<SfaFollowUpEditActivity>()
        val form = edit.window.decorView
        form.tapField(R.id.civ_name)
        pick("Sunrise Beauty Salon")
        val sunrise = customer("Sunrise Beauty Salon")
        // Picking a customer also fills the read-only customer id field from the customer data.
        assertEquals("${sunrise.getIntValue("id")}", form.field(R.id.civ_customer_id))
        val made = fillAndSave(edit, "Brought samples")
        // The three picks made in fillAndSave are expected to be stored as 2 each, next to the
        // chosen customer's id.
        assertEquals(listOf(sunrise.getIntValue("id"), 2, 2, 2), listOf("cid", "goodsclass", "type", "status").map { made.getIntValue(it) })
        assertTrue(made.getString("createdate").startsWith(today))
        // main opened the edit screen from its tab, so the result goes to main, and the tab's list
        // reloads.
        edit.closedTo(main)
        idleUntil("the new follow-up in the list") { tab.findViewById<RecyclerView>(R.id.rv_follow_up).row("Brought samples").isShown }

        // from a customer's card: the form starts with the customer
        main.openTab(R.id.menu_product_customer)
        // The follow-up button on Chen Jie's card opens the form with that customer already
        // chosen.
        tapSlowly(main.findViewById<RecyclerView>(R.id.rv_customer).row("Chen Jie").findViewById(R.id.rtv_follow_up))
        val edit2 = startNext<SfaFollowUpEditActivity>()
        // The name arrives after the form opens, so the test waits before filling the form.
        idleUntil("the customer") { edit2.window.decorView.field(R.id.civ_name) == "Chen Jie" }
        assertEquals(customer("Chen Jie").getIntValue("id"), fillAndSave(edit2, "Called about the family pack").getIntValue("cid"))
    }

    @Test
    fun S10_followUpDetail() {
        val (_, _, detail) = openFollowUp("Ordered two monitors")
        val c = commsOf(0).single { it.getString("remarks") == "Ordered two monitors" }
        val customer = sfa("customers").single { it.getIntValue("id") == c.getIntValue("cid") }
        val texts = visibleTexts(detail.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf(customer.getString("name"), "${customer.getIntValue("id")}", "重点客户",
            c.getString("createdate"), "Visit", "Deal", "Medical devices")))
        val photos = detail.findViewById<RecyclerView>(R.id.rv_attachment_info)
        // The attachment list holds one item for each entry of the follow-up's photo array.
        assertEquals(c.getJSONArray("photo").size, photos.adapter!!.itemCount)
    }

    @Test
    fun S11_editFollowUp() {
        val (main, tab, detail) = openFollowUp("Wants a family pack")
        detail.tap(R.id.rtv_edit)
        val edit = startNext<SfaFollowUpEditActivity>()
        val form = edit.window.decorView
        // The form loads the saved follow-up, so its remark shows once the data is in.
        idleUntil("the form") { form.field(R.id.civ_remark) == "Wants a family pack" }
        assertEquals("Chen Jie", form.field(R.id.civ_name))
        form.tapField(R.id.civ_follow_up_state)
        pick("Deal")
        form.typeField(R.id.civ_remark, "Took the family pack")
        edit.tap(R.id.rtv_save)
        idleUntil("the save") { edit.isFinishing }
        val c = commsOf(0).single { it.getString("remarks") == "Took the family pack" }
        // An id of 2 means the existing record was changed rather than a new one added; Deal is
        // expected to be stored as status 3.
        assertEquals(listOf(2, 3, customer("Chen Jie").getIntValue("id")), listOf(c.getIntValue("id"), c.getIntValue("status"), c.getIntValue("cid")))

        edit.closedTo(detail)
        idleUntil("the reloaded detail") { visibleTexts(detail.window.decorView).containsAll(listOf("Deal", "Took the family pack")) }
        // Back finishes the detail with its result, which closedTo then gives to main so the tab
        // reloads.
        detail.onBackPressed()
        detail.closedTo(main)
        idleUntil("the reloaded list") { tab.findViewById<RecyclerView>(R.id.rv_follow_up).row("Took the family pack").isShown }
    }

    @Test
    fun S12_deleteFollowUp() {
        val (main, tab, detail) = openFollowUp("Asked for samples")
        val before = commsOf(0).size
        detail.tap(R.id.rtv_delete)
        idleUntil("the delete") { detail.isFinishing }
        // The delete removes exactly one follow-up from the data before the detail finishes.
        assertEquals(before - 1, commsOf(0).size)
        assertTrue(commsOf(0).none { it.getString("remarks") == "Asked for samples" })
        detail.closedTo(main)
        val list = tab.findViewById<RecyclerView>(R.id.rv_follow_up)
        // The list reloads after main receives the result, so this waits for one fewer item.
        idleUntil("the row gone") { items(list) == before - 1 }
        assertTrue(rows(list).none { "Asked for samples" in it })
    }
}
