/*
 * Checks, under Robolectric with BaseApp as the application, that a Preference-delegated property
 * outlives its delegate. One Settings instance writes a Boolean and a string list, and a fresh
 * Settings built from the same keys reads both back.
 */
package com.jalravex.common.utils

import com.jalravex.common.base.app.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class PreferenceTest {
    class Settings {
        var isLogin by Preference(BaseApp.getBaseApp(), "login", false)
        var history by Preference(BaseApp.getBaseApp(), "history", mutableListOf<String>())
    }

    @Test
    fun aNewDelegateReadsWhatAnEarlierOneStored() {
        // This read comes before any write, so the false it expects comes from the delegate's
        // default.
        assertEquals(false, Settings().isLogin)
        Settings().apply {
            isLogin = true
            history = mutableListOf("Ann", "Bob")
        }
        val later = Settings()
        assertEquals(true, later.isLogin)
        assertEquals(listOf("Ann", "Bob"), later.history)
    }
}
