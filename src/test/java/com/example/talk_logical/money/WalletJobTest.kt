/*
 * Wallet tests, reached through My, its side menu and the wallet entry, with walletController
 * building the MoneyActivity that this path starts. Each test first logs in with login and may
 * prepare server state with act, which sends the account's token with a form. Pages are reached
 * with tab. It clicks a DslTabLayout child, runs the main looper for a second, and returns the
 * first fragment of the given type. The tests cover the points balance and log, a coin recharge
 * that stays unpaid, withdrawal checks done by the server, binding a bank card and reading it
 * back, and the coin and income statements.
 */
package com.example.talk_logical.money

import android.os.Looper.getMainLooper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.tablayout.DslTabLayout
import com.example.talk_logical.Backend
import com.example.talk_logical.R
import com.example.talk_logical.closeScreens
import com.example.talk_logical.idleUntil
import com.example.talk_logical.lastToast
import com.example.talk_logical.ui.money.BindBankActivity
import com.example.talk_logical.ui.money.CoinFragment
import com.example.talk_logical.ui.money.IncomeFragment
import com.example.talk_logical.ui.money.IntegralFragment
import com.example.talk_logical.ui.money.MoneyActivity
import com.example.talk_logical.ui.money.MoneyLogActivity
import com.torletor.lib_base.model.Login
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** Jobs 20-24: the wallet from My's side menu: points, coin recharge, income and withdrawal, bank card, statements. */
@RunWith(RobolectricTestRunner::class)
class WalletJobTest {
    @After
    fun close() = closeScreens()

    @Test
    fun pointsShowBalanceAndLog() {
        val me = login("13740000003")
        // Buying this article with points before the wallet opens explains the balance. The
        // new-user reward of +100 minus the −80 purchase gives the 20 shown.
        me.act("knowledge/buy_knowledge", "type" to "2", "id" to "2")
        val points = openWallet().page<IntegralFragment>()
        val log = points.findViewById<RecyclerView>(R.id.rv)
        idleUntil("points") { points.text(R.id.tv_integral) == "20" && log.rows(R.id.tv_title).size == 2 }
        assertEquals(listOf("购买文章《让声音更有感染力》", "新用户注册奖励"), log.rows(R.id.tv_title))
        assertEquals(listOf("-80", "+100"), log.rows(R.id.tv_value))
        // Log times must start with today's date, so the test depends on the device clock and date
        // format matching the server's.
        assertTrue(log.rows(R.id.tv_time).all { it.startsWith(today()) })
    }

    @Test
    fun coinRechargeOrdersThePickedPackageAndIsLeftUnpaid() {
        val me = login("13740000004")
        val wallet = openWallet()
        val coin = wallet.tab<CoinFragment>(1)
        val packages = coin.findViewById<RecyclerView>(R.id.rv_coin)
        idleUntil("packages") { packages.rows(R.id.tv_money).size == 4 }
        assertEquals("0", coin.text(R.id.tv_coin))
        assertEquals(listOf("￥6", "￥30", "￥68", "￥128"), packages.rows(R.id.tv_money))
        // Row 1 is the ￥30 package. The order message checked below mentions 300 coins.
        packages.clickRow(1)
        coin.click(R.id.tv_ok)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.window!!.decorView.click(R.id.tv_pay)
        idleUntil("Alipay answers unpaid") { lastToast() == "支付失败,请重试" }
        // After the unpaid answer the pay dialog must be closed, and the one order must exist on
        // the server.
        assertEquals(false, dialog.isShowing)
        val orders = me.act("user_message/get_user_message_lists", "type" to "2")["data"] as List<*>
        assertTrue(orders.single().toString().contains("充值300平台币，"))
        idleUntil("balance unchanged") { coin.text(R.id.tv_coin) == "0" }
    }

