/*
 * Drives the message centre from the My tab under Robolectric. Other users' actions are first set
 * up through `Backend.call` via `act` and `publish`. Then `startMy` signs in and opens the My tab,
 * and each click's started Intent is taken by `next` and brought up with `open`. `idleUntil` waits
 * for each asynchronous load before anything is asserted. The first test covers badge counts, each
 * list, a follow-back and the badges clearing once read; the second covers order rows and notice
 * times.
 */
package com.example.talk_logical.my

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.talk_logical.Backend
import com.example.talk_logical.R
import com.example.talk_logical.all
import com.example.talk_logical.closeScreens
import com.example.talk_logical.texts
import com.example.talk_logical.next
import com.example.talk_logical.open
import com.example.talk_logical.idleUntil
import com.example.talk_logical.skipSplash
import com.example.talk_logical.lastToast
import com.example.talk_logical.ui.main.MainActivity
import com.example.talk_logical.ui.message.CommentActivity
import com.example.talk_logical.ui.message.FollowActivity
import com.example.talk_logical.ui.message.MessageActivity
import com.example.talk_logical.ui.message.MessageListActivity
import com.example.talk_logical.ui.message.ZanActivity
import com.torletor.lib_base.model.Login
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Casts whatever view has `id` to TextView, so an id that is missing or not a TextView throws
 * instead of returning text.
 */
internal fun View.text(id: Int) = (findViewById<View>(id) as TextView).text.toString()

/** Another user's call to the stand-in. */
internal fun Login.act(path: String, vararg form: Pair<String, String>) = Backend.call("$path?login_token=$login_token", *form)

/** Publishes a video as this user and answers its id. */
internal fun Login.publish(feel: String): String {
    // The server's base URL is prefixed to the video and cover paths, so both point at the same
    // server that takes the call.
    val base = Backend.server.baseUrl()
    act("train_dynamic/publish_train_video", "video_url" to base + "oss/$feel.mp4", "video_image" to base + "static/cover.png",
        "feel_content" to feel, "category_id" to "1")
    // The list of this user's dynamics with type 1 is read straight back, and its first entry is
    // taken as the video just published, so the list is relied on to come newest first.
    val mine = act("user/get_user_train_dynamic", "type" to "1")["data"] as List<*>
    // The parsed JSON holds the id as a Double, so it goes through Int before becoming a string:
    // 7.0 becomes "7", not "7.0".
    return ((mine[0] as Map<*, *>)["id"] as Double).toInt().toString()
}

/** From the launcher to the My tab, signed in as [me] (the last login stored). */
internal fun startMy(me: Login): MainActivity {
    // Makes `me` the last login stored before the splash is skipped, so the app starts signed in
    // as `me` even if other users logged in after it.
    Backend.loginAs(me.user_name)
    skipSplash()
    // `next` takes the Intent the skipped splash started for MainActivity, and `open` brings up
    // that screen.
    val main = open(MainActivity::class.java, next(MainActivity::class.java))
    main.findViewById<View>(R.id.tab_my).performClick()
    val root = main.window.decorView
    // The header name fills only once the profile answer arrives, so the tab is not handed back
    // until it shows.
    idleUntil("my header") { root.text(R.id.tv_name).isNotEmpty() }
    return main
}

