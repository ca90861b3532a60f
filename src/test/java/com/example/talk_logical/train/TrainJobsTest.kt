/*
 * Robolectric tests walk the training flow from the main screen's train tab through the video
 * list, the materials list, the reader and the recorder, checking what each screen shows and which
 * screen it starts. The helpers chain: startMain signs in and opens MainActivity, and each later
 * helper calls the one before it, clicks, builds the started screen with next and open, then waits
 * for its data with idleUntil. next consumes the application's queue of started intents, so starts
 * must be taken in the order they happened. Permissions granted to the application persist for the
 * rest of a test.
 */
package com.example.talk_logical.train

import com.example.talk_logical.all
import com.example.talk_logical.closeScreens
import com.example.talk_logical.idle
import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.example.talk_logical.Backend
import com.example.talk_logical.MyApp
import com.example.talk_logical.R
import com.example.talk_logical.idleUntil
import com.example.talk_logical.skipSplash
import com.example.talk_logical.lastToast
import com.example.talk_logical.ui.main.MainActivity
import com.example.talk_logical.ui.main.StudentFragment
import com.example.talk_logical.ui.main.TrainFragment
import com.example.talk_logical.ui.my.VipActivity
import com.example.talk_logical.ui.train.CameraActivityTest
import com.example.talk_logical.ui.train.TrainSourceActivity
import com.example.talk_logical.ui.train.TrainStartActivity
import com.example.talk_logical.ui.train.TrainVideoActivity
import com.example.talk_logical.ui.train.VideoDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The permissions the reader asks for, in the order the request must list them; recorder grants
 * all of them before the train button is tapped.
 */
val PERMISSIONS = arrayOf(permission.CAMERA, permission.RECORD_AUDIO, permission.READ_MEDIA_AUDIO,
    permission.READ_MEDIA_IMAGES, permission.READ_MEDIA_VIDEO)


/**
 * Texts of every view with this id under the receiver, in the order all returns them; a match that
 * isn't a TextView fails the cast.
 */
fun View.texts(id: Int) = all(id).map { (it as TextView).text.toString() }
fun Activity.root(): View = window.decorView
/**
 * Idles after the click so work the click posted has run before the caller asserts.
 */
fun Activity.tap(id: Int) = findViewById<View>(id).performClick().also { idle() }
fun Activity.rv(id: Int): RecyclerView = findViewById(id)
fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
/**
 * Root view of the most recently shown dialog, even one already dismissed; with no dialog yet the
 * call throws.
 */
fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

/** The next screen the app started (activities and ARouter alike), checked against [cls]. */
fun next(cls: Class<*>): Intent {
    // Runs queued main-thread work first, since a click may post its navigation instead of
    // starting the screen at once.
    idle()
    // Each read removes the intent from the queue, so the next call sees the next start; with
    // nothing started this is null and the assert below fails.
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(cls.name, intent?.component?.className)
    return intent
}

fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()

/** From the launcher to MainActivity's tab [tab], signed in as [phone]. */
fun startMain(phone: String, tab: Int = R.id.tab_train): ActivityController<MainActivity> {
    // The bare read makes sure Backend's server exists before loginAs talks to it.
    Backend.server
    Backend.loginAs(phone)
    skipSplash()
    // skipSplash must have led to a MainActivity start; that intent is consumed and used to build
    // the screen.
    val main = Robolectric.buildActivity(MainActivity::class.java, next(MainActivity::class.java)).setup()
    // Waits for the students feed to fill; single also throws unless there is exactly one
    // StudentFragment.
    idleUntil("feed") { main.get().supportFragmentManager.fragments.filterIsInstance<StudentFragment>().single().mlist.isNotEmpty() }
    main.get().tap(tab)
    return main
}

/** Train tab: the card button of catalogue row [row] (left card) opens its training videos. */
fun trainVideos(main: MainActivity, row: Int): TrainVideoActivity {
    // At least two cards must exist so that both row 0 and row 1, used by the tests, are present.
    idleUntil("catalogue") { main.root().all(R.id.tv_tran1).size >= 2 }
    main.root().all(R.id.tv_tran1)[row].performClick()
    val videos = open(TrainVideoActivity::class.java, next(TrainVideoActivity::class.java))
    // A child count equal to the item count means every video is laid out, so getChildAt(i) is
    // item i.
    idleUntil("videos") { videos.rv(R.id.rv).childCount.let { it > 0 && it == videos.trainVideoAdapter.items.size } }
    return videos
}

fun materials(main: MainActivity, row: Int): TrainSourceActivity {
    trainVideos(main, row).tap(R.id.tv_train)
    val source = open(TrainSourceActivity::class.java, next(TrainSourceActivity::class.java))
    idleUntil("materials") { source.rv(R.id.rv_train_source).childCount.let { it > 0 && it == source.trainSourceAdapter.items.size } }
    return source
}

