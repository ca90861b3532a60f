/*
 * Robolectric tests run lib_base pieces through the LibBaseExample activity: the gift window, the
 * chat head, the view model's requests, file upload, the page host and the GL preview. A typical
 * test signs accounts in with Backend, builds the example with a partner's uid extra, calls a view
 * model method and polls its LiveData or the last toast with idleUntil. Effects on the server,
 * such as coins and inbox messages, are read back with direct Backend calls. ShaderSourceRecorder
 * shadows GLES20 so shader strings reach the test without a GL context.
 */
package com.torletor.lib_base

import android.content.Intent
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import com.example.talk_logical.Backend
import com.example.talk_logical.closeScreens
import com.example.talk_logical.idleUntil
import com.example.talk_logical.lastToast
import com.example.talk_logical.ui.theme.Purple40
import com.torletor.lib_base.base.viewmodel.BaseViewModel
import com.torletor.lib_base.base.viewmodel.payFeeNor
import com.torletor.lib_base.example.LibBaseExample
import com.torletor.lib_base.widget.IMGiftWindow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import shader.ShaderSources
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** Runs the lib_base pieces that no app screen uses from the lib_base example, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LibBaseExampleTest {
    @After
    fun close() = closeScreens()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The partner's uid goes in as the uid extra; Backend.server is read first so the server
     * exists before the activity's first request.
     */
    private fun example(uid: String = ""): LibBaseExample {
        Backend.server
        return Robolectric.buildActivity(LibBaseExample::class.java, Intent(app, LibBaseExample::class.java).putExtra("uid", uid))
            .setup().get()
    }

    /**
     * True when the router logged a message naming path in brackets; paired with an empty start
     * queue, it shows a route was asked for and nothing opened.
     */
    private fun unmatched(path: String) = ShadowLog.getLogsForTag("ARouter::").any { it.msg.contains("[$path]") }

    /**
     * gold_coin from the wallet inside Gift/getList's data for token; a response of another shape
     * fails the casts.
     */
    private fun coins(token: String) = ((Backend.call("Gift/getList", token = token)["data"] as Map<*, *>)["user_wallet"] as Map<*, *>)["gold_coin"]

    @Test
    fun giftWindowSendsTheChosenGiftAndShowsTheNewBalance() {
        val partner = Backend.loginAs("13760000002")
        val me = Backend.loginAs("13760000001")
        // The daily sign-in puts 10 coins in the sender's wallet, the balance the window is
        // expected to show.
        Backend.call("user.Sign/todaySign", token = me.login_token)
        val example = example(partner.uid)
        example.showGifts()
        shadowOf(example.mainLooper).idle()
        val window = example.supportFragmentManager.findFragmentByTag("gift") as IMGiftWindow
        // Nine gifts and a two-child page indicator are expected once both requests have answered.
        idleUntil("gifts and wallet") { window.giftListAdapter.items.size == 9 && window.mBinding.balance.text == "10" }
        val b = window.mBinding
        assertEquals(2, b.indicator.childCount)
        // Send with no gift chosen leaves the wallet at 10.
        b.send.performClick()
        shadowOf(example.mainLooper).idle()
        assertEquals("10", coins(me.login_token))
        // Gift 0 costs 5, so the balance falls from 10 to 5; gift 2 costs more than the 5 left, so
        // it is refused and the balance stays.
        b.rvContainer.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        b.send.performClick()
        idleUntil("balance after the gift") { b.balance.text == "5" }
        idleUntil("toast 赠送成功") { lastToast() == "赠送成功" }
        b.rvContainer.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        b.send.performClick()
        idleUntil("refusal") { lastToast() == "金币不足，请先充值" }
        assertEquals("5", b.balance.text)
        b.recharge.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(unmatched("/mine/Recharge"))
    }

    @Test
    fun giftWindowMadeAgainWithTheScreenStillSendsToThePartner() {
        val partner = Backend.loginAs("13760000010")
        val me = Backend.loginAs("13760000011")
        Backend.call("user.Sign/todaySign", token = me.login_token)
        val screen = Robolectric.buildActivity(LibBaseExample::class.java, Intent(app, LibBaseExample::class.java).putExtra("uid", partner.uid)).setup()
        screen.get().showGifts()
        shadowOf(screen.get().mainLooper).idle()
        // recreate destroys and rebuilds the activity; the window is looked up afterwards by its
        // tag, so this is the restored fragment, and its send still reaches the partner.
        screen.recreate()
        val window = screen.get().supportFragmentManager.findFragmentByTag("gift") as IMGiftWindow
        idleUntil("gifts and wallet") { window.giftListAdapter.items.size == 9 && window.mBinding.balance.text == "10" }
        window.mBinding.rvContainer.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        window.mBinding.send.performClick()
        idleUntil("toast 赠送成功") { lastToast() == "赠送成功" }
    }

    /**
     * Depth-first list of a semantics node and all its descendants, parent before children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun chatHeadShowsThePartnerAndSeeMoreAsksTheRouter() {
        Backend.loginAs("13760000003")
        // The partner's profile as the server returns it, for comparing age and album below.
        val shown = Backend.call("user.Homepage/getInfo", "to_user_id" to "1002")["data"] as Map<*, *>
        val example = example("1002")
        val head = example.head
        idleUntil("partner") { head.binding.autograph.text == "声音是有温度的" }
        // The title is a Compose view; its root gives the unmerged semantics tree.
        val title = (example.title.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        idleUntil("title") {
            // Each poll advances the looper 20 ms so pending Compose frames get to run.
            shadowOf(example.mainLooper).idleFor(java.time.Duration.ofMillis(20))
            title.all().any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "主持人小李" }
        }
        // GetTextLayoutResult fills the list with the text's layout, whose input style gives the
        // title's colour and size.
        val style = mutableListOf<TextLayoutResult>().also { layouts ->
            title.all().first { SemanticsProperties.Text in it.config }.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        }[0].layoutInput.style
        assertEquals(Purple40, style.color)
        assertEquals(16.sp, style.fontSize)
        assertEquals("南京市", head.binding.tvAddress.text)
        // year_old comes back as a Double, so the expected label uses its integer part.
        assertEquals("${(shown["year_old"] as Double).toInt()}岁", head.binding.tvAge.text)
        assertEquals(shown["album_data"], head.imAlbumAdapter.items)
        assertTrue(head.imAlbumAdapter.items.isNotEmpty())
        head.binding.btnSeeMore.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(unmatched("/user/UserInfo"))

        // An unknown uid yields a toast and leaves the autograph empty.
        val nobody = example("99999").head
        idleUntil("refusal") { lastToast() == "用户不存在" }
        assertEquals("", nobody.binding.autograph.text.toString())
    }

    @Test
    fun signInAndCommonPhrasesLandInTheirLiveData() {
        Backend.loginAs("13760000004")
        val vm = example().vm
        vm.getSignList()
        idleUntil("sign list") { vm.getSignList.value != null }
        assertEquals(0, vm.getSignList.value!!.day_count)
        // Before any sign-in the count is 0 and only the first of seven days is marked as today.
        assertEquals(listOf(1, 0, 0, 0, 0, 0, 0), vm.getSignList.value!!.list.map { it.is_today })
        vm.todaySign(mutableMapOf())
        idleUntil("sign-in") { vm.todaySign.value != null }
        idleUntil("toast 签到成功，获得10金币") { lastToast() == "签到成功，获得10金币" }
        vm.getSignList()
        idleUntil("signed list") { vm.getSignList.value!!.day_count == 1 }
        // After one sign-in the count is 1 and the first day is marked signed; a second sign-in
        // the same day is refused.
        assertEquals(listOf(1, 0, 0, 0, 0, 0, 0), vm.getSignList.value!!.list.map { it.is_sign })
        vm.todaySign(mutableMapOf())
        idleUntil("second sign-in refused") { lastToast() == "今天已经签到过了" }

        // Waits until the LiveData echoes the added content, so each phrase is stored before the
        // next one is sent.
        fun add(text: String) {
            vm.addCommonPhrases(mutableMapOf("content" to text))
            idleUntil("phrase added") { (vm.addCommonPhrases.value as? Map<*, *>)?.get("content") == text }
        }
        add("你好，很高兴认识你")
        add("今天练习了吗？")
        vm.addCommonPhrases(mutableMapOf("content" to " "))
        idleUntil("empty phrase refused") { lastToast() == "请输入常用语" }
        vm.getWordList(mutableMapOf())
        idleUntil("phrases") { vm.getWordList.value != null }
        // Newest phrase first: the second one added is listed first.
        assertEquals(listOf("今天练习了吗？", "你好，很高兴认识你"), vm.getWordList.value!!.list.map { it.content })
        // Pinning the phrase at index 1 moves it to the top with is_top "1".
        vm.topCommonPhrases(mutableMapOf("phrases_id" to vm.getWordList.value!!.list[1].phrases_id))
        idleUntil("pinned phrase first") { vm.topCommonPhrases.value != null && vm.getWordList.value!!.list[0].is_top == "1" }
        assertEquals(listOf("你好，很高兴认识你", "今天练习了吗？"), vm.getWordList.value!!.list.map { it.content })
    }

    @Test
    fun firstChargeSubjectsAndGreetingLandInTheirLiveData() {
        val partner = Backend.loginAs("13760000006")
        Backend.loginAs("13760000005")
        val vm = example().vm
        vm.getFirstChargeInfo()
        idleUntil("first charge") { vm.getFirstChargeInfo.value != null }
        // is_first_recharge is 1 and the offered recharge is worth 100 gold_coin.
        assertEquals(1, vm.getFirstChargeInfo.value!!.is_first_recharge)
        assertEquals(100, vm.getFirstChargeInfo.value!!.recharge_info.gold_coin)
        // Without pay_type the order is refused; with it the result is a string holding
        // total_amount=1.00 and WAIT_BUYER_PAY.
        vm.firstCharge(mutableMapOf("recharge_id" to "1"))
        idleUntil("no pay type refused") { lastToast() == "请选择支付方式" }
        vm.firstCharge(mutableMapOf("recharge_id" to "1", "pay_type" to "1"))
        idleUntil("order") { vm.firstCharge.value != null }
        idleUntil("toast 订单已创建，请完成支付") { lastToast() == "订单已创建，请完成支付" }
        assertTrue((vm.firstCharge.value as String).run { contains("total_amount=1.00") && contains("WAIT_BUYER_PAY") })

        vm.getTruthList(mutableMapOf())
        idleUntil("subject") { vm.getTruthList.value != null }
        val first = vm.getTruthList.value!!.title
        // A second request gives a different title, so a subject isn't repeated at once.
        vm.getTruthList(mutableMapOf())
        idleUntil("next subject") { vm.getTruthList.value!!.title != first }

        vm.toAccost(partner.uid)
        idleUntil("greeting") { vm.toAccost.value != null }
        idleUntil("toast 打招呼成功") { lastToast() == "打招呼成功" }
        // A second greeting to the same partner is refused, and the partner's inbox holds exactly
        // one greeting message.
        vm.toAccost(partner.uid)
        idleUntil("second greeting refused") { lastToast() == "今天已经和TA打过招呼了" }
        val inbox = Backend.call("user_message/get_user_message_lists", "type" to "1", token = partner.login_token)["data"] as List<*>
        assertEquals(1, inbox.count { (it as Map<*, *>)["content"] == "向你打了个招呼" })
    }

    @Test
    fun callPricesAndPerMinuteFeesKeepOneOrder() {
        val partner = Backend.loginAs("13760000008")
        val me = Backend.loginAs("13760000007")
        val vm = example().vm
        vm.getMatchPrice("2")
        idleUntil("match price") { vm.matchPrice.value != null }
        // Match price for type 2 in three tiers: pay, VIP and super VIP.
        assertEquals(listOf("10", "6", "4"), vm.matchPrice.value!!.run { listOf(pay_gold_coin, vip_gold_coin, super_vip_gold_coin) })
        vm.beforeVideoVoice(partner.uid, "1")
        // With no coins the check is refused and beforeVideoVoice stays null; after the sign-in's
        // 10 coins, the call is priced at 5.
        idleUntil("no coins") { lastToast() == "金币不足，请先充值" }
        assertNull(vm.beforeVideoVoice.value)
        Backend.call("user.Sign/todaySign", token = me.login_token)
        vm.beforeVideoVoice(partner.uid, "1")
        idleUntil("price of the call") { vm.beforeVideoVoice.value != null }
        assertEquals("5", vm.beforeVideoVoice.value!!.pay_gold_coin)
        vm.payFeeNor(partner.uid, "1")
        idleUntil("first minute") { vm.orderSn.value != null }
        // The suspending top-level payFeeNor charges the next minute and answers with the order_sn
        // of the view model's first call, so the minutes of one call share one order; two minutes
        // at 5 leave 0 of 10 coins.
        val next = runBlocking { payFeeNor(partner.uid, "1", vm) }
        assertEquals(200, next.getResponseCode())
        assertEquals(vm.orderSn.value!!.order_sn, next.getResponseData()!!.order_sn)
        assertEquals("0", coins(me.login_token))
        vm.payFeeNor(partner.uid, "1")
        // A third minute can't be paid, so the call is ended with a toast.
        idleUntil("the call ends") { lastToast() == "金币不足，通话已结束" }
    }

    @Test
    fun uploadFilesReportsProgressAndLandsTheFiles() {
        Backend.loginAs("13760000009")
        val vm = example().vm
        // A 40000-byte clip whose bytes are 0, 1, 2 and so on wrapped to Byte, and a 300-byte
        // cover of 7s; the server reports each size as a string.
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(40000) { it.toByte() }) }
        val cover = File(app.cacheDir, "cover.jpg").apply { writeBytes(ByteArray(300) { 7 }) }
        // CopyOnWriteArrayList lets progress be appended from another thread while the test reads
        // it.
        val seen = CopyOnWriteArrayList<Float>()
        vm.uploadFiles(listOf(video.path, cover.path), object : BaseViewModel.OnUploadProgressListener {
            override fun onUploadProgress(progress: Float) {
                seen += progress
            }
        })
        idleUntil("uploads") { vm.uploadImages.value != null }
        assertEquals(listOf("40000", "300"), vm.uploadImages.value!!.map { it.size })
        assertTrue(seen.size > 1)
        assertEquals(100f, seen.last())
        // Downloads the stored clip from the returned http_image_path to compare it byte for byte.
        val served = OkHttpClient().newCall(Request.Builder().url(vm.uploadImages.value!![0].http_image_path).build())
            .execute().use { it.body!!.bytes() }
        assertArrayEquals(video.readBytes(), served)
    }

    @Test
    fun pagesKeepTheirStateAndTheKeyboardWorkaroundSizesTheContent() {
        val example = example()
        val nav = example.pages.navController
        val fm = example.pages.childFragmentManager
        val chat = fm.findFragmentByTag("${LibBaseExample.CHAT}")!!
        nav.navigate(LibBaseExample.PROFILE)
        shadowOf(example.mainLooper).idle()
        // Navigating to PROFILE hides the chat fragment instead of destroying it; popping shows
        // the same instance again and removes PROFILE's fragment.
        assertTrue(chat.isHidden)
        assertTrue(fm.findFragmentByTag("${LibBaseExample.PROFILE}")!!.isVisible)
        assertTrue(nav.popBackStack())
        shadowOf(example.mainLooper).idle()
        assertSame(chat, fm.findFragmentByTag("${LibBaseExample.CHAT}"))
        assertFalse(chat.isHidden)
        assertNull(fm.findFragmentByTag("${LibBaseExample.PROFILE}"))

        val content = example.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
        // A positive height, rather than MATCH_PARENT (-1) or WRAP_CONTENT (-2), shows the
        // workaround set a pixel size.
        assertTrue(content.layoutParams.height > 0)
    }

    @Test
    @Config(shadows = [ShaderSourceRecorder::class])
    fun previewHandsRotateRendererToTheGlSurfaceViewWithShaderSources() {
        // sources lives in the companion and is shared across tests, so it is cleared first.
        ShaderSourceRecorder.sources.clear()
        val renderer = ReflectionHelpers.getField<GLSurfaceView.Renderer>(example().preview, "mRenderer")
        assertTrue(renderer is LibBaseExample.Preview)
        // With GLES20 shadowed, surface creation hands the vertex source and then the fragment
        // source to glShaderSource.
        renderer.onSurfaceCreated(null, null)
        val (vertex, fragment) = ShaderSourceRecorder.sources
        assertTrue(vertex.startsWith(ShaderSources.getVertexShader().substringBefore("void main")))
        // The vertex shader keeps the library's declarations but maps position (x, y) to (-y, -x);
        // for example (1, 0) lands at (0, -1).
        assertTrue(vertex.contains("gl_Position = vec4(-position.y, -position.x, 0, 1);"))
        assertEquals(ShaderSources.getFragmentShader(), fragment)
    }
}

/** Records the shader sources handed to GL (no GL under Robolectric: the renderer's other calls do nothing). */
@Implements(GLES20::class)
class ShaderSourceRecorder {
    companion object {
        /**
         * Filled by the shadow and read by the test; it keeps its contents between tests.
         */
        val sources = mutableListOf<String>()

        @JvmStatic
        @Implementation
        fun glShaderSource(shader: Int, string: String) {
            sources += string
        }
    }
}
