/*
 * Shows a single training post in a screen that plays its video with custom controls and shows the
 * author, counters and rich content. It also offers like, collect, follow, block, report, delete,
 * WeChat sharing, video download and saving a view as a PNG, plus a bottom comment dialog.
 * initData starts playback at once from the serialized "video_data" extra and then asks MainVm for
 * the post detail. The observers registered in createObserver redraw the UI from the resulting
 * LiveData, and most action results call initData again to refetch. Reply state is shared between
 * the comment list's click handlers and sendComment through initialId and commentId. A main-looper
 * loop keeps the player's own thumbnail in step with the playerThumb overlay until onDestroy stops
 * it.
 */
package com.example.talk_logical.ui.main

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.talk_logical.CommentBean
import com.example.talk_logical.CommentListBean
import com.example.talk_logical.R
import com.example.talk_logical.TrainDynamicList
import com.example.talk_logical.adapter.TrainCommentAdapter
import com.example.talk_logical.databinding.ActivityHomeVideoDetailBinding
import com.example.talk_logical.databinding.DialogCommentBinding
import com.example.talk_logical.databinding.DialogDeleteBinding
import com.example.talk_logical.databinding.DialogShareZoneBinding
import com.example.talk_logical.databinding.DialogVideoMoreBinding
import com.example.talk_logical.ui.train.ReportActivity
import com.example.talk_logical.ui.widget.VideoCacheServer
import com.example.talk_logical.vm.MainVm
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v3.CustomDialog
import com.kongzue.dialog.v3.MessageDialog
import com.mob.MobSDK
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.ext.getEmptyView
import com.torletor.lib_base.ext.showToast
import com.torletor.lib_base.ext.glide.ImageLoadUtils
import com.torletor.lib_base.ext.view.gone
import com.torletor.lib_base.ext.view.visible
import com.torletor.lib_base.util.CacheUtil
import com.torletor.lib_base.util.VideoUtils
import com.zendevo.bitmapstomp4.IYapVideoProvider
import com.zendevo.bitmapstomp4.YapVideoUtils
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import com.zzhoujay.richtext.RichText

import java.io.File
import java.io.FileOutputStream

import okhttp3.Call

/**
 * Besides being the detail screen, this class serves frames to the bitmaps-to-mp4 encoder through
 * IYapVideoProvider. mViewModel and mDatabind come from BaseActivity.
 */
