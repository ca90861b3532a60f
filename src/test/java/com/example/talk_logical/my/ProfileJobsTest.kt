/*
 * Tests profile editing, feedback, retail earnings, the invite page, settings, account
 * cancellation and the complaint screen. `pick` drives wheel pickers shown in dialogs, and `menu`
 * reaches side-menu entries. `gallery` and `pickImage` together stand in for choosing an image.
 * `gallery` taps past the selector's double-tap guard, and `pickImage` feeds a freshly written
 * image to the selector's result listener without its own screens. Media permissions are granted
 * only partway through some tests, so the first gallery tap can meet the explanation dialog first.
 * Taps go through `click`, which idles so posted work has run before assertions.
 */
package com.example.talk_logical.my

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.example.talk_logical.Backend
import com.example.talk_logical.R
import com.example.talk_logical.closeScreens
import com.example.talk_logical.texts
import com.example.talk_logical.idle
import com.example.talk_logical.next
import com.example.talk_logical.open
import com.example.talk_logical.idleUntil
import com.example.talk_logical.lastToast
import com.example.talk_logical.ui.login.LoginActivity
import com.example.talk_logical.ui.my.EditInfoActivity
import com.example.talk_logical.ui.my.FeedBackActivity
import com.example.talk_logical.ui.my.LogOutActivity
import com.example.talk_logical.ui.my.SaleActivity
import com.example.talk_logical.ui.my.SetActivity
import com.example.talk_logical.ui.my.XieYiActivity
import com.example.talk_logical.ui.train.InviteActivity
import com.example.talk_logical.ui.train.TouSuActivity
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.torletor.lib_base.base.activity.WebActivity
import com.torletor.lib_base.util.CacheUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Granted together with `grantPermissions(*media)`, so later gallery taps go straight to the
 * selector.
 */
private val media = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
    Manifest.permission.READ_MEDIA_VIDEO)

/**
 * Sets the text only and does not idle; a later `click` runs whatever the change posted.
 */
private fun View.type(id: Int, s: String) = (findViewById<EditText>(id)).setText(s)

/**
 * Idles after the tap so handlers, posted work and dialogs have run before the caller reads the
 * screen.
 */
private fun View.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

/** Picks [choices] on the open picker's wheels (by shown text) and confirms. */
private fun pick(vararg choices: String) {
    // Idles so the picker dialog opened by the preceding tap is actually shown and is the latest
    // dialog.
    idle()
    val root = ShadowDialog.getLatestDialog().window!!.decorView
    // Only visible wheels are kept, so choice i goes to the i-th shown wheel: year, month, day for
    // the birthday, province, city for the address.
    val wheels = root.allOf(WheelView::class.java).filter { it.visibility == View.VISIBLE }
    // A choice matches a shown value either exactly or by its digits with leading zeros dropped: a
    // value "03月" gives digits "03", then 3, then "3", which matches the choice "3".
    choices.forEachIndexed { i, c ->
        wheels[i].value = wheels[i].displayedValues.indexOfFirst { it == c || it.filter(Char::isDigit).toIntOrNull()?.toString() == c }
    }
    // The confirm button is found by its shown text, since no id is used for it.
    root.allOf(TextView::class.java).first { it.text == "确定" }.performClick()
    idle()
}

/**
 * Collects matches depth-first: the view itself first, then each child's subtree in child order.
 */
private fun <T> View.allOf(cls: Class<T>): List<T> = (if (cls.isInstance(this)) listOf(cls.cast(this)) else emptyList()) +
    ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allOf(cls) } } ?: emptyList())

/** Taps [id] after a pause: PictureSelector ignores a tap within 600 ms of its last one (a static kept across tests). */
private fun View.gallery(id: Int) {
    // Zeroes the static last-tap time through reflection, so a tap made in an earlier test cannot
    // fall inside the window.
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    // Then runs the main looper's clock on by one second, more than the 600 ms window, before
    // tapping.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    click(id)
}

