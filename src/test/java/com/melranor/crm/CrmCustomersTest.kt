/*
 * Drives the CRM customers tab under Robolectric: each test logs in, waits for the list to load,
 * and then taps through search, add, detail, edit, delete, photo or dial flows. It checks both
 * what the screens show and the customer records kept in server.data. Expected values come from
 * the same records, narrowed by mine() to UserID 1 and ordered newest first, so the assertions
 * follow whatever data is seeded. A screen opened for a result is taken from nextStartedForResult
 * by opened(), and its result is handed back with receiveResult. A list or detail is expected to
 * reload only after that handoff.
 */
package com.melranor.crm

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.melranor.crm.adapter.PhotoAdapter
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.ui.customer.AddCustomerActivity
import com.melranor.crm.ui.customer.CustomerAdapter
import com.melranor.crm.ui.customer.CustomerDetailActivity
import com.melranor.crm.ui.customer.search.CustomerSearchActivity
import com.melranor.crm.ui.main.MainActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The CRM customers tab, search, add, detail, edit, delete, photos, dial. */
class CrmCustomersTest : JobTest() {
    /**
     * Set by openList, which every test here calls before it touches tab or list.
     */
    private lateinit var main: MainActivity
    /**
     * Recomputed on each access. single throws unless exactly one fragment is visible, so it is
     * only read once the tab has settled.
     */
    private val tab get() = main.supportFragmentManager.fragments.single { it.isVisible }.requireView()
    /**
     * A getter and not a cached field, so it follows whichever customer fragment is visible at the
     * time of the read.
     */
    private val list get() = tab.findViewById<RecyclerView>(R.id.rv_customer)

    /**
     * Null when no record has that name. With duplicate names, the first stored record wins.
     */
    private fun customer(name: String) = crm("customers").firstOrNull { it.getString("Name") == name }
    /** The demo user's customers as the list orders them, newest first. */
    private fun mine(filter: (JSONObject) -> Boolean = { true }) = crm("customers")
        .filter { it.getIntValue("UserID") == 1 && filter(it) }.sortedByDescending { it.getString("CreateDate") }.map { it.getString("Name") }

    /** A customer stored on the server as if added on another device (a copy of Wang Fang's record). */
    private fun storedCustomer(name: String) = JSON.parseObject(customer("Wang Fang")!!.toJSONString()).apply {
        // The copy is a deep one made by round-tripping through JSON, so editing it leaves Wang
        // Fang's record alone. The new id is one past the highest stored CustomerID, so stored ids
        // 1 to 7 give 8.
        put("CustomerID", crm("customers").maxOf { it.getIntValue("CustomerID") } + 1)
        put("Name", name)
        // Uses the same pattern as the stored CreateDate strings, which sort lexicographically in
        // time order. The new record therefore comes first in mine().
        put("CreateDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        // Goes straight into the server data, so the app only sees it on its next load. The tests
        // call this before openList, or follow it with a pull-down.
        server.data.getJSONObject("crm").getJSONArray("customers").add(this)
    }

    /** Like idleUntil, with the looper's clock running (layout passes). */
    private fun waitFor(what: String, done: () -> Boolean) =
        idleUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }
    /**
     * Each form row is a wrapper view that holds its EditText under et_content. This looks the row
     * up first and then the inner field.
     */
    private fun View.field(id: Int): EditText = findViewById<View>(id).findViewById(R.id.et_content)
    private fun Activity.field(id: Int) = window.decorView.field(id)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.shown() = visibleTexts(window.decorView)
    /**
     * Reads names from the adapter's data, not from bound views, so rows that are not laid out yet
     * are included.
     */
    private fun RecyclerView.names() = (adapter as CustomerAdapter).data.map { it.name }

    /** The activity [this] just opened for a result, and its request. */
    private fun <T : Activity> Activity.opened(): Pair<T, IntentForResult> = nextStartedForResult().let { startNext<T>() to it }

    private fun openList() {
        main = login(crm = true)
        // Waits until the counter reads "Customers N", where N is the demo user's customer count;
        // five customers give "Customers 5". The safe call covers the moment before the view is
        // inflated.
        waitFor("the customer list") { main.findViewById<TextView>(R.id.tv_num_customer)?.text == "Customers ${mine().size}" }
    }

