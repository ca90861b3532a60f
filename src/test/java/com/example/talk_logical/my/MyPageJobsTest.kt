/*
 * Tests the My tab. Covered are the header fields, the side menu and header links, the pager pages
 * of own and collected videos, the following and fans lists, and the contact page with its calls.
 * Each test seeds data with `act` and `publish`, then enters through `startMy`. `tab` switches
 * pager pages and `idleUntil` waits for each load. Pager pages are found with the fragment
 * manager's `pages()` and told apart by `MyDynamicFragment.type`. `closeScreens` runs after every
 * test.
 */
package com.example.talk_logical.my

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.talk_logical.Backend
import com.example.talk_logical.R
import com.example.talk_logical.all
import com.example.talk_logical.closeScreens
import com.example.talk_logical.texts
import com.example.talk_logical.idle
import com.example.talk_logical.next
import com.example.talk_logical.open
import com.example.talk_logical.pages
import com.example.talk_logical.idleUntil
import com.example.talk_logical.skipSplash
import com.example.talk_logical.lastToast
import com.example.talk_logical.ui.main.HomeVideoDetailActivity
import com.example.talk_logical.ui.main.MainActivity
import com.example.talk_logical.ui.money.MoneyActivity
import com.example.talk_logical.ui.my.BlackActivity
import com.example.talk_logical.ui.my.EditInfoActivity
import com.example.talk_logical.ui.my.FansActivity
import com.example.talk_logical.ui.my.FeedBackActivity
import com.example.talk_logical.ui.my.FollowFragment
import com.example.talk_logical.ui.my.KeFuActivity
import com.example.talk_logical.ui.my.MyDynamicFragment
import com.example.talk_logical.ui.my.SaleActivity
import com.example.talk_logical.ui.my.SetActivity
import com.example.talk_logical.ui.my.VipActivity
import com.example.talk_logical.ui.train.InviteActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.time.LocalDate
import java.time.Period

/**
 * The tab strip's children are clicked by index, and `idle` runs the queued main-looper work so
 * the page switch has settled before anything is read.
 */
private fun View.tab(i: Int) {
    (findViewById<ViewGroup>(R.id.tab)).getChildAt(i).performClick()
    idle()
}

/**
 * Gives the resource id Robolectric recorded for the ImageView's drawable, so the shown icon can
 * be compared with an `R.mipmap` value.
 */
private fun View.icon(id: Int) = shadowOf((findViewById<ImageView>(id)).drawable).createdFromResId

