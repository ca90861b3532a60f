/*
 * Runs a camera screen that records a short video in sections with face beauty, plays back the
 * joined result, and then hands it to PublishActivity, with or without a cartoon avatar drawn over
 * the face. initView clears the cache folder, prepares the recorder with a fresh output path and
 * loads the avatar list, while initData and its observer fill a banner with training material. The
 * record button moves state through PREPARE, RECORDING, PAUSED and STOPPED, and one CountDownTimer
 * counts recorded milliseconds into time. llOk or the ten-minute limit ends the section, joins all
 * sections into videoPath and switches to the player view. ivConfirm then either publishes
 * videoPath directly or asks the view model to use the chosen avatar; that observer clips the
 * video with the mask or, when the avatar is not allowed, offers a purchase paid through Alipay on
 * a worker thread, with the result sent back to mHandler.
 */
package com.example.talk_logical.ui.train

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.talk_logical.CarToonImage
import com.example.talk_logical.FaceAdapter
import com.example.talk_logical.MyApp
import com.example.talk_logical.R
import com.example.talk_logical.databinding.ActivityCameraBinding
import com.example.talk_logical.databinding.DialogBeautyBinding
import com.example.talk_logical.ui.my.VipActivity
import com.example.talk_logical.util.PayResult
import com.example.talk_logical.util.loadWeb
import com.example.talk_logical.vm.MainVm
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import com.mediaeditor.coreLibrary.mediacodec.VideoClipper
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting
import com.qiniu.pili.droid.shortvideo.PLCameraSetting
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting
import com.qiniu.pili.droid.shortvideo.PLRecordSetting
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.ext.showToast
import com.torletor.lib_base.util.VideoUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.zzhoujay.richtext.RichText

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

/**
 * The methods share state through fields. state and time belong to the recording code. videoPath
 * runs from setSavePath through playback, clipping and publishing. faceId and faceUrl pass from
 * the avatar dialog to ivConfirm and the use_cartoon_avatar observer.
 */
class CameraActivityTest : BaseActivity<MainVm, ActivityCameraBinding>() {

