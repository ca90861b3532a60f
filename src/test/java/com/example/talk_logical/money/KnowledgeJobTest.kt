/*
 * Drives the knowledge tab of the main screen against the in-test Backend. A regular account opens
 * a free article and then tries a paid one. With too few coins, it lands on the wallet at page 1.
 * It then buys the article with points and opens it, and a third-button choice on another type
 * starts VipActivity. A member account opens a paid article of the third type at once. Both tests
 * check a WebActivity launch through opened and answer purchase dialogs through tips.
 */
package com.example.talk_logical.money

import com.example.talk_logical.closeScreens
import com.example.talk_logical.idle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.example.talk_logical.Backend
import com.example.talk_logical.R
import com.example.talk_logical.idleUntil
import com.example.talk_logical.lastToast
import com.example.talk_logical.ui.money.MoneyActivity
import com.example.talk_logical.ui.my.VipActivity
import com.torletor.lib_base.base.activity.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 18: knowledge tab, reading, buying with coins / points, the VIP way out. */
@RunWith(RobolectricTestRunner::class)
class KnowledgeJobTest {
    @After
    fun close() = closeScreens()

    @Test
    fun readsBuysAndOpensArticles() {
        Backend.server
        Backend.loginAs("13740000001")
        val root = startMain().tab(R.id.tab_knowledge)
        val tab = root.findViewById<DslTabLayout>(R.id.tab)
        val list = root.findViewById<RecyclerView>(R.id.recyclerview)
        // Waits for all three type tabs and both rows of the first type. Rows are read by
        // scrolling to each one, so the count stays right even for rows off screen.
        idleUntil("articles") { tab.childCount == 3 && list.rows(R.id.tv_title).size == 2 }
        assertEquals(listOf("表达技巧", "职场沟通", "演讲案例"), (0..2).map { (tab.getChildAt(it) as TextView).text })
        assertEquals(listOf("开口紧张怎么办", "让声音更有感染力"), list.rows(R.id.tv_title))

        list.clickRow(0)
        idleUntil("free article opens") { opened("article/1") }

        list.clickRow(1)
        tips(R.id.tv_pay1)
        idleUntil("short coins") { lastToast() == "平台币不足，请先充值" }
        // Turns the intent started after the coin shortage into the wallet screen. Page 1 of its
        // pager must be showing.
        val wallet = Robolectric.buildActivity(MoneyActivity::class.java, started(MoneyActivity::class.java)).setup().get()
        assertEquals(1, wallet.findViewById<ViewPager2>(R.id.vp2).currentItem)

        // Reopens the same unbought article. The failed coin purchase left it unbought, so the
        // tips dialog appears again.
        list.clickRow(1)
        tips(R.id.tv_pay2)
        idleUntil("bought with points") { lastToast() == "购买成功" }
        list.clickRow(1)
        idleUntil("bought article opens") { opened("article/2") }

        tab.getChildAt(1).performClick()
        idleUntil("second type") { list.rows(R.id.tv_title) == listOf("如何做工作汇报", "会议发言的技巧") }
        list.clickRow(0)
        tips(R.id.tv_pay3)
        // started asserts that the VIP screen was launched. That check is the whole assertion for
        // the third button.
        started(VipActivity::class.java)
    }

    @Test
    fun aMemberReadsAPaidArticleAtOnce() {
        Backend.server
        Backend.loginAs("13900000001")
        val root = startMain().tab(R.id.tab_knowledge)
        val list = root.findViewById<RecyclerView>(R.id.recyclerview)
        val tab = root.findViewById<DslTabLayout>(R.id.tab)
        idleUntil("first type") { tab.childCount == 3 && list.rows(R.id.tv_title).isNotEmpty() }
        tab.getChildAt(2).performClick()
        idleUntil("third type") { list.rows(R.id.tv_title) == listOf("经典演讲开场赏析") }
        list.clickRow(0)
        idleUntil("paid article opens") { opened("article/5") }
    }

    /**
     * nextStartedActivity removes the intent it returns, so each poll inside idleUntil looks at a
     * fresh launch. It is true only for a WebActivity whose url extra ends with page.
     */
    private fun opened(page: String) = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?.takeIf { it.component?.className == WebActivity::class.java.name }?.getStringExtra("url")?.endsWith(page) == true

    /** Waits for the tips dialog of an unbought article and clicks one of its buttons. */
    private fun tips(button: Int) {
        // The dialog must be showing and hold the wanted button. A stale or half-built dialog
        // fails the check and idleUntil polls again.
        idleUntil("tips dialog") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(button) != null } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        idle()
    }
}
