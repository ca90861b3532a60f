/*
 * Runs the record-and-publish flows under Robolectric. The recorder screens record in sections and
 * keep beauty and avatar choices, then hand the take to the publish screen, whose upload the
 * backend is queried for afterwards. Top-level helpers read the recorder clock, record and finish
 * a take, and pick an avatar. At the end of the file come the intent the material recorders are
 * opened with, a helper that fires their surface callbacks, and a MediaRecorder shadow that logs
 * size, stop and release calls into one shared list. Recording time is driven with idleFor, so the
 * clock readings below follow from the milliseconds given.
 */
package com.example.talk_logical.train

import com.example.talk_logical.all
import com.example.talk_logical.closeScreens
import com.example.talk_logical.idle
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.hardware.Camera
import android.media.MediaRecorder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.example.talk_logical.Backend
import com.example.talk_logical.MyApp
import com.example.talk_logical.R
import com.example.talk_logical.idleUntil
import com.example.talk_logical.lastToast
import com.example.talk_logical.pages
import com.example.talk_logical.ui.main.HomeVideoListFragment
import com.example.talk_logical.ui.main.StudentFragment
import com.example.talk_logical.ui.main.MainActivity
import com.example.talk_logical.ui.my.VipActivity
import com.example.talk_logical.ui.train.CameraActivity
import com.example.talk_logical.ui.train.CameraActivityTest
import com.example.talk_logical.ui.train.CameraActivitybeifen
import com.example.talk_logical.ui.train.IncomeIntroActivity
import com.example.talk_logical.ui.train.InviteActivity
import com.example.talk_logical.ui.train.PublishActivity
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.torletor.lib_base.util.CacheUtil
import com.youth.banner.Banner
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * The recorder's clock label as text, such as 00:04.
 */
fun CameraActivityTest.time() = findViewById<TextView>(R.id.tv_time).text.toString()

/** Finishes the take: playback shows, with the thumbnail that the recorder makes of it on a thread of its own. */
fun Activity.finishTake() {
    // The thumbnail view is captured first. Playback counts as ready only once the finish bar
    // shows and this view has been replaced.
    val before = findViewById<GSYVideoView>(R.id.player).thumbImageView
    tap(R.id.ll_ok)
    idleUntil("playback") { findViewById<View>(R.id.ll_finish).visibility == View.VISIBLE
        && findViewById<GSYVideoView>(R.id.player).thumbImageView !== before }
}

/** Records [ms] in one section and finishes the take. */
fun CameraActivityTest.take(ms: Long) {
    // One tap on iv_open starts a section and the next ends it, as the section test below shows.
    tap(R.id.iv_open)
    idleFor(ms)
    finishTake()
}

/** The head dialog reads the avatar list once, when it opens: it opens once the list has come. */
fun CameraActivityTest.chooseAvatar(i: Int) {
    idleUntil("avatar list") { mViewModel.get_cartoon_avatar_list.value != null }
    tap(R.id.ll_head)
    val faces = dialog().findViewById<RecyclerView>(R.id.rv)
    // The list is awaited until four avatars are laid out; i indexes among them.
    idleUntil("avatars") { faces.childCount == 4 }
    faces.getChildAt(i).performClick()
    idle()
}

@RunWith(RobolectricTestRunner::class)
class RecordPublishJobsTest {
    @After
    fun close() = closeScreens()

    @Test
    fun recorderRecordsInSectionsKeepsBeautyAndHandsTheTakeToPublish() {
        val cam = recorder(startMain("13730000005").get(), 0, 1)
        // Finishing with nothing recorded is refused with a toast.
        cam.tap(R.id.ll_ok)
        assertEquals("请录制视频", lastToast())
        cam.tap(R.id.iv_open)
        // 3.5 seconds of recording already shows 00:04 and a progress of 4, so a part second
        // counts as a whole one.
        idleFor(3500)
        assertEquals("00:04", cam.time())
        assertEquals(4f, cam.findViewById<CircularProgressBar>(R.id.record_progress).progress)
        // Reset is refused while a section is running.
        cam.tap(R.id.ll_reset)
        assertEquals("请先停止当前录制", lastToast())
        // This tap stops the section: two more seconds leave the clock at 00:04, and the next
        // section adds two seconds, giving 00:06.
        cam.tap(R.id.iv_open)
        idleFor(2000)
        assertEquals("00:04", cam.time())
        cam.tap(R.id.iv_open)
        idleFor(2000)
        assertEquals("00:06", cam.time())
        cam.finishTake()
        assertTrue(File(cam.videoPath!!).length() > 0)
        cam.tap(R.id.iv_play)
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, cam.findViewById<GSYVideoView>(R.id.player).currentState)