fun reading(main: MainActivity, row: Int, material: Int): TrainStartActivity {
    // Clicks the laid-out row at index material, which matches the adapter position because
    // materials waited for every item.
    materials(main, row).rv(R.id.rv_train_source).getChildAt(material).performClick()
    val start = open(TrainStartActivity::class.java, next(TrainStartActivity::class.java))
    idleUntil("pages") { start.findViewById<Banner<*, *>>(R.id.banner).realCount > 0 }
    return start
}

/** The reader's last page, then its train button with the permissions already granted. */
fun recorder(main: MainActivity, row: Int, material: Int): CameraActivityTest {
    val start = reading(main, row, material)
    val banner = start.findViewById<Banner<*, *>>(R.id.banner)
    // Position realCount is the last real page: with two pages, position 2 shows the second group,
    // as the reading test checks.
    banner.setCurrentItem(banner.realCount, true)
    idle()
    // Granted before the tap so the train button goes straight to the recorder, with no dialog or
    // request.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PERMISSIONS)
    start.tap(R.id.tv_train)
    val cam = open(CameraActivityTest::class.java, next(CameraActivityTest::class.java))
    idleUntil("material") { cam.findViewById<Banner<*, *>>(R.id.banner).realCount > 0 }
    return cam
}

/** Answers the last permission request (as the system does) after granting [grant]. */
fun Activity.answerPermissions(vararg grant: String) {
    // Read before granting: the shadow holds the request code and the permissions the activity
    // asked for.
    val asked = shadowOf(this).lastRequestedPermission
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*grant)
    // The framework keeps this private flag set while a request is pending; clearing it lets the
    // activity issue its next request normally in the same test.
    ReflectionHelpers.setField(this, "mHasCurrentPermissionsRequest", false)
    // Results follow the request's order, 0 for granted and -1 for denied: granting only CAMERA
    // against PERMISSIONS gives [0, -1, -1, -1, -1].
    onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
        asked.requestedPermissions.map { if (it in grant) 0 else -1 }.toIntArray())
}

@RunWith(RobolectricTestRunner::class)
class TrainJobsTest {
    /**
     * Runs after every test so no screen from one test is left open for the next.
     */
    @After
    fun close() = closeScreens()