    /**
     * Returns the detail screen together with its request, so the caller can later hand the
     * detail's result back to main.
     */
    private fun openCard(name: String): Pair<CustomerDetailActivity, IntentForResult> {
        // First waits until the adapter holds the name, because the list may still be loading.
        waitFor("$name's card") { name in list.names() }
        val at = list.names().indexOf(name)
        // A RecyclerView only binds holders for rows it has laid out, so the row is scrolled into
        // place before the holder is looked up.
        list.scrollToPosition(at)
        // Binding needs a layout pass, which the looper clock that waitFor advances provides.
        waitFor("$name's row") { list.findViewHolderForAdapterPosition(at) != null }
        tapSlowly(list.findViewHolderForAdapterPosition(at)!!.itemView)
        // Waits until the detail's name field matches, which shows that the detail has loaded its
        // customer.
        return main.opened<CustomerDetailActivity>().also { (detail, _) -> waitFor("the detail") { detail.text(R.id.tv_name) == name } }
    }

    /** Taps the grid's add tile and picks [files] in the album; returns the paths the grid shows once they are uploaded. */
    private fun attach(screen: Activity, vararg files: String): List<String> {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val grid = screen.findViewById<RecyclerView>(R.id.rv_attachment_info)
        // Drops the add tile entry (isAdd) and keeps only the photo paths.
        fun photos() = (grid.adapter as PhotoAdapter).data.filterNot { it.isAdd }.map { it.path }
        // Snapshot taken before picking, so the return value holds only the newly added paths.
        val before = photos()
        // The add tile is the grid's last child; the check after the upload confirms the grid has
        // one child more than photos.
        tapSlowly(grid.getChildAt(grid.childCount - 1).findViewById(R.id.iv_add))
        val pick = screen.nextStartedForResult()
        // Each file name is written into cacheDir from the server's "seed/<name>" bytes, and the
        // resulting path is wrapped as LocalMedia.
        val media = files.map { LocalMedia.generateLocalMedia(app, File(app.cacheDir, it).apply { writeBytes(server.files.getValue("seed/$it")) }.absolutePath) }
        // Feeds the media back to the screen as if the album had returned RESULT_OK.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(ArrayList(media)))
        // A null latest dialog makes this comparison false, so the wait also needs a dialog to
        // have been shown and then closed, not just the photo count to grow by files.size.
        waitFor("the uploads") { photos().size == before.size + files.size && ShadowDialog.getLatestDialog()?.isShowing == false }
        assertEquals(photos().size + 1, grid.childCount) // the photos and the add tile
        // Set difference in grid order: a grid that held [a] and now holds [a, b, c] returns [b,
        // c].
        return photos() - before.toSet()
    }

    /**
     * Counters, then each header filter applied and reset in turn, then a pull-down that must pick
     * up a record added on the server after loading.
     */
    @Test
    fun C2_customerListWithCountersFiltersAndRefresh() {
        openList()
        // The first ten characters of CreateDate are the yyyy-MM-dd day.
        val days = crm("customers").filter { it.getIntValue("UserID") == 1 }.map { it.getString("CreateDate").take(10) }
        val today = LocalDate.now()
        assertEquals("Today ${days.count { it == "$today" }}", main.text(R.id.tv_num_today))
        // "This week" counts days on or after this week's Monday. Plain string comparison works
        // because ISO dates sort in calendar order.
        assertEquals("This week ${days.count { it >= "${today.with(DayOfWeek.MONDAY)}" }}", main.text(R.id.tv_num_week))
        // Waits for the adapter names to equal the filtered mine() list and for the header label
        // to change. It then waits for the first expected name to be drawn; take(1).all is true on
        // an empty list, so an empty result also passes.
        fun shows(label: Int, text: String, filter: (JSONObject) -> Boolean) {
            waitFor("the list for $text") { list.names() == mine(filter) && main.text(label) == text }
            waitFor("the first card") { mine(filter).take(1).all { it in visibleTexts(list) } }
        }
        // Baseline with no filter; the label shows its placeholder "Service".
        shows(R.id.tv_service_name, "Service") { true }

        tapSlowly(tab.findViewById(R.id.tv_service_name))
        pick("Physiotherapy")
        // The expected rows are customers that have at least one communication with ServiceID 2,
        // the id the Physiotherapy pick is taken to mean.
        shows(R.id.tv_service_name, "Physiotherapy") { c ->
            crm("communications").any { it["CustomerID"] == c["CustomerID"] && it.getIntValue("ServiceID") == 2 }
        }
        tapSlowly(tab.findViewById(R.id.tv_service_name))
        // Resetting from the picker drops the filter and restores the placeholder label.
        clickInDialog(R.id.tv_reset)
        shows(R.id.tv_service_name, "Service") { true }

        tapSlowly(tab.findViewById(R.id.tv_customer_level))
        pick("重点客户")
        // Picking 重点客户 must narrow the list to records with UserLevel 3.
        shows(R.id.tv_customer_level, "重点客户") { it.getIntValue("UserLevel") == 3 }
        tapSlowly(tab.findViewById(R.id.tv_customer_level))
        clickInDialog(R.id.tv_reset)
        shows(R.id.tv_customer_level, "Customer level") { true }

        val from = today.minusDays(3)
        tapSlowly(tab.findViewById(R.id.tv_create_date))
        pickDate(from)
        // CreateDate carries a time, so a customer created on the cut-off day still passes:
        // "yyyy-MM-dd HH:mm:ss" sorts after a bare "yyyy-MM-dd".
        shows(R.id.tv_create_date, "$from") { it.getString("CreateDate") >= "$from" }
        tapSlowly(tab.findViewById(R.id.tv_create_date))
        clickInDialog(R.id.tv_reset) // Clear drops the date filter
        shows(R.id.tv_create_date, "Create date") { true }

        // Added after the list has loaded, so only the pull-down below can bring it in.
        storedCustomer("Walk-in Guest")
        pullDown(tab.findViewById(R.id.smart_refresh))
        shows(R.id.tv_create_date, "Create date") { true }
        assertTrue("Walk-in Guest" in list.names())
        // The counter must also be recomputed on refresh, not only the rows.
        assertEquals("Customers ${mine().size}", main.text(R.id.tv_num_customer))
        // The refresh header must have returned to idle once the reload finished.
        assertEquals(RefreshState.None, tab.findViewById<SmartRefreshLayout>(R.id.smart_refresh).state)
    }

