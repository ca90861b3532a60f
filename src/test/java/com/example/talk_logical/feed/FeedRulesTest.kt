/*
 * Robolectric tests of the video detail screen, run against the in-test Backend. The first test
 * opens another account's video, likes and then collects it, and uses thumbnailLoops to count
 * queued thumbnail-check runs before and after the screen is destroyed. The second test has the
 * owner open their own video. It expects refusal toasts for following and blocking oneself, and a
 * failure toast for downloading a video published with the path oss/missing.mp4.
 */
package com.example.talk_logical.feed

import android.Manifest
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import androidx.recyclerview.widget.RecyclerView
import com.example.talk_logical.Backend
import com.example.talk_logical.R
import com.example.talk_logical.closeScreens
import com.example.talk_logical.next
import com.example.talk_logical.idleUntil
import com.example.talk_logical.lastToast
import com.example.talk_logical.ui.main.HomeVideoDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pending runs of the detail screen's thumbnail check loop on the main queue. */
private fun thumbnailLoops(): Int {
    // Reads MessageQueue's private linked list by reflection: mMessages is the head and each
    // Message's next field is the link. The walk stops at null, so an empty queue gives 0.
    val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
    var m = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }.get(Looper.getMainLooper().queue) as Message?
    var n = 0
    while (m != null) {
        // A message counts when its Runnable's class name contains the method name, whether it is
        // due now or later.
        if (m.callback?.javaClass?.name?.contains("startThumbnailVisibilityCheck") == true) n++
        m = next.get(m) as Message?
    }
    return n
}

@RunWith(RobolectricTestRunner::class)
class FeedRulesTest {
    @After
    fun close() = closeScreens()

    @Test
    fun detailRefreshesAfterPlaybackEndsKeepOneThumbnailLoopWhichStopsWithTheScreen() {
        Backend.server
        Backend.loginAs("13720000020").publish("循环练习", 2)
        val main = startHome("13720000021")
        // Clicking the first feed row queues the detail intent, which next takes to build the
        // screen, so the click has to come first.
        main.feed(-1).findViewById<RecyclerView>(R.id.rv_video)!!.getChildAt(0).performClick()
        val screen = Robolectric.buildActivity(HomeVideoDetailActivity::class.java, next(HomeVideoDetailActivity::class.java)).setup()
        val root = screen.get().window.decorView
        idleUntil("detail") { root.text(R.id.tv_content) == "循环练习" }
        // Runs twice, liking and then collecting. Each round waits until its own count reads 1, so
        // that refresh has finished before the next round.
        for (count in listOf(R.id.tv_zan_num, R.id.tv_collect_num)) {
            pass(11)
            assertEquals(6, screen.get().findViewById<com.example.talk_logical.ui.MyGSYVideoPlayer>(R.id.player)!!.currentState)
            root.click(if (count == R.id.tv_zan_num) R.id.iv_zan else R.id.iv_collect)
            idleUntil("refreshed") { root.text(count) == "1" }
        }
        // After the two refreshes exactly one loop is queued. Destroying the screen must leave
        // none.
        assertEquals(1, thumbnailLoops())
        screen.pause().stop().destroy()
        assertEquals(0, thumbnailLoops())
    }

    @Test
    fun ownerMistakesAreRefusedAndAMissingFileFailsTheDownload() {
        Backend.server
        Backend.loginAs("13720000022").publish("丢失的视频", 1, "oss/missing.mp4")
        // Media permissions are granted first, so the download is actually attempted and its
        // failure toast can show.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // The viewer uses the publisher's number, so the newest video is the viewer's own.
        val root = openNewest("13720000022").window.decorView
        root.click(R.id.iv_follow)
        idleUntil("follow self") { lastToast() == "不能关注自己" }
        root.click(R.id.iv_more)
        root.click(R.id.tv_add_black)
        idleUntil("block self") { lastToast() == "不能拉黑自己" }
        root.click(R.id.iv_download)
        idleUntil("download failed") { lastToast() == "下载失败" }
    }
}
