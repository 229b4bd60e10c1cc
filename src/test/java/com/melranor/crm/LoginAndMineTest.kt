/*
 * Robolectric tests that drive the app's screens from start to end: the splash screen, login
 * validation, the CRM and SFA main screens, the Mine tab's totals, logout, and changing the
 * avatar. Each test logs in through the login helper and waits with idleUntil until the screen
 * shows server data. Expected numbers come from the server's own tables, read through crm(...) and
 * sfa(...), so the checks follow whatever data the server holds rather than fixed counts. The
 * avatar test also rebuilds the activity while the album is open, to check that the result reaches
 * the new fragment.
 */
package com.melranor.crm

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.ui.login.LoginActivity
import com.melranor.crm.ui.login.SplashActivity
import com.melranor.crm.ui.main.MainActivity
import com.melranor.crm.ui.main.MainCustomerFragment
import com.melranor.crm.ui.main.MainMineFragment
import com.melranor.crm.ui.main.MainProductCustomerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.io.File
import java.time.Duration

/** Log in, the main screen, the Mine tabs, log out. */
class LoginAndMineTest : JobTest() {
    /**
     * Reads the bottom bar's menu titles in menu order, so the CRM and SFA menus can be compared
     * by label even though their item ids differ (menu_mine versus menu_product_mine).
     */
    private fun MainActivity.tabs() = findViewById<BottomNavigationView>(R.id.bottom_bar).menu.let { m -> (0 until m.size()).map { m.getItem(it).title.toString() } }
    /**
     * single throws unless exactly one fragment is visible, and the cast fails if that fragment is
     * not a T, which is why the role checks ask for Fragment and then test the type with is.
     */
    private inline fun <reified T : Fragment> MainActivity.shown() = supportFragmentManager.fragments.single { it.isVisible } as T

    @Test
    fun C1_logInOnTheCrmTab() {
        // The splash screen starts with nobody logged in, so the next activity it starts is
        // expected to be the login screen.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val login = startNext<LoginActivity>()
        // Both fields are still empty, so the user-name message is the one expected.
        login.tap(R.id.iv_login)
        assertEquals(login.getString(R.string.please_enter_user_name), toast())
        login.type(R.id.et_name, "crmdemo")
        // "crm12" has five characters, one short of the six-character minimum the expected message
        // names.
        login.type(R.id.et_pwd, "crm12")
        login.tap(R.id.iv_login)
        assertEquals(login.getString(R.string.pwd_at_less_six_length), toast())
        login.type(R.id.et_pwd, "crm654321")
        login.tap(R.id.iv_login)
        // A password of nine characters passes the length check, so the test waits for the
        // server's rejection toast, and the login flag must stay unset.
        idleUntil { toast() == "Wrong login name or password" }
        assertFalse(SpConstant.isLogin)

        val main = login(crm = true)
        assertEquals(listOf("Customers", "Follow-ups", "Orders", "Mine"), main.tabs())
        // The expected header is built from the size of the server's customers table, not from a
        // fixed number.
        idleUntil("the customer list") { main.findViewById<TextView>(R.id.tv_num_customer).text.toString() == "Customers ${crm("customers").size}" }
        assertTrue(main.shown<Fragment>() is MainCustomerFragment)
        // User id 1 is the same id the Mine test uses to pick this user's customers.
        assertEquals(1, SpConstant.getUserId())
    }

    @Test
    fun S1_logInOnTheSfaTab() {
        val main = login(crm = false)
        assertFalse(SpConstant.isCRM)
        assertEquals("Bob Li", SpConstant.userEntity.name)
        assertEquals(listOf("Customers", "Follow-ups", "Orders", "Mine"), main.tabs())
        // SFA shows the same four tab titles as CRM, but a different first fragment.
        assertTrue(main.shown<Fragment>() is MainProductCustomerFragment)
    }