    @Test
    fun trainTabPagesTheCatalogueOpensTheIntroVideoAndACardsVideos() {
        // Starts on the students tab so the TrainFragment is created by the tap below and the
        // callback sees its first resume.
        val main = startMain("13730000001", R.id.tab_students).get()
        // A tap on the intro video as the page has just asked for the catalogue, before it came, opens nothing
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // At the TrainFragment's first resume the catalogue request has been sent but not
            // answered; the callback removes itself so it fires once, checks that get_train_type
            // is still null, and taps the intro video.
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f !is TrainFragment) return
                fm.unregisterFragmentLifecycleCallbacks(this)
                assertNull(f.mViewModel.get_train_type.value)
                f.requireView().findViewById<View>(R.id.iv_video).performClick()
            }
        }, false)
        main.tap(R.id.tab_train)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        idleUntil("catalogue") { main.root().all(R.id.tv_tran1).size >= 2 }
        assertEquals(listOf("发声练习", "即兴演讲"), main.root().texts(R.id.tv_title1))
        assertEquals(listOf("绕口令", "故事讲述"), main.root().texts(R.id.tv_title2))
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<TrainFragment>().single()
        fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        // Load-more is done once page reads 2 and the layout has stopped loading; the catalogue
        // still holds two rows after it.
        idleUntil("page 2") { fragment.page == 2 && !fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refresh).isLoading }
        assertEquals(2, fragment.trainAdapter.items.size)
        // With the catalogue in, the same intro-video tap now opens the player with the intro
        // clip's address.
        main.root().all(R.id.iv_video)[0].performClick()
        val video = next(VideoDetailActivity::class.java)
        assertEquals(Backend.server.baseUrl() + "static/train_intro.mp4", video.getStringExtra("url"))
        val player = open(VideoDetailActivity::class.java, video).findViewById<GSYVideoView>(R.id.video)
        idle()
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.currentState)
        main.root().all(R.id.tv_tran2)[1].performClick()
        assertEquals("22", next(TrainVideoActivity::class.java).getStringExtra("type_id"))
    }

    @Test
    fun trainingVideosPlayWhatTheUserMaySeeAndGateTheRestBehindVip() {
        // Row 0 lists two videos; the first opens the player directly and the second is gated
        // behind a dialog.
        val videos = trainVideos(startMain("13730000002").get(), 0)
        assertEquals(listOf("腹式呼吸入门", "共鸣腔的运用"), videos.root().texts(R.id.tv_title))
        videos.rv(R.id.rv).getChildAt(0).performClick()
        val play = next(VideoDetailActivity::class.java)
        assertEquals(Backend.server.baseUrl() + "static/tv1.mp4", play.getStringExtra("url"))
        videos.rv(R.id.rv).getChildAt(1).performClick()
        idle()
        // Closing the dialog dismisses it and starts nothing; a second tap opens it again, and
        // confirming leads to VipActivity.
        dialog().findViewById<View>(R.id.iv_close).performClick()
        idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        videos.rv(R.id.rv).getChildAt(1).performClick()
        idle()
        dialog().findViewById<View>(R.id.tv_confirm).performClick()
        next(VipActivity::class.java)
    }

    @Test
    fun materialsOfATypeArePagedGatedAndOpenTheirReadingScreen() {
        val source = materials(startMain("13730000003").get(), 1)
        assertEquals(listOf("话题演讲"), source.rv(R.id.rv_type).texts(R.id.tv_title))
        assertEquals(listOf("我最难忘的一天", "谈谈坚持"), source.rv(R.id.rv_train_source).texts(R.id.tv_title))
        source.findViewById<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        idleUntil("page 2") { source.page == 2 && !source.findViewById<SmartRefreshLayout>(R.id.refresh).isLoading }
        // After load-more, tapping the only type reloads from page 1 with the same two materials.
        source.rv(R.id.rv_type).getChildAt(0).performClick()
        idleUntil("page 1 again") { source.page == 1 && source.trainSourceAdapter.items.size == 2 }
        // The first material is gated: its dialog's confirm opens VipActivity, and the dialog is
        // then dismissed by hand.
        source.rv(R.id.rv_train_source).getChildAt(0).performClick()
        idle()
        dialog().findViewById<View>(R.id.tv_confirm).performClick()
        next(VipActivity::class.java)
        ShadowDialog.getLatestDialog().dismiss()
        // The second material opens the reader with its id and material_type and stores
        // material_id, category_id and album in MyApp.
        source.rv(R.id.rv_train_source).getChildAt(1).performClick()
        val start = next(TrainStartActivity::class.java)
        assertEquals("6", start.getStringExtra("id"))
        assertEquals("201", start.getStringExtra("material_type"))
        assertEquals(listOf("6", "3", Backend.server.baseUrl() + "static/m6.png"), listOf(MyApp.material_id, MyApp.category_id, MyApp.album))

        // A server answering no material types: the screen shows none and asks for no materials
        source.mViewModel.get_train_material_type.value = arrayListOf()
        idle()
        assertEquals(0, source.rv(R.id.rv_type).childCount)
    }

    @Test
    fun readingPagesThroughAsksThePermissionsAndOpensTheRecorder() {
        val main = startMain("13730000004").get()
        val start = reading(main, 0, 1)
        val banner = start.findViewById<Banner<*, *>>(R.id.banner)
        assertEquals(2, banner.realCount)
        // Moving to position 2 shows the last of the two pages, whose title and visible train
        // button are checked.
        banner.setCurrentItem(2, true)
        idle()
        assertEquals("第二组", start.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, start.findViewById<View>(R.id.tv_train).visibility)
        start.tap(R.id.tv_train)
        // button1 is the positive button of the explanation dialog, which leads on to the
        // permission request.
        dialog().findViewById<View>(android.R.id.button1).performClick()
        idle()
        val first = shadowOf(start).lastRequestedPermission
        assertEquals(PERMISSIONS.toList(), first.requestedPermissions.toList())
        start.answerPermissions(permission.CAMERA)
        idle()
        // A partial grant asks nothing more on its own: it says why, and the train button asks again
        assertEquals(first.requestCode, shadowOf(start).lastRequestedPermission.requestCode)
        assertEquals("我们需要获取您的相机,录音,本地存储权限，以便实现录制训练视频功能", lastToast())
        start.tap(R.id.tv_train)
        dialog().findViewById<View>(android.R.id.button1).performClick()
        idle()
        // A different request code shows the second tap issued a new request.
        assertTrue(shadowOf(start).lastRequestedPermission.requestCode != first.requestCode)
        start.answerPermissions(*PERMISSIONS)
        val cam = next(CameraActivityTest::class.java)
        assertEquals(listOf("2", "101"), listOf(cam.getStringExtra("id"), cam.getStringExtra("material_type")))

        // Material 0 has a single page, so the train button shows at once; the permissions granted
        // above persist, so the tap opens the recorder with no dialog.
        val single = reading(main, 0, 0)
        assertEquals(1, single.findViewById<Banner<*, *>>(R.id.banner).realCount)
        assertEquals(View.VISIBLE, single.findViewById<View>(R.id.tv_train).visibility)
        single.tap(R.id.tv_train)
        assertEquals("1", next(CameraActivityTest::class.java).getStringExtra("id"))
    }
}