        cam.tap(R.id.iv_beauty)
        dialog().findViewById<View>(R.id.beauty2).performClick()
        // A seek value of 40 is stored as 0.4 under beauty2 once the dialog is dismissed. A new
        // recorder opened with the same intent then reads it back as its whiten setting.
        dialog().findViewById<SeekBar>(R.id.seek).progress = 40
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        assertEquals(0.4f, SPUtils.getInstance().getFloat("beauty2"), 0.001f)
        assertEquals(0.4f, open(CameraActivityTest::class.java, cam.intent).faceBeautySetting!!.whiten, 0.001f)

        // Retraining clears the take: the clock is back at 00:00 and csl1 shows again.
        cam.tap(R.id.iv_re_train)
        assertEquals("00:00", cam.time())
        assertEquals(View.VISIBLE, cam.findViewById<View>(R.id.csl1).visibility)
        cam.take(1500)
        cam.tap(R.id.iv_confirm)
        val publish = next(PublishActivity::class.java)
        assertEquals(cam.videoPath, publish.getStringExtra("path"))
        // A take of 1.5 seconds is passed on as 2000 ms, the same rounding up to whole seconds
        // that the clock shows.
        assertEquals(2000, publish.getIntExtra("video_time", 0))
        assertTrue(cam.isFinishing)
    }

    @Test
    fun aChosenAvatarIsOfferedWithMembershipToOthersAndOverlaidForVip() {
        val cam = recorder(startMain("13730000006").get(), 0, 0)
        // The first user picks avatar 1, and confirming then brings up a membership offer instead
        // of opening publish.
        cam.chooseAvatar(1)
        assertEquals("选择卡通头像成功", lastToast())
        cam.take(1500)
        cam.tap(R.id.iv_confirm)
        idleUntil("membership offer") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_cancel) != null }
        dialog().findViewById<View>(R.id.tv_cancel).performClick()
        // Declining ends in the payment-failure toast. Confirming again reopens the offer, and
        // accepting it starts VipActivity.
        idleUntil("unpaid") { lastToast() == "支付失败,请重试" }
        cam.tap(R.id.iv_confirm)
        idleUntil("membership offer") { ShadowDialog.getLatestDialog().isShowing }
        dialog().findViewById<View>(R.id.tv_confirm).performClick()
        next(VipActivity::class.java)

        Backend.loginAs("13900000001")
        // Once the second user is logged in, a new recorder from the same intent gets through
        // confirm to publish. The path it hands on names a different file holding the same bytes
        // as the recorded one.
        val vip = open(CameraActivityTest::class.java, cam.intent)
        vip.chooseAvatar(0)
        vip.take(1500)
        vip.tap(R.id.iv_confirm)
        // The queue is peeked rather than consumed until publish has been started, so next() still
        // finds that intent.
        idleUntil("overlaid take") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val publish = next(PublishActivity::class.java)
        val path = publish.getStringExtra("path")!!
        assertNotEquals(vip.videoPath, path)
        assertArrayEquals(File(vip.videoPath!!).readBytes(), File(path).readBytes())
        assertEquals(2000, publish.getIntExtra("video_time", 0))
    }

    @Test
    fun publishUploadsTheTakeAndMainShowsItThenInvites() {
        val mainCtl = startMain("13730000007")
        // Been to My and back, then far along the home categories and back: the recommend page was made again,
        // and the new one has shown its list
        listOf(R.id.tab_knowledge, R.id.tab_my, R.id.tab_students).forEach { mainCtl.get().tap(it) }
        val home = mainCtl.get().supportFragmentManager.fragments.filterIsInstance<StudentFragment>().single()
        val categories = home.requireView().findViewById<ViewGroup>(R.id.tab)
        idleUntil("categories") { categories.childCount == 5 }
        // Categories 4, 3, 2 and then 0 are tapped, idling after each, so the home pager moves far
        // from its first page and back.
        listOf(4, 3, 2, 0).forEach { categories.getChildAt(it).performClick(); idle() }
        // The wait ends only on a resumed list fragment with category_id -1 whose dynamic list has
        // loaded.
        idleUntil("home made again") { home.childFragmentManager.fragments.filterIsInstance<HomeVideoListFragment>()
            .any { it.category_id == -1 && it.isResumed && it.mViewModel.get_train_dynamic_list.value != null } }
        mainCtl.get().tap(R.id.tab_train)
        val cam = recorder(mainCtl.get(), 1, 1)
        cam.take(2500)
        cam.tap(R.id.iv_confirm)
        val intent = next(PublishActivity::class.java)
        val bytes = File(cam.videoPath!!).readBytes()
        val publish = open(PublishActivity::class.java, intent)
        idleUntil("categories") { publish.rv(R.id.rv).childCount == 4 }
        val chips = publish.rv(R.id.rv).all(R.id.tv_content).map { it as TextView }
        // Of the four chips, exactly one is drawn in white, and its text is checked.
        assertEquals(listOf("辩论"), chips.filter { it.currentTextColor == Color.WHITE }.map { it.text.toString() })

        publish.tap(R.id.tv_tips)
        open(IncomeIntroActivity::class.java, next(IncomeIntroActivity::class.java)).run {
            tap(R.id.iv_base_back)
            assertTrue(isFinishing)
        }

        publish.tap(R.id.tv_ok)
        // Publishing with empty feeling text is refused at once.
        assertEquals("请填写训练感受", lastToast())
        publish.findViewById<EditText>(R.id.et_content).setText("第一次讲谈谈坚持")
        publish.tap(R.id.tv_ok)
        // The upload and publish don't finish within one drain, so the test waits until main has
        // been started.
        idleUntil("published") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val back = next(MainActivity::class.java)
        assertEquals("1", back.getStringExtra("publish"))

        // The published dynamic is read back from the backend with the user's token. There must be
        // exactly one entry, with the typed text, the material's image and content, and a video
        // URL under the upload path whose download equals the recorded bytes.
        val mine = Backend.call("user/get_user_train_dynamic", "type" to "1", "page" to "1",
            token = CacheUtil.loginInfo!!.login_token)["data"] as List<*>
        val dyn = mine.single() as Map<*, *>
        assertEquals("第一次讲谈谈坚持", dyn["feel_content"])
        assertEquals(listOf(Backend.server.baseUrl() + "static/m6.png", "<p>要求：提出观点并给出两个论据。</p>"), listOf(dyn["image"], dyn["content"]))
        val url = dyn["video_url"] as String
        assertTrue(url, url.startsWith(Backend.server.baseUrl() + "oss/user_upload/"))
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { assertArrayEquals(bytes, it.body!!.bytes()) }
        assertTrue(dyn["video_image"] as String, (dyn["video_image"] as String).startsWith(Backend.server.baseUrl()))

        // Delivering the publish intent to the existing main activity is followed by the success
        // toast and a return to the first tab.
        mainCtl.newIntent(back)
        idle()
        assertEquals("发布成功", lastToast())
        val main = mainCtl.get()
        assertEquals(0, main.findViewById<ViewPager2>(R.id.viewPager2).currentItem)
        idleUntil("the new video in the feed") { "第一次讲谈谈坚持" in main.root().texts(R.id.tv_title) }
        // Once the feed shows the new video, confirming the dialog starts the invite screen.
        dialog().findViewById<View>(R.id.tv_confirm).performClick()
        next(InviteActivity::class.java)

        // A stored category that matches none: publishing asks for one before anything is uploaded
        MyApp.category_id = "0"
        // The earlier publish intent is reused with the stored category changed.
        val again = open(PublishActivity::class.java, intent)
        idleUntil("categories") { again.rv(R.id.rv).childCount == 4 }
        again.findViewById<EditText>(R.id.et_content).setText("再讲一次")
        again.tap(R.id.tv_ok)
        assertEquals("请选择分类", lastToast())
    }

    @Test
    @Config(shadows = [RecorderCalls::class])
    fun theOtherRecordersLoadTheMaterialRecordWithTheCameraAndHandTheFileOn() {
        Backend.server
        Backend.loginAs("13730000008")
        // One front camera is registered, and the video sizes it reports are set through
        // Camera.open before any recorder starts.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        // A front camera without 1280x960: the largest 4:3 size it has is taken
        Camera.open(0).apply { parameters.set("video-size-values", "640x480,320x240,1280x720") }.release()
        for (cls in listOf(CameraActivity::class.java, CameraActivitybeifen::class.java)) {
            // The shadow's call list is shared by every instance, so it is emptied for each
            // recorder class.
            RecorderCalls.calls.clear()
            val cam = open(cls, material(cls))
            idleUntil("material") { cam.findViewById<Banner<*, *>>(R.id.banner).realCount == 1 }
            cam.tap(R.id.ll_ok)
            assertEquals("请录制视频", lastToast())
            // These screens open their camera only when the surface arrives, so it is fired by
            // hand before recording.
            cam.surfaceCreated()
            // The screen's private camera field is read by reflection to check the preview size it
            // chose.
            assertEquals("640x480", ReflectionHelpers.getField<Camera>(cam, "camera").parameters.previewSize.run { "${width}x$height" })
            cam.tap(R.id.iv_open)
            idleFor(2500)
            // 2.5 seconds of recording shows 00:03, and the take is handed on as 3000 ms.
            assertEquals("00:03", cam.findViewById<TextView>(R.id.tv_time).text.toString())
            cam.finishTake()
            // The take is stopped, which finishes its file, before its recorder is released
            assertEquals(listOf("size 640x480", "stop", "release"), RecorderCalls.calls)
            cam.tap(R.id.iv_confirm)
            val publish = next(PublishActivity::class.java)
            assertTrue(File(publish.getStringExtra("path")!!).isFile)
            assertEquals(3000, publish.getIntExtra("video_time", 0))
        }
    }

    @Test
    fun aRecorderLeftWhileRecordingStopsItsClockAndOneLeftBeforeItsCameraClosesCleanly() {
        Backend.server
        Backend.loginAs("13730000009")
        for (cls in listOf(CameraActivity::class.java, CameraActivitybeifen::class.java))
            // Each material recorder is first started and destroyed without ever getting a
            // surface, before any camera is registered.
            Robolectric.buildActivity(cls, material(cls)).setup().pause().stop().destroy()
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        for (cls in listOf(CameraActivityTest::class.java, CameraActivity::class.java, CameraActivitybeifen::class.java)) {
            val screen = Robolectric.buildActivity(cls, material(cls)).setup()
            val cam = screen.get()
            // Only the two material recorders are sent the surface callback here, so their cameras
            // open before recording.
            if (cls != CameraActivityTest::class.java) cam.surfaceCreated()
            cam.tap(R.id.iv_open)
            idleFor(1500)
            val time = cam.findViewById<TextView>(R.id.tv_time).text.toString()
            screen.pause().stop().destroy()
            // Three seconds after the screen is destroyed mid-section, the clock must still read
            // what it did.
            idleFor(3000)
            assertEquals(time, cam.findViewById<TextView>(R.id.tv_time).text.toString())
        }
    }
}

