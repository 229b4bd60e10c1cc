package com.melranor.crm

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.ui.login.LoginActivity
import com.melranor.crm.ui.login.SplashActivity
import com.melranor.crm.ui.main.MainActivity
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

/** Base of the job tests: the server stand-in answers, the app's clock shows today, nobody is logged in. */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {
    val server get() = TestServer.server
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startFresh() {
        TestServer.server
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        // what the system does before the app starts: AutoSize's provider, and no saved login
        Robolectric.setupContentProvider(InitProvider::class.java)
        SpConstant.isLogin = false
    }

    /** Lets the main looper run until [done] holds, while replies arrive from the io threads. */
    fun idleUntil(what: String = "the reply", done: () -> Boolean) {
        var notYet: Throwable? = null
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            try {
                if (done()) return
            } catch (e: AssertionError) {
                notYet = e
            }
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what", notYet)
    }

    /** Starts the activity the app asked for last, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> startNext(): T {
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity was started")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    fun Activity.tap(id: Int) = check(findViewById<View>(id).performClick())
    /** The last screen this activity opened for a result (plain starts are skipped). */
    fun Activity.nextStartedForResult(): ShadowActivity.IntentForResult {
        var found: ShadowActivity.IntentForResult? = null
        idleUntil("a screen opened for a result") {
            while (found == null) found = (shadowOf(this).nextStartedActivityForResult ?: break).takeIf { it.requestCode != -1 }
            found != null
        }
        return found!!
    }

    fun clickInDialog(id: Int) = check((ShadowDialog.getLatestDialog() ?: throw AssertionError("no dialog")).findViewById<View>(id).performClick())
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The texts a user sees on [view]'s screen, top to bottom. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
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
        idleUntil("login") { SpConstant.isLogin && shadowOf(app).peekNextStartedActivity() != null }
        return startNext()
    }
}
