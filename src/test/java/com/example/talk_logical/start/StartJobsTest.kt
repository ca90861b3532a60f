/*
 * Exercises the app's start and login flows under Robolectric, plus the web pages and main tabs
 * reached from them. Shared helpers launch activities from the shadow application's queue of
 * started intents, advance the main looper a second at a time, and tap or type into views by id.
 * start runs the launcher splash, taps skip and opens whatever that started. A test that needs a
 * logged-in user therefore calls Backend.loginAs before start, and login also closes the privacy
 * overlay.
 */
package com.example.talk_logical.start

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.talk_logical.Backend
import com.example.talk_logical.R
import com.example.talk_logical.closeScreens
import com.example.talk_logical.idleUntil
import com.example.talk_logical.lastToast
import com.example.talk_logical.ui.login.LoginActivity
import com.example.talk_logical.ui.login.LunchActivity
import com.example.talk_logical.ui.main.KnowledgeFragment
import com.example.talk_logical.ui.main.MainActivity
import com.example.talk_logical.ui.main.MyFragment
import com.example.talk_logical.ui.main.StudentFragment
import com.example.talk_logical.ui.main.TrainFragment
import com.example.talk_logical.ui.my.SetActivity
import com.example.talk_logical.ui.my.VipActivity
import com.example.talk_logical.ui.my.XieYiActivity
import com.torletor.lib_base.base.activity.WebActivity
import com.torletor.lib_base.util.CacheUtil
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each call consumes
     * one, and two calls in a row never return the same intent.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity
    /** Runs the main looper [seconds] on, a second at a time (a countdown's next second is set in the one before). */
    private fun idle(seconds: Int = 0) {
        // Things already due run first, so idle(0) only drains the looper without moving its
        // clock.
        shadowOf(getMainLooper()).idle()
        repeat(seconds) { shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> launch(intent: Intent = started()!!): ActivityController<T> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()

    @After
    fun close() = closeScreens()

    private fun <T : Activity> open(intent: Intent = started()!!): T = launch<T>(intent).get()

    /**
     * Every tap drains the looper, so the click's posted work has run before the test reads
     * anything.
     */
    private fun click(screen: Activity, id: Int) = screen.findViewById<View>(id).performClick().also { idle() }
    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()
    private fun type(screen: Activity, id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    /** Starts the app from its launcher and taps the skip button: the screen it opens. */
    private fun <T : Activity> start(): T {
        Backend.server
        val splash = launch<LunchActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        click(splash.get(), R.id.tv_skip)
        // The splash is torn down before the next screen opens, and open() with no argument takes
        // the intent that the skip tap started.
        splash.pause().stop().destroy()
        return open()
    }

    /**
     * This is the first fragment of that class among the activity's top-level fragments. It is
     * null while none is added or its view isn't made yet, which the waits below rely on.
     */
    private fun <T : Fragment> page(main: FragmentActivity, cls: Class<T>): View? =
        main.supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) }?.view

    /**
     * Depth-first, it returns the first view, the root included, that is an instance of cls.
     */
    private fun <T : View> find(root: View, cls: Class<T>): T? = when {
        cls.isInstance(root) -> cls.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), cls) }
        else -> null
    }

    /** Login screen with its privacy overlay closed. */
    private fun login(): LoginActivity = start<LoginActivity>().also { click(it, R.id.tv_sure) }

    @Test
    fun splashCachesConfigCountsDownAndOpensLoginOrMain() {
        Backend.server
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = launch<LunchActivity>(launch)
        val first = splash.get()
        idleUntil("config") { CacheUtil.appConfig != null }
        assertEquals("1.0.0", CacheUtil.appConfig!!.version)
        assertEquals("0", CacheUtil.appConfig!!.update_type) // the app's version went along: it is up to date
        // Two seconds on, the label has gone from 5 to 3.
        idle(2)
        assertEquals("3S跳过", text(first, R.id.tv_skip))
        click(first, R.id.tv_skip)
        assertEquals(LoginActivity::class.java.name, started()!!.component!!.className)
        assertTrue(first.isFinishing)
        splash.pause().stop().destroy()

        // With a user logged in, the same launch intent runs its countdown out with no tap. After
        // four seconds the label reads 1S and nothing is started; one more second starts
        // MainActivity.
        Backend.loginAs("13710000001")
        val second = open<LunchActivity>(launch)
        idle(4)
        assertEquals("1S跳过", text(second, R.id.tv_skip))
        assertNull(started())
        idle(1)
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
        assertTrue(second.isFinishing)
    }

    @Test
    fun logsInWithSmsCodeAndLaterStartsInMain() {
        val phone = "13710000002"
        val screen = login()
        type(screen, R.id.et_num, phone)
        click(screen, R.id.tv_code)
        idleUntil("code sent") { lastToast() == "验证码已发送" }
        assertEquals("60s", text(screen, R.id.tv_code))
        idle(1)
        assertEquals("59s", text(screen, R.id.tv_code))
        val code = Backend.server.lastSmsCode(phone)
        // This code differs from the real one in every case: 000123 becomes 000124, and 999999
        // wraps to 000000 by the modulo, still six digits through %06d.
        type(screen, R.id.et_code, "%06d".format((code.toInt() + 1) % 1000000))
        click(screen, R.id.tv_confirm)
        // With the box unchecked, the toast is there as soon as the tap's looper work has run, so
        // no wait is needed.
        assertEquals("请同意用户协议", lastToast())
        screen.findViewById<CheckBox>(R.id.cb).isChecked = true
        click(screen, R.id.tv_confirm)
        idleUntil("wrong code") { lastToast() == "验证码错误" }
        // A wrong code leaves no login cached.
        assertFalse(CacheUtil.isLogin())
        type(screen, R.id.et_code, code)
        click(screen, R.id.tv_confirm)
        var main: Intent? = null
        idleUntil("main") { started()?.also { main = it } != null }
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)
        assertEquals("登录成功", lastToast())
        assertTrue(CacheUtil.isLogin() && screen.isFinishing)
        assertEquals(phone, CacheUtil.loginInfo!!.user_name)

        // The cached login now makes a fresh start go to main past the login screen.
        assertTrue(start<Activity>() is MainActivity)
    }

    @Test
    fun smsCodeRules() {
        val screen = login()
        click(screen, R.id.tv_code)
        assertEquals("请输入你的手机号码", lastToast())
        // Seven digits fail the format check, and the button keeps its first label, so no
        // countdown started.
        type(screen, R.id.et_num, "1371000")
        click(screen, R.id.tv_code)
        idleUntil("format") { lastToast() == "手机号格式错误" }
        assertEquals("获取验证码", text(screen, R.id.tv_code))
        type(screen, R.id.et_num, "13710000003")
        click(screen, R.id.tv_code)
        idleUntil("countdown") { text(screen, R.id.tv_code) == "60s" }
        assertFalse(screen.findViewById<View>(R.id.tv_code).isClickable)
        // Sixty one-second steps run the countdown out; the label then changes and the button can
        // be tapped again.
        idle(60)
        assertEquals("重新获取", text(screen, R.id.tv_code))
        assertTrue(screen.findViewById<View>(R.id.tv_code).isClickable)

        screen.findViewById<CheckBox>(R.id.cb).isChecked = true
        click(screen, R.id.tv_confirm)
        assertEquals("请输入你的验证码", lastToast())
        // No code was requested for this number, so confirm is refused and nothing is started.
        type(screen, R.id.et_num, "13710000004")
        type(screen, R.id.et_code, "123456")
        click(screen, R.id.tv_confirm)
        idleUntil("no code") { lastToast() == "请先获取验证码" }
        assertNull(started())
    }

    @Test
    fun logsInWithWechat() {
        // Three WeChat logins, the first and last with the same openid: their uids must match each
        // other and differ from the middle one.
        val uids = listOf("wx-j7-a" to "微信甲", "wx-j7-b" to "微信乙", "wx-j7-a" to "微信甲").map { (openid, nick) ->
            System.setProperty("talk.wechat.openid", openid)
            System.setProperty("talk.wechat.nickname", nick)
            val screen = login()
            click(screen, R.id.iv_wx)
            var main: Intent? = null
            idleUntil("main") { started()?.also { main = it } != null }
            assertEquals(MainActivity::class.java.name, main!!.component!!.className)
            val login = CacheUtil.loginInfo!!
            assertEquals(nick, login.nick_name)
            // Clearing the cached login lets the next round's start land on the login screen
            // again, as the cast in login() needs.
            CacheUtil.setLoginInfo(null)
            login.uid
        }
        System.clearProperty("talk.wechat.openid")
        System.clearProperty("talk.wechat.nickname")
        assertEquals(uids[0], uids[2])
        assertTrue(uids[0] != uids[1])
    }

    /** [tap] opens WebActivity through its route with [title] and page [pageId]; it asks for that page's URL. */
    private fun webPage(pageId: Int, title: String, tap: () -> Unit) {
        tap()
        idle()
        // The tap must have started a WebActivity intent, whose url and title extras are checked
        // before the screen is opened.
        val intent = started()!!
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        val url = "http://203.0.113.10:607/index.php/index/index/page_show?id=$pageId"
        assertEquals(url to title, intent.getStringExtra("url") to intent.getStringExtra("title"))
        val web = open<WebActivity>(intent)
        assertEquals(title, text(web, R.id.tv_title))
        // find locates the WebView in the opened screen, and its shadow records the last URL it
        // was asked to load.
        assertEquals(url, shadowOf(find(web.window.decorView, WebView::class.java)).lastLoadedUrl)
    }

    @Test
    fun opensAgreementAndInfoPages() {
        val login = start<LoginActivity>()
        val notice = login.findViewById<TextView>(R.id.tv_neirong)
        // In the order getSpans returns them, the notice text's first clickable span opens page 8
        // and the second opens page 6.
        val links = (notice.text as Spanned).getSpans(0, notice.text.length, ClickableSpan::class.java)
        webPage(8, "用户协议") { links[0].onClick(notice) }
        webPage(6, "隐私政策") { links[1].onClick(notice) }
        // The overlay is closed before the screen's own agreement links are tapped.
        click(login, R.id.tv_sure)
        webPage(8, "用户协议") { click(login, R.id.tv_xy1) }
        webPage(6, "隐私协议") { click(login, R.id.tv_xy2) }

        Backend.loginAs("13710000005")
        val main = start<MainActivity>()
        click(main, R.id.tab_my)
        // The My page only appears after its tab is tapped, so the test waits for it.
        idleUntil("my page") { page(main, MyFragment::class.java) != null }
        val my = page(main, MyFragment::class.java)!!
        // Tapping ll_set starts the settings screen, which open() takes from the queue.
        my.findViewById<View>(R.id.iv_slide).performClick()
        my.findViewById<View>(R.id.ll_set).performClick()
        val set = open<SetActivity>()
        webPage(3, "关于我们") { click(set, R.id.tv_about) }
        webPage(4, "联系我们") { click(set, R.id.tv_contact) }
        webPage(5, "常见问题") { click(set, R.id.tv_problem) }
        click(set, R.id.tv_xy)
        val xieYi = open<XieYiActivity>()
        webPage(7, "平台协议") { click(xieYi, R.id.tv_pt) }
        webPage(6, "隐私协议") { click(xieYi, R.id.tv_yinsi) }
        webPage(8, "用户协议") { click(xieYi, R.id.tv_yh) }
        my.findViewById<View>(R.id.iv_vip).performClick()
        val vip = open<VipActivity>()
        webPage(10, "会员服务协议") { click(vip, R.id.tv_xy) }
    }

    @Test
    fun mainTabsSwitchPagesThatLoadTheirData() {
        // loginAs returns the login whose nick_name the profile page is expected to show.
        val login = Backend.loginAs("13710000006")
        val main = start<MainActivity>()
        // Each tab selects one pager item, checked right after its tap: students 0, train 1,
        // knowledge 2 and my 3.
        val pager = main.findViewById<ViewPager2>(R.id.viewPager2)
        idleUntil("home") {
            val home = page(main, StudentFragment::class.java)
            // The home page counts as loaded once it has five category tabs and a banner of two
            // items.
            home != null && home.findViewById<ViewGroup>(R.id.tab).childCount == 5 && home.findViewById<Banner<*, *>>(R.id.banner).realCount == 2
        }
        click(main, R.id.tab_train)
        assertEquals(1, pager.currentItem)
        idleUntil("train types") {
            page(main, TrainFragment::class.java)?.findViewById<RecyclerView>(R.id.rv_train)?.adapter?.itemCount == 2
        }
        click(main, R.id.tab_knowledge)
        assertEquals(2, pager.currentItem)
        idleUntil("knowledge types") { page(main, KnowledgeFragment::class.java)?.findViewById<ViewGroup>(R.id.tab)?.childCount == 3 }
        click(main, R.id.tab_my)
        assertEquals(3, pager.currentItem)
        idleUntil("profile") { page(main, MyFragment::class.java)?.findViewById<TextView>(R.id.tv_name)?.text == login.nick_name }
        click(main, R.id.tab_students)
        assertEquals(0, pager.currentItem)
    }
}
