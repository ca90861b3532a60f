/*
 * Robolectric tests that drive the app's real screens against the test backend. Helpers sign users
 * in, publish videos and read backend data directly; each test then opens screens, taps views and
 * compares what they show with what the backend returns. Network answers arrive from other
 * threads, so checks that depend on them poll with idleUntil, while click and pass run the main
 * looper or advance its clock. startHome signs in, skips the splash and opens MainActivity; feed
 * finds a category page once it has videos; openNewest goes on to the first recommended video's
 * detail.
 */
package com.example.talk_logical.feed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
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
import com.example.talk_logical.ui.main.HomeVideoListFragment
import com.example.talk_logical.ui.main.MainActivity
import com.example.talk_logical.ui.main.SearchActivity
import com.example.talk_logical.ui.message.MessageListActivity
import com.example.talk_logical.ui.my.BlackActivity
import com.example.talk_logical.ui.train.ReportActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torletor.lib_base.base.activity.WebActivity
import com.torletor.lib_base.model.Login
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * The !! makes a missing view fail the test at once instead of returning empty text.
 */
internal fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

/**
 * Robolectric's drawable shadow gives the resource id the drawable was loaded from, so icons
 * compare as R.mipmap ids.
 */
internal fun View.icon(id: Int) = shadowOf(findViewById<ImageView>(id)!!.drawable).createdFromResId

/**
 * Runs the main looper after the click, so work the click posted has happened before the next
 * check.
 */
internal fun View.click(id: Int) = findViewById<View>(id)!!.performClick().also { idle() }

/**
 * Advances the main looper's clock, running delayed tasks that fall due within those seconds.
 */
internal fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/**
 * Decor view of the dialog shown last, for finding views inside it.
 */
internal fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

/**
 * Calls the backend as this user by passing its login token.
 */
internal fun Login.act(path: String, vararg form: Pair<String, String>) = Backend.call(path, *form, token = login_token)

/** Publishes a video of category [category] as this user and answers its id. */
internal fun Login.publish(feel: String, category: Int = 1, video: String = "static/v${feel.hashCode().toUInt()}.mp4"): String {
    // The default video and cover paths come from the text's hash as an unsigned number, so
    // different texts usually get different files.
    val base = Backend.server.baseUrl()
    act("train_dynamic/publish_train_video", "video_url" to base + video, "video_image" to base + "static/p${feel.hashCode().toUInt()}.png",
        "feel_content" to feel, "category_id" to category.toString())
    // Takes the first entry of the author's own list (type 1) as the new video, so it relies on
    // that list putting the newest first.
    return id((act("user/get_user_train_dynamic", "type" to "1")["data"] as List<*>)[0])
}

/**
 * Gson reads JSON numbers inside a Map as Double, so 12.0 becomes "12".
 */
internal fun id(o: Any?) = ((o as Map<*, *>)["id"] as Double).toInt().toString()

/**
 * Sends no token and keeps only the data part of the answer.
 */
internal fun data(path: String, vararg form: Pair<String, String>) = Backend.call(path, *form)["data"]

internal fun titles(o: Any?) = (o as List<*>).map { (it as Map<*, *>)["feel_content"] }

/** The comments of video [dyn] as the stand-in lists them (newest first). */
internal fun comments(dyn: String) = (data("train_dynamic/train_dynamic_comment_list", "dynamic_id" to dyn) as Map<*, *>)["list"] as List<*>

/** From the launcher to MainActivity (home tab), signed in as [phone]. */
internal fun startHome(phone: String): MainActivity {
    // Touches the lazy server so it is running before login and before the app builds its client.
    Backend.server
    Backend.loginAs(phone)
    skipSplash()
    // next checks that skipping the splash started MainActivity, and its intent then opens the
    // real screen.
    return open(MainActivity::class.java, next(MainActivity::class.java))
}