    @Test
    fun C18_C20_crmMineShowsTheServersTotalsAndLogsOut() {
        val main = login(crm = true)
        val mine = main.openTab(R.id.menu_mine)
        idleUntil("the profile") { mine.findViewById<TextView>(R.id.tv_name).text == "Alice Chen" }
        // CRM totals are per user. Only customers whose UserID is 1 count, and a communication
        // counts only when its CustomerID matches one of them. For example, if user 1 owns
        // customers 3 and 5, a communication for customer 8 is left out.
        val customers = crm("customers").filter { it.getIntValue("UserID") == 1 }
        val comms = crm("communications").filter { c -> customers.any { it.getIntValue("CustomerID") == c.getIntValue("CustomerID") } }
        assertEquals("${customers.size}", mine.findViewById<TextView>(R.id.tv_total_customer).text)
        assertEquals("${comms.size}", mine.findViewById<TextView>(R.id.tv_total_follow_up).text)
        // Signed deals are the counted communications whose Isorders is 1.
        assertEquals("${comms.count { it.getIntValue("Isorders") == 1 }}", mine.findViewById<TextView>(R.id.tv_total_sign).text)

        mine.findViewById<TextView>(R.id.rtv_logout).performClick()
        assertTrue(startNext<Activity>() is LoginActivity)
        assertFalse(SpConstant.isLogin)
        // Starting the splash screen again after logout must still lead to login, which shows that
        // the logged-out state persists.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(startNext<Activity>() is LoginActivity)
    }

    @Test
    fun S17_S18_sfaMineShowsTheServersTotalsAndLogsOut() {
        val main = login(crm = false)
        val mine = main.openTab(R.id.menu_product_mine)
        idleUntil("the profile") { mine.findViewById<TextView>(R.id.tv_name).text == "Bob Li" }
        // Unlike the CRM case, the SFA totals are the full table sizes with no filter by user.
        val customers = sfa("customers")
        assertEquals("${customers.size}", mine.findViewById<TextView>(R.id.tv_total_customer).text)
        assertEquals("${sfa("orders").size}", mine.findViewById<TextView>(R.id.tv_total_sign).text)
        assertEquals("${sfa("communications").size}", mine.findViewById<TextView>(R.id.tv_total_follow_up).text)

        mine.findViewById<TextView>(R.id.rtv_logout).performClick()
        assertTrue(startNext<Activity>() is LoginActivity)
        assertFalse(SpConstant.isLogin)
    }

    @Test
    fun C19_changeTheCrmAvatar() {
        // Builds its own activity controller from the login intent so that the same screen can be
        // recreated later in the test.
        val screen = Robolectric.buildActivity(MainActivity::class.java, login(crm = true).intent).setup()
        val main = screen.get()
        // Camera and storage permissions are granted before the avatar picker is opened.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        main.openTab(R.id.menu_mine)
        val fragment = main.shown<MainMineFragment>()
        idleUntil("the profile") { fragment.requireView().findViewById<TextView>(R.id.tv_name).text == "Alice Chen" }
        // Returns the request the fragment started for a result, and its intent is later answered
        // with receiveResult.
        fun openAlbum(): ShadowActivity.IntentForResult {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the album opens once in 600 ms of device time
            tapSlowly(fragment.requireView().findViewById(R.id.civ_avatar))
            clickInDialog(R.id.tv_album)
            return main.nextStartedForResult()
        }
        val pick = openAlbum()
        // the user picks a picture in the album
        val picture = File(app.cacheDir, "me.png").apply { writeBytes(server.files.getValue("seed/p1.png")) }
        // The picked picture is packed into a result intent through PictureSelector, and the same
        // intent is reused for the second pick.
        val picked = PictureSelector.putIntentResult(arrayListOf(LocalMedia.generateLocalMedia(app, picture.absolutePath)))
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        // photoPath changes only after the upload, so the test waits for the upload path to
        // appear.
        idleUntil("the new avatar") { fragment.photoPath.contains("upload/") }
        val path = crm("users")[0].getString("PhotoPath")
        // The server must hold the uploaded file under the path saved on the first user, and the
        // fragment shows that path prefixed with ImgAppendUrl.
        assertTrue(server.files.containsKey(path))
        assertEquals(com.jalravex.common.utils.HttpUtils.ImgAppendUrl + path, fragment.photoPath)

        // the screen is turned while the album is open: the rebuilt profile takes the picture
        val again = openAlbum()
        // recreate destroys the activity and builds a new one, so the result is delivered to the
        // new instance.
        val turned = screen.recreate().get()
        shadowOf(turned).receiveResult(again.intent, Activity.RESULT_OK, picked)
        // After the rebuild there must be exactly one profile fragment, found by its type.
        val rebuilt = turned.supportFragmentManager.fragments.filterIsInstance<MainMineFragment>().single()
        // The new path must differ from the first upload, which proves that a second upload
        // happened and that the rebuilt fragment shows it.
        idleUntil("the avatar after the turn") { crm("users")[0].getString("PhotoPath").let { it != path && rebuilt.photoPath == com.jalravex.common.utils.HttpUtils.ImgAppendUrl + it } }
    }
}