    @Test
    fun incomeWithdrawalIsCheckedByTheServer() {
        login("13900000001")
        val wallet = openWallet()
        val income = wallet.tab<IncomeFragment>(2)
        idleUntil("income") { income.text(R.id.tv_coin) == "128.50" }
        assertEquals("工商银行6222020200001234", income.text(R.id.tv_bank))
        assertEquals("13900000001", income.text(R.id.tv_phone))
        income.type(R.id.tv_money, "1")
        income.click(R.id.tv_ok)
        // Asserted without waiting, so the missing-code check has to happen on the click itself,
        // before any request.
        assertEquals("请输入验证码", lastToast())

        income.click(R.id.tv_send)
        idleUntil("countdown") { income.text(R.id.tv_send) == "60s" }
        val code = Backend.server.lastSmsCode("13900000001")
        // Three tries share one sent code: a wrong code, a sum above the 128.50 balance, and a
        // valid request. Each waits for its own toast.
        for ((typed, money, answer) in listOf(Triple(wrong(code), "1", "验证码错误"), Triple(code, "1000", "余额不足"), Triple(code, "1", "提现申请已提交"))) {
            income.type(R.id.tv_code, typed)
            income.type(R.id.tv_money, money)
            income.click(R.id.tv_ok)
            idleUntil(answer) { lastToast() == answer }
        }
        // The detail screen must list the 1.00 withdrawal with the card's last four digits,
        // proving that the last try was recorded.
        income.click(R.id.iv_detail)
        val log = Robolectric.buildActivity(MoneyLogActivity::class.java, started(MoneyLogActivity::class.java)).setup().get().window.decorView
        assertEquals("收益明细", log.text(R.id.tv_title))
        val rows = log.findViewById<RecyclerView>(R.id.rv)
        idleUntil("withdrawal logged") { rows.rows(R.id.tv_title) == listOf("提现到银行卡(尾号1234)") }
        assertEquals(listOf("-1.00"), rows.rows(R.id.tv_value))

        // The bank screen opens prefilled from the wallet data, so every field must match the
        // stored card.
        income.click(R.id.ll_bank)
        val bank = Robolectric.buildActivity(BindBankActivity::class.java, started(BindBankActivity::class.java)).setup().get().window.decorView
        idleUntil("bank prefilled") { bank.text(R.id.et_card) == "6222020200001234" }
        assertEquals(listOf("王晨", "工商银行", "杭州西湖支行"), listOf(R.id.et_name, R.id.et_bank, R.id.et_open_bank).map { bank.text(it) })
    }

    @Test
    fun bindsABankCardAndShowsItBack() {
        login("13740000005")
        val controller = walletController()
        val income = controller.get().tab<IncomeFragment>(2)
        idleUntil("no card yet") { income.text(R.id.tv_coin) == "0.00" }
        assertEquals("", income.text(R.id.tv_bank))
        income.click(R.id.ll_bank)
        val screen = Robolectric.buildActivity(BindBankActivity::class.java, started(BindBankActivity::class.java)).setup().get()
        val bank = screen.window.decorView
        // Typing starts only after the wallet data has arrived, so the later prefill cannot
        // overwrite the typed values.
        idleUntil("form filled from the wallet") { screen.mViewModel.get_user_wallet.value != null }
        bank.type(R.id.et_name, "李四")
        bank.type(R.id.et_card, "1234")
        bank.type(R.id.et_bank, "招商银行")
        bank.type(R.id.et_open_bank, "南京新街口支行")
        bank.click(R.id.tv_ok)
        // A four-digit card is refused and the screen stays open. Only the longer number below is
        // accepted.
        idleUntil("short card refused") { lastToast() == "请输入正确的银行卡号" }
        assertEquals(false, screen.isFinishing)
        // The card is typed with spaces, yet the income page and the prefill show
        // 6225880012345678, so the spaces are removed before saving.
        bank.type(R.id.et_card, "6225 8800 1234 5678")
        bank.click(R.id.tv_ok)
        idleUntil("saved") { lastToast() == "绑定成功" && screen.isFinishing }

        // The wallet is paused and resumed after the bind screen finishes, and the wait for the
        // new card comes after that.
        controller.pause().resume()
        idleUntil("card shown") { income.text(R.id.tv_bank) == "招商银行6225880012345678" }
        income.click(R.id.ll_bank)
        val again = Robolectric.buildActivity(BindBankActivity::class.java, started(BindBankActivity::class.java)).setup().get().window.decorView
        idleUntil("prefilled") { again.text(R.id.et_card) == "6225880012345678" }
        assertEquals(listOf("李四", "招商银行", "南京新街口支行"), listOf(R.id.et_name, R.id.et_bank, R.id.et_open_bank).map { again.text(it) })
    }