/** The page of the home tab for category [id] (-1: recommended), once it shows videos. */
internal fun MainActivity.feed(id: Int): View {
    // A lambda, so each poll searches the fragment tree again; the page may not exist yet on the
    // first poll.
    val page = { supportFragmentManager.pages().filterIsInstance<HomeVideoListFragment>().firstOrNull { it.category_id == id }?.view }
    // A page counts as ready once any view with the title id sits under it.
    idleUntil("feed $id") { page()?.all(R.id.tv_title)?.isNotEmpty() == true }
    return page()!!
}

/** Home → recommended → the newest video's detail screen, once loaded. */
internal fun openNewest(phone: String): HomeVideoDetailActivity {
    val main = startHome(phone)
    // Taps the first row of the recommended list.
    main.feed(-1).findViewById<RecyclerView>(R.id.rv_video)!!.getChildAt(0).performClick()
    val detail = open(HomeVideoDetailActivity::class.java, next(HomeVideoDetailActivity::class.java))
    // A filled-in author name means the detail request has answered.
    idleUntil("detail") { detail.window.decorView.text(R.id.tv_name).isNotEmpty() }
    return detail
}

@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {
    @After
    fun close() = closeScreens()

    @Test
    fun homeFeedShowsBannerNoticesCategoriesTopAndPagedVideos() {
        Backend.server
        // Eleven category-3 videos make that list run past its first page, which holds ten as
        // asserted below.
        val author = Backend.loginAs("13720000002")
        (1..11).forEach { author.publish("辩论练习$it", 3) }
        val main = startHome("13720000001")
        val root = main.window.decorView

        val banner = root.findViewById<Banner<*, *>>(R.id.banner)!!
        // Waits for both banner items from the backend.
        idleUntil("banner") { banner.realCount == 2 }
        // ViewPager2 keeps its items in an inner RecyclerView at child 0; the holder at
        // currentItem is the banner on screen.
        val pager = banner.viewPager2
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        val urls = (data("banner/get_banner_list") as List<*>).map { (it as Map<*, *>)["url"] }
        // The tapped banner may be either one, so its url need only be among the backend's.
        assertTrue(next(WebActivity::class.java).getStringExtra("url") in urls)

        val notices = (data("public_report/get_list", "type" to "1", "page" to "1") as List<*>).map { (it as Map<*, *>)["title"] }
        val marquee = root.findViewById<ViewGroup>(R.id.marquee)!!
        // One marquee child per notice, in the backend's order.
        idleUntil("notices") { marquee.childCount == notices.size }
        assertEquals(notices, (0 until marquee.childCount).map { (marquee.getChildAt(it) as TextView).text.toString() })
        root.click(R.id.ll_gg)
        // The notice strip opens the message list with type "6".
        assertEquals("6", next(MessageListActivity::class.java).getStringExtra("type"))

        val tab = root.findViewById<ViewGroup>(R.id.tab)!!
        idleUntil("categories") { tab.childCount > 0 } // their own request, answered apart from banner and notices
        assertEquals(listOf("推荐", "演讲", "主持", "辩论", "朗诵"), (0 until tab.childCount).map { (tab.getChildAt(it) as TextView).text })
        // Child 3 is the fourth tab, 辩论, whose page is category 3.
        tab.getChildAt(3).performClick()
        val page = main.feed(3)
        val first = titles(data("train_dynamic/get_train_dynamic_list", "category_id" to "3", "page" to "1"))
        val second = titles(data("train_dynamic/get_train_dynamic_list", "category_id" to "3", "page" to "2"))
        assertEquals(10, first.size)
        // The shown titles must equal backend page 1, in order.
        idleUntil("page 1") { page.texts(R.id.tv_title) == first }
        val top = (data("train_dynamic/get_train_dynamic_top", "category_id" to "3") as List<*>).map { (it as Map<*, *>)["nickname"] }
        // The top list shows the backend's nicknames in the backend's order.
        assertEquals(top, page.findViewById<View>(R.id.rv_top)!!.texts(R.id.tv_name))

        val refresh = page.findViewById<SmartRefreshLayout>(R.id.refresh)!!
        val tops = main.supportFragmentManager.pages().filterIsInstance<HomeVideoListFragment>().first { it.category_id == 3 }
            .mViewModel.get_train_dynamic_top
        // getVersion, called by reflection, counts the values set on the top-list holder so far.
        // Comparing it before and after load-more shows whether the top list was fetched again.
        val topAnswers = ReflectionHelpers.callInstanceMethod<Int>(tops, "getVersion")
        // pass(3) then runs any delayed work falling due in the next three seconds, before the
        // list is polled.
        refresh.autoLoadMore()
        pass(3)
        // Page 2 is appended after page 1, not put in its place.
        idleUntil("page 2") { page.texts(R.id.tv_title) == first + second }
        pass(3) // lets the footer close: the layout starts no refresh while it is still loading
        assertEquals("load-more pages the list alone", topAnswers, ReflectionHelpers.callInstanceMethod<Int>(tops, "getVersion"))
        // autoRefresh answers true only when a refresh starts; the list then goes back to page 1
        // alone.
        assertTrue(refresh.autoRefresh())
        pass(3)
        idleUntil("refreshed") { page.texts(R.id.tv_title) == first }

        // Row 1 is the second video, so the detail must show first[1].
        page.findViewById<RecyclerView>(R.id.rv_video)!!.getChildAt(1).performClick()
        val detail = open(HomeVideoDetailActivity::class.java, next(HomeVideoDetailActivity::class.java)).window.decorView
        idleUntil("detail") { detail.text(R.id.tv_content) == first[1] }
        assertEquals("用户0002", detail.text(R.id.tv_name))

        // The home tab's pages are its own: after My and back they are made afresh under it, none kept by the screen
        listOf(R.id.tab_train, R.id.tab_knowledge, R.id.tab_my, R.id.tab_students).forEach { root.click(it) }
        // Waits for a home page to be resumed again after the round trip through the other tabs.
        idleUntil("home made again") { main.supportFragmentManager.pages().any { it is HomeVideoListFragment && it.isResumed } }
        val pages = main.supportFragmentManager.pages().filterIsInstance<HomeVideoListFragment>().map { it.category_id }
        // No category appears twice among the pages.
        assertEquals(pages.distinct(), pages)
        // The pages sit in child fragment managers, none directly in the activity's.
        assertTrue(main.supportFragmentManager.fragments.none { it is HomeVideoListFragment })
    }

    @Test
    fun searchRefusesAnEmptyKeywordListsMatchesAndKeepsHistory() {
        Backend.server
        Backend.loginAs("13720000003").publish("语速 快慢练习", 2)
        val root = startHome("13720000004").window.decorView
        root.click(R.id.tv_search)
        val search = open(SearchActivity::class.java, next(SearchActivity::class.java))
        val box = search.findViewById<EditText>(R.id.et_search)!!
        val shown = search.window.decorView
        shown.click(R.id.tv_search)
        // An empty box is refused with a toast.
        assertEquals("请输入搜索内容", lastToast())
        // The repeated word checks that history keeps one entry per keyword, as asserted after
        // reopening.
        for (word in listOf("绕口令", "绕口令", "语速 快慢")) {
            box.setText("") // hides the results, so only this search's own reply shows them again
            box.setText(word)
            shown.click(R.id.tv_search)
            // Expected titles come from the backend search for the same word.
            val found = titles(data("train_dynamic/search_train_dynamic", "keyword" to word))
            idleUntil(word) { shown.findViewById<View>(R.id.rv)!!.visibility == View.VISIBLE && shown.texts(R.id.tv_title) == found }
        }
        shown.findViewById<RecyclerView>(R.id.rv)!!.getChildAt(0).performClick()
        // The tapped row hands its item to the detail screen as a serializable extra.
        assertEquals("语速 快慢练习", (next(HomeVideoDetailActivity::class.java).getSerializableExtra("video_data")
                as com.example.talk_logical.TrainDynamicList).feel_content)

        search.finish()
        // A new SearchActivity shows the history from the searches above, in first-search order,
        // with the repeated word only once.
        val again = open(SearchActivity::class.java, Intent(search, SearchActivity::class.java)).window.decorView
        val tags = again.findViewById<ViewGroup>(R.id.flowlayoutTop)!!
        assertEquals(listOf("绕口令", "语速 快慢"), (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() })
        tags.getChildAt(1).performClick()
        // Tapping a tag runs its search without typing.
        idleUntil("tag search") { again.texts(R.id.tv_title) == listOf("语速 快慢练习") }
        again.click(R.id.tv_clear)
        // Clearing empties the tags now and, as the next check shows, in a freshly opened screen
        // too.
        assertEquals(0, tags.childCount)
        assertEquals(0, open(SearchActivity::class.java, Intent(search, SearchActivity::class.java))
            .findViewById<ViewGroup>(R.id.flowlayoutTop)!!.childCount)
    }

    @Test
    fun videoDetailPlaysTogglesLikeCollectFollowBlocksReportsAndSavesTheCard() {
        Backend.server
        val author = Backend.loginAs("13720000005")
        author.publish("详情练习", 2)
        val detail = openNewest("13720000006")
        val root = detail.window.decorView
        val player = detail.findViewById<com.example.talk_logical.ui.MyGSYVideoPlayer>(R.id.player)!!
        assertEquals("详情练习", root.text(R.id.tv_content))
        // A viewer who is not the author sees no delete, download or share.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(R.id.iv_delete, R.id.iv_download, R.id.iv_share)
            .map { root.findViewById<View>(it)!!.visibility })
        // Polls until the player reports state 2, the state the label calls playing. One tap on
        // iv_play moves it to 5 with the play icon shown; a second tap moves it back to 2.
        idleUntil("playing") { player.currentState == 2 }
        root.click(R.id.iv_play)
        assertEquals(5, player.currentState)
        assertEquals(R.mipmap.video_detail_play, root.icon(R.id.iv_play))
        root.click(R.id.iv_play)
        assertEquals(2, player.currentState)

        // Pass 1 turns like, collect and follow on (counts 1, filled icons); pass 0 turns them off
        // again.
        for (on in listOf(1, 0)) {
            root.click(R.id.iv_zan)
            idleUntil("like $on") { root.text(R.id.tv_zan_num) == "$on" }
            assertEquals(if (on == 1) "点赞成功" else "已取消点赞", lastToast())
            root.click(R.id.iv_collect)
            idleUntil("collect $on") { root.text(R.id.tv_collect_num) == "$on" }
            root.click(R.id.iv_follow)
            idleUntil("follow $on") { root.icon(R.id.iv_follow) == if (on == 1) R.mipmap.follow_yes else R.mipmap.follow_no }
            assertEquals(listOf(if (on == 1) R.mipmap.home_video_yi_zan else R.mipmap.home_video_zan,
                if (on == 1) R.mipmap.home_video_yi_collect else R.mipmap.home_video_collect),
                listOf(root.icon(R.id.iv_zan), root.icon(R.id.iv_collect)))
        }

        root.click(R.id.iv_more)
        root.click(R.id.tv_report)
        // Reporting from the more menu sends the author's uid.
        assertEquals(author.uid, next(ReportActivity::class.java).getStringExtra("uid"))
        root.click(R.id.iv_more)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.ll_more)!!.visibility)
        root.click(R.id.tv_add_black)
        idleUntil("blocked") { lastToast() == "已加入黑名单" }
        // A successful block closes the more panel.
        assertEquals(View.GONE, root.findViewById<View>(R.id.ll_more)!!.visibility)

        root.click(R.id.iv_download2)
        // iv_download2 saves the card as images.png in the public Pictures folder, which must not
        // be empty.
        assertEquals("保存成功", lastToast())
        assertTrue(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "images.png").length() > 0)
    }

    @Test
    fun ownerDownloadsSharesAndDeletesTheirVideo() {
        Backend.server
        val dyn = Backend.loginAs("13720000007").publish("我的作品", 4, "static/mine.mp4")
        val detail = openNewest("13720000007")
        val root = detail.window.decorView
        // The author sees delete, download and share.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(R.id.iv_delete, R.id.iv_download, R.id.iv_share)
            .map { root.findViewById<View>(it)!!.visibility })

        // Download asks for confirmation first; its positive button leads on to the permission
        // request.
        root.click(R.id.iv_download)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        idle()
        val asked = shadowOf(detail).lastRequestedPermission
        // Grants what the screen asked for and hands back a result of all zeros, the value of
        // PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        idleUntil("downloaded") { lastToast() == "下载成功" }
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "mine.mp4")
        val served = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(Backend.server.baseUrl() + "static/mine.mp4").build())
            .execute().use { it.body!!.bytes() }
        // The saved file must match the bytes the server serves, byte for byte.
        assertTrue(served.isNotEmpty() && file.readBytes().contentEquals(served))
        // The view model's own download keeps the shown video in the app's Movies folder
        val url = detail.mViewModel.get_train_dynamic_detail.value!!.video_url
        detail.mViewModel.downloadFile(url)
        val kept = File(detail.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "mine.mp4")
        // Polls until the kept file exists with exactly the served bytes.
        idleUntil("kept") { kept.isFile && kept.readBytes().contentEquals(served) }

        root.click(R.id.iv_share)
        dialog().click(R.id.iv_wx)
        // Choosing a share target closes the share dialog.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)

        root.click(R.id.iv_delete)
        dialog().click(R.id.tv_confirm)
        // Confirming the delete finishes the detail screen once the backend answers.
        idleUntil("deleted") { detail.isFinishing }
        assertEquals("删除成功", lastToast())
        // Afterwards the backend answers code 400 for that id; Gson gives the number as 400.0.
        assertEquals(400.0, Backend.call("train_dynamic/get_train_dynamic_detail", "dynamic_id" to dyn)["code"])
    }

    @Test
    fun commentsCollapsePostReplyLikeDeleteAndLongPress() {
        Backend.server
        val dyn = Backend.loginAs("13720000008").publish("点评练习", 1)
        val other = Backend.loginAs("13720000009")
        // One top-level comment by another user, then three replies to it, make four comments in
        // all.
        other.act("train_dynamic/train_dynamic_comment", "dynamic_id" to dyn, "content" to "第一条")
        val top = id(comments(dyn)[0])
        val replier = Backend.loginAs("13720000010")
        (1..3).forEach { replier.act("train_dynamic/train_dynamic_comment", "dynamic_id" to dyn, "content" to "跟帖$it", "initial_id" to top) }
        val detail = openNewest("13720000011")
        detail.window.decorView.click(R.id.iv_comment)
        val box = dialog()
        val rv = box.findViewById<RecyclerView>(R.id.rv)!!
        fun row(i: Int) = rv.getChildAt(i)
        // The replies stay inside the single top-level row.
        idleUntil("comments") { rv.childCount == 1 && box.text(R.id.tv_comment) == "共4条点评" }
        // Collapsed, a row shows two replies and a link to all three.
        assertEquals(listOf("跟帖1", "跟帖2"), row(0).findViewById<View>(R.id.rv_reply)!!.texts(R.id.tv_content))
        assertEquals("查看全部3条评论", row(0).text(R.id.tv_all))
        // tv_all expands the row to all three replies; tv_shou collapses it back to two.
        row(0).click(R.id.tv_all)
        assertEquals(listOf("跟帖1", "跟帖2", "跟帖3"), row(0).findViewById<View>(R.id.rv_reply)!!.texts(R.id.tv_content))
        row(0).click(R.id.tv_shou)
        assertEquals(2, row(0).findViewById<ViewGroup>(R.id.rv_reply)!!.childCount)

        val input = box.findViewById<EditText>(R.id.et_comment)!!
        box.click(R.id.iv_send)
        // Sending empty text is refused with a toast.
        assertEquals("请输入内容", lastToast())
        input.setText("我的点评")
        box.click(R.id.iv_send)
        // The box is cleared at once, before the post is answered.
        assertEquals("", input.text.toString())
        idleUntil("posted") { rv.childCount == 2 && box.text(R.id.tv_comment) == "共5条点评" }
        // The new comment comes first, and only the viewer's own comment shows the delete icon.
        assertEquals(listOf("我的点评", "第一条"), (0..1).map { row(it).text(R.id.tv_content) })
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { row(it).findViewById<View>(R.id.iv_delete)!!.visibility })

        row(1).click(R.id.tv_reply)
        // Replying to a top-level comment names its author in the hint.
        assertEquals("回复 用户0009", input.hint)
        input.setText("回复一")
        box.click(R.id.iv_send)
        idleUntil("reply") { box.text(R.id.tv_comment) == "共6条点评" }
        (row(1).findViewById<ViewGroup>(R.id.rv_reply)!!.getChildAt(0)).click(R.id.tv_reply)
        // Replying to a reply names that reply's author instead.
        assertEquals("回复 用户0010", input.hint)
        input.setText("回复二")
        box.click(R.id.iv_send)
        // Both new replies count, so the link now says five: three plus two.
        idleUntil("reply to reply") { box.text(R.id.tv_comment) == "共7条点评" && row(1).text(R.id.tv_all) == "查看全部5条评论" }
        row(1).click(R.id.tv_reply)
        // Tapping reply on the top-level row resets the target to its author.
        assertEquals("回复 用户0009", input.hint)
        input.setText("回复三")
        box.click(R.id.iv_send)
        idleUntil("reply after a reply to reply") { box.text(R.id.tv_comment) == "共8条点评" }
        // The backend records each reply's addressee; the last three, in order, must match the
        // hints shown.
        val replies = ((comments(dyn)[1] as Map<*, *>)["comment_reply"] as List<*>).map { it as Map<*, *> }
        assertEquals(listOf("回复一" to "用户0009", "回复二" to "用户0010", "回复三" to "用户0009"),
            replies.takeLast(3).map { it["comment_content"] to it["to_user"] })

        row(1).click(R.id.iv_zan)
        // Liking updates both the count and the filled icon.
        idleUntil("liked") { row(1).text(R.id.tv_zan_num) == "1" && row(1).icon(R.id.iv_zan) == R.mipmap.iv_zan }
        row(0).click(R.id.iv_delete)
        // Deleting the viewer's own comment leaves only the first one.
        idleUntil("deleted") { rv.childCount == 1 && row(0).text(R.id.tv_content) == "第一条" }

        row(0).performLongClick()
        idle()
        dialog().click(R.id.tv_report)
        // Reporting from the long-press dialog sends the comment author's uid.
        assertEquals(other.uid, next(ReportActivity::class.java).getStringExtra("uid"))
    }

    @Test
    fun reportListsTypesAndSubmitsWithAndWithoutAnImage() {
        Backend.server
        val author = Backend.loginAs("13720000012")
        author.publish("举报练习", 1)
        val detail = openNewest("13720000013").window.decorView
        // The same flow runs twice, first without an image and then with one.
        for (withImage in listOf(false, true)) {
            detail.click(R.id.iv_more)
            detail.click(R.id.tv_report)
            val report = open(ReportActivity::class.java, next(ReportActivity::class.java))
            val root = report.window.decorView
            val types = root.findViewById<RecyclerView>(R.id.rv_report)!!
            idleUntil("types") { types.childCount == 4 }
            assertEquals(listOf("色情低俗", "广告骚扰", "人身攻击", "其他"), types.texts(R.id.tv_name))
            // Four report types are listed, and the first starts checked.
            assertEquals(listOf(R.mipmap.cb_check, R.mipmap.cb_uncheck), (0..1).map { types.getChildAt(it).icon(R.id.iv) })
            types.getChildAt(2).performClick()
            idle()
            // Rows 0 and 2: the check moved from the first type to the tapped third.
            assertEquals(listOf(R.mipmap.cb_uncheck, R.mipmap.cb_check), (0..2 step 2).map { types.getChildAt(it).icon(R.id.iv) })
            root.click(R.id.tv_ok)
            // Choosing a type is not enough; the text is also required.
            assertEquals("请输入举报内容", lastToast())
            root.findViewById<EditText>(R.id.et_content)!!.setText("骂人")
            // The counter shows typed characters out of 50; two characters give 2/50.
            assertEquals("2/50", root.text(R.id.tv_num))
            if (withImage) {
                // PictureSelector ignores a tap within 600 ms of its last one; that time is a static kept from earlier tests.
                DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
                // Moves the looper clock a second past the reset before the tap.
                pass(1)
                root.all(R.id.iv).last().performClick()
                // The picker is bypassed: a 64-byte file is handed to the selector's result
                // listener as if it had been chosen.
                val picked = File(report.cacheDir, "shot.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
                SelectorProviders.getInstance().selectorConfig.onResultCallListener
                    .onResult(arrayListOf(LocalMedia().apply { realPath = picked.path }))
                // The screen records the picked path.
                assertEquals(picked.path, report.imgPath)
            }
            root.click(R.id.tv_ok)
            // A successful report finishes the screen.
            idleUntil("reported") { report.isFinishing }
            assertEquals("举报成功，我们会尽快处理", lastToast())
        }
    }

    @Test
    fun blockListShowsUsersBlockedFromAVideoAndACommentAndRemovesThem() {
        Backend.server
        val dyn = Backend.loginAs("13720000014").publish("拉黑练习", 1)
        Backend.loginAs("13720000015").act("train_dynamic/train_dynamic_comment", "dynamic_id" to dyn, "content" to "路过")
        val detail = openNewest("13720000016")
        val root = detail.window.decorView
        repeat(2) {
            root.click(R.id.iv_more)
            root.click(R.id.tv_add_black)
            // The same author is blocked twice; the second answer says they are already listed.
            idleUntil("block $it") { lastToast() == if (it == 0) "已加入黑名单" else "已在黑名单中" }
        }
        root.click(R.id.iv_comment)
        val rv = dialog().findViewById<RecyclerView>(R.id.rv)!!
        idleUntil("comments") { rv.texts(R.id.tv_content) == listOf("路过") }
        rv.getChildAt(0).performLongClick()
        idle()
        dialog().click(R.id.tv_add_black)
        // Blocking from the long-press dialog also closes that dialog.
        idleUntil("comment author blocked") { lastToast() == "已加入黑名单" && !ShadowDialog.getLatestDialog().isShowing }

        // Signs the same viewer in again and opens a fresh MainActivity to reach the block list.
        val main = startHome("13720000016")
        main.window.decorView.click(R.id.tab_my)
        main.window.decorView.click(R.id.iv_slide)
        main.window.decorView.click(R.id.ll_black)
        val list = open(BlackActivity::class.java, next(BlackActivity::class.java)).window.decorView
        // Newest block first: the comment author, then the video's author.
        idleUntil("black list") { list.texts(R.id.tv_name) == listOf("用户0015", "用户0014") }
        list.all(R.id.tv_remove)[0].performClick()
        idleUntil("removed") { list.texts(R.id.tv_name) == listOf("用户0014") }
        // Removing an entry drops it from the list and confirms with a toast.
        assertEquals("已移出黑名单", lastToast())
    }
}
