/*
 * Runs the CRM follow-up, sign order and share flows under Robolectric with native graphics,
 * logged in as the demo user (UserID 1). Each screen is compared against the communications,
 * customers and lookup tables. comms() keeps the communications of the user's own customers, and
 * lookup() turns an id into its display name. idOf() reads the id from whichever row entity a list
 * holds, so rowOf() can scroll to a card by id. opened() builds a screen from the intent that was
 * started for a result and returns a callback that hands the screen's result back. The tests call
 * it after the screen finishes so that the parent reloads. Native graphics give the saved share
 * image real pixels and dimensions to decode.
 */
package com.melranor.crm

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.aes.AESUtils
import com.melranor.crm.controller.ThirdPartyController
import com.melranor.crm.entity.CommunicationListEntity
import com.melranor.crm.entity.CustomerEntity
import com.melranor.crm.entity.ServiceEntity
import com.melranor.crm.entity.SignOrderItemEntity
import com.melranor.crm.ui.customer.CustomerDetailActivity
import com.melranor.crm.ui.followup.ServiceListActivity
import com.melranor.crm.ui.followup.detail.FollowUpDetailActivity
import com.melranor.crm.ui.followup.edit.FollowUpEditActivity
import com.melranor.crm.ui.followup.list.FollowUpListActivity
import com.melranor.crm.ui.followup.list.SignListActivity
import com.melranor.crm.ui.main.MainActivity
import com.melranor.crm.weights.CustomItemView
import com.melranor.crm.weights.CustomShowView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.lang.reflect.Proxy
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.util.Locale