    /**
     * PREPARE is the state before any section has started and after a reset, and STOPPED follows
     * stopRecord. From either one the record button starts a fresh count from zero.
     */
    enum class RecordingState {
        RECORDING, PAUSED, STOPPED,PREPARE
    }
    /**
     * Created in initCamera and used afterwards by every recording, beauty and lifecycle method;
     * it is lateinit, so none of them may run before initView.
     */
    lateinit var mShortVideoRecorder: PLShortVideoRecorder
    /**
     * Built in initCamera from the three saved beauty values. The beauty dialog changes it in
     * place and passes it back to the recorder, and its values are written to SPUtils when the
     * dialog closes.
     */
    var faceBeautySetting: PLFaceBeautySetting? = null
    /**
     * Only one timer is started per startRecord, and stopRecord, the ten-minute limit and
     * onDestroy cancel it. Pausing leaves it ticking, but ticks are not counted while paused.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Recorded length in milliseconds, counted only while state is RECORDING, so paused spans are
     * left out. startRecord resets it to 0, and it is passed as video_time to PublishActivity.
     */
    private var time = 0
    /**
     * Path of the joined recording, set by setSavePath during initCamera; playback, the thumbnail
     * and the avatar clipper all read it.
     */
    var videoPath: String? = null
    private fun setLisiner() {
        // 进度遮罩显示时拦截下层点击
        mDatabind.llProgress.setOnClickListener {  }
        // Returns from the playback view to the camera. The UI is put back to its start values,
        // every recorded section is dropped and the player is released, so a new take starts from
        // nothing.
        mDatabind.ivReTrain.setOnClickListener {
            mDatabind.llFinish.visibility=View.GONE
            mDatabind.cslFinish.visibility=View.GONE
            mDatabind.csl1.visibility=View.VISIBLE
            mDatabind.tvTime.text="00:00"
            mDatabind.recordProgress.progress=0f
            mDatabind.player.visibility=View.INVISIBLE
            mDatabind.llPlay.visibility=View.INVISIBLE
            mDatabind.sufaceView.visibility=View.VISIBLE
            mShortVideoRecorder.deleteAllSections()
            mDatabind.player.release()
        }
        mDatabind.ivConfirm.setOnClickListener {
            // A chosen cartoon avatar is asked for first; the use_cartoon_avatar observer goes on.
            if (faceId.isNotEmpty()) return@setOnClickListener mViewModel.use_cartoon_avatar(mapOf("id" to faceId))
            // Without a chosen avatar, the unchanged recording and its length go straight to
            // publishing and this screen closes.
            startActivity(Intent(this,PublishActivity::class.java).apply {
                putExtra("path",videoPath)
                putExtra("video_time",time)
            })
            finish()
        }
    }
    private  var state: RecordingState = RecordingState.PREPARE
    /**
     * Opens a new section and starts a fresh clock; called by the record button in PREPARE or
     * STOPPED state and by llReset.
     */
    private fun startRecord() {
        Log.d("aaaaa", "startRecord: ")
        try {
            // 开启一段视频片段的录制
            mShortVideoRecorder.beginSection()
            // 更新最新状态
            state = RecordingState.RECORDING
            mDatabind.ivOpen.setImageResource(R.mipmap.camera_pause)
            time = 0
            // Long.MAX_VALUE as the total makes the timer open-ended in practice: it ticks every
            // 1000 ms until cancelled, and all the work is done in onTick.
            countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: after 65 ticks in RECORDING, time is 65000, tvTime shows 01:05 and
                    // the progress bar is set to 65f, one unit per recorded second.
                    if (state == RecordingState.RECORDING) {
                        time += 1000
                        mDatabind.tvTime!!.text =
                            TimeUtils.millis2String(time.toLong(), "mm:ss")
                        mDatabind.recordProgress!!.progress = time / 1000f
                    }
                    // 600000 ms is ten minutes, the same value as the recorder's maxRecordDuration.
                    // time moves in steps of 1000 from 0, so the equality is reached exactly. At
                    // that point the section is ended, the sections are joined and playback is shown.
                    if (time == 600000) {
                        stopRecord()
                        // Once the last section has ended, all sections are joined into the output
                        // file, and the screen switches to playback only on success.
                        mShortVideoRecorder.concatSections(object :PLVideoSaveListener{
                            override fun onSaveVideoSuccess(filePath: String) {
                                setPlayView()
                            }

                            override fun onSaveVideoFailed(i: Int) {

                            }

                            override fun onSaveVideoCanceled() {

                            }

                            override fun onProgressUpdate(v: Float) {

                            }

                        })
                        if (countDownTimer != null) {
                            countDownTimer!!.cancel()
                        }
                    }
                }

                override fun onFinish() {}
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches from the camera preview to playback of videoPath. The work is posted with
     * runOnUiThread so it can be called from the save callbacks, whatever thread they run on.
     */
    fun setPlayView() {
        runOnUiThread {
            mDatabind.llFinish.visibility=View.VISIBLE
            mDatabind.cslFinish.visibility=View.VISIBLE
            mDatabind.csl1.visibility=View.INVISIBLE
            mDatabind.sufaceView.visibility=View.INVISIBLE
            mDatabind.player.visibility=View.VISIBLE
            mDatabind.llPlay.visibility=View.VISIBLE
            mDatabind.player.backButton.visibility=View.GONE
            mDatabind.player.setThumbPlay(true)
            // A thumbnail is requested first. When it completes, the thumb image view is filled by
            // Glide straight from videoPath, not from the callback's string.
            VideoUtils.saveVideoThumbnail(this, videoPath, object : VideoUtils.Companion.CompletedListener {
                override fun onCompleted(s: String?) {
                    val thumb = ImageView(this@CameraActivityTest)
                    Glide.with(this@CameraActivityTest).load(videoPath).centerCrop().into(thumb)
                    mDatabind.player.setThumbImageView(thumb)
                }

            })
            mDatabind.player.setUp(videoPath, true, null, null,"")
        }
    }

    /**
     * Each call makes a new file named after the current milliseconds: for a time t, the path is
     * cacheDir/video/t/video_t.mp4. The file and its folder are created up front, and videoPath is
     * set as a side effect, which initCamera relies on to derive the cache folder.
     */
    private fun setSavePath():String{
        val time = System.currentTimeMillis()
        val path = cacheDir.absolutePath + "/video/" +time +"/video_" + time + ".mp4"
        FileUtils.createOrExistsFile(path)
        videoPath=path

        return path
    }

    /**
     * Ends the current section, stops the clock and marks the take STOPPED. The sections stay on
     * the recorder until deleteAllSections or concatSections.
     */
    private fun stopRecord() {
        Log.d("aaaaa", "stopRecord: ")
        // 停止当前片段的录制
        mShortVideoRecorder.endSection()
        // 更新最新状态
        state = RecordingState.STOPPED
        mDatabind.ivOpen.setImageResource(R.mipmap.camera_open)
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        ToastUtils.showShort("结束录制")
    }

    /**
     * Acts only from PAUSED. The clock started by startRecord is still running and starts counting
     * again once state is back to RECORDING.
     */
    fun resumeRecording() {
        // 恢复时需要切换状态，并开始新一段视频的录制
        if (state == RecordingState.PAUSED) {
            state = RecordingState.RECORDING
            mShortVideoRecorder.beginSection()
            mDatabind.ivOpen.setImageResource(R.mipmap.camera_pause)
        }
    }

    /**
     * Acts only from RECORDING. Ending the section keeps it for the later join, and the clock
     * stops counting while PAUSED.
     */
    fun pauseRecording() {
        // 暂停时需要切换状态，并停止当前视频的录制
        if (state == RecordingState.RECORDING) {
            mShortVideoRecorder.endSection()
            state = RecordingState.PAUSED
            mDatabind.ivOpen.setImageResource(R.mipmap.camera_open)
        }
    }

    /**
     * 初始化点击事件,用来初始化页面控件
     * Initialization click events are used to initialize page controls
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The old recordings are wiped before initCamera calls setSavePath, so the new output
        // folder survives; swapping these steps would delete it.
        FileUtils.deleteAllInDir(cacheDir.absolutePath+ "/video")
        setLisiner()
        // The player manager and show type are set globally before the player is used for
        // playback.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        loadWeb(mDatabind.web,MyApp.stand)
        initCamera()
        initBeauty()
        // Loads the avatar list now, so showHeadDialog can read it from the view model's value
        // when it opens.
        mViewModel.get_cartoon_avatar_list(HashMap<String, String>())
    }
    private fun initBeauty() {
        // type picks which value the slider edits: 1 is beauty level, 2 whiten, 3 redden. It is
        // declared once here and captured by the click listener, so the last choice carries over
        // to the next time the dialog opens.
        var type=1
        mDatabind.ivBeauty.setOnClickListener {
            val  beautyDialog = CustomDialog.build(
                this@CameraActivityTest,
                R.layout.dialog_beauty
            ) { dialog, v ->
                val binding: DialogBeautyBinding = DataBindingUtil.bind(v)!!
                // Choosing a type resets the slider to 0. If it was not already at 0, this fires
                // onProgressChanged with the new type and sets that value to 0.
                binding.beauty1.setOnClickListener {
                    type = 1
                    binding.seek.progress=0
                }
                binding.beauty2.setOnClickListener {
                    type = 2
                    binding.seek.progress=0
                }
                binding.beauty3.setOnClickListener {
                    type = 3
                    binding.seek.progress=0
                }
                binding.seek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    // progress is divided by 100 before it is stored, so progress 50 gives 0.5f.
                    // Each change is pushed to the recorder at once, so the preview updates while
                    // sliding.
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        Log.d("aaaaa", "onProgressChanged: =====+$progress")
                        when (type) {
                            1 -> {
                                faceBeautySetting?.setBeautyLevel(progress / 100f)
                                mShortVideoRecorder.updateFaceBeautySetting(faceBeautySetting)
                            }
                            2 -> {
                                faceBeautySetting?.setWhiten(progress / 100f)
                                mShortVideoRecorder.updateFaceBeautySetting(faceBeautySetting)
                            }
                            3 -> {
                                faceBeautySetting?.setRedden(progress / 100f)
                                mShortVideoRecorder.updateFaceBeautySetting(faceBeautySetting)
                            }
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })
                // Clears all three values at once and applies them; the slider position is left as
                // it is.
                binding.beautyClear.setOnClickListener {
                    faceBeautySetting?.setBeautyLevel(0f)
                    faceBeautySetting?.setWhiten(0f)
                    faceBeautySetting?.setRedden(0f)
                    mShortVideoRecorder.updateFaceBeautySetting(faceBeautySetting)
                }
            }
            val lp = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            beautyDialog?.setCustomLayoutParams(lp)
            beautyDialog?.setAlign(BaseDialog.ALIGN.BOTTOM)
            beautyDialog?.show()
            // On close, the three current values are stored under beauty1, beauty2 and beauty3,
            // the keys initCamera reads in the next session.
            beautyDialog.setOnDismissListener {
                SPUtils.getInstance().put("beauty1",faceBeautySetting!!.beautyLevel)
                SPUtils.getInstance().put("beauty2",faceBeautySetting!!.whiten)
                SPUtils.getInstance().put("beauty3",faceBeautySetting!!.redden)
            }
        }

    }

    /**
     * Creates and prepares the recorder on glSurfaceView; the beauty setting and output path built
     * here are the ones the rest of the screen uses.
     */
    private fun initCamera() {
        // 获取录制 sdk 的实例对象
        // Get an instance of the recording SDK
        mShortVideoRecorder = PLShortVideoRecorder()
        // 配置 CameraPreview
        // Configure the CameraPreview
        val cameraSetting = PLCameraSetting()
        cameraSetting.cameraId = PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT
        cameraSetting.cameraPreviewSizeRatio = PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_4_3
        cameraSetting.cameraPreviewSizeLevel =
            PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_480P

        // 配置 Microphone
        val microphoneSetting = PLMicrophoneSetting()

        // 配置视频编码
        val videoEncodeSetting = PLVideoEncodeSetting(this)
        // Video is encoded at 960 by 1280 pixels, 1024 * 1000 = 1,024,000 bits per second and 25
        // frames per second, with hardware encoding for both video and audio.
        videoEncodeSetting.setPreferredEncodingSize(960, 1280)
        videoEncodeSetting.encodingBitrate = 1024 * 1000
        videoEncodeSetting.setEncodingFps(25)
        videoEncodeSetting.isHWCodecEnabled = true

        // 配置音频编码
        val audioEncodeSetting = PLAudioEncodeSetting()
        audioEncodeSetting.isHWCodecEnabled = true

        // 设置美颜
        val beauty1: Float = SPUtils.getInstance().getFloat("beauty1",0F)
        val beauty2: Float = SPUtils.getInstance().getFloat("beauty2",0F)
        val beauty3: Float = SPUtils.getInstance().getFloat("beauty3",0F)
        faceBeautySetting = PLFaceBeautySetting(beauty1, beauty2, beauty3)

        // 设置录制参数
        val recordSetting = PLRecordSetting()
        recordSetting.maxRecordDuration = 600000L
        // The file path comes from setSavePath. The cache folder is that file's folder, read back
        // through videoPath, which setSavePath has just set.
        recordSetting.videoFilepath = setSavePath()
        recordSetting.videoCacheDir = FileUtils.getDirName(videoPath)

        mShortVideoRecorder.prepare(
            mDatabind.glSurfaceView, cameraSetting, microphoneSetting, videoEncodeSetting,
            audioEncodeSetting, faceBeautySetting, recordSetting
        )
        // This listener only logs. Recording state on this screen is tracked by the state field,
        // not by these callbacks.
        mShortVideoRecorder.setRecordStateListener(object : PLRecordStateListener {
            override fun onReady() {}
            override fun onError(code: Int) {
                Log.d("aaaa", "onError: ====$code")
            }

            override fun onRecordStarted() {
                Log.d("aaaa", "onRecordStarted: ====")
            }

            override fun onRecordStopped() {
                Log.d("aaaa", "onRecordStopped: ====")
            }

            override fun onSectionRecording(l: Long, l1: Long, i: Int) {}
            override fun onSectionIncreased(l: Long, l1: Long, i: Int) {
                Log.d("aaaa", "onSectionIncreased: ====")
            }

            override fun onSectionDecreased(l: Long, l1: Long, i: Int) {
                Log.d("aaaa", "onSectionDecreased: ====")
            }

            override fun onRecordCompleted() {
                Log.d("aaaa", "onRecordCompleted: ====")
            }
            override fun onDurationTooShort() {}
        })

        // The preview callback returns true for every frame and does nothing else.
        mShortVideoRecorder.setCameraPreviewListener { byteBuffer, i, i1, i2, i3, time ->
            true
        }
    }

    /**
     * Wires up the avatar picker, the playback controls and the recording buttons.
     */
    override fun initEvent() {
        super.initEvent()
        mDatabind.llHead.setOnClickListener {
            showHeadDialog()
        }
        // The playback slider follows the player: its max is reset only when the duration differs
        // from it, and its progress is set to the current position, both converted to Int.
        mDatabind.player.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            if (mDatabind.seek.max != duration.toInt()) {
                mDatabind.seek.max = duration.toInt()
            }
            mDatabind.seek.progress = currentPosition.toInt()
        }
        mDatabind.player.setGSYStateUiListener {
            // When playback ends, the slider is pinned to its end and the button shows play again.
            if (it == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                mDatabind.seek.progress = mDatabind.seek.max
                mDatabind.ivPlay.setImageResource(R.mipmap.video_detail_play)
            }
        }
        mDatabind.seek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // The player seeks only when the user lets go of the slider, not on every step of a
            // drag; errors from seekTo are logged.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                try {
                    mDatabind.player.seekTo(mDatabind.seek.progress)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })
        // The play button acts by player state: playing pauses and paused resumes, while completed
        // or never-started both begin from the start through startPlayLogic. Any other state does
        // nothing.
        mDatabind.ivPlay.setOnClickListener {
            if (mDatabind.player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                mDatabind.player.onVideoPause()
                mDatabind.ivPlay.setImageResource(R.mipmap.video_detail_play)
            } else if (mDatabind.player.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) {
                mDatabind.player.onVideoResume()
                mDatabind.ivPlay.setImageResource(R.mipmap.video_detail_pause)
            } else if (mDatabind.player.getCurrentState() == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                mDatabind.player.startPlayLogic()
                mDatabind.ivPlay.setImageResource(R.mipmap.video_detail_pause)
            } else if (mDatabind.player.getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL) {
                mDatabind.player.startPlayLogic()
                mDatabind.ivPlay.setImageResource(R.mipmap.video_detail_pause)
            }
        }

        mDatabind.ivBack.setOnClickListener {
            finish()
        }
        // PREPARE and STOPPED start a new take, RECORDING pauses, and the remaining state, PAUSED,
        // resumes.
        mDatabind.ivOpen.setOnClickListener {
            if (state == RecordingState.PREPARE||state == RecordingState.STOPPED){
                startRecord()
            }else{
                if (state == RecordingState.RECORDING) {
                    pauseRecording()
                }else{
                    resumeRecording()
                }
            }
        }
        // Reset is refused while recording. Otherwise all sections are dropped and a new take
        // starts at once; the stopRecord call in between ends the recorder's section and cancels
        // the old clock before startRecord makes a new one.
        mDatabind.llReset.setOnClickListener {
            if (state==RecordingState.RECORDING){
                ToastUtils.showShort("请先停止当前录制")
            }else{
                state=RecordingState.PREPARE
                mShortVideoRecorder.deleteAllSections()
                stopRecord()
                startRecord()
            }
        }
        // Finishing needs an active take, so PREPARE and STOPPED both just show a toast. From
        // RECORDING or PAUSED, the section is ended, all sections are joined and, on success,
        // setPlayView shows the result.
        mDatabind.llOk.setOnClickListener {
            if (state==RecordingState.PREPARE){
                showToast("请录制视频")
                return@setOnClickListener
            }
            if (state==RecordingState.STOPPED){
                ToastUtils.showShort("请录制视频")
            }else{
                stopRecord()
                mShortVideoRecorder.concatSections(object :PLVideoSaveListener{
                    override fun onSaveVideoSuccess(filePath: String) {
                        Log.d("aaaa", "onSaveVideoSuccess: ====$filePath")
                        setPlayView()
                    }

                    override fun onSaveVideoFailed(i: Int) {

                    }

                    override fun onSaveVideoCanceled() {

                    }

                    override fun onProgressUpdate(v: Float) {

                    }

                })
            }

        }
    }

    /**
     * Id and image URL of the avatar picked in showHeadDialog. An empty faceId means none was
     * picked, which ivConfirm checks.
     */
    var faceId=""
    var faceUrl=""
    /**
     * Shows the avatar list loaded in initView as a bottom sheet. A tap stores the item's id and
     * image URL and closes the dialog.
     */
    private fun showHeadDialog() {
        val dialog = CustomDialog.build(this, R.layout.dialog_video_face) { dialog, v ->
            val rv=v.findViewById<RecyclerView>(R.id.rv)
            val adapter=FaceAdapter()
            rv.adapter=adapter
            adapter.submitList(mViewModel.get_cartoon_avatar_list.value)
            adapter.setOnItemClickListener(object :BaseQuickAdapter.OnItemClickListener<CarToonImage>{
                override fun onClick(
                    adapter: BaseQuickAdapter<CarToonImage, *>,
                    v: View,
                    position: Int
                ) {
                    val item = adapter.getItem(position)
                    // If the item is null, toString gives the text "null", so faceId is still
                    // non-empty.
                    faceId=item?.id.toString()
                    faceUrl=item?.cartoon_image.toString()
                    dialog.doDismiss()
                    showToast("选择卡通头像成功")
                }
            })
        }
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        dialog.setCustomLayoutParams(lp)
        dialog.setAlign(BaseDialog.ALIGN.BOTTOM)
        dialog.show()
    }

    /**
     * The id and material_type extras are forwarded only when present, so a missing extra sends no
     * key rather than an empty one.
     */
    override fun initData() {
        super.initData()
        val map = HashMap<String, String>()
        intent.getStringExtra("id")?.let { map.put("id", it) }
        intent.getStringExtra("material_type")?.let { map.put("material_type", it) }
        mViewModel.get_train_material_info(map)
    }

    /**
     * Builds the banner over the given strings, with a circle indicator that is orange for the
     * current page and a translucent gray for the others.
     */
    private fun initBanner(mlist: MutableList<String>) {
        mDatabind.banner.setAdapter(GuideBannerAdapter(this,mlist))
        mDatabind.banner.setIndicator(CircleIndicator(this))
        mDatabind.banner.setIndicatorSelectedColor(Color.parseColor("#FF9C19"))
        mDatabind.banner.setIndicatorNormalColor(Color.parseColor("#33111111"))
    }
    /**
     * 用来观察数据
     */
    override fun createObserver() {
        // Each order string from the view model starts one Alipay payment. payV2 blocks, so it
        // runs on a new thread, and its result map returns to the main thread through mHandler,
        // tagged with SDK_PAY_FLAG.
        mViewModel.buy_cartoon_avatar_member.observe(this, Observer {
            val orderInfo = it // 订单信息
            val runnable = Runnable {
                val alipay = PayTask(this)
                val result = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }

            // 在子线程中发起支付
            val payThread = Thread(runnable)
            payThread.start()
        })
        mViewModel.use_cartoon_avatar.observe(this, Observer {
            // An is_use value of "1" lets the avatar be applied; any other value opens the
            // purchase dialog.
            if (it.get("is_use").asString == "1"){
                // The avatar image is fetched as a bitmap first, because the clipper needs it as
                // the face mask.
                Glide.with(this).asBitmap().load(faceUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(object :CustomTarget<Bitmap>(){
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The progress overlay blocks clicks and the back key until the clipper
                        // finishes and the screen closes.
                        mDatabind.llProgress.visibility = View.VISIBLE
                        val videoClipper = VideoClipper(this@CameraActivityTest)
                        videoClipper.setInputVideoPath(videoPath) //设置需要裁剪的目标文件
                        val time = System.currentTimeMillis()
                        // The clipped file is written directly in cacheDir, not under the video
                        // folder that initView empties.
                        val path = cacheDir.absolutePath + "/video_" + time + ".mp4"
                        FileUtils.createOrExistsFile(path)
                        videoClipper.setOutputVideoPath(path) //设置裁剪结果输出路径
                        videoClipper.setFaceMaskBitmap(resource) //设置需要的贴纸
                        videoClipper.setFaceMaskBitmapYTrans(0.02f) //贴纸显示位置微调变量，根据具体情况适当调整
                        videoClipper.setFaceMaskScale(1.4f) //贴纸大小微调变量，根据具体情况适当调整
                        videoClipper.setOnVideoCutFinishListener( object : VideoClipper.OnVideoCutFinishListener {
                            override fun onFinish() {
                                startActivity(Intent(this@CameraActivityTest,PublishActivity::class.java).apply {
                                    putExtra("path",path)
                                    // The local val time above shadows the field, so the
                                    // qualified name is needed to pass the recorded length in
                                    // milliseconds rather than the timestamp.
                                    putExtra("video_time",this@CameraActivityTest.time)
                                })
                                finish()
                            }

                            override fun onProgress(percent: Float) {
                                runOnUiThread {
                                    mDatabind.tvProgress.text = (percent * 100).toInt().toString() + "%"
                                }
                            }

                            override fun stop() {
                                Log.d("aaaaaa", "stop: ====")
                            }
                        })
                        Log.d("aaaa", "initEvent: ==video_time=${this@CameraActivityTest.time}===path=--==$it")
                        // The clip runs from 0 to the recorded length times 1000; for 65000 ms of
                        // recording, that end value is 65000000.
                        videoClipper.clipVideo(0, (this@CameraActivityTest.time * 1000).toLong(), getResources())

                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
            }else{
                // In this dialog, the tv_cancel view asks the view model to buy the avatar
                // membership, whose result the payment observer above picks up, and tv_confirm
                // opens VipActivity; both then close the dialog.
                CustomDialog.build(this, R.layout.dialog_buy_head_vip
                ) { dialog, v ->
                    val tv_cancel = v?.findViewById<View>(R.id.tv_cancel)
                    val tv_confirm = v?.findViewById<View>(R.id.tv_confirm)
                    tv_cancel?.setOnClickListener {
                        mViewModel.buy_cartoon_avatar_member(HashMap<String,String>())
                        dialog?.doDismiss()
                    }
                    tv_confirm?.setOnClickListener {
                        ActivityUtils.startActivity(VipActivity::class.java)
                        dialog?.doDismiss()
                    }
                }.setCustomLayoutParams(
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                ).setAlign(BaseDialog.ALIGN.DEFAULT).show()
            }
        })
        // Only the first content entry becomes a banner page.
        mViewModel.get_train_material_info.observe(this, Observer {
            val listData: MutableList<String> = ArrayList()
            listData.add(it.content[0].content)
            initBanner(listData)
        })
    }

    /**
     * The recorder follows the activity lifecycle: it is resumed here and paused in onPause.
     */
    override fun onResume() {
        super.onResume()
        mShortVideoRecorder.resume()
    }

    override fun onPause() {
        super.onPause()
        mShortVideoRecorder.pause()
    }

    /**
     * The player and the recorder are released after the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The recording clock stops with the screen.
        countDownTimer?.cancel()
        mDatabind.player.release()
        mShortVideoRecorder.destroy()
    }

    /**
     * While the progress overlay is visible, the back press is consumed, so the screen cannot be
     * left during clipping. Other keys and states get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode==KeyEvent.KEYCODE_BACK&&event.action==KeyEvent.ACTION_DOWN){
            if (mDatabind.llProgress.visibility==View.VISIBLE){
                Log.d("aaaaa", "onKeyDown: ====1111")
                return true
            }else{
                return super.onKeyDown(keyCode, event)

            }
        }else
        return super.onKeyDown(keyCode, event)
    }
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)
    /**
     * Inflates item_train_start at full size for each page, and renders the page's string into its
     * tv view with RichText rather than setting it as plain text.
     */
    inner class GuideBannerAdapter(var context: Context, list: MutableList<String>) : BannerAdapter<String, RecyclerView.ViewHolder>(list){

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            var view = LayoutInflater.from(context).inflate(R.layout.item_train_start, parent, false)
            view.layoutParams= RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT)
            return BannerViewHolder(view)
        }

        override fun onBindView(holder: RecyclerView.ViewHolder?, data: String?, position: Int, size: Int) {
            RichText.from(data).into(holder!!.itemView.findViewById(R.id.tv))
        }

    }
    /**
     * Receives the payment result on the main thread and shows a success or failure toast based on
     * its status.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val payResult = PayResult(msg.obj as Map<String?, String?>?)
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val payResult = PayResult(msg.obj as Map<String, String>?)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                       showToast("支付成功")
                    } else {
                        showToast("支付失败,请重试")
                    }
                }
                else -> {
                }
            }
        }
    }
    /**
     * Tag that marks payment result messages. It is read only when a message is built or handled,
     * which is always after construction.
     */
    private val SDK_PAY_FLAG = 1
}
