package com.example.talk_logical

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import backend.BackendServer
import com.example.talk_logical.ui.login.LunchActivity
import com.google.gson.Gson
import com.torletor.lib_base.model.Login
import com.torletor.lib_base.util.CacheUtil
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The backend stand-in, started once per test JVM; the settings point the app at it before it builds a client. */
object Backend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty("talk.api.url", it.apiUrl())
            System.setProperty("talk.oss.url", it.baseUrl() + "oss/")
        }
    }

    /** Calls the stand-in directly (not through the app), as the user of [token] if given; answers the whole JSON. */
    fun call(path: String, vararg form: Pair<String, String>, token: String? = null): Map<*, *> {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val url = server.apiUrl() + path + (token?.let { "?login_token=$it" } ?: "")
        val text = OkHttpClient().newCall(Request.Builder().url(url).post(body).build())
            .execute().use { it.body!!.string() }
        return Gson().fromJson(text, Map::class.java)
    }

    /** Signs [phone] in through the SMS login and stores the login as the app does. */
    fun loginAs(phone: String): Login {
        call("login/send_sms", "mobile" to phone, "type" to "2")
        val answer = call("login/phone_verification_code_log", "user_login" to phone, "system" to "1",
            "last_login_device" to "test", "sms_code" to server.lastSmsCode(phone))
        val login = Gson().fromJson(Gson().toJson(answer["data"]), Login::class.java)
        CacheUtil.setLoginInfo(login)
        return login
    }
}

/** Runs the main looper until [done] holds (network answers arrive from other threads). */
fun idleUntil(what: String = "condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}

/** The text of the latest toast: ToastUtils (showToast) puts it in a view of its own. */
/** Views of [id] anywhere below this one (list rows included). */
fun View.all(id: Int): List<View> = if (this.id == id) listOf(this)
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(id) } } ?: emptyList()

fun View.texts(id: Int) = all(id).filter { it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() }

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Every fragment under this manager, the pages inside pages too. */
fun FragmentManager.pages(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.pages() }

/**
 * Closes every screen that a test left open, as the system does when it leaves them (pause, stop, destroy), so that
 * their requests still on their way are cancelled with them and reach no later test. Each test class calls it @After.
 */
fun closeScreens() {
    val system = InstrumentationRegistry.getInstrumentation()
    val screens = ActivityLifecycleMonitorRegistry.getInstance()
    for (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED))
        for (screen in screens.getActivitiesInStage(stage)) {
            if (stage == Stage.RESUMED) system.callActivityOnPause(screen)
            if (stage != Stage.STOPPED && stage != Stage.CREATED) system.callActivityOnStop(screen)
            system.callActivityOnDestroy(screen)
        }
}

/** The next screen the app started, checked against [cls]. */
fun next(cls: Class<*>): Intent {
    idle()
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(cls.name, intent?.component?.className)
    return intent
}

/**
 * The launcher's splash, skipped: it opens the next screen and finishes, and is closed as the system closes a finished
 * screen, so that its countdown can't open the next screen once more later in the test.
 */
fun skipSplash() {
    val splash = Robolectric.buildActivity(LunchActivity::class.java).setup()
    splash.get().findViewById<View>(R.id.tv_skip).performClick()
    splash.pause().stop().destroy()
}

fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
    ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