/**
 * Each test seeds its own users by phone number, so their data do not mix; display names such as
 * 用户0011 are asserted to carry the last four digits.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesJobTest {
    /**
     * Runs after every test so screens left open by one test cannot receive the clicks or toasts
     * of the next.
     */
    @After
    fun close() = closeScreens()

    @Test
    fun messageCentreCountsAndListsShowWhatOthersDid() {
        // Evaluated only for its side effect, so the server exists before any login below.
        Backend.server
        // The fans end in 11 and 12 and later show as 用户0011 and 用户0012.
        val fans = listOf(Backend.loginAs("13750000011"), Backend.loginAs("13750000012"))
        val me = Backend.loginAs("13750000010")
        val video = me.publish("第一次练习")
        // Two follows and two likes come from the loop; one comment follows, and these feed the
        // badge counts checked below.
        fans.forEach {
            it.act("user/follow_user", "follow_uid" to me.uid)
            it.act("train_dynamic/train_dynamic_praise", "dynamic_id" to video)
        }
        fans[0].act("train_dynamic/train_dynamic_comment", "dynamic_id" to video, "content" to "讲得真好")

        // The centre is built with `buildActivity` rather than `open`, so its controller is kept
        // for the pause and resume at the end.
        startMy(me).window.decorView.findViewById<View>(R.id.iv_message).performClick()
        val centre = Robolectric.buildActivity(MessageActivity::class.java, next(MessageActivity::class.java)).setup()
        val c = centre.get().window.decorView
        // `tv_content2` is empty until the centre's data arrive; waiting on it lets all the badges
        // be read at once.
        idleUntil("centre") { c.text(R.id.tv_content2).isNotEmpty() }
        // Five badges are read in this fixed id order; `tv_num3` is left out because it is
        // expected hidden.
        assertEquals(listOf("3", "1", "2", "2", "1"), listOf(R.id.tv_num1, R.id.tv_num2, R.id.tv_num4, R.id.tv_num5, R.id.tv_num6).map { c.text(it) })
        assertEquals(View.GONE, c.findViewById<View>(R.id.tv_num3).visibility)
        assertEquals("点击查看公告通知", c.text(R.id.tv_content3))
        assertEquals("平台公告：训练素材更新", c.text(R.id.tv_content1))
        // times of the last messages are milliseconds: today's date, not 1970
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), c.text(R.id.tv_time2).take(10))

        c.findViewById<View>(R.id.ll_zan).performClick()
        // `next` takes the Intent the `ll_zan` click started, so each list screen opens with
        // whatever extras the centre put in.
        val zan = open(ZanActivity::class.java, next(ZanActivity::class.java)).window.decorView
        idleUntil("likes") { zan.texts(R.id.tv_name).size == 2 }
        // Newest first: 0012 liked after 0011 because `forEach` runs in list order.
        assertEquals(listOf("用户0012", "用户0011"), zan.texts(R.id.tv_name))

        c.findViewById<View>(R.id.ll_pinglun).performClick()
        val comments = open(CommentActivity::class.java, next(CommentActivity::class.java)).window.decorView
        idleUntil("comments") { comments.texts(R.id.tv_content) == listOf("讲得真好") }

        c.findViewById<View>(R.id.ll_follow).performClick()
        val follows = open(FollowActivity::class.java, next(FollowActivity::class.java))
        val f = follows.window.decorView
        idleUntil("new followers") { f.texts(R.id.tv_name) == listOf("用户0012", "用户0011") }
        // Index 1 is 用户0011, that is `fans[0]`, the older follower.
        f.all(R.id.iv_follow)[1].performClick()
        // `is_follow` is held as the strings "0" and "1"; only the tapped row changes.
        idleUntil("follow back") { follows.newFollowAdapter.items.map { it.is_follow } == listOf("0", "1") }
        assertEquals("关注成功", lastToast())

        c.findViewById<View>(R.id.ll_gg).performClick()
        val notices = open(MessageListActivity::class.java, next(MessageListActivity::class.java)).window.decorView
        // Four titles: the screen's own title, which `text` finds first and the next line checks,
        // plus three notice rows.
        idleUntil("notices") { notices.texts(R.id.tv_title).size == 4 }
        assertEquals("平台公告", notices.text(R.id.tv_title))
        c.findViewById<View>(R.id.ll_system).performClick()
        val system = open(MessageListActivity::class.java, next(MessageListActivity::class.java)).window.decorView
        // Two titles: the screen title and one system message.
        idleUntil("system") { system.texts(R.id.tv_title).size == 2 }
        assertEquals("系统消息", system.text(R.id.tv_title))

        // the lists were read: back in the centre the badges are gone
        centre.pause().resume()
        // Every badge, not just some, must turn GONE after the resume reloads the counts.
        idleUntil("read") { listOf(R.id.tv_num1, R.id.tv_num2, R.id.tv_num4, R.id.tv_num5, R.id.tv_num6).all { c.findViewById<View>(it).visibility == View.GONE } }
        // The follow-back went to `fans[0]`, so that user's cover info must now show a follow
        // message from 用户0010.
        val theirs = fans[0].act("user_message/get_user_message_cover_info")["data"] as Map<*, *>
        assertEquals("用户0010关注了你", (theirs["follow_last_message"] as Map<*, *>)["title"])
    }

    @Test
    fun orderRowsShowTheirContentAndNoticeTimesAreSeconds() {
        Backend.server
        val me = Backend.loginAs("13750000013")
        // A single pay order is created; it is the only thing that makes order messages for this
        // user.
        me.act("pay/create_pay_order", "type" to "1", "pay_type" to "1", "crid" to "1")
        startMy(me).window.decorView.findViewById<View>(R.id.iv_message).performClick()
        val c = open(MessageActivity::class.java, next(MessageActivity::class.java)).window.decorView
        // Waiting on this exact text also shows that the centre's order row has loaded.
        idleUntil("centre") { c.text(R.id.tv_content3) == "订单待支付" }
        c.findViewById<View>(R.id.ll_order).performClick()
        val orders = open(MessageListActivity::class.java, next(MessageListActivity::class.java)).window.decorView
        // Two titles: the screen title plus the one order row.
        idleUntil("orders") { orders.texts(R.id.tv_title).size == 2 }
        assertEquals("订单消息", orders.texts(R.id.tv_title)[0])
        assertTrue(orders.texts(R.id.tv_title)[1].startsWith("充值60平台币，订单号"))
        // No row carries a `tv_content` view: the order text appears in the row's title instead.
        assertEquals(emptyList<String>(), orders.texts(R.id.tv_content))
        c.findViewById<View>(R.id.ll_gg).performClick()
        val notices = open(MessageListActivity::class.java, next(MessageListActivity::class.java)).window.decorView
        // Here only rows have a `tv_time`, so a count of three means all three notices are shown,
        // newest first.
        idleUntil("notices") { notices.texts(R.id.tv_time).size == 3 }
        val newest = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(notices.texts(R.id.tv_time)[0])!!.time
        // The newest shown time, read as local time, must lie within 30 minutes of now minus two
        // hours: at 12:00 it must fall between 09:30 and 10:30.
        assertTrue(Math.abs(System.currentTimeMillis() - 2 * 3600_000 - newest) < 1800_000)
    }
}
