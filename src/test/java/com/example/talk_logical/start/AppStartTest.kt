/*
 * Starts the app cold under Robolectric from its launcher intent and lets it run with no input,
 * printing the visible texts of each activity it starts. The test advances the main looper one
 * second per step. It records the splash's skip label while the splash is the current screen, and
 * opens each intent that appears in the shadow application's started-activity queue. open builds,
 * resumes and idles an activity, and texts walks its window's view tree.
 */
package com.example.talk_logical.start

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.talk_logical.Backend
import com.example.talk_logical.MyApp
import com.example.talk_logical.R
import com.example.talk_logical.closeScreens
import com.example.talk_logical.idleUntil
import com.example.talk_logical.ui.login.LoginActivity
import com.torletor.lib_base.util.CacheUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start: the backend stand-in, then the app from its manifest (MyApp, then the MAIN/LAUNCHER activity),
 * left to go where it goes with no input; prints each screen that shows, with its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun close() = closeScreens()

    @Test
    fun startsFromTheLauncherAndOpensLogin() {
        println("[start] backend stand-in at " + Backend.server.apiUrl())
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApp)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen = open(launch)
        val splash = screen
        val skip = splash.findViewById<TextView>(R.id.tv_skip)
        val countdown = mutableListOf(skip.text.toString())
        assertEquals(listOf("5S跳过"), texts(splash)) // the splash picture and its skip button, no other bar
        // Eight one-second steps leave three seconds to spare after the five-second countdown. A
        // label is added only while the splash is current and unfinished, and that check runs
        // before the next started intent is opened. So the step that finishes the splash adds
        // nothing, and the list ends at 1S.
        repeat(8) {
            Thread.sleep(100)
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (screen === splash && !splash.isFinishing) countdown += skip.text.toString().also { show(splash, texts(splash)) }
            shadowOf(app).nextStartedActivity?.let { screen = open(it) }
        }
        assertEquals((5 downTo 1).map { "${it}S跳过" }, countdown)
        // The config is polled for rather than read once, since the looper steps above need not
        // have cached it yet.
        idleUntil("config") { CacheUtil.appConfig != null }
        assertEquals("1.0.0", CacheUtil.appConfig!!.version)
        assertTrue(splash.isFinishing)
        assertTrue(screen is LoginActivity)
        assertTrue(texts(screen).containsAll(listOf("获取验证码", "登录", "同意")))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rootView).visibility)
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // setup() brings the activity to resumed, and this idle runs what it posted meanwhile,
        // before its texts are read.
        shadowOf(getMainLooper()).idle()
        show(activity, texts(activity))
        return activity
    }

    private fun show(activity: Activity, texts: List<String>) = println("[start] " + activity.javaClass.simpleName + ": " + texts)

    private fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            // An empty TextView gives its hint instead, and a hidden view is skipped with its
            // whole subtree, so only what is on screen is listed.
            if (v is TextView) (v.text.takeIf { it.isNotEmpty() } ?: v.hint)?.let { out += it.toString() }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