/** Follow-ups, sign orders and sharing a signed order, in CRM mode. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CrmFollowUpsTest : JobTest() {
    private fun JSONObject.int(k: String) = getIntValue(k)
    /**
     * Null for a communication without an "orders" object, which is why a caller uses ?. on it.
     */
    private fun JSONObject.order() = getJSONObject("orders")
    private fun customersOfUser() = crm("customers").filter { it.int("UserID") == 1 }
    /**
     * For each communication, checks it against the user's customers, which are fetched again on
     * each call.
     */
    private fun comms() = crm("communications").filter { c -> customersOfUser().any { it.int("CustomerID") == c.int("CustomerID") } }
    private fun comm(id: Int) = crm("communications").firstOrNull { it.int("CommunicationID") == id }
    /**
     * first throws if no customer has that id.
     */
    private fun customerName(id: Int) = crm("customers").first { it.int("CustomerID") == id }.getString("Name")
    /** The name a lookup table gives an id (ServiceID -> ServiceName, ...). */
    private fun lookup(table: String, id: Int) = crm(table).first { r -> r.keys.any { it.endsWith("ID") && r.int(it) == id } }
        .let { r -> r.getString(r.keys.first { it.endsWith("Name") }) }

    /**
     * Advances the main looper clock by 50 ms, so posted layout and scroll work runs.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.shown(csv: Int) = findViewById<CustomShowView>(csv).content
    private val View.list get() = findViewById<RecyclerView>(R.id.rv_follow_up)
    /**
     * The adapter's rows are untyped, so ids are read through idOf.
     */
    private val RecyclerView.data get() = (adapter as BaseQuickAdapter<*, *>).data
    /**
     * Scrolls, runs one frame, then takes the holder; the !! throws if one frame was not enough to
     * bind it.
     */
    private fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        frame()
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
    /**
     * The last branch casts, so a row of any other type throws ClassCastException.
     */
    private fun idOf(row: Any?) = when (row) {
        is CommunicationListEntity -> row.communicationID
        is SignOrderItemEntity -> row.communicationID
        else -> (row as CustomerEntity).customerID
    }
    /** The card of the follow-up, order or customer [id], once the list shows it. */
    private fun RecyclerView.rowOf(id: Int): View {
        // Waits for the loaded data to contain the id before looking for its position.
        idleUntil("the row") { data.any { idOf(it) == id } }
        return row(data.indexOfFirst { idOf(it) == id })
    }

    private fun Activity.field(id: Int): EditText = findViewById<CustomItemView>(id).findViewById(R.id.et_content)
    /**
     * Taps the field and then picks the named option from the picker it opens.
     */
    private fun Activity.choose(id: Int, name: String) = tapSlowly(field(id)).also { pick(name) }
    private fun Activity.fill(id: Int, text: String) = field(id).setText(text)

    private fun View.filter(id: Int, name: String) = tapSlowly(findViewById<View>(id)).also { pick(name) }
    /** Clears a list filter on its picker and waits for the reloaded list. */
    private fun View.clearFilter(id: Int, rows: Int) {
        tapSlowly(findViewById<View>(id))
        clickInDialog(R.id.tv_reset)
        // rows is the expected count once the remaining filters are applied.
        idleUntil("the reload") { list.data.size == rows }
    }
    private fun View.filterDate(id: Int, day: LocalDate) {
        tapSlowly(findViewById<View>(id))
        pickDate(day)
    }

    /** Opens the screen this one started for a result, with a function that hands its result back here. */
    private inline fun <reified T : Activity> Activity.opened(): Pair<T, () -> Unit> {
        val started = nextStartedForResult()
        // Fails early if the screen that was started is not the expected class.
        assertEquals(T::class.java.name, started.intent.component!!.className)
        // A fresh instance is built from the recorded intent and taken through its lifecycle by
        // setup().
        val screen = Robolectric.buildActivity(T::class.java, started.intent).setup().get()
        // The callback reads the child's result code and intent when it is invoked, so it must be
        // called after the child has set its result.
        return screen to { shadowOf(this).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent) }
    }
    /** Taps the card of [id] in [list] and waits for the follow-up detail it opens. */
    private fun Activity.openDetail(list: RecyclerView, id: Int): Pair<FollowUpDetailActivity, () -> Unit> {
        tapSlowly(list.rowOf(id))
        // The detail counts as loaded once both the customer name and the status are non-empty.
        return opened<FollowUpDetailActivity>().also { (detail, _) ->
            idleUntil("the follow-up") { detail.text(R.id.tv_name).isNotEmpty() && detail.shown(R.id.csv_follow_up_state).isNotEmpty() }
        }
    }
    /** Logs in and opens the customer's detail from the customers tab. */
    private fun customerDetail(customerId: Int): CustomerDetailActivity {
        val main = login(crm = true)
        // rowOf uses idOf's CustomerEntity branch here, matching on customerID.
        tapSlowly(main.findViewById<RecyclerView>(R.id.rv_customer).rowOf(customerId))
        // The follow-up counter turns numeric once the customer's data has arrived.
        return main.opened<CustomerDetailActivity>().first.also { idleUntil("the customer") { it.text(R.id.tv_follow_num).toIntOrNull() != null } }
    }
    /**
     * Returns main together with the follow-up tab's view.
     */
    private fun followUpTab(): Pair<MainActivity, View> = login(crm = true).let { it to it.openTab(R.id.menu_follow_up) }

    /**
     * Counters, newest-first order, stacked filters cleared one by one, a date filter, and a
     * pull-down that must show a remark changed on the server.
     */
    @Test
    fun C10_followUpListWithCountersAndFilters() {
        val tab = followUpTab().second
        idleUntil("the follow-ups") { tab.list.data.size == comms().size }
        // The first ten characters of CreateDate parse as an ISO LocalDate.
        val days = comms().map { LocalDate.parse(it.getString("CreateDate").take(10)) }
        val today = LocalDate.now()
        assertEquals("Today ${days.count { it == today }}", tab.text(R.id.tv_num_today))
        // This week runs from Monday up to today, so rows dated after today are not counted.
        assertEquals("This week ${days.count { it >= today.with(DayOfWeek.MONDAY) && it <= today }}", tab.text(R.id.tv_num_week))
        assertEquals("Total ${comms().size}", tab.text(R.id.tv_num_customer))
        // The first row must be the newest, meaning it holds the greatest CreateDate string.
        val newest = comm(idOf(tab.list.data[0]))!!
        assertEquals(comms().maxOf { it.getString("CreateDate") }, newest.getString("CreateDate"))
        assertTrue(visibleTexts(tab.list.row(0)).containsAll(listOf(newest.getString("CreateDate"), lookup("communicationtypelist", newest.int("CommunicationType")),
            customerName(newest.int("CustomerID")))))

        // "Phone call" is expected to be CommunicationType 1.
        tab.filter(R.id.tv_follow_up_type, "Phone call")
        idleUntil("the phone calls") { tab.list.data.size == comms().count { it.int("CommunicationType") == 1 } }
        assertEquals("Phone call", tab.text(R.id.tv_follow_up_type))
        // Filters stack: now phone calls with status 3, "Deal".
        tab.filter(R.id.tv_follow_up_state, "Deal")
        idleUntil("the deals") { tab.list.data.size == comms().count { it.int("CommunicationType") == 1 && it.int("CommunicationStatus") == 3 } }
        tab.filter(R.id.tv_pay_state, "Deposit + balance")
        // Deposit plus balance is PayStatusID 4; communications with no order give null and are
        // left out.
        val deposits = comms().filter { it.order()?.int("PayStatusID") == 4 }
        idleUntil("the deposits") { tab.list.data.size == deposits.count { it.int("CommunicationType") == 1 } }
        // Clearing one filter keeps the others. After the type is cleared, deals with deposits
        // remain; after the status, all deposits; after the pay status, every communication.
        tab.clearFilter(R.id.tv_follow_up_type, deposits.count { it.int("CommunicationStatus") == 3 })
        tab.clearFilter(R.id.tv_follow_up_state, deposits.size)
        tab.clearFilter(R.id.tv_pay_state, comms().size)
        assertEquals(listOf("Type", "Status", "Pay status"), listOf(R.id.tv_follow_up_type, R.id.tv_follow_up_state, R.id.tv_pay_state).map { tab.text(it) })
        // Seven days back; the expected count includes every row dated on or after that day.
        tab.filterDate(R.id.tv_follow_up_time, today.minusDays(7))
        idleUntil("the last week") { tab.list.data.size == days.count { it >= today.minusDays(7) } }
        assertEquals(today.minusDays(7).toString(), tab.text(R.id.tv_follow_up_time))

        // Changes the remark on the record that comm() returned; the first row must show it after
        // the pull-down.
        newest["CommunicationRemarks"] = "Called back about the plan"
        pullDown(tab.findViewById(R.id.srl_follow_up))
        idleUntil("the refreshed list") { visibleTexts(tab.list.row(0)).contains("Called back about the plan") }
    }

    /**
     * Save is refused field by field on a new follow-up from the tab; then a follow-up started
     * from a customer's card arrives with the customer already filled in.
     */
    @Test
    fun C11_createAFollowUpFromTheTabAndFromACustomer() {
        val (main, tab) = followUpTab()
        tapSlowly(tab.findViewById<View>(R.id.rtv_add))
        val (edit, back) = main.opened<FollowUpEditActivity>()
        val customer = customersOfUser().last()
        // Each save is refused with the toast for the first missing field, and that field is then
        // filled. The pairs must stay in form order: customer, service, type, status.
        for ((refusal, fillIn) in listOf(
            "Please choose the customer" to { edit.choose(R.id.civ_name, customer.getString("Name")) },
            "Please select the service" to { edit.choose(R.id.civ_service_name, "Physiotherapy") },
            "Please select the follow-up type" to { edit.choose(R.id.civ_follow_up_style, "Visit") },
            "Please select the follow-up status" to { edit.choose(R.id.civ_follow_up_state, "Interested") })) {
            edit.tap(R.id.rtv_save)
            assertEquals(refusal, toast())
            fillIn()
        }
        // Choosing a customer fills its CustomerID into a separate field.
        assertEquals(customer.int("CustomerID").toString(), edit.field(R.id.civ_customer_id).text.toString())
        edit.fill(R.id.civ_remark, "Wants a trial session")
        edit.tap(R.id.rtv_save)
        idleUntil("the save") { edit.isFinishing }
        val made = crm("communications").last()
        // Physiotherapy is 2, Visit 2, Interested 2, and a plain follow-up has Isorders 0.
        assertEquals(listOf(customer.int("CustomerID"), 2, 2, 2, 0), listOf("CustomerID", "ServiceID", "CommunicationType", "CommunicationStatus", "Isorders").map { made.int(it) })
        assertEquals("Wants a trial session", made.getString("CommunicationRemarks"))
        // Hands the result to main; rowOf then waits for the new id to appear in the reloaded
        // list.
        back()
        assertTrue(visibleTexts(tab.list.rowOf(made.int("CommunicationID"))).contains("Wants a trial session"))

        // from a customer's card on the customers tab: the customer is filled in
        val customers = main.openTab(R.id.menu_customer).findViewById<RecyclerView>(R.id.rv_customer)
        val rowCustomer = customers.data[0] as CustomerEntity
        // Each customer card has its own follow-up button.
        tapSlowly(customers.row(0).findViewById<View>(R.id.rtv_follow_up))
        val fromCustomer = main.opened<FollowUpEditActivity>().first
        assertEquals(rowCustomer.name, fromCustomer.field(R.id.civ_name).text.toString())
        fromCustomer.choose(R.id.civ_service_name, "Home nursing")
        fromCustomer.choose(R.id.civ_follow_up_style, "Phone call")
        fromCustomer.choose(R.id.civ_follow_up_state, "Contacted")
        fromCustomer.tap(R.id.rtv_save)
        idleUntil("the save") { fromCustomer.isFinishing }
        // Home nursing is expected as ServiceID 1, Phone call as type 1 and Contacted as status 1.
        assertEquals(listOf(rowCustomer.customerID, 1, 1, 1), listOf("CustomerID", "ServiceID", "CommunicationType", "CommunicationStatus").map { crm("communications").last().int(it) })
    }

    /**
     * A signed follow-up's detail shows the customer, the status name, the order card and a Share
     * button.
     */
    @Test
    fun C12_followUpDetailShowsCustomerFollowUpAndOrder() {
        val (main, tab) = followUpTab()
        val signed = comms().first { it.int("Isorders") == 1 }
        val detail = main.openDetail(tab.list, signed.int("CommunicationID")).first
        assertEquals("Follow-up details", detail.text(R.id.tv_title))
        assertEquals(customerName(signed.int("CustomerID")), detail.text(R.id.tv_name))
        // The status text is the name that communicationstatuslist gives the stored id.
        assertEquals(lookup("communicationstatuslist", signed.int("CommunicationStatus")), detail.shown(R.id.csv_follow_up_state))
        val order = detail.findViewById<View>(R.id.rcl_detail_sign)
        assertTrue(visibleTexts(order).containsAll(listOf(lookup("paystatuslist", signed.order().int("PayStatusID")), signed.order().getString("ServiceStaff"))))
        // For a signed follow-up, the signing button reads "Share".
        assertEquals("Share", detail.text(R.id.rtv_signing))
    }

    /**
     * Edits an unsigned follow-up from its detail; the detail and then the list must reload with
     * the change.
     */
    @Test
    fun C13_editAFollowUp() {
        val (main, tab) = followUpTab()
        val id = comms().first { it.int("Isorders") == 0 }.int("CommunicationID")
        val (detail, back) = main.openDetail(tab.list, id)
        detail.tap(R.id.rtv_edit)
        val (edit, toDetail) = detail.opened<FollowUpEditActivity>()
        edit.choose(R.id.civ_follow_up_style, "Email")
        edit.fill(R.id.civ_remark, "Sent the brochure by email")
        edit.tap(R.id.rtv_save)
        idleUntil("the save") { edit.isFinishing }
        // Email is stored as type 4; getString reads both values as text.
        assertEquals(listOf("4", "Sent the brochure by email"), listOf("CommunicationType", "CommunicationRemarks").map { comm(id)!!.getString(it) })
        // Hands the edit result to the detail, which is what triggers its reload.
        toDetail()
        idleUntil("the reloaded detail") { detail.shown(R.id.csv_customer_remark) == "Sent the brochure by email" }
        assertEquals("Email", detail.shown(R.id.csv_follow_up_style))
        // Leaves the detail first, then hands its result to main so the tab reloads.
        detail.onBackPressed()
        back()
        idleUntil("the reloaded list") { visibleTexts(tab.list.rowOf(id)).contains("Sent the brochure by email") }
    }

    /**
     * Signs an order on an unsigned follow-up from its card. The refusals come in form order, then
     * the saved order fields are checked.
     */
    @Test
    fun C14_signAnOrderOnAFollowUp() {
        val (main, tab) = followUpTab()
        val chosen = comms().first { it.int("Isorders") == 0 }
        val id = chosen.int("CommunicationID")
        // The signing button on an unsigned card opens the edit screen with the order form.
        tapSlowly(tab.list.rowOf(id).findViewById<View>(R.id.tv_signing))
        val (edit, back) = main.opened<FollowUpEditActivity>()
        idleUntil("the order form") { edit.findViewById<View>(R.id.rcl_sign).isShown }
        // In order mode the status is preset to "Deal".
        assertEquals("Deal", edit.field(R.id.civ_follow_up_state).text.toString())
        val price = crm("servicelist").first { it.int("ServiceID") == chosen.int("ServiceID") }.getDoubleValue("Price")
        // The amount received is prefilled with the service price to two decimals.
        assertEquals(String.format("%.2f", price), edit.field(R.id.civ_total_price_paid).text.toString())

        edit.tap(R.id.rtv_save)
        assertEquals("Please select the payment method", toast())
        edit.choose(R.id.civ_terms_payment, "Bank transfer")
        edit.tap(R.id.rtv_save)
        assertEquals("Please select the pay status", toast())
        // Choosing deposit plus balance shows the deposit and balance fields.
        edit.findViewById<View>(R.id.rb_balance_deposit).performClick()
        assertTrue(edit.findViewById<View>(R.id.ll_balance_deposit).isShown)
        // Half the price to two decimals: 120.50 gives "60.25".
        val deposit = String.format(Locale.US, "%.2f", price / 2)
        // Arrears are taken from the rounded deposit, so the two add up to the price to the cent:
        // 120.50 gives "60.25" too.
        val arrears = String.format(Locale.US, "%.2f", price - deposit.toDouble())
        edit.fill(R.id.civ_deposit_money, deposit)
        // A balance of 1 does not add up to the amount received, so the save is refused.
        edit.fill(R.id.civ_arrears_payment, "1")
        edit.tap(R.id.rtv_save)
        assertEquals("Deposit and balance do not add up to the amount received", toast())
        edit.fill(R.id.civ_arrears_payment, arrears)
        edit.tap(R.id.rtv_save)
        assertEquals("Please enter the service address", toast())
        edit.fill(R.id.civ_service_address, "12 Garden Lane")
        edit.fill(R.id.civ_service_personnel, "Nurse Lin")
        edit.tap(R.id.rtv_save)
        idleUntil("the signed order") { edit.isFinishing }
        val saved = comm(id)!!
        // Signing sets Isorders to 1 and the status to 3.
        assertEquals(listOf(1, 3), listOf(saved.int("Isorders"), saved.int("CommunicationStatus")))
        // Bank transfer is expected as PayTypeID 2 and deposit plus balance as PayStatusID 4.
        assertEquals(listOf("2", "4", deposit, arrears, "12 Garden Lane", "Nurse Lin"),
            listOf("PayTypeID", "PayStatusID", "Deposit", "Arrears", "ServiceAddress", "ServiceStaff").map { saved.order().getString(it) })
        assertEquals(price, saved.order().getDoubleValue("Money"), 0.001)
        back()
        // Once signed, the card hides its signing button.
        idleUntil("the signed card") { !tab.list.rowOf(id).findViewById<View>(R.id.tv_signing).isShown }
    }

    /**
     * Deleting from the detail removes the record, and the list loses exactly that card.
     */
    @Test
    fun C15_deleteAFollowUp() {
        val (main, tab) = followUpTab()
        // The last of the user's communications is the one deleted.
        val id = comms().last().int("CommunicationID")
        val count = comms().size
        val (detail, back) = main.openDetail(tab.list, id)
        detail.tap(R.id.rtv_delete)
        idleUntil("the delete") { detail.isFinishing }
        assertEquals(null, comm(id))
        back()
        assertEquals(count - 1, tab.list.data.size)
        assertFalse(tab.list.data.any { idOf(it) == id })
    }

    /**
     * Opens a customer's services list, then one service's follow-ups, newest first.
     */
    @Test
    fun C8_aCustomersServicesAndOneServicesFollowUps() {
        // Takes the user's customer with the most follow-ups; maxBy throws if the user has no
        // customers.
        val customer = customersOfUser().maxBy { c -> comms().count { it.int("CustomerID") == c.int("CustomerID") } }.int("CustomerID")
        val mine = comms().filter { it.int("CustomerID") == customer }
        val detail = customerDetail(customer)
        detail.tap(R.id.tv_follow_title)
        val services = detail.opened<ServiceListActivity>().first
        val rv = services.findViewById<RecyclerView>(R.id.rv_service)
        // One service row for each distinct ServiceID among the customer's follow-ups.
        idleUntil("the services") { rv.data.size == mine.map { it.int("ServiceID") }.distinct().size }
        val service = rv.data[0] as ServiceEntity
        val ofService = mine.filter { it.int("ServiceID") == service.serviceID }
        // Three follow-ups with one signed give "Follow-ups 3 · Signed 1".
        assertTrue(visibleTexts(rv.row(0)).containsAll(listOf(service.serviceName, "Follow-ups ${ofService.size} · Signed ${ofService.count { it.int("Isorders") == 1 }}")))
        tapSlowly(rv.row(0))
        val list = services.opened<FollowUpListActivity>().first
        // Compares the full id list in newest-first CreateDate order.
        idleUntil("the service's follow-ups") { list.findViewById<View>(R.id.fl_container).list.data.map(::idOf) == ofService.sortedByDescending { it.getString("CreateDate") }.map { it.int("CommunicationID") } }
        // This list screen hides the counters that the tab shows.
        assertFalse(list.findViewById<View>(R.id.tv_num_today).isShown)
        assertTrue(visibleTexts(list.findViewById(R.id.title_bar)).contains(service.serviceName))
    }

    /**
     * A customer's signed orders list, and one order card's number, amount and signing date.
     */
    @Test
    fun C9_aCustomersSignOrders() {
        val signed = comms().first { it.int("Isorders") == 1 }
        val orders = comms().filter { it.int("CustomerID") == signed.int("CustomerID") && it.int("Isorders") == 1 }
        val detail = customerDetail(signed.int("CustomerID"))
        detail.tap(R.id.tv_sign_title)
        // The list sits inside the screen's fl_container.
        val rv = detail.opened<SignListActivity>().first.findViewById<View>(R.id.fl_container).list
        idleUntil("the orders") { rv.data.size == orders.size }
        val order = signed.order()
        // The row shows "Order <OrderID>", the amount to two decimals and the signing date.
        assertTrue(visibleTexts(rv.rowOf(signed.int("CommunicationID"))).containsAll(listOf(
            "Order ${order.int("OrderID")}", String.format(Locale.US, "%.2f", order.getDoubleValue("Money")), order.getString("SignedDate"))))
    }

    /**
     * The sign order tab: counters, service, pay and date filters, a cancelled picker, and the
     * detail title reached from this tab.
     */
    @Test
    fun C16_signOrderTabWithFilters() {
        val main = login(crm = true)
        val tab = main.openTab(R.id.menu_sign)
        val signed = comms().filter { it.int("Isorders") == 1 }
        idleUntil("the orders") { tab.list.data.size == signed.size }
        assertEquals("Signed ${signed.size}", tab.text(R.id.tv_num_customer))
        // Day counts use the order's SignedDate, not the follow-up's CreateDate.
        val days = signed.map { LocalDate.parse(it.order().getString("SignedDate").take(10)) }
        assertEquals("Today ${days.count { it == LocalDate.now() }}", tab.text(R.id.tv_num_today))
        val service = signed[0].int("ServiceID")
        // The picker lists service names, so the id is turned into its name first.
        tab.filter(R.id.tv_sign_service_name, lookup("servicelist", service))
        idleUntil("one service's orders") { tab.list.data.size == signed.count { it.int("ServiceID") == service } }
        tab.clearFilter(R.id.tv_sign_service_name, signed.size)
        tab.filter(R.id.tv_pay_state, "Paid")
        // "Paid" is expected as PayStatusID 1.
        idleUntil("the paid orders") { tab.list.data.size == signed.count { it.order().int("PayStatusID") == 1 } }
        tab.clearFilter(R.id.tv_pay_state, signed.size)
        tab.filterDate(R.id.tv_sign_create_date, LocalDate.now().minusDays(1))
        idleUntil("the orders since yesterday") { tab.list.data.size == days.count { it >= LocalDate.now().minusDays(1) } }
        // Cancelling the date picker keeps the current date filter and its label.
        tapSlowly(tab.findViewById(R.id.tv_sign_create_date))
        clickInDialog(R.id.tv_cancel)
        assertEquals(LocalDate.now().minusDays(1).toString(), tab.text(R.id.tv_sign_create_date))
        tab.clearFilter(R.id.tv_sign_create_date, signed.size)
        val detail = main.openDetail(tab.list, signed[0].int("CommunicationID")).first
        // Opened from the sign tab, the detail is titled "Signing details" rather than "Follow-up
        // details".
        assertEquals("Signing details", detail.text(R.id.tv_title))
    }

    @Test
    fun C17_shareASignedOrder() {
        val main = login(crm = true)
        val signed = comms().first { it.int("Isorders") == 1 }
        val order = signed.order()
        val detail = main.openDetail(main.openTab(R.id.menu_sign).list, signed.int("CommunicationID")).first
        // the WeChat SDK gets the request as it is; this records what it was handed and its answer
        val controller = FollowUpDetailActivity::class.java.getDeclaredField("mThirdPartyController\$delegate").apply { isAccessible = true }
            .get(detail).let { (it as Lazy<*>).value as ThirdPartyController }
        // wxApi is private, so it is read and later replaced through reflection.
        val apiField = ThirdPartyController::class.java.getDeclaredField("wxApi").apply { isAccessible = true }
        // The real SDK object is kept so the proxy can pass every call on to it.
        val sdk = apiField.get(controller) as IWXAPI
        // Each entry pairs a request with what the SDK returned for it.
        val sent = mutableListOf<Pair<SendMessageToWX.Req, Any?>>()
        // Every IWXAPI call is passed to the real SDK; only sendReq calls are recorded. args is
        // null for methods with no parameters, hence the empty array.
        apiField.set(controller, Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            m.invoke(sdk, *(args ?: emptyArray())).also { if (m.name == "sendReq") sent += (args!![0] as SendMessageToWX.Req) to it }
        })
        // Taps Share, waits for the dialog's save button, and runs a frame so the card is laid out
        // before it is returned.
        fun share(): View {
            tapSlowly(detail.findViewById<View>(R.id.rtv_signing))
            idleUntil("the share dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_save_picture)?.isShown == true }
            frame()
            return ShadowDialog.getLatestDialog().findViewById(R.id.cl_conter)
        }
        val service = lookup("servicelist", signed.int("ServiceID"))
        val card = share()
        assertTrue(visibleTexts(card).containsAll(listOf(service, order.getString("ServiceDate"), order.getString("ServiceAddress"), order.getString("ServiceStaff"))))
        // The card must carry a QR code image.
        assertTrue(card.findViewById<ImageView>(R.id.iv_qr_code).drawable != null)

        // Grants storage write and mounts external storage before the picture is saved there.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        clickInDialog(R.id.tv_save_picture)
        assertEquals("Saved", toast())
        // Exactly one order_share_ file must be in DCIM.
        val png = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).listFiles()!!.single { it.name.startsWith("order_share_") }
        // The decoded PNG has the card's width and height, so it is the whole card at its drawn
        // size.
        assertEquals(card.width to card.height, png.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.run { width to height })

        share()
        clickInDialog(R.id.tv_wechat_friend)
        share()
        clickInDialog(R.id.tv_circle_friends)
        // The first share goes to the chat scene (0) and the second to the timeline (1).
        assertEquals(listOf(0, 1), sent.map { it.first.scene })
        for ((req, answer) in sent) {
            // The page URL is ShareAppendUrl followed by the encrypted OrderID.
            assertEquals(HttpUtils.ShareAppendUrl + AESUtils.getInstance().encrypt("${order.int("OrderID")}"), (req.message.mediaObject as WXWebpageObject).webpageUrl)
            assertEquals("CRM|$service", req.message.title)
            // The description starts with the service date.
            assertTrue(req.message.description.startsWith(order.getString("ServiceDate")))
            assertTrue(req.message.thumbData.isNotEmpty())
            assertEquals(false, answer) // no WeChat app here: the SDK declines
        }
    }
}