class HomeVideoDetailActivity : BaseActivity<MainVm, ActivityHomeVideoDetailBinding>(),
    IYapVideoProvider<Bitmap> {

    companion object {
        private const val TAG = "HomeVideoDetailActivity"

        // --- Constants ---
        private const val VIDEO_PROVIDER_SIZE = 3000
        private const val IMAGE_QUALITY = 10
        /**
         * The file name is fixed, so each save overwrites the same file in the public Pictures
         * directory.
         */
        private const val IMAGE_FILENAME = "images.png"

        // String Constants
        private const val EMPTY_CONTENT_MESSAGE = "请输入内容"
        /**
         * Put before the tapped comment's nickname to build the input hint, e.g. a nickname "Li"
         * gives the prefix followed by "Li".
         */
        private const val COMMENT_HINT_PREFIX = "回复 "
        private const val COMMENT_COUNT_FORMAT = "共%d条点评"

        private const val PERMISSION_TITLE = "溫馨提示"
        private const val PERMISSION_MESSAGE = "我们需要获取您的本地存储权限，以便实现下载保存训练视频功能"

        private const val DOWNLOAD_START_MESSAGE = "开始下载"
        private const val DOWNLOAD_SUCCESS_MESSAGE = "下载成功"
        private const val DOWNLOAD_FAIL_MESSAGE = "下载失败"
        private const val SAVE_SUCCESS_MESSAGE = "保存成功"
        private const val SAVE_FAIL_MESSAGE = "保存失败"
        private const val VIDEO_CACHE_MESSAGE = "视频缓存，请稍后下载"
        private const val VIDEO_CACHE_SHARE_MESSAGE = "视频缓存,请稍后分享"

        // Share Constants
        private const val SHARE_TITLE = "看书记不住，没词汇量？"
        private const val SHARE_CONTENT = "立刻下载【一棵树APP】,免费参加《30天记忆力提升训练营》"

        // Share types
        private const val SHARE_TYPE_WECHAT = 1
        /**
         * share() only compares against SHARE_TYPE_WECHAT, so any other value sends the share to
         * WechatMoments.
         */
        private const val SHARE_TYPE_MOMENTS = 2

        // Download Progress Constants
        private const val DOWNLOAD_PROGRESS_FORMAT = "下载进度: %d%%"
    }

    // View Binding
    private var commentBinding: DialogCommentBinding? = null

    // Adapters
    private var trainCommentAdapter = TrainCommentAdapter()

    // Data Properties
    private var initialId: String = ""
    /**
     * initialId and commentId together give the reply target that sendComment posts. Both are
     * empty for a new top-level comment. Only initialId is set when replying to a top-level
     * comment. Both are set when replying to a reply.
     */
    private var commentId: String = ""


    // Dialog Properties
    private var commentDialog: CustomDialog? = null

    // Video Processing Properties
    private var bitmapResult: Bitmap? = null

    // -- Initialization Methods --

    override fun initView(savedInstanceState: Bundle?) {
        setupVideoPlayer()
        setupCommentAdapter()
    }

    private fun setupVideoPlayer() {
        // The player's built-in back and fullscreen buttons are hidden because ivBack and the seek
        // bar and play icon below drive the screen instead.
        mDatabind.player.backButton.visibility = View.GONE
        mDatabind.player.fullscreenButton.visibility = View.GONE
    }

    private fun setupCommentAdapter() {
        trainCommentAdapter.isStateViewEnable = true
        trainCommentAdapter.stateView = getEmptyView(this)
        // From initView this runs before any comment dialog exists, so commentBinding is null and
        // only the empty state view is set. The adapter reaches the list when showCommentDialog
        // calls this again after binding.
        commentBinding?.rv?.adapter = trainCommentAdapter
    }

    override fun initEvent() {
        super.initEvent()
        setupClickListeners()
        setupVideoControls()
    }

    private fun setupClickListeners() {
        mDatabind.apply {
            // Passes the bound view to saveViewAsImage, which draws that view into a PNG.
            ivDownload2.setOnClickListener { saveViewAsImage(mDatabind.tv) }
            ivDownload.setOnClickListener { handleVideoDownload() }
            ivDelete.setOnClickListener { showDeleteDialog() }
            ivBack.setOnClickListener { finish() }
            ivShare.setOnClickListener { showShareDialog() }

            ivFollow.setOnClickListener { performFollowAction() }
            ivZan.setOnClickListener { performPraiseAction() }
            ivCollect.setOnClickListener { performCollectAction() }

            tvComment.setOnClickListener { showCommentDialog() }
            ivComment.setOnClickListener { showCommentDialog() }

            // llMore works as an overlay menu: ivMore opens it, and tapping the overlay or either
            // of its items closes it again.
            ivMore.setOnClickListener { llMore.visibility = View.VISIBLE }
            tvAddBlack.setOnClickListener { performBlackAction() }
            tvReport.setOnClickListener { performReportAction() }
            llMore.setOnClickListener { llMore.visibility = View.GONE }
        }
    }

    private fun setupVideoControls() {
        setupVideoProgressListener()
        setupVideoStateListener()
        setupSeekBarListener()
        setupPlayButtonListener()
    }

    private fun setupVideoProgressListener() {
        // The seek bar uses the same units as currentPosition and duration. For example, a
        // duration of 15000 and a position of 7500 put the thumb halfway. onStopTrackingTouch can
        // then pass the bar's progress straight to seekTo.
        mDatabind.player.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            val seekBar = mDatabind.seek
            val durationInt = duration.toInt()
            // max is written only when the duration changes, not on every tick.
            if (seekBar.max != durationInt) {
                seekBar.max = durationInt
            }
            seekBar.progress = currentPosition.toInt()

            // Both values are zero before the media has loaded, so the thumbnail stays up over the
            // empty surface.
            if (currentPosition == 0L && duration == 0L) {
                mDatabind.player.thumbImageView?.visibility = View.VISIBLE
            }
            // The thumbnail is also forced visible while the secondary progress is partial, any
            // value from 1 to 99.
            if (secProgress > 0 && secProgress < 100) {
                mDatabind.player.thumbImageView?.visibility = View.VISIBLE
            }
        }
    }

    private fun setupVideoStateListener() {
        mDatabind.player.setGSYStateUiListener { state ->
            Log.d(TAG, "Video state changed: $state")
            when (state) {
                GSYVideoView.CURRENT_STATE_PREPAREING -> {
                    // Cancelling first stops a fade started in the playing state, whose end action
                    // would otherwise hide the overlay again after it is shown here.
                    mDatabind.playerThumb.animate().cancel()
                    mDatabind.playerThumb.visible()
                    mDatabind.playerThumb.alpha = 1f
                    mDatabind.player.thumbImageView?.visibility = View.VISIBLE
                    mDatabind.player.setBackgroundColor(Color.WHITE)
                }
                GSYVideoView.CURRENT_STATE_PLAYING -> {
                    mDatabind.playerThumb.animate().cancel()
                    if (mDatabind.playerThumb.visibility == View.VISIBLE) {
                        // Fades the overlay over 300 ms and then hides it. Alpha is reset to 1 so
                        // the next show is fully opaque, which the visibility check loop relies
                        // on.
                        mDatabind.playerThumb.animate().alpha(0f).setDuration(300)
                            .withEndAction {
                                mDatabind.playerThumb.gone()
                                mDatabind.playerThumb.alpha = 1f
                            }.start()
                    } else {
                        // With no fade to run, the overlay is hidden at once and alpha is reset
                        // for the same reason.
                        mDatabind.playerThumb.gone()
                        mDatabind.playerThumb.alpha = 1f
                    }
                    mDatabind.player.thumbImageView?.visibility = View.GONE
                }
                GSYVideoView.CURRENT_STATE_AUTO_COMPLETE -> {
                    // On completion the bar snaps to max, because the last progress callback can
                    // stop short of the end. The play icon returns so a tap takes the auto-complete
                    // path.
                    mDatabind.seek.progress = mDatabind.seek.max
                    mDatabind.ivPlay.setImageResource(R.mipmap.video_detail_play)
                }
                else -> {
                    // Pause, error and every other state bring the opaque overlay and the player
                    // thumbnail back.
                    mDatabind.playerThumb.animate().cancel()
                    mDatabind.playerThumb.visible()
                    mDatabind.playerThumb.alpha = 1f
                    mDatabind.player.thumbImageView?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupSeekBarListener() {
        mDatabind.seek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                try {
                    // Seeking happens only when the finger lifts, so dragging does not seek on
                    // every change. A failure is only logged as a warning.
                    mDatabind.player.seekTo(mDatabind.seek.progress)
                } catch (e: Exception) {
                    Debuger.printfWarning(e.toString())
                }
            }
        })
    }

    private fun setupPlayButtonListener() {
        mDatabind.ivPlay.setOnClickListener {
            // Only these three states react. In any other state, such as preparing, a tap does
            // nothing and the icon stays as it is. While playing, the pause icon is shown and a
            // tap pauses the video.
            when (mDatabind.player.currentState) {
                GSYVideoView.CURRENT_STATE_PLAYING -> {
                    mDatabind.player.onVideoPause()
                    mDatabind.ivPlay.setImageResource(R.mipmap.video_detail_play)
                }

                GSYVideoView.CURRENT_STATE_AUTO_COMPLETE -> {
                    mDatabind.player.startPlayLogic()
                    mDatabind.ivPlay.setImageResource(R.mipmap.video_detail_pause)
                }

                GSYVideoView.CURRENT_STATE_PAUSE -> {
                    mDatabind.player.onVideoResume()
                    mDatabind.ivPlay.setImageResource(R.mipmap.video_detail_pause)
                }
            }
        }
    }

    // -- Video Handling Methods --

    private fun handleVideoDownload() {
        val video = mViewModel.get_train_dynamic_detail.value
        // Without a video URL in the detail, there is nothing to fetch, and the user gets
        // VIDEO_CACHE_MESSAGE instead.
        if (TextUtils.isEmpty(video?.dynamic_video)) {
            ToastUtils.showShort(VIDEO_CACHE_MESSAGE)
            return
        }

        if (!hasStoragePermissions()) {
            requestStoragePermissions()
        } else {
            downloadVideo()
        }
    }

    private fun hasStoragePermissions(): Boolean {
        // True only when all three media read permissions are already granted, in which case the
        // download starts without any dialog.
        return XXPermissions.isGranted(
            this,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
        )
    }

    private fun requestStoragePermissions() {
        val textInfo = TextInfo().apply {
            setFontColor(Color.parseColor("#111111"))
        }

        // A rationale dialog comes before the system request. The dialog is dismissed as soon as
        // the request is issued. If any permission is denied, no download happens.
        MessageDialog.show(this, PERMISSION_TITLE, PERMISSION_MESSAGE, "确定")
            .setButtonTextInfo(textInfo).setOkButton { baseDialog, _ ->
                XXPermissions.with(this)
                    .permission(Manifest.permission.READ_MEDIA_VIDEO)
                    .permission(Manifest.permission.READ_MEDIA_AUDIO)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES)
                    .request { _, allGranted ->
                        if (allGranted) {
                            downloadVideo()
                        }
                    }
                baseDialog.doDismiss()
                true
            }
    }

    private fun downloadVideo() {
        // Returns without a message if the detail or its URL is null.
        val videoData = mViewModel.get_train_dynamic_detail.value ?: return
        val videoUrl = videoData.dynamic_video ?: return

        // Takes the last path segment as the file name, e.g. ".../media/clip.mp4" gives
        // "clip.mp4". A URL with no '/' gives lastIndexOf -1, so the whole string is used.
        val fileName = videoUrl.substring(videoUrl.lastIndexOf("/") + 1)
        val downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
        val filePath = "$downloadPath/$fileName"

        // Creates the target file up front. The callback then writes to the same directory and
        // name.
        FileUtils.createOrExistsFile(filePath)
        ToastUtils.showShort(DOWNLOAD_START_MESSAGE)

        OkHttpUtils.get()
            .url(videoUrl)
            .build()
            .execute(createDownloadCallback(filePath))
    }

    private fun createDownloadCallback(filePath: String): FileCallBack {
        // Directory and name are derived again from filePath, so FileCallBack writes exactly to
        // the path that onResponse reports to the gallery.
        val downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
        val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)

        return object : FileCallBack(downloadPath, fileName) {
            override fun onError(call: Call, e: Exception, id: Int) {
                Log.d(TAG, "Download error: $e")
                ToastUtils.showShort(DOWNLOAD_FAIL_MESSAGE)
            }

            override fun onResponse(response: File, id: Int) {
                // Runs after the file is fully written, so the gallery is told about a complete
                // file.
                VideoUtils.upDateGalley(filePath, this@HomeVideoDetailActivity)
                ToastUtils.showShort(DOWNLOAD_SUCCESS_MESSAGE)
            }

            override fun inProgress(progress: Float, total: Long, id: Int) {
                Log.d(TAG, "Download progress: $progress")
                // progress is handled as a fraction: 0.42 shows 42% and exactly 1.0 hides the
                // label.
                updateDownloadProgress(progress)
            }
        }
    }

    /**
     * String.format with DOWNLOAD_PROGRESS_FORMAT turns the fraction into a whole percent,
     * truncating, so 0.999 shows 99.
     */
    private fun updateDownloadProgress(progress: Float) {
        if (progress == 1.0f) {
            mDatabind.tvDownloadProgress.visibility = View.INVISIBLE
        } else {
            mDatabind.tvDownloadProgress.visibility = View.VISIBLE
            mDatabind.tvDownloadProgress.text =
                String.format(DOWNLOAD_PROGRESS_FORMAT, (progress * 100).toInt())
        }
    }

    // -- Dialog Methods --

    private fun showShareDialog() {
        // Both buttons share and then dismiss. share() itself checks that the video URL exists.
        showBottomDialog(CustomDialog.build(
            this,
            R.layout.dialog_share_zone
        ) { dialog, view ->
            val binding: DialogShareZoneBinding = DataBindingUtil.bind(view)!!

            binding.ivWx.setOnClickListener {
                share(SHARE_TYPE_WECHAT)
                dialog.doDismiss()
            }
            binding.ivZone.setOnClickListener {
                share(SHARE_TYPE_MOMENTS)
                dialog.doDismiss()
            }
        })
    }

    /**
     * Full width, wrapped height and bottom alignment are used by the share, delete, more and
     * comment dialogs. A null dialog is skipped without error.
     */
    private fun showBottomDialog(customDialog: CustomDialog?) {
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        customDialog?.setCustomLayoutParams(layoutParams)
        customDialog?.setAlign(BaseDialog.ALIGN.BOTTOM)
        customDialog?.show()
    }

    private fun share(shareType: Int) {
        val videoData = mViewModel.get_train_dynamic_detail.value
        if (TextUtils.isEmpty(videoData?.dynamic_video)) {
            ToastUtils.showShort(VIDEO_CACHE_SHARE_MESSAGE)
            return
        }

        // The privacy grant is submitted before the OnekeyShare instance is used.
        MobSDK.submitPolicyGrantResult(true)
        val oks = OnekeyShare()
        val video = mViewModel.get_train_dynamic_detail.value ?: return

        oks.apply {
            setPlatform(if (shareType == SHARE_TYPE_WECHAT) Wechat.NAME else WechatMoments.NAME)
            setTitle(SHARE_TITLE)
            setText(SHARE_CONTENT)
            // The post's cover image, video URL and link URL come from the current detail. The
            // title and text are fixed constants.
            setImageUrl(video.video_image)
            setVideoUrl(video.dynamic_video)
            setUrl(video.dynamic_video)
            show(this@HomeVideoDetailActivity)
        }

        oks.setCallback(createShareCallback())
    }

    /**
     * Only errors are logged. Completion and cancel have no effect on the screen.
     */
    private fun createShareCallback(): PlatformActionListener {
        return object : PlatformActionListener {
            override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
            }

            override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                Log.d(TAG, "Share error: $throwable - $i")
            }

            override fun onCancel(platform: Platform?, i: Int) {}
        }
    }

    private fun showDeleteDialog() {
        showBottomDialog(CustomDialog.build(
            this,
            R.layout.dialog_delete
        ) { dialog, view ->
            val binding: DialogDeleteBinding = DataBindingUtil.bind(view)!!

            binding.tvCancel.setOnClickListener { dialog?.doDismiss() }
            binding.tvConfirm.setOnClickListener {
                // The delete request's result is observed in observeUserOperations, which closes
                // this activity.
                performDeleteAction()
                dialog?.doDismiss()
            }
        })
    }

    /**
     * Opened from a long press on someone else's comment. uid is that comment's author, not the
     * post's author.
     */
    private fun showMoreDialog(uid: Int) {
        showBottomDialog(CustomDialog.build(
            this,
            R.layout.dialog_video_more
        ) { dialog, view ->
            val binding: DialogVideoMoreBinding = DataBindingUtil.bind(view)!!

            binding.tvReport.setOnClickListener {
                navigateToReport(uid)
                dialog.doDismiss()
            }
            binding.tvAddBlack.setOnClickListener {
                performBlackUserAction(uid)
                dialog.doDismiss()
            }
        })
    }

    // -- Action Methods --

    private fun createRequestMap(vararg pairs: Pair<String, String>): MutableMap<String, String> {
        // Pairs are inserted in order, so a repeated key keeps its last value.
        return mutableMapOf(*pairs)
    }

    private fun performFollowAction() {
        val videoData = mViewModel.get_train_dynamic_detail.value
        // If the detail has not loaded yet, videoData is null and the parameter becomes the text
        // "null".
        val params = createRequestMap("follow_uid" to videoData?.uid.toString())
        mViewModel.follow_user(params)
    }

    private fun performPraiseAction() {
        val videoData = mViewModel.get_train_dynamic_detail.value
        val params = createRequestMap("dynamic_id" to videoData?.id.toString())
        mViewModel.train_dynamic_praise(params)
    }

    private fun performCollectAction() {
        val videoData = mViewModel.get_train_dynamic_detail.value
        val params = createRequestMap("dynamic_id" to videoData?.id.toString())
        mViewModel.train_dynamic_collect(params)
    }

    private fun performDeleteAction() {
        val videoData = mViewModel.get_train_dynamic_detail.value
        val params = createRequestMap("dynamic_id" to videoData?.id.toString())
        mViewModel.del_user_train_dynamic(params)
    }

    private fun performBlackAction() {
        val videoData = mViewModel.get_train_dynamic_detail.value
        val params = createRequestMap("black_uid" to videoData?.uid.toString())
        mViewModel.black_user(params)
        mDatabind.llMore.visibility = View.GONE
    }

    private fun performReportAction() {
        val videoData = mViewModel.get_train_dynamic_detail.value
        // A missing detail reports uid 0.
        val uid = videoData?.uid ?: 0
        navigateToReport(uid)
        mDatabind.llMore.visibility = View.GONE
    }

    private fun performBlackUserAction(uid: Int) {
        val params = createRequestMap("black_uid" to uid.toString())
        mViewModel.black_user(params)
    }

    private fun navigateToReport(uid: Int) {
        val intent = Intent(this, ReportActivity::class.java)
        // ReportActivity receives the uid as a String extra under "uid".
        intent.putExtra("uid", uid.toString())
        ActivityUtils.startActivity(intent)
    }

    // -- Comment Methods --

    private fun getComment() {
        // A missing "id" extra sends an empty dynamic_id. The list itself arrives through the
        // train_dynamic_comment_list observer.
        val dynamicId = intent.getStringExtra("id") ?: ""
        val params = createRequestMap("dynamic_id" to dynamicId)
        mViewModel.train_dynamic_comment_list(params)
    }

    private fun showCommentDialog() {
        // Each opening starts as a new top-level comment, whatever reply was chosen last time.
        initialId = ""
        commentId = ""

        commentDialog = CustomDialog.build(this, R.layout.dialog_comment) { dialog, view ->
            val binding: DialogCommentBinding = DataBindingUtil.bind(view)!!
            // The dialog and its binding are rebuilt on every opening, so commentBinding always
            // points at the dialog most recently built.
            commentBinding = binding

            // The binding is stored before setup so the adapter attaches to this dialog's list and
            // the send and close buttons bind to its views.
            setupCommentAdapter()
            setupCommentListeners()
            getComment()
            setupCommentDialogButtons(dialog)
        }

        showBottomDialog(commentDialog)
    }

    private fun setupCommentListeners() {
        setupCommentItemListeners()
        setupCommentChildListeners()
        setupReplyClickListener()
    }

    private fun setupCommentItemListeners() {
        // Only comments by other users open the more dialog. The check compares the cached login
        // uid with the comment's uid as strings. Returning true consumes the long press even when
        // nothing opens.
        trainCommentAdapter.setOnItemLongClickListener { adapter, view, position ->
            val item = trainCommentAdapter.getItem(position)
            if (item != null) {
                val loginInfo = CacheUtil.loginInfo
                if (loginInfo?.uid != item.uid.toString()) {
                    showMoreDialog(item.uid)
                }
            }
            true
        }
    }

    private fun setupCommentChildListeners() {
        // Deletes a top-level comment by its id. The delete observer reloads the list.
        trainCommentAdapter.addOnItemChildClickListener(R.id.iv_delete) { adapter, view, position ->
            val item = trainCommentAdapter.getItem(position)
            val videoData = mViewModel.get_train_dynamic_detail.value
            val params = createRequestMap(
                "dynamic_id" to videoData?.id.toString(),
                "comment_id" to item?.id.toString()
            )
            mViewModel.train_dynamic_comment_delete(params)
        }

        trainCommentAdapter.addOnItemChildClickListener(R.id.iv_zan) { _, _, position ->
            performCommentPraise(position)
        }

        trainCommentAdapter.addOnItemChildClickListener(R.id.tv_zan_num) { _, _, position ->
            performCommentPraise(position)
        }

        trainCommentAdapter.addOnItemChildClickListener(R.id.tv_reply) { _, _, position ->
            val item = trainCommentAdapter.getItem(position)
            // The hint shows the comment's nickname, or just the prefix when the item is null.
            commentBinding?.etComment?.hint = COMMENT_HINT_PREFIX + (item?.nickname ?: "")
            // Replying to a top-level comment sets initialId and clears commentId, as showCommentDialog does.
            initialId = item?.id.toString()
            commentId = ""
        }
    }

    private fun performCommentPraise(position: Int) {
        // Praise for a comment reuses train_dynamic_praise with a comment_id added. That observer
        // reloads both the comments and the detail.
        val item = trainCommentAdapter.getItem(position)
        val videoData = mViewModel.get_train_dynamic_detail.value
        val params = createRequestMap(
            "dynamic_id" to videoData?.id.toString(),
            "comment_id" to item?.id.toString()
        )
        mViewModel.train_dynamic_praise(params)
    }

    private fun setupReplyClickListener() {
        trainCommentAdapter.onReplyClickListener = (object : TrainCommentAdapter.OnReplyClickListener {
            // Delete and praise act on the reply's id. The parent commentBean is not used in these
            // two callbacks.
            override fun onDelete(commentBean: CommentBean, replyBean: CommentBean) {
                val videoData = mViewModel.get_train_dynamic_detail.value
                val params = createRequestMap(
                    "dynamic_id" to videoData?.id.toString(),
                    "comment_id" to replyBean.id.toString()
                )
                mViewModel.train_dynamic_comment_delete(params)
            }

            override fun onUp(commentBean: CommentBean, replyBean: CommentBean) {
                val videoData = mViewModel.get_train_dynamic_detail.value
                val params = createRequestMap(
                    "dynamic_id" to videoData?.id.toString(),
                    "comment_id" to replyBean.id.toString()
                )
                mViewModel.train_dynamic_praise(params)
            }

            override fun onReply(commentBean: CommentBean, replyBean: CommentBean) {
                // Replying to a nested reply keeps the top-level comment as initialId and the
                // reply itself as commentId.
                initialId = commentBean.id.toString()
                commentId = replyBean.id.toString()
                commentBinding?.etComment?.hint = "回复 ${replyBean.nickname}"
            }
        })
    }

    private fun setupCommentDialogButtons(dialog: CustomDialog?) {
        commentBinding?.ivClose?.setOnClickListener { dialog?.doDismiss() }
        commentBinding?.ivSend?.setOnClickListener { sendComment() }
    }

    private fun sendComment() {
        val content = commentBinding?.etComment?.text?.toString()
        // Only null or empty text is rejected. Text made only of spaces is still sent.
        if (content.isNullOrEmpty()) {
            showToast(EMPTY_CONTENT_MESSAGE)
            return
        }

        // initialId and commentId are not reset here, so a following message goes to the same
        // target until another reply is tapped or the dialog reopens.
        val dynamicId = intent.getStringExtra("id") ?: ""
        val params = createRequestMap(
            "dynamic_id" to dynamicId,
            "content" to content,
            "initial_id" to initialId,
            "comment_id" to commentId
        )
        mViewModel.train_dynamic_comment(params)

        // The input is cleared as soon as the request is issued, not when it succeeds.
        commentBinding?.etComment?.text?.clear()
    }

    override fun initData() {
        super.initData()

        // Called once at start and again by several observers to refetch the detail.
        val dynamicId = intent.getStringExtra("id") ?: ""
        val params = createRequestMap("dynamic_id" to dynamicId)
        // The serialized post from the starting Intent lets the video start before the network
        // detail arrives. initializeVideoPlayer skips its work while the player is playing, so
        // repeat calls do not restart it.
        val videoData = intent.getSerializableExtra("video_data") as TrainDynamicList
        initializeVideoPlayer(videoData)
        mViewModel.get_train_dynamic_detail(params)
    }

    override fun createObserver() {
        super.createObserver()

        observeCommentOperations()
        observeUserOperations()
        observeVideoDetail()
    }

    private fun observeCommentOperations() {
        mViewModel.train_dynamic_comment_delete.observe(this, Observer {
            // After a delete, only the comment list is reloaded.
            getComment()
        })

        mViewModel.train_dynamic_comment.observe(this, Observer {
            // A new comment changes both the list and the post's comment count, so both are
            // reloaded.
            getComment()
            initData()
        })

        mViewModel.train_dynamic_comment_list.observe(this) { commentList ->
            Log.d("aaaa", "observeCommentOperations:1111 ")
            updateCommentList(commentList)
        }
    }

    private fun observeUserOperations() {
        // Once the post is deleted, the screen closes because nothing is left to show.
        mViewModel.del_user_train_dynamic.observe(this, Observer {
            finish()
        })

        mViewModel.train_dynamic_collect.observe(this, Observer {
            initData()
        })

        // This observer serves both post praise and comment praise, so it refreshes both.
        mViewModel.train_dynamic_praise.observe(this, Observer {
            getComment()
            initData()
        })

        mViewModel.follow_user.observe(this, Observer {
            initData()
        })
    }

    private fun observeVideoDetail() {
        mViewModel.get_train_dynamic_detail.observe(this) { detail ->
            updateVideoDetailUI(detail)
        }
    }

    private fun updateCommentList(commentList: CommentListBean) {
        // The count line is only written while the dialog is showing, since commentBinding may
        // still refer to a dismissed dialog.
        if (commentDialog?.isShow == true) {
            commentBinding?.tvComment?.text = "共" + commentList.comment_num + "条点评"
        }

        // Keep the expanded state of comments that are already shown
        commentList.list.map { newItem ->
            trainCommentAdapter.items.map { oldItem ->
                if (oldItem.id == newItem.id) {
                    // For example, if old item 5 was expanded and the new list also has item 5,
                    // the new item keeps is_expand true. This has to happen before submitList
                    // replaces the items.
                    newItem.is_expand = oldItem.is_expand
                }
            }
        }

        trainCommentAdapter.submitList(commentList.list)
    }

    private fun updateVideoDetailUI(detail: TrainDynamicList) {
        mDatabind.apply {
            tvName.text = detail.nickname
            tvContent.text = detail.feel_content
            // The counters are shown as plain numbers taken from the detail.
            tvZanNum.text = detail.praise_num.toString()
            tvCollectNum.text = detail.collect_num.toString()
            tvCommentNum.text = detail.comment_num.toString()
            tvTime.text = detail.create_time

            updateActionButtonsVisibility(detail)
            // detail.content is rendered by RichText rather than set as plain text.
            RichText.from(detail.content).into(tv)
            updateStatusIcons(detail)
            // A refresh during playback leaves the player alone because of the guard in
            // initializeVideoPlayer.
            initializeVideoPlayer(detail)
        }
    }

    private fun updateActionButtonsVisibility(detail: TrainDynamicList) {
        val loginInfo = CacheUtil.loginInfo
        // Delete, download and share appear only when the post's uid matches the logged-in uid.
        // Nothing here hides them again.
        if (detail.uid == loginInfo?.uid?.toInt()) {
            mDatabind.apply {
                ivDelete.visibility = View.VISIBLE
                ivDownload.visibility = View.VISIBLE
                ivShare.visibility = View.VISIBLE
            }
        }
    }

    private fun updateStatusIcons(detail: TrainDynamicList) {
        mDatabind.apply {
            // A flag value of 1 selects the active icon, and any other value selects the inactive
            // one.
            ivZan.setImageResource(
                if (detail.is_praise == 1) R.mipmap.home_video_yi_zan
                else R.mipmap.home_video_zan
            )

            ivFollow.setImageResource(
                if (detail.is_follow == 1) R.mipmap.follow_yes
                else R.mipmap.follow_no
            )

            ivCollect.setImageResource(
                if (detail.is_collect == 1) R.mipmap.home_video_yi_collect
                else R.mipmap.home_video_collect
            )
        }
    }

    private fun initializeVideoPlayer(detail: TrainDynamicList) {
        // The whole setup is skipped while the player is in a playing state, so the refetches made
        // by initData and the detail observer never restart the video.
        if (!mDatabind.player.isInPlayingState) {
            val backgroundColor = Color.BLACK

            ImageLoadUtils.load(this, detail.video_image, mDatabind.ivBg)
            ImageLoadUtils.load(this, detail.video_image, mDatabind.playerThumb)
            ImageLoadUtils.load(this, detail.head_pic, mDatabind.ivHead)

            // Each call installs a new thumbnail view on the player.
            setupThumbnail(detail.video_image)

            val proxy = VideoCacheServer.getProxy(this)
            // Playback uses the URL returned by the proxy from VideoCacheServer rather than
            // detail.video_url itself.
            val proxyUrl = proxy.getProxyUrl(detail.video_url)

            mDatabind.player.setUpLazy(proxyUrl, true, null, null, null)
            GSYVideoType.setShowType(4)

            mDatabind.player.thumbImageView?.visibility = View.VISIBLE

            // Playback starts in a posted task, after the lazy setup and the current layout pass,
            // with the thumbnail shown once more right before it.
            mDatabind.player.post {
                mDatabind.player.thumbImageView?.visibility = View.VISIBLE
                mDatabind.player.startPlayLogic()
            }

            // The thumbnail is forced visible again 100 ms later.
            mDatabind.player.postDelayed({
                mDatabind.player.thumbImageView?.visibility = View.VISIBLE
            }, 100)

            mDatabind.player.setBackgroundColor(backgroundColor)
            // Starts the polling loop, or restarts it on a later call.
            startThumbnailVisibilityCheck()
        }
    }

    private fun setupThumbnail(videoImageUrl: String?) {
        // This view is owned by the player once assigned. Its black background covers the surface
        // until Glide fills it.
        val thumbImageView = ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setBackgroundColor(Color.BLACK)
            visibility = View.VISIBLE
        }

        Glide.with(this)
            .load(videoImageUrl)
            .centerCrop()
            .into(thumbImageView)

        mDatabind.player.thumbImageView = thumbImageView

        mDatabind.player.post {
            mDatabind.player.thumbImageView?.visibility = View.VISIBLE
        }

        mDatabind.player.setBackgroundColor(Color.BLACK)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the polling loop before releasing the player, so no pending check touches a
        // released player.
        uiHandler.removeCallbacksAndMessages(null)
        mDatabind.player.release()
    }

    override fun onPause() {
        super.onPause()
        // Playback follows the activity's lifecycle: it pauses with onPause and resumes with
        // onResume.
        mDatabind.player.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.player.onVideoResume()
    }

    // -- Video Encoding Methods --

    private fun saveViewAsImage(view: View) {
        // Stores the encoder frame returned by next(), taken from the view with id R.id.tv. The
        // PNG below is drawn separately from the passed view.
        bitmapResult = YapVideoUtils.convertViewToBitmap(findViewById(R.id.tv))

        // The bitmap matches the view's current measured size, and drawing it to the canvas copies
        // what is on screen now.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val imageFile = File(directory, IMAGE_FILENAME)

        try {
            val fileOutputStream = FileOutputStream(imageFile)
            // Lossless PNG, as the file name says (PNG ignores the quality argument).
            bitmap.compress(Bitmap.CompressFormat.PNG, IMAGE_QUALITY, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()

            ToastUtils.showShort(SAVE_SUCCESS_MESSAGE)
            val imageFileName = imageFile.absolutePath
            // The gallery is notified after the toast, using the absolute path of the written
            // file.
            VideoUtils.upDateGalley(imageFileName, this)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort(SAVE_FAIL_MESSAGE + e)
        }
    }

    /**
     * As a property initializer this runs at construction, before initView or initData can start
     * the loop.
     */
    private val uiHandler = Handler(Looper.getMainLooper())

    private fun startThumbnailVisibilityCheck() {
        // A refresh replaces the running loop instead of adding another.
        uiHandler.removeCallbacksAndMessages(null)

        val checkRunnable = object : Runnable {
            override fun run() {
                // While playing, the player thumbnail is hidden only once the overlay is fully
                // gone. When not playing, it is shown only while the overlay is visible and fully
                // opaque, so the 300 ms fade is not disturbed.
                val isPlaying = mDatabind.player.currentState == GSYVideoView.CURRENT_STATE_PLAYING

                if (isPlaying) {
                    if (mDatabind.playerThumb.visibility == View.GONE) {
                        mDatabind.player.thumbImageView?.visibility = View.GONE
                    }
                } else {
                    if (mDatabind.playerThumb.visibility == View.VISIBLE && mDatabind.playerThumb.alpha == 1.0f) {
                        mDatabind.player.thumbImageView?.visibility = View.VISIBLE
                    }
                }

                // Reschedules itself every 100 ms on the main looper.
                uiHandler.postDelayed(this, 100)
            }
        }
        // The first check runs on the next main-looper turn and then repeats until onDestroy
        // clears the handler.
        uiHandler.post(checkRunnable)
    }

    // -- IYapVideoProvider Implementation --

    override fun next(): Bitmap {
        // Returns the same bitmap on every call. Before saveViewAsImage has run, it throws
        // IllegalStateException.
        return bitmapResult ?: throw IllegalStateException("Bitmap not initialized")
    }

    override fun progress(progress: Float) {
        // Encoding progress is only logged and not shown in the UI.
        Log.d(TAG, "Video encoding progress: $progress")
    }

    override fun size(): Int {
        // Reports the fixed VIDEO_PROVIDER_SIZE to the encoder.
        return VIDEO_PROVIDER_SIZE
    }
}
