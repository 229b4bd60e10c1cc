package com.melranor.crm

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.contrarywind.view.WheelView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.ui.login.LoginActivity
import com.melranor.crm.ui.login.SplashActivity
import com.melranor.crm.ui.main.MainActivity
import com.melranor.crm.utils.lastClickTime
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import me.jessyan.autosize.InitProvider
import java.time.Instant
import java.time.LocalDate

/** Base of the job tests: the server stand-in answers, the app's clock shows today, nobody is logged in. */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {
    val server get() = TestServer.server
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startFresh() {
        // Read only so that TestServer.server is set up before the app runs; the value is not used
        // here.
        TestServer.server
        // Lets the app's clock and LocalDate.now() in the tests agree on what today is, which the
        // date counters and filters depend on.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        // what the system does before the app starts: AutoSize's provider, and no saved login
        Robolectric.setupContentProvider(InitProvider::class.java)
        // Every test starts logged out, whatever an earlier test saved.
        SpConstant.isLogin = false
    }

    /** Lets the main looper run until [done] holds, while replies arrive from the io threads. */
    fun idleUntil(what: String = "the reply", done: () -> Boolean) {
        var notYet: Throwable? = null
        // 1000 rounds with a 10 ms sleep each: about 10 s plus the idling time before the timeout.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            try {
                // An AssertionError thrown by done counts as "not yet". The last one becomes the
                // cause of the timeout, so a failure shows what was still wrong. Other exceptions
                // end the wait at once.
                if (done()) return
            } catch (e: AssertionError) {
                notYet = e
            }
            // Gives the io threads time to post their replies to the main looper.
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what", notYet)
    }

    /** Starts the activity the app asked for last, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> startNext(): T {
        // nextStartedActivity takes the intent off the queue, so each started activity can be
        // started here only once.
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity was started")
        // The cast is unchecked: a wrong T fails only where the caller uses the result as T.
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    fun Activity.tap(id: Int) = check(findViewById<View>(id).performClick())
    /** The last screen this activity opened for a result (plain starts are skipped). */
    fun Activity.nextStartedForResult(): ShadowActivity.IntentForResult {
        var found: ShadowActivity.IntentForResult? = null
        idleUntil("a screen opened for a result") {
            // Plain starts share this queue with requestCode -1 and are drained and skipped. break
            // ends the loop on an empty queue, so the block returns false and the looper idles
            // again.
            while (found == null) found = (shadowOf(this).nextStartedActivityForResult ?: break).takeIf { it.requestCode != -1 }
            found != null
        }
        return found!!
    }

    fun crm(key: String) = server.data.getJSONObject("crm").getJSONArray(key).map { it as JSONObject }
    fun sfa(key: String) = server.data.getJSONObject("sfa").getJSONArray(key).map { it as JSONObject }

    /** Taps the bottom bar's item [id] and returns the tab it shows. */
    fun MainActivity.openTab(id: Int): View {
        findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = id
        // Waits for exactly one visible fragment; while the tab switches, the count can be 0 or 2.
        idleUntil("the tab") { supportFragmentManager.fragments.count { it.isVisible } == 1 }
        return supportFragmentManager.fragments.single { it.isVisible }.requireView()
    }

    /** A tap as a person makes it: not within the 500 ms after the last one, in which the app drops taps. */
    fun tapSlowly(view: View) {
        // Example: last tap at 1000 ms and now 1200 ms, so it sleeps 350 ms to 1550, 50 ms past
        // the window. It never sleeps less than 0.
        Thread.sleep(maxOf(0L, lastClickTime + 550 - System.currentTimeMillis()))
        check(view.performClick())
    }

    /** Turns the open bottom sheet's wheel to [name] and confirms; null taps its Clear. */
    fun pick(name: String?) {
        idleUntil("the picker") { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.wheel_view) != null } == true }
        val wheel = ShadowDialog.getLatestDialog().findViewById<WheelView>(R.id.wheel_view)
        // single fails if the name is missing from the wheel or appears twice.
        if (name != null) wheel.currentItem = (0 until wheel.adapter.itemsCount).single { wheel.adapter.getItem(it).toString() == name }
        clickInDialog(if (name == null) R.id.tv_reset else R.id.tv_confirm)
    }

    /** Sets the open date picker's wheels to [date] and confirms; null taps Clear. */
    fun pickDate(date: LocalDate?) {
        idleUntil("the date picker") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.year) != null }
        val dialog = ShadowDialog.getLatestDialog()
        if (date != null) for ((id, v) in listOf(R.id.year to date.year, R.id.month to date.monthValue, R.id.day to date.dayOfMonth)) {
            val wheel = dialog.findViewById<WheelView>(id)
            // Items are compared as integers, so "05" matches 5; first takes the earliest match.
            wheel.currentItem = (0 until wheel.adapter.itemsCount).first { wheel.adapter.getItem(it).toString().toInt() == v }
        }
        clickInDialog(if (date == null) R.id.tv_reset else R.id.tv_confirm)
    }

    /** A finger dragging down [v] from its top, past the refresh header. */
    fun pullDown(v: View) {
        // All events share one down time, as one gesture does.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_MOVE to 800f,
            MotionEvent.ACTION_MOVE to 1500f, MotionEvent.ACTION_UP to 1500f).forEach { (action, y) ->
            MotionEvent.obtain(t, t, action, v.width / 2f, y, 0).apply { v.dispatchTouchEvent(this) }.recycle()
        }
    }

    /** [activity]'s screen turned on its side: opened again from its intent, then rebuilt from the state it saved, as the system does. */
    fun <T : Activity> turned(activity: T): T = Robolectric.buildActivity(activity.javaClass, activity.intent).setup().recreate().get()

    fun clickInDialog(id: Int) = check((ShadowDialog.getLatestDialog() ?: throw AssertionError("no dialog")).findViewById<View>(id).performClick())
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The texts a user sees on [view]'s screen, top to bottom. */
    fun visibleTexts(view: View): List<String> = when {
        // isShown also checks the ancestors, so a hidden parent drops its whole subtree.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        // An empty field gives its hint instead, and blank texts are dropped.
        view is TextView -> listOf((view.text.ifBlank { view.hint ?: "" }).toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }

    /** Starts the app from its launcher and logs in on the mode's tab, as a user does. */
    fun login(crm: Boolean): MainActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val login = startNext<LoginActivity>()
        login.findViewById<View>(if (crm) R.id.tv_healthy else R.id.tv_sale).performClick()
        login.type(R.id.et_name, if (crm) "crmdemo" else "sfademo")
        login.type(R.id.et_pwd, if (crm) "crm123456" else "sfa123456")
        login.tap(R.id.iv_login)
        // peek does not take the intent off the queue, so startNext below still finds it. isLogin
        // alone can be true before Main is started.
        idleUntil("login") { SpConstant.isLogin && shadowOf(app).peekNextStartedActivity() != null }
        return startNext()
    }
}