    @Test
    fun statementsListCoinAndIncomeLogs() {
        // The friend logs in first so that the account exists to receive the gift.
        val friend = login("13740000007")
        val me = login("13740000006")
        me.act("user.Sign/todaySign")
        me.act("Gift/sendGift", "receive_user_id" to friend.uid, "gift_id" to "1", "num" to "1")
        val wallet = openWallet()
        wallet.tab<CoinFragment>(1).click(R.id.iv_detail)
        val coin = Robolectric.buildActivity(MoneyLogActivity::class.java, started(MoneyLogActivity::class.java)).setup().get().window.decorView
        assertEquals("平台币明细", coin.text(R.id.tv_title))
        val rows = coin.findViewById<RecyclerView>(R.id.rv)
        // Newest entries come first: the gift (−5) is listed above the daily sign-in reward (+10).
        idleUntil("coin log") { rows.rows(R.id.tv_title) == listOf("赠送鲜花×1", "第1天签到奖励") }
        assertEquals(listOf("-5", "+10"), rows.rows(R.id.tv_value))
        assertTrue(rows.rows(R.id.tv_time).all { it.matches(Regex("${today()} \\d\\d:\\d\\d")) })

        wallet.tab<IncomeFragment>(2).click(R.id.iv_detail)
        val income = Robolectric.buildActivity(MoneyLogActivity::class.java, started(MoneyLogActivity::class.java)).setup().get().window.decorView
        assertEquals("收益明细", income.text(R.id.tv_title))
        val empty = income.findViewById<RecyclerView>(R.id.rv)
        // An empty log still lays out one child, but no row with a title, so an empty list is told
        // apart from one that has not loaded.
        idleUntil("empty income log") { empty.laidOut().childCount == 1 && empty.rows(R.id.tv_title).isEmpty() }
    }

    private fun login(phone: String): Login {
        // Backend.server is read before logging in, as in every other test here.
        Backend.server
        return Backend.loginAs(phone)
    }

    private fun Login.act(path: String, vararg form: Pair<String, String>) = Backend.call(path, *form, token = login_token)

    /** My tab, the side menu, its wallet entry. */
    private fun walletController(): ActivityController<MoneyActivity> {
        val my = startMain().tab(R.id.tab_my)
        my.click(R.id.iv_slide)
        my.click(R.id.ll_money)
        return Robolectric.buildActivity(MoneyActivity::class.java, started(MoneyActivity::class.java)).setup()
    }

    private fun openWallet() = walletController().get()

    private inline fun <reified F : androidx.fragment.app.Fragment> MoneyActivity.tab(i: Int): View {
        findViewById<DslTabLayout>(R.id.tab).getChildAt(i).performClick()
        // Runs the main looper one second ahead so that the page switch and fragment setup finish
        // before page looks for the fragment.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        return page<F>()
    }

    private fun today() = SimpleDateFormat("yyyy-MM-dd").format(Date())

    /**
     * Shifts each digit by one, wrapping 9 to 0, so "1290" becomes "2301". Any non-empty digit
     * code therefore changes in every place.
     */
    private fun wrong(code: String) = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
}