/**
 * The intent the recorders are opened with, carrying id and material_type extras for whichever
 * class is given.
 */
private fun material(cls: Class<*>) = Intent(RuntimeEnvironment.getApplication(), cls).putExtra("id", "3").putExtra("material_type", "102")

/** The recorder screen's surface comes, as the system makes it. */
private fun Activity.surfaceCreated() {
    // Robolectric's SurfaceView shadow keeps a fake holder with the callbacks the screen
    // registered, and each callback gets surfaceCreated with that holder.
    val holder = shadowOf(findViewById<SurfaceView>(R.id.sufaceView)).fakeSurfaceHolder
    holder.callbacks.forEach { it.surfaceCreated(holder) }
}

/** Records what the recorder screens ask of their MediaRecorder: the video size, stop and release. */
@Implements(MediaRecorder::class)
class RecorderCalls : ShadowMediaRecorder() {
    companion object {
        /**
         * Static, so it spans every instance and test; only the material recorder test clears it.
         */
        val calls = mutableListOf<String>()
    }

    @Implementation
    override fun setVideoSize(width: Int, height: Int) {
        calls += "size ${width}x$height"
        // Each override records its call and then defers to ShadowMediaRecorder, so the shadow's
        // own behaviour is kept.
        super.setVideoSize(width, height)
    }

    @Implementation
    override fun stop() {
        calls += "stop"
        super.stop()
    }

    @Implementation
    override fun release() {
        calls += "release"
        super.release()
    }
}
