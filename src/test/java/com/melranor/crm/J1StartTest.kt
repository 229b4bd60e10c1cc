/*
 * Starts the app from Splash twice, logged out and then after a CRM login, and checks that the
 * activity Splash asks for is first Login and then Main. Along the way, show waits for each
 * screen's layout, prints its visible texts and saves a PNG of it under target/screens, named
 * after the activity class.
 */
package com.melranor.crm

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.melranor.crm.ui.login.LoginActivity
import com.melranor.crm.ui.login.SplashActivity
import com.melranor.crm.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: the app starts from Splash and shows the screen it reaches. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class J1StartTest : JobTest() {
    private fun show(screen: Activity): Activity {
        val root = screen.window.decorView
        // A window that is not yet measured has width 0, and createBitmap throws for a zero size,
        // so drawing waits for layout.
        idleUntil("the screen") { root.width > 0 }
        println("== ${screen.javaClass.simpleName}: " + visibleTexts(root).joinToString(" | "))
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/screens").mkdirs()
        File("target/screens/${screen.javaClass.simpleName}.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return screen
    }

    @Test
    fun startOpensLoginAndAfterALoginMain() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(show(startNext()) is LoginActivity)

        login(crm = true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(show(startNext()) is MainActivity)
    }
}
