/*
 * Exercises the VIP screen from the My tab. It checks the price list, the not-open state and the
 * agreement checkbox that gates the open button. It then creates one order for each pay type
 * through the pay-type dialog. Orders are counted afterwards from the server's message list of
 * type 2. A second test builds the screen for a member, checks the renewal label and the end date,
 * and checks that an empty price list opens no dialog.
 */
package com.example.talk_logical.money

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.talk_logical.Backend
import com.example.talk_logical.R
import com.example.talk_logical.closeScreens
import com.example.talk_logical.idleUntil
import com.example.talk_logical.lastToast
import com.example.talk_logical.ui.my.VipActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 19: the VIP screen from My, its agreement check, the pay-type dialog and open_member per pay type. */
@RunWith(RobolectricTestRunner::class)
class VipJobTest {
    @After
    fun close() = closeScreens()

    @Test
    fun opensMembershipOrdersForEachPayType() {
        Backend.server
        val me = Backend.loginAs("13740000002")
        val main = startMain()
        main.tab(R.id.tab_my).click(R.id.iv_vip)
        val vip = Robolectric.buildActivity(VipActivity::class.java, started(VipActivity::class.java)).setup().get()
        val root = vip.window.decorView
        val prices = root.findViewById<RecyclerView>(R.id.rv_money)
        // Waits for all three price rows and the user name, so both the price and user requests
        // have answered before any assertion.
        idleUntil("prices and state") { prices.rows(R.id.tv_title).size == 3 && root.text(R.id.tv_name).isNotEmpty() }
        assertEquals(listOf("月卡会员", "季卡会员", "年卡会员"), prices.rows(R.id.tv_title))
        assertEquals("未开通", root.text(R.id.tv_state))
        assertEquals(View.GONE, root.findViewById<View>(R.id.tv_time).visibility)

        // The agreement box is still unchecked, so the button only toasts and no dialog may be
        // showing.
        root.click(R.id.tv_open)
        assertEquals("请先同意会员服务协议", lastToast())
        assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })

        // Picks the second price row and checks the agreement. Every dialog after this shows that
        // row's title and price.
        prices.clickRow(1)
        root.click(R.id.cb)
        for (rb in listOf(R.id.rb1, R.id.rb2, R.id.rb4)) {
            val dialog = payDialog(root)
            assertEquals("季卡会员", dialog.text(R.id.tv_title))
            assertEquals("￥78", dialog.text(R.id.tv_money))
            dialog.click(rb)
            dialog.click(R.id.tv_pay)
            idleUntil("order created") { lastToast() == "订单已创建，请完成支付" }
            // Clearing toasts makes each round wait for a new order toast. Otherwise the previous
            // round's toast would satisfy the wait at once.
            ShadowToast.reset()
        }
        payDialog(root).apply { click(R.id.rb3); click(R.id.tv_pay) }
        idleUntil("Alipay answers unpaid") { lastToast() == "支付失败,请重试" }

        // Three orders from the loop plus one from the pay type that answered unpaid make the
        // expected 4 messages for the quarterly card.
        val orders = Backend.call("user_message/get_user_message_lists", "type" to "2", token = me.login_token)["data"] as List<*>
        assertEquals(4, orders.count { (it as Map<*, *>)["content"].toString().startsWith("开通季卡会员，") })
    }

    @Test
    fun aMemberSeesMembershipAndItsEndFromTheUserInfo() {
        Backend.server
        Backend.loginAs("13900000001")
        // Built without an intent, so the screen loads entirely from the logged-in member's data.
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        val root = vip.window.decorView
        idleUntil("member state and prices") { root.text(R.id.tv_state) == "已开通" && vip.vipMoneyAdapter.items.isNotEmpty() }
        assertEquals("续费", root.text(R.id.tv_open))
        // 365 × 86,400,000 is 31,536,000,000 ms, beyond the Int range, hence the Long literal. The
        // date is formatted the same way the screen is expected to show it.
        val end = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(System.currentTimeMillis() + 365 * 86400000L))
        assertEquals("到期时间: $end", root.text(R.id.tv_time))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tv_time).visibility)

        // A server with no price list: the renewal opens no pay dialog, as there is nothing to pay for
        vip.mViewModel.get_member_price_list.value = arrayListOf()
        // The box is checked here, so the missing dialog can only come from the empty price list.
        root.click(R.id.cb)
        root.click(R.id.tv_open)
        assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
    }

    /**
     * Opens the dialog and returns its window's root view, so the caller's click and text helpers
     * search inside the dialog.
     */
    private fun payDialog(root: View): View {
        root.click(R.id.tv_open)
        idleUntil("pay-type dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }
}