/** A phone-sized screen: on Robolectric's default 470dp height the header leaves the tab pages no room. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyPageJobsTest {
    /**
     * Runs after each test so activities started here do not survive into the next test.
     */
    @After
    fun close() = closeScreens()

    @Test
    fun headerMenuTabsAndMyVideosOpeningTheirDetail() {
        Backend.server
        val fan = Backend.loginAs("13750000021")
        val me = Backend.loginAs("13750000020")
        // Sex "2" is later expected as the woman icon, and the birthday drives the age check
        // below.
        me.act("user/modify_user_info", "nickname" to "小明", "sex" to "2", "birthday" to "2000-1-1", "introduce" to "爱演讲")
        val first = me.publish("练习一")
        val second = me.publish("练习二")
        // Only the first video is collected, so the collection page must list 练习一 alone.
        me.act("train_dynamic/train_dynamic_collect", "dynamic_id" to first)
        // One follower, so the fans count must read "1".
        fan.act("user/follow_user", "follow_uid" to me.uid)

        val main = startMy(me)
        val root = main.window.decorView
        assertEquals("小明", root.text(R.id.tv_name))
        // The expected age is the whole years from the birthday to today, so the check keeps
        // holding as the date moves on.
        assertEquals("${Period.between(LocalDate.of(2000, 1, 1), LocalDate.now()).years}岁", root.text(R.id.tv_year_old))
        assertEquals(listOf("爱演讲", "1", "立即开通"), listOf(R.id.tv_intro, R.id.tv_fans_num, R.id.tv).map { root.text(it) })
        assertEquals(R.mipmap.woman, root.icon(R.id.iv_sex))

        val slide = root.findViewById<View>(R.id.ll_slide)
        root.findViewById<View>(R.id.iv_slide).performClick()
        // Opening the slide menu is checked first, then closing it through `view_close`.
        assertEquals(View.VISIBLE, slide.visibility)
        root.findViewById<View>(R.id.view_close).performClick()
        assertEquals(View.GONE, slide.visibility)
        // The menu is reopened before each entry because choosing an entry hides it again, as
        // asserted inside the loop. `next` only takes the started Intent without opening the
        // screen, so `main` stays in front.
        for ((entry, screen) in listOf(R.id.ll_money to MoneyActivity::class.java, R.id.ll_set to SetActivity::class.java,
                R.id.ll_feedback to FeedBackActivity::class.java, R.id.ll_sale to SaleActivity::class.java, R.id.ll_black to BlackActivity::class.java)) {
            root.findViewById<View>(R.id.iv_slide).performClick()
            root.findViewById<View>(entry).performClick()
            next(screen)
            assertEquals(View.GONE, slide.visibility)
        }
        // Header links are clicked in turn; both the fans count and `textView2` lead to the same
        // FansActivity.
        for ((view, screen) in listOf(R.id.tv_tag to InviteActivity::class.java, R.id.tv_edit to EditInfoActivity::class.java,
                R.id.iv_vip to VipActivity::class.java, R.id.tv_fans_num to FansActivity::class.java, R.id.textView2 to FansActivity::class.java)) {
            root.findViewById<View>(view).performClick()
            next(screen)
        }

        // Finds the pager's MyDynamicFragment by type: 1 is own videos, 2 is collections, as the
        // waits below show. `first` throws while no page of that type exists.
        fun page(type: Int) = main.supportFragmentManager.pages().filterIsInstance<MyDynamicFragment>().first { it.type == type }.requireView()
        // Own videos come newest first, so 练习二 precedes 练习一.
        idleUntil("my videos") { page(1).texts(R.id.tv_title) == listOf("练习二", "练习一") }
        root.tab(1)
        idleUntil("my collection") { page(2).texts(R.id.tv_title) == listOf("练习一") }
        root.tab(0)
        // The first row is 练习二, so the detail Intent must carry `second`'s id, not `first`'s.
        page(1).findViewById<RecyclerView>(R.id.rv_dynamic).getChildAt(0).performClick()
        val detail = next(HomeVideoDetailActivity::class.java)
        assertEquals(second, detail.getStringExtra("id"))
        val shown = open(HomeVideoDetailActivity::class.java, detail).window.decorView
        // `hasText` searches the whole view tree, since the title's view id on the detail screen
        // is not relied on.
        idleUntil("detail") { shown.hasText("练习二") }
    }

    @Test
    fun myPagesAreTheTabsOwnAndKeepTheirTypesWhenTheScreenIsMadeAgain() {
        Backend.server
        val me = Backend.loginAs("13750000027")
        val first = me.publish("练习一")
        me.publish("练习二")
        me.act("train_dynamic/train_dynamic_collect", "dynamic_id" to first)
        skipSplash()
        // The controller is kept so the screen can be recreated later in the test.
        val screen = Robolectric.buildActivity(MainActivity::class.java, next(MainActivity::class.java)).setup()
        screen.get().findViewById<View>(R.id.tab_my).performClick()
        idle()
        screen.get().window.decorView.tab(1)
        // `firstOrNull` and `?.view` let the wait return false while a page or its view does not
        // exist yet, rather than throw.
        fun page(type: Int) = screen.get().supportFragmentManager.pages().filterIsInstance<MyDynamicFragment>().firstOrNull { it.type == type }?.view
        idleUntil("my collection") { page(2)?.texts(R.id.tv_title) == listOf("练习一") }
        // The pages are not direct fragments of the activity: they are reached only through
        // `pages()`, under the tab's own fragment manager.
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is MyDynamicFragment })
        screen.recreate()
        // After recreation, page 2 must still be the collection page, so each page's type has to
        // survive being restored.
        idleUntil("my collection, the screen made again") { page(2)?.texts(R.id.tv_title) == listOf("练习一") }
    }

    @Test
    fun followingListUnfollows() {
        Backend.server
        val me = Backend.loginAs("13750000022")
        // Users 1002 and 1003 exist before the test; they show as 辩手阿杰 and 主持人小李, in that order.
        me.act("user/follow_user", "follow_uid" to "1002")
        me.act("user/follow_user", "follow_uid" to "1003")
        val main = startMy(me)
        val root = main.window.decorView
        root.tab(2)
        val follow = { main.supportFragmentManager.pages().filterIsInstance<FollowFragment>().first() }
        val list = { follow().requireView() }
        // The page asks for its list twice as it first shows (the lazy load and its own onResume). The tap waits
        // for both answers (LiveData's version counts values set from -1), so that the second can't come after
        // the reload that the unfollow starts.
        idleUntil("following") { list().texts(R.id.tv_name) == listOf("辩手阿杰", "主持人小李")
            && ReflectionHelpers.callInstanceMethod<Int>(follow().mViewModel.get_user_follow_list, "getVersion") >= 1 }
        assertEquals(listOf("辩论", "主持"), list().texts(R.id.tv_content))
        // Cancels the first row, 辩手阿杰, leaving only 主持人小李 once the list reloads.
        list().all(R.id.tv_cancel)[0].performClick()
        idleUntil("unfollowed") { list().texts(R.id.tv_name) == listOf("主持人小李") }
        assertEquals("已取消关注", lastToast())
    }

    @Test
    fun fansListFollowsBack() {
        Backend.server
        val fans = listOf(Backend.loginAs("13750000024"), Backend.loginAs("13750000025"))
        val me = Backend.loginAs("13750000023")
        // Both fans follow `me`, and `me` follows `fans[0]` (0024) back, so only 0024 is mutual.
        fans.forEach { it.act("user/follow_user", "follow_uid" to me.uid) }
        me.act("user/follow_user", "follow_uid" to fans[0].uid)
        startMy(me).window.decorView.findViewById<View>(R.id.tv_fans_num).performClick()
        val list = open(FansActivity::class.java, next(FansActivity::class.java)).window.decorView
        idleUntil("fans") { list.texts(R.id.tv_name) == listOf("用户0025", "用户0024") }
        fun icons() = list.all(R.id.iv_follow).map { shadowOf((it as ImageView).drawable).createdFromResId }
        // Newest fan first: 0025 is not followed back (`follow_no`), and 0024 is mutual
        // (`follow_each`).
        assertEquals(listOf(R.mipmap.follow_no, R.mipmap.follow_each), icons())
        // Taps 0025's icon, which should make both rows mutual.
        list.all(R.id.iv_follow)[0].performClick()
        idleUntil("followed back") { icons() == listOf(R.mipmap.follow_each, R.mipmap.follow_each) }
        assertEquals("关注成功", lastToast())
    }

    @Test
    fun contactUsCallsAndCustomerServiceCalls() {
        Backend.server
        // CALL_PHONE is granted before either tap, because both are expected to start ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val root = startMy(Backend.loginAs("13750000026")).window.decorView
        root.tab(3)
        idleUntil("contact") { root.text(R.id.tv_phone).isNotEmpty() }
        assertEquals("service@example.com", root.text(R.id.tv_email))
        root.findViewById<View>(R.id.tv_call).performClick()
        assertCall("tel:400-000-0000")
        root.findViewById<View>(R.id.ll_kefu).performClick()
        // The customer-service screen has its own `tv_call`, with a different number from the
        // contact page.
        open(KeFuActivity::class.java, next(KeFuActivity::class.java)).findViewById<View>(R.id.tv_call).performClick()
        assertCall("tel:13800000000")
    }

    /**
     * `idle` first, so a call started from posted work has been recorded. `nextStartedActivity`
     * removes the intent it returns, so each call is checked once. The `?.` lets a missing intent
     * fail on the action check before `call.data` is reached.
     */
    private fun assertCall(uri: String) {
        idle()
        val call = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call?.action)
        assertEquals(uri, call.data.toString())
    }
}

/**
 * A depth-first search that is true when any TextView, including its subclasses, shows exactly
 * `s`; partial matches do not count.
 */
private fun View.hasText(s: String): Boolean = (this is android.widget.TextView && text.toString() == s) ||
    (this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(s) })
