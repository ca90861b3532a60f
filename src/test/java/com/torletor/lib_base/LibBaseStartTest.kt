/*
 * Checks that starting the application sets up its global pieces and that WebActivity's static
 * starter opens a page with its title.
 */
package com.torletor.lib_base

import android.webkit.WebView
import android.widget.FrameLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.example.talk_logical.Backend
import com.example.talk_logical.MyApp
import com.example.talk_logical.closeScreens
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.torletor.lib_base.base.Ktx
import com.torletor.lib_base.base.activity.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibBaseStartTest {
    @After
    fun close() = closeScreens()

    @Test
    fun myAppStartsWhole() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApp)
        // Ktx.app must hold this very instance, and MMKV must answer a write with the matching
        // read.
        assertSame(app, Ktx.app)
        MMKV.mmkvWithID("app").encode("k", "v")
        assertEquals("v", MMKV.mmkvWithID("app").decodeString("k"))
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val refresh = SmartRefreshLayout(activity)
        activity.setContentView(refresh)
        // A new SmartRefreshLayout getting a ClassicsHeader shows a default header was registered
        // at start.
        assertTrue(refresh.refreshHeader is ClassicsHeader)
        // getInstance throws unless ARouter was initialised, so reaching this line is the check.
        ARouter.getInstance()
    }

    @Test
    fun webActivityOpensThroughItsRouteWithTitleAndPage() {
        val url = Backend.server.baseUrl() + "index.php/index/index/page_show?id=3"
        // The starter only queues an intent; the test builds WebActivity from it.
        WebActivity.startActivity(url, "用户协议")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals("用户协议", activity.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        // The WebView is the first child of web_container and must have loaded the given url.
        val web = activity.findViewById<android.view.ViewGroup>(R.id.web_container).getChildAt(0) as WebView
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }
}