    /**
     * Suggestions, a search from a suggestion, a typed search, a search from a history tag, and
     * emptying the history.
     */
    @Test
    fun C3_searchCustomersWithHistory() {
        openList()
        tapSlowly(tab.findViewById(R.id.rtv_search))
        val (search, _) = main.opened<CustomerSearchActivity>()
        // The search screen loads with a dialog; the wait ends once that dialog has closed.
        waitFor("all customers") { ShadowDialog.getLatestDialog()?.isShowing == false }
        val suggestions = search.findViewById<RecyclerView>(R.id.rv_search)
        val results = search.findViewById<RecyclerView>(R.id.rv_order)
        val tags = search.findViewById<View>(R.id.flow_layout)
        search.type(R.id.et_search, "Wang")
        // Suggestions must be the demo user's names containing "Wang", in newest-first order.
        waitFor("the suggestions") { visibleTexts(suggestions) == mine { "Wang" in it.getString("Name") } }
        // Tapping a suggestion runs the search for that name.
        tapSlowly(suggestions.getChildAt(0))
        waitFor("the results") { results.isShown && results.names() == listOf("Wang Fang") && "Wang Fang" in visibleTexts(results) }

        tapSlowly(search.findViewById(R.id.iv_clear))
        // The history keeps the tapped suggestion's full name as a tag.
        assertEquals(listOf("Wang Fang"), visibleTexts(tags))
        search.type(R.id.et_search, "Zhao")
        tapSlowly(search.findViewById(R.id.rtv_search))
        waitFor("the results") { results.isShown && results.names() == listOf("Zhao Min") }
        tapSlowly(search.findViewById(R.id.iv_clear))
        // The newest tag comes first, and a typed search is stored as typed ("Zhao"), not as the
        // name it found.
        assertEquals(listOf("Zhao", "Wang Fang"), visibleTexts(tags))
        // Child 1 is the "Wang Fang" tag; tapping it searches again.
        tapSlowly((tags as android.view.ViewGroup).getChildAt(1))
        waitFor("the results") { results.isShown && results.names() == listOf("Wang Fang") }

        tapSlowly(search.findViewById(R.id.iv_clear))
        // The bin empties both the tags on screen and the stored history.
        tapSlowly(search.findViewById(R.id.iv_rubbish))
        assertEquals(emptyList<String>(), visibleTexts(tags))
        // The stored history is kept per user; no list for user 1 may still hold entries.
        assertTrue(SpConstant.getHistorySearchList().none { it.userId == 1 && it.list.isNotEmpty() })
        // after the bin, a new search shows as a tag again
        search.type(R.id.et_search, "Sun")
        tapSlowly(search.findViewById(R.id.rtv_search))
        waitFor("the results") { results.isShown && results.names() == listOf("Sun Hao") }
        tapSlowly(search.findViewById(R.id.iv_clear))
        assertEquals(listOf("Sun"), visibleTexts(tags))
    }

