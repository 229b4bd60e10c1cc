/*
 * Runs FastPresenter with FastModel under Robolectric against TestServer and checks which view
 * callback each request reaches. The recording View turns each callback into a string. post sends
 * one request, then runs the main looper until exactly one string is recorded. The tests cover a
 * good login routed to onSuccess with the caller's tag, a bad password routed to onError with the
 * server's message, and an unreachable server routed to showNetworkError.
 */
package com.jalravex.common.base

import android.app.Activity
import android.os.Looper
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.app.BaseApp
import com.jalravex.common.helper.utils.FastHttpUtils
import com.melranor.crm.TestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class FastPresenterTest {
    /** Records what the presenter hands to its view. */
    class View : FastContract.IView {
        val calls = mutableListOf<String>()
        var reply: JSONObject? = null
        override fun onSuccess(response: JSONObject, extra: String) { reply = response; calls += "success $extra" }
        override fun onError(msg: String, extra: String) { calls += "error $msg $extra" }
        /**
         * This overload records nothing, so a reply sent here leaves post waiting until it fails
         * with no reply.
         */
        override fun onError(response: JSONObject, code: String, msg: String) {}
        override fun showNetworkError(tag: String) { calls += "network $tag" }
        override fun showDialog() {}
        override fun showDialog(resId: Int) {}
        override fun showDialog(msg: String) {}
        override fun hideDialog() {}
        override fun showToast(resId: Int) {}
        override fun showToast(msg: String) {}
    }

    private val view = View()
    private val presenter = FastPresenter()

    @Before
    fun setUp() {
        // Reading the property initializes the TestServer object before any request is made.
        TestServer.server
        FastHttpUtils.init(Activity::class.java, true, 1, -21)
        presenter.setVM(FastModel(), view)
    }

    private fun post(params: Map<String, Any>, api: String, tag: String): String {
        presenter.postData(params, api, tag, false)
        // Up to 500 rounds of looper idling and 10 ms sleeps, about five seconds, give the reply
        // time to arrive; idling the main looper runs the callbacks posted to it.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            // single fails the test if one request produced more than one callback.
            if (view.calls.isNotEmpty()) return view.calls.single()
            Thread.sleep(10)
        }
        throw AssertionError("no reply")
    }

    @Test
    fun aReplyIsRoutedByItsStatus() {
        assertEquals("success 1000", post(mapOf("LoginName" to "crmdemo", "PassWord" to "crm123456"), "register", "1000"))
        assertEquals(1, view.reply!!.getJSONObject("results").getIntValue("UserID"))
        // Cleared so the next post sees only its own callback.
        view.calls.clear()
        // the view gets the server's message first, then the caller's tag
        assertEquals("error Wrong login name or password 1000",
            post(mapOf("LoginName" to "crmdemo", "PassWord" to "wrong-pw"), "register", "1000"))
    }

    @Test
    fun noServerIsANetworkError() {
        TestServer.whileDown {
            assertEquals("network 7", post(mapOf("UserID" to 1), "mydatabase", "7"))
        }
    }
}