/** PictureSelector's screen opened; its result callback receives a picked image file (its own screens read MediaStore). */
private fun pickImage(): String {
    // Takes the selector's started Intent without opening its screen.
    next(PictureSelectorSupporterActivity::class.java)
    // `nanoTime` in the name gives each call a new file, so two picks in one test never share a
    // path.
    val file = File(RuntimeEnvironment.getApplication().cacheDir, "pick${System.nanoTime()}.png")
    // Writes a small real PNG, so code that reads or uploads the file gets a valid image.
    file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    val picked = LocalMedia.create().apply { realPath = file.path; path = file.path; mimeType = "image/png" }
    // Calls the result listener registered in the selector's config directly, as if the user had
    // chosen this one image.
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
    idle()
    // The path is returned so callers can check what the screen kept.
    return file.path
}

/**
 * Opens the side menu first, since its entries are only reachable while it is shown.
 */
private fun menu(root: View, entry: Int) {
    root.click(R.id.iv_slide)
    root.click(entry)
}

@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    @After
    fun close() = closeScreens()

    @Test
    fun editProfileWithPickersAndImagesIsSavedAndReadBack() {
        Backend.server
        val me = Backend.loginAs("13750000030")
        val root = startMy(me).window.decorView
        root.click(R.id.tv_edit)
        val edit = open(EditInfoActivity::class.java, next(EditInfoActivity::class.java))
        val e = edit.window.decorView
        // The form is loaded once the phone field shows the signed-in number.
        idleUntil("form") { e.text(R.id.et_phone) == "13750000030" }
        e.click(R.id.et_sex); pick("女")
        e.click(R.id.et_birthday); pick("1998", "3", "5")
        e.click(R.id.et_address); pick("浙江省", "宁波市")
        // Picker results are written without zero padding ("1998-3-5") and joined with "-" for
        // province and city.
        assertEquals(listOf("女", "1998-3-5", "浙江省-宁波市"), listOf(R.id.et_sex, R.id.et_birthday, R.id.et_address).map { e.text(it) })
        e.gallery(R.id.iv_head) // not yet allowed: the explanation comes first
        // Accepting the explanation lets the selector start, which `pickImage` then takes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        pickImage()
        // `head_pic` fills only after the upload answers, and is compared with the server's record
        // at the end.
        idleUntil("avatar upload") { edit.head_pic.isNotEmpty() }
        // Granted now, so the background tap below gets no explanation dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*media)
        e.gallery(R.id.iv_bg)
        pickImage()
        idleUntil("background upload") { edit.background_image.isNotEmpty() }
        // An empty nickname must be refused and must leave the screen open.
        e.type(R.id.et_name, "")
        e.click(R.id.tv_ok)
        idleUntil("refused") { lastToast() == "昵称不能为空" }
        assertFalse(edit.isFinishing)
        e.type(R.id.et_name, "小红"); e.type(R.id.et_intro, "爱朗诵"); e.type(R.id.et_work, "教师"); e.type(R.id.et_school, "师范大学")
        e.click(R.id.tv_ok)
        // A successful save finishes the screen.
        idleUntil("saved") { edit.isFinishing }
        assertEquals("保存成功", lastToast())

        // Reopening from the My page makes the form reload from the server, not from the closed
        // screen.
        root.click(R.id.tv_edit)
        val again = open(EditInfoActivity::class.java, next(EditInfoActivity::class.java)).window.decorView
        idleUntil("read back") { again.text(R.id.et_name) == "小红" }
        assertEquals(listOf("爱朗诵", "女", "1998-3-5", "浙江省-宁波市", "教师", "师范大学"),
            listOf(R.id.et_intro, R.id.et_sex, R.id.et_birthday, R.id.et_address, R.id.et_work, R.id.et_school).map { again.text(it) })
        val info = me.act("user/get_user_info")["data"] as Map<*, *>
        // Both uploaded URLs must be what the server now holds for this user.
        assertEquals(listOf(edit.head_pic, edit.background_image), listOf(info["head_pic"], info["background_image"]))
    }

    @Test
    fun feedbackRefusesEmptyTextThenSendsTextAloneAndWithAnImage() {
        Backend.server
        val root = startMy(Backend.loginAs("13750000031")).window.decorView
        menu(root, R.id.ll_feedback)
        val first = open(FeedBackActivity::class.java, next(FeedBackActivity::class.java))
        // Empty text is refused straight away, so the toast is read without waiting.
        first.window.decorView.click(R.id.tv_ok)
        assertEquals("请输入反馈内容", lastToast())
        first.window.decorView.type(R.id.et_content, "希望增加更多素材")
        first.window.decorView.click(R.id.tv_ok)
        idleUntil("sent") { first.isFinishing }
        assertEquals("感谢您的反馈", lastToast())

        // Granted so the second feedback's gallery tap goes straight to the selector.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*media)
        menu(root, R.id.ll_feedback)
        val second = open(FeedBackActivity::class.java, next(FeedBackActivity::class.java))
        second.window.decorView.gallery(R.id.iv_add)
        val path = pickImage()
        // The screen keeps the picked file's path as it is.
        assertEquals(path, second.path)
        second.window.decorView.type(R.id.et_content, "截图里的按钮点不动")
        second.window.decorView.click(R.id.tv_ok)
        idleUntil("sent with image") { second.isFinishing }
    }

    @Test
    fun retailEarningsListPages() {
        Backend.server
        val root = startMy(Backend.loginAs("13900000001")).window.decorView
        menu(root, R.id.ll_sale)
        val sale = open(SaleActivity::class.java, next(SaleActivity::class.java))
        val s = sale.window.decorView
        // Two earning rows are on the first page.
        idleUntil("earnings") { s.texts(R.id.tv_value) == listOf("9.00", "26.80") }
        assertEquals(listOf("主持人小李", "辩手阿杰"), s.texts(R.id.tv_name))
        val refresh = s.findViewById<SmartRefreshLayout>(R.id.refresh)
        // For pages 2 and 3, `autoLoadMore` must start a load. The wait then advances the clock a
        // second at a time until `sale.page` reaches that page and the layout is back to idle.
        for (page in 2..3) {
            assertTrue(refresh.autoLoadMore())
            idleUntil("page $page") {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                sale.page == page && refresh.state == RefreshState.None
            }
        }
        // The rows stay the same two after both loads, so the later pages add no rows.
        assertEquals(listOf("9.00", "26.80"), s.texts(R.id.tv_value))
    }

    @Test
    fun inviteShowsTheQrOfMyLinkThePromotionAndSavesTheImage() {
        Backend.server
        val me = Backend.loginAs("13750000033")
        startMy(me).window.decorView.click(R.id.tv_tag)
        val invite = open(InviteActivity::class.java, next(InviteActivity::class.java)).window.decorView
        // Read from the server, so the shown text and QR code can be checked against it.
        val code = me.act("user/get_user_reg_code")["data"] as Map<*, *>
        // Both the promotion text and the QR image load asynchronously, so the wait needs both.
        idleUntil("promotion and code") { invite.text(R.id.tv).contains(code["reg_code"].toString())
            && invite.findViewById<ImageView>(R.id.iv_code).drawable != null }
        assertTrue(invite.text(R.id.tv).startsWith("邀请好友一起练口才！"))
        val qr = ((invite.findViewById<ImageView>(R.id.iv_code)).drawable as BitmapDrawable).bitmap
        // Copies every ARGB pixel row by row, the form `RGBLuminanceSource` reads.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // The bitmap is the code alone, read as such: without the hint about 1 link in 40 escapes the finder
        assertEquals(code["reg_code_url"], QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true)).text)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*media)
        invite.click(R.id.tv_save)
        // Saving needs no waiting: the toast is there right after the tap.
        assertEquals("保存成功", lastToast())
    }

    @Test
    fun settingsPagesAndLocalSignOutBackToLogin() {
        Backend.server
        val root = startMy(Backend.loginAs("13750000034")).window.decorView
        menu(root, R.id.ll_set)
        val set = open(SetActivity::class.java, next(SetActivity::class.java))
        val s = set.window.decorView
        // `next` checks only which screen each tap starts; none is opened.
        s.click(R.id.tv_xy); next(XieYiActivity::class.java)
        // The three info pages share WebActivity and are told apart by the "title" extra.
        for ((view, title) in listOf(R.id.tv_about to "关于我们", R.id.tv_contact to "联系我们", R.id.tv_problem to "常见问题")) {
            s.click(view)
            assertEquals(title, next(WebActivity::class.java).getStringExtra("title"))
        }
        // `tv_zx` only opens the cancellation screen and must not sign out.
        s.click(R.id.tv_zx); next(LogOutActivity::class.java)
        // Signing out here starts LoginActivity, finishes settings and clears the local login.
        s.click(R.id.tv_exit)
        next(LoginActivity::class.java)
        assertTrue(set.isFinishing)
        assertFalse(CacheUtil.isLogin())
    }

    @Test
    fun accountCancellationNeedsTheSmsCodeThenSignsOut() {
        Backend.server
        val me = Backend.loginAs("13750000035")
        menu(startMy(me).window.decorView, R.id.ll_set)
        open(SetActivity::class.java, next(SetActivity::class.java)).window.decorView.click(R.id.tv_zx)
        val l = open(LogOutActivity::class.java, next(LogOutActivity::class.java)).window.decorView
        // The phone field is prefilled with the signed-in number.
        assertEquals("13750000035", l.text(R.id.et_num))
        // Confirming before any code is entered is refused at once.
        l.click(R.id.tv_confirm)
        assertEquals("请输入验证码", lastToast())
        l.click(R.id.tv_send)
        idleUntil("code sent") { lastToast() == "验证码已发送" }
        // Runs the clock two seconds, so the send button shows its countdown text ending in "s".
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(l.text(R.id.tv_send).endsWith("s"))
        val code = Backend.server.lastSmsCode("13750000035")
        // A wrong code is typed: the code reversed, "123456" becoming "654321". A palindrome such
        // as "123321" reversed would still be right, so "000000" is typed instead.
        l.type(R.id.et_code, code.reversed().let { if (it == code) "000000" else it })
        l.click(R.id.tv_confirm)
        idleUntil("refused") { lastToast() == "验证码错误" }
        // A refused code must leave the user signed in.
        assertTrue(CacheUtil.isLogin())
        l.type(R.id.et_code, code)
        l.click(R.id.tv_confirm)
        idleUntil("cancelled") { lastToast() == "注销成功" }
        next(LoginActivity::class.java)
        assertFalse(CacheUtil.isLogin())
        // The old token is no longer accepted: the server answers code 401, parsed as the Double
        // 401.0.
        assertEquals(401.0, Backend.call("user/get_user_info", "login_token" to me.login_token)["code"])
    }

    @Test
    fun complaintScreenPicksAnImageAndCountsText() {
        Backend.server
        // The screen is built straight from an empty Intent, since it needs no extras and no
        // navigation.
        val t = Robolectric.buildActivity(TouSuActivity::class.java, Intent()).setup().get().window.decorView
        t.type(R.id.et_content, "声音太小听不清")
        // The text has seven characters against a limit of 50.
        assertEquals("7/50", t.text(R.id.tv_num))
        val before = t.findViewById<ImageView>(R.id.iv).drawable
        t.gallery(R.id.iv)
        pickImage()
        // The preview must be a new drawable object, not merely non-null, since the view may
        // already show a placeholder.
        idleUntil("preview") { t.findViewById<ImageView>(R.id.iv).drawable.let { it != null && it !== before } }
    }
}