    /**
     * Validation with only a name, then a full form with a second phone, an emergency contact and
     * a photo, then a form with only source and photos.
     */
    @Test
    fun C4_addACustomer() {
        openList()
        tapSlowly(tab.findViewById(R.id.sl_add))
        val (add, fromList) = main.opened<AddCustomerActivity>()
        // The form is ready once its default level, 潜在客户, has been filled in.
        waitFor("the default level") { add.field(R.id.civ_customer_level).text.toString() == "潜在客户" }
        val count = mine().size
        add.field(R.id.civ_name).setText("Chen Jing")
        // A name alone is refused for the missing source, and nothing is stored.
        tapSlowly(add.findViewById(R.id.rtv_save))
        assertEquals(add.getString(R.string.please_choose_customer_source), toast())
        assertEquals(count, mine().size)

        tapSlowly(add.field(R.id.civ_customer_level)); pick("重点客户")
        tapSlowly(add.field(R.id.civ_customer_source)); pick("Referral")
        tapSlowly(add.field(R.id.civ_gender)); pick("Female")
        // The birth date field takes an age; 45 is stored as January 1 of the year 45 years back.
        add.field(R.id.civ_birth_date).setText("45")
        add.field(R.id.civ_contact_way).setText("13811112222")
        // The operate button on the first phone row adds the second phone row that is filled next.
        tapSlowly(add.findViewById<View>(R.id.civ_contact_way).findViewById(R.id.tv_operate))
        add.field(R.id.civ_contact_way2).setText("13933334444")
        tapSlowly(add.field(R.id.civ_city)); pick("Hangzhou")
        // The emergency list starts with one blank row.
        val contact = add.findViewById<RecyclerView>(R.id.rv_emergency).getChildAt(0)
        contact.field(R.id.civ_emergency_name).setText("Chen Bo")
        tapSlowly(contact.field(R.id.civ_emergency_relation)); pick("Child")
        contact.field(R.id.civ_emergency_way).setText("13755556666")
        // single() also asserts that exactly one photo was added.
        val photo = attach(add, "p2.png").single()
        // Phones are shown grouped 3-4-4 ("138 1111 2222"), though they are stored as plain
        // digits.
        assertTrue(add.shown().containsAll(listOf("重点客户", "Referral", "Female", "Hangzhou", "Child", "138 1111 2222")))
        tapSlowly(add.findViewById(R.id.rtv_save))
        // The screen finishing is the sign that the save succeeded.
        waitFor("the save") { add.isFinishing }

        val c = customer("Chen Jing")!!
        // Level 3, source 1, gender 2 and city 4 are the ids expected for the four picks above.
        assertEquals(listOf(3, 1, 2, 4), listOf("UserLevel", "RelationshipTypeID", "Gender", "CityID").map { c.getIntValue(it) })
        // Current year minus 45, on January 1.
        assertEquals("${LocalDate.now().year - 45}-01-01", c.getString("Birthday"))
        assertEquals(listOf("13811112222", "13933334444"), c.getJSONArray("MobileNumber"))
        // Compares the contact's values in key order: name, phone, relation id 3, relation name.
        assertEquals(listOf("Chen Bo", "13755556666", 3, "Child"), c.getJSONArray("EmergencyContact").getJSONObject(0).values.toList())
        assertEquals(listOf(photo), c.getJSONArray("Photo"))
        // The stored photo path must exist among the server's files, so the upload reached it.
        assertTrue(server.files.containsKey(photo))
        // Hands the add screen's result to main by hand; the list only reloads on that result.
        shadowOf(main).receiveResult(fromList.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        waitFor("the new card") { list.names() == mine() && "Chen Jing" in list.names() }

        // photos alone are enough of the optional fields
        tapSlowly(tab.findViewById(R.id.sl_add))
        // Only the activity is needed; this flow never hands its result back.
        val again = main.opened<AddCustomerActivity>().first
        waitFor("the default level") { again.field(R.id.civ_customer_level).text.toString() == "潜在客户" }
        tapSlowly(again.field(R.id.civ_customer_source)); pick("Referral")
        val photos = attach(again, "p3.png", "p4.png")
        tapSlowly(again.findViewById(R.id.rtv_save))
        waitFor("the save") { again.isFinishing }
        // This record has no name to look it up by, so the last stored record is taken as the new
        // one.
        val nameless = crm("customers").last()
        assertEquals(photos, nameless.getJSONArray("Photo"))
        server.data.getJSONObject("crm").getJSONArray("customers").remove(nameless) // the other tests list customers by name
    }

    /**
     * Counters, every shown field, the single-contact layout, the attachment grid and the screen
     * that turned() returns.
     */
    @Test
    fun C5_customerDetail() {
        openList()
        val (detail, _) = openCard("Wang Fang")
        val c = customer("Wang Fang")!!
        // Matches the raw CustomerID values as stored.
        val comms = crm("communications").filter { it["CustomerID"] == c["CustomerID"] }
        assertEquals("${comms.size}", detail.text(R.id.tv_follow_num))
        // Signed follow-ups are those with Isorders 1.
        assertEquals("${comms.count { it.getIntValue("Isorders") == 1 }}", detail.text(R.id.tv_sign_num))
        val contact = c.getJSONArray("EmergencyContact").getJSONObject(0)
        val shown = detail.shown()
        // The age is this year minus 1958, followed by "years", two spaces, a bar, two spaces and
        // the gender.
        assertTrue(shown.toString(), shown.containsAll(listOf("Wang Fang", "重点客户", "${LocalDate.now().year - 1958} years  |  Female",
            "138 0000 1111", "139 0000 2222", "Shanghai", c.getString("Address"), c.getString("GovernmentIDNumber"), "Referral",
            c.getString("Remarks"), contact.getString("EmergencyName"), "Child", contact.getString("EmergencyPhone"))))
        // Only one emergency contact exists, so no second contact heading may appear.
        assertTrue("Emergency contact 2" !in shown)
        // Wang Fang has a single photo; the detail grid has no add tile, so it holds one child.
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.rv_attachment_info).childCount)
        val turned = turned(detail)
        waitFor("the turned detail") { c.getString("Address") in turned.shown() }
        // The address must appear exactly once on the screen that turned() returns.
        assertEquals(1, turned.shown().count { it == c.getString("Address") })
    }

    /**
     * Edits a copy of Wang Fang: new level, a remark and one phone removed. Then checks the
     * record, the detail after its result and the list after the detail's result.
     */
    @Test
    fun C6_editACustomer() {
        // The copy carries Wang Fang's level, source, phones and contact, which is why the form
        // below expects Wang Lei and both phones.
        storedCustomer("Qian Yu")
        openList()
        val (detail, fromList) = openCard("Qian Yu")
        tapSlowly(detail.findViewById(R.id.rtv_edit))
        val (edit, fromDetail) = detail.opened<AddCustomerActivity>()
        waitFor("the form") { edit.field(R.id.civ_name).text.toString() == "Qian Yu" }
        assertTrue(edit.shown().containsAll(listOf("重点客户", "Referral", "Female", "Shanghai", "138 0000 1111", "139 0000 2222", "Wang Lei")))
        // 精准客户 is expected to be stored as UserLevel 2.
        tapSlowly(edit.field(R.id.civ_customer_level)); pick("精准客户")
        edit.field(R.id.civ_remark).setText("Evening visits only")
        tapSlowly(edit.findViewById<View>(R.id.civ_contact_way2).findViewById(R.id.tv_operate)) // removes the second phone
        tapSlowly(edit.findViewById(R.id.rtv_save))
        waitFor("the save") { edit.isFinishing }

        val c = customer("Qian Yu")!!
        assertEquals(2, c.getIntValue("UserLevel"))
        assertEquals("Evening visits only", c.getString("Remarks"))
        // Only the first phone remains after the second row is removed.
        assertEquals(listOf("13800001111"), c.getJSONArray("MobileNumber"))
        // Untouched contacts must survive the save unchanged, so they still equal Wang Fang's.
        assertEquals(customer("Wang Fang")!!.getJSONArray("EmergencyContact"), c.getJSONArray("EmergencyContact"))
        // No result intent is passed; the detail is expected to reload on the result code alone.
        shadowOf(detail).receiveResult(fromDetail.intent, shadowOf(edit).resultCode, null)
        waitFor("the detail") { detail.shown().containsAll(listOf("精准客户", "Evening visits only")) && "139 0000 2222" !in detail.shown() }
        tapSlowly(detail.findViewById(R.id.iv_back))
        // The detail's own result goes back to main, which is how the list learns of the new
        // level.
        shadowOf(main).receiveResult(fromList.intent, shadowOf(detail).resultCode, null)
        waitFor("the list") { list.names() == mine() && (list.adapter as CustomerAdapter).data.any { it.name == "Qian Yu" && it.levelName == "精准客户" } }
    }

    /**
     * Emptying every field of the only emergency contact must save an empty contact list and
     * remove the contact from the detail.
     */
    @Test
    fun C6_removingTheEmergencyContactClearsItOnTheDetail() {
        storedCustomer("Sun Mei")
        openList()
        val (detail, _) = openCard("Sun Mei")
        val name = customer("Sun Mei")!!.getJSONArray("EmergencyContact").getJSONObject(0).getString("EmergencyName")
        waitFor("the contact") { name in detail.shown() }
        tapSlowly(detail.findViewById(R.id.rtv_edit))
        val (edit, fromDetail) = detail.opened<AddCustomerActivity>()
        waitFor("the form") { edit.field(R.id.civ_name).text.toString() == "Sun Mei" }
        val contact = edit.findViewById<RecyclerView>(R.id.rv_emergency).getChildAt(0)
        contact.field(R.id.civ_emergency_name).setText("")
        contact.field(R.id.civ_emergency_way).setText("")
        tapSlowly(contact.field(R.id.civ_emergency_relation)); pick(null)
        tapSlowly(edit.findViewById(R.id.rtv_save))
        waitFor("the save") { edit.isFinishing }
        // A row with every field blank is stored as no contact at all, not as an empty entry.
        assertEquals(0, customer("Sun Mei")!!.getJSONArray("EmergencyContact").size)
        shadowOf(detail).receiveResult(fromDetail.intent, shadowOf(edit).resultCode, null)
        waitFor("the detail without the contact") { name !in detail.shown() }
    }

    /**
     * Deleting from the detail finishes it, removes the record, and the list drops the card once
     * main gets the result.
     */
    @Test
    fun C7_deleteACustomer() {
        storedCustomer("Zhou Kai")
        openList()
        val (detail, fromList) = openCard("Zhou Kai")
        tapSlowly(detail.findViewById(R.id.rtv_delete))
        waitFor("the delete") { detail.isFinishing }
        assertEquals("Customer deleted", toast())
        assertNull(customer("Zhou Kai"))
        shadowOf(main).receiveResult(fromList.intent, shadowOf(detail).resultCode, null)
        waitFor("the list") { list.names() == mine() && "Zhou Kai" !in list.names() }
    }

    /**
     * Adds two photos to a customer that already has one, through the edit form.
     */
    @Test
    fun C21_attachPhotosToACustomer() {
        storedCustomer("Feng Lan")
        openList()
        val (detail, _) = openCard("Feng Lan")
        tapSlowly(detail.findViewById(R.id.rtv_edit))
        val (edit, fromDetail) = detail.opened<AddCustomerActivity>()
        waitFor("the form") { edit.field(R.id.civ_name).text.toString() == "Feng Lan" }
        val added = attach(edit, "p3.png", "p4.png")
        assertEquals(2, added.size)
        tapSlowly(edit.findViewById(R.id.rtv_save))
        waitFor("the save") { edit.isFinishing }

        val photos = customer("Feng Lan")!!.getJSONArray("Photo")
        // The copied record starts with seed/visit-1.png, and the new paths are appended after it
        // in grid order.
        assertEquals(listOf("seed/visit-1.png") + added, photos)
        assertTrue(added.all { server.files.containsKey(it) })
        shadowOf(detail).receiveResult(fromDetail.intent, shadowOf(edit).resultCode, null)
        // One old photo and two new ones, with no add tile on the detail, make three children.
        waitFor("the detail's photos") { detail.findViewById<RecyclerView>(R.id.rv_attachment_info).childCount == 3 }
    }

    /**
     * The second phone view in the header opens the dialer with that number.
     */
    @Test
    fun C22_callACustomerFromTheDetailHeader() {
        openList()
        val (detail, _) = openCard("Wang Fang")
        // cpv_phone2 is matched against index 1 of MobileNumber in the check below.
        tapSlowly(detail.findViewById(R.id.cpv_phone2))
        val dial = shadowOf(app).nextStartedActivity
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:${customer("Wang Fang")!!.getJSONArray("MobileNumber")[1]}", dial.dataString)
    }
}
