/*
 * Records a video with the front camera through the old Camera API and MediaRecorder, plays the
 * take back, and hands its file path and length to PublishActivity. The surface callback creates
 * the recorder and calls changeView, which opens the first front-facing camera, picks a 4:3 size
 * and starts the preview. startRecord unlocks that camera into the recorder and starts a
 * one-second ticker. stopRecord finishes the file, swaps in a new recorder and reopens the camera
 * through changeView. The state field drives the record button through STOPPED, RECORDING and
 * PAUSED, while videoPath, time and the size fields are shared by recording, playback and
 * publishing; separately, the screen fetches training material for the intent's id and shows its
 * first entry as rich text in a banner.
 */
package com.example.talk_logical.ui.train

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.Camera
import android.media.MediaRecorder
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.talk_logical.MyApp
import com.example.talk_logical.R
import com.example.talk_logical.databinding.ActivityCameraBinding
import com.example.talk_logical.util.loadWeb
import com.example.talk_logical.vm.MainVm
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.util.VideoUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.zzhoujay.richtext.RichText

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class CameraActivity : BaseActivity<MainVm, ActivityCameraBinding>() {
    private var mediaRecorder: MediaRecorder? = null
    private var surfaceHolder: SurfaceHolder? = null
    private var camera: Camera? = null
    var setFixPictureWidth = 640
    var setFixPictureHeight = 480
    /**
     * 0 makes startRecord give an orientation hint of 270, and any other value gives 90.
     * changeView sets it to 0 whenever it opens a front camera, so the flip in stopRecord is
     * undone by the changeView call that follows it.
     */
    private var cameraPosition = 1

    private var filename = 0
    /**
     * Only startRecord, pauseRecording, resumeRecording and stopRecord change this, and the record
     * button and both bottom actions branch on it.
     */
    private var state = RecordingState.STOPPED

    var countDownTimer: CountDownTimer? = null
    /**
     * Milliseconds recorded so far. The ticker counts them only while RECORDING, so paused time is
     * left out, and the total is sent to PublishActivity as video_time.
     */
    private var time = 0

    /**
     * Sizes the open camera offers for video, or its preview sizes when it lists none; changeView
     * fills it before any recording.
     */
    lateinit var videoSize: List<Camera.Size>

    private fun initSurfaceViewData() {
        // Push buffers is the surface type the camera preview draws into on old platform versions;
        // newer ones ignore the call.
        mSurfaceView!!.holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        mSurfaceView!!.setKeepScreenOn(true)
        mSurfaceView!!.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // The recorder and camera are set up here because setPreviewDisplay needs a live
                // surface holder. A surface made again releases the recorder it replaces.
                mediaRecorder?.release()
                mediaRecorder = MediaRecorder()
                surfaceHolder = holder
                changeView()
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {

            }
        })
    }

    private fun setLisiner() {
        // Any touch on the preview asks the camera to autofocus and only logs the outcome.
        // Returning false leaves the touch unconsumed.
        mSurfaceView!!.setOnTouchListener { v, event ->
            this.let {
                camera?.autoFocus { isSuccess, camera ->
                    if (isSuccess) {
                        Log.e("Camer", "聚焦成功")
                    } else {
                        Log.e("Camer", "聚焦失败")
                    }
                }
            }
            false
        }


        // Goes back to the recording view for another take. It clears videoPath, so llOk asks for
        // a video again, and releases the player; the recording state and recorder are left as
        // they are.
        mDatabind.ivReTrain.setOnClickListener {
            mDatabind.llFinish.visibility = View.GONE
            mDatabind.cslFinish.visibility = View.GONE
            mDatabind.csl1.visibility = View.VISIBLE
            mDatabind.tvTime.text = "00:00"
            mDatabind.recordProgress.progress = 0.toFloat()
            mDatabind.player.visibility = View.INVISIBLE
            mDatabind.llPlay.visibility = View.INVISIBLE
            mDatabind.sufaceView.visibility = View.VISIBLE
            videoPath = ""
            mDatabind.player.release()
        }

        mDatabind.ivConfirm.setOnClickListener {
            // PublishActivity reads the path and the millisecond count under these keys. This
            // screen then closes, which also releases the player through finish.
            var intent = Intent(this, PublishActivity::class.java)
            intent.putExtra("path", videoPath)
            intent.putExtra("video_time", time)
            startActivity(intent)
            finish()
        }
    }

    enum class RecordingState {
        RECORDING, PAUSED, STOPPED
    }

    private fun startRecord() {
        try {
            // A camera with no separate video sizes records in its preview sizes.
            videoSize = camera!!.parameters.supportedVideoSizes ?: camera!!.parameters.supportedPreviewSizes
            // The camera must be unlocked before setCamera so the media recorder can drive it.
            // Afterwards it is never relocked: changeView releases and reopens it instead.
            camera!!.unlock()
            mediaRecorder!!.setCamera(camera)
            if (cameraPosition == 0) {
                mediaRecorder!!.setOrientationHint(270)
            } else {
                mediaRecorder!!.setOrientationHint(90)
            }
            // MediaRecorder needs this order: sources, then output format, then encoders, size,
            // rate and bit rate, then output file, prepare and start. A failure anywhere is only
            // printed, and state stays STOPPED because it is set after start().
            mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
            mediaRecorder!!.setVideoSource(MediaRecorder.VideoSource.CAMERA)
            mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder!!.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            Log.d("aaaaa", "startRecord: ====Width=$setFixPictureWidth=======Height==$setFixPictureHeight")
            mediaRecorder!!.setVideoSize(setFixPictureWidth, setFixPictureHeight)
            mediaRecorder!!.setVideoFrameRate(30)
            // Bit rate is one bit per pixel per second: 1280x960 gives 1,228,800 bps, and the
            // 640x480 default gives 307,200.
            mediaRecorder!!.setVideoEncodingBitRate(setFixPictureWidth * setFixPictureHeight)
            // Each take gets a new path under cacheDir, which setSavePath also stores in videoPath
            // for playback and publishing.
            val path = setSavePath()
            mediaRecorder!!.setOutputFile(path)
            mediaRecorder!!.prepare()
            mediaRecorder!!.start()
            state = RecordingState.RECORDING
            mDatabind.ivOpen.setImageResource(R.mipmap.camera_pause)

            // The clock restarts for each take. A CountDownTimer of Long.MAX_VALUE with a 1000 ms
            // interval acts as an endless one-second ticker on the thread that started it.
            time = 0
            countDownTimer =
                object : CountDownTimer(java.lang.Long.MAX_VALUE, 1000) {
                    override fun onTick(l: Long) {
                        if (state == RecordingState.RECORDING) {
                            time += 1000
                            mDatabind.tvTime.text =
                                TimeUtils.millis2String(time.toLong(), "mm:ss")
                            mDatabind.recordProgress.progress = time / 1000f
                        }
                        // Time grows in steps of 1000 from 0, so it equals 600,000 exactly at ten
                        // minutes recorded. The take is then ended and loaded for playback.
                        if (time == 10 * 60 * 1000) {
                            stopRecord()
                            setPlayView()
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

    private fun setPlayView() {
        // Swaps the camera preview for the player on the finished take at videoPath. Once the
        // thumbnail helper reports back, the player's cover is a Glide frame loaded straight from
        // videoPath.
        mDatabind.sufaceView.visibility = View.INVISIBLE
        mDatabind.player.visibility = View.VISIBLE
        mDatabind.llPlay.visibility = View.VISIBLE
        mDatabind.player.backButton.visibility = View.GONE
        mDatabind.player.setThumbPlay(true)
        VideoUtils.saveVideoThumbnail(
            this,
            videoPath,
            object : VideoUtils.Companion.CompletedListener {
                override fun onCompleted(localPath: String?) {
                    val imageView = ImageView(this@CameraActivity)
                    Glide.with(this@CameraActivity).load(videoPath).centerCrop()
                        .into(imageView)
                    mDatabind.player.thumbImageView = imageView
                }
            })

        mDatabind.player.setUp(videoPath, true, null, null, "")
    }

    private var videoPath: String? = null
    private fun setSavePath(): String {
        // Named by the current milliseconds, as cacheDir/video_<millis>.mp4, so each take gets its
        // own file. createOrExistsFile makes the empty file before the recorder writes to it.
        val path: String =
            cacheDir.absolutePath + "/video_" + System.currentTimeMillis() + ".mp4"
        FileUtils.createOrExistsFile(path)
        videoPath = path
        return path
    }

    private fun stopRecord() {
        // stop() finishes the mp4 before the release. It throws when no data has come yet (a take
        // stopped at once, or a recorder that never started), and the recorder is released all the same.
        try {
            mediaRecorder!!.stop()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        mediaRecorder!!.release()
        mediaRecorder = null
        // A fresh recorder is ready for the next startRecord, since a released MediaRecorder
        // cannot be configured again.
        mediaRecorder = MediaRecorder()
        cameraPosition = if (cameraPosition == 1) 0 else 1
        state = RecordingState.STOPPED

        mDatabind.ivOpen.setImageResource(R.mipmap.camera_open)
        countDownTimer!!.cancel()
        ToastUtils.showShort("结束录制")
        // The camera was unlocked into the recorder, so changeView releases and reopens the front
        // camera and restarts the preview.
        changeView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The camera is released only here and in changeView. stopRecord never releases it. The
        // recording clock stops with the screen; recorder and camera exist once the surface has
        // come and a front camera was found.
        countDownTimer?.cancel()
        mediaRecorder?.release()
        camera?.release()
        mediaRecorder = null
    }

    private var mSurfaceView: SurfaceView? = null
    fun changeView() {
        val cameraInfo = Camera.CameraInfo()
        val cameraCount = Camera.getNumberOfCameras()
        var k = 0
        // Scans camera ids in order and stops at the first front-facing one. With none, camera and
        // sizes keep their previous values and cameraPosition is not touched.
        while (k < cameraCount) {
            Camera.getCameraInfo(k, cameraInfo)
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // An already open camera is stopped and released first, because Camera.open fails
                // while this process still holds it.
                if (camera != null) {
                    camera!!.stopPreview()
                    camera!!.release()
                    camera = null
                }
                camera = Camera.open(k)
                try {
                    camera?.setPreviewDisplay(surfaceHolder)
                    camera?.setDisplayOrientation(90)
                    videoSize = camera!!.parameters.supportedVideoSizes ?: camera!!.parameters.supportedPreviewSizes
                    Log.d("aaaa",
                        "startRecord: ===相机支持的分辨率==" + videoSize.map { "width==${it.width}==height=${it.height}\n" })

                    // Keeps sizes whose height is exactly three quarters of the width, compared as
                    // floats: 640x480 gives 0.75 and passes, while 1280x720 gives 0.5625 and is
                    // dropped. Heights over 960 are dropped too.
                    val videoSizes = videoSize.filter {
                        (it.height.toFloat() / it.width.toFloat() == 3f / 4f) && it.height <= 960
                    }
                    Log.d("aaaa",
                        "startRecord: ===适合3/4的分辨率==" + videoSizes.map { "width==${it.width}==height=${it.height}\n" })

                    // These overwrite the 640x480 field defaults whenever a front camera is found:
                    // the largest 4:3 size it supports up to 1280x960, or 1280x960 if it has none.
                    val largest = videoSizes.maxByOrNull { it.height }
                    setFixPictureWidth = largest?.width ?: 1280
                    setFixPictureHeight = largest?.height ?: 960

                    camera?.let { cam ->
                        cam.parameters?.let {
                            // The preview size is set to the same size that startRecord passes to
                            // setVideoSize, so preview and recording share one resolution.
                            it.setPreviewSize(setFixPictureWidth, setFixPictureHeight)//这个参数与mediaRecorder.SetVideoSize要一致
                            camera!!.parameters = it
                        }
                    }

                    // Preview starts only after the size is set. Any failure from
                    // setPreviewDisplay onward is printed, and cameraPosition is still set to 0.
                    camera?.startPreview()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                cameraPosition = 0
                break
            }
            k++
        }
    }

    fun resumeRecording() {
        if (state == RecordingState.PAUSED) {
            // Only a PAUSED take resumes; from any other state the call does nothing.
            mediaRecorder!!.resume()
            state = RecordingState.RECORDING
            mDatabind.ivOpen.setImageResource(R.mipmap.camera_pause)
        }
    }

    fun pauseRecording() {
        if (state == RecordingState.RECORDING) {
            // MediaRecorder pause and resume need API 24. The ticker keeps running while paused
            // but adds nothing to time.
            mediaRecorder!!.pause()
            state = RecordingState.PAUSED
            mDatabind.ivOpen.setImageResource(R.mipmap.camera_open)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // mSurfaceView has to be bound before initSurfaceViewData and setLisiner, which use it
        // with !!.
        mSurfaceView = findViewById<View>(R.id.sufaceView) as SurfaceView
        initSurfaceViewData()
        setLisiner()
        // The playback engine and fill mode are set before setPlayView first sets up the player.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL)
        loadWeb(mDatabind.web, MyApp.stand)
    }


    override fun initEvent() {
        super.initEvent()
        // Keeps the custom seek bar in step with playback. Its max follows the reported duration
        // and is reset only when that changes, and its progress follows the current position, both
        // in the player's time units.
        mDatabind.player.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            if (mDatabind.seek.max != duration.toInt()) {
                mDatabind.seek.max = duration.toInt()
            }
            mDatabind.seek.progress = currentPosition.toInt()
        }
        // At the end of playback the bar is filled and the button shows play, so the next tap
        // restarts through startPlayLogic.
        mDatabind.player.setGSYStateUiListener { if (it == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
            mDatabind.seek.progress = mDatabind.seek.max
            mDatabind.ivPlay.setImageResource(R.mipmap.video_detail_play)
        } }
        mDatabind.seek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // The player seeks only when the user lets go of the bar, not during the drag.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                try {
                    mDatabind.player.seekTo(mDatabind.seek.progress.toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })

        mDatabind.ivPlay.setOnClickListener {
            // Chooses by player state: playing pauses, paused resumes, and finished or not yet
            // started plays from the start. In any other state the tap has no effect.
            if (mDatabind.player.currentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                mDatabind.player.onVideoPause()
                mDatabind.ivPlay.setImageResource(R.mipmap.video_detail_play)
            } else if (mDatabind.player.currentState == GSYVideoView.CURRENT_STATE_PAUSE) {
                mDatabind.player.onVideoResume()
                mDatabind.ivPlay.setImageResource(R.mipmap.video_detail_pause)
            } else if (mDatabind.player.currentState == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                mDatabind.player.startPlayLogic()
                mDatabind.ivPlay.setImageResource(R.mipmap.video_detail_pause)

            } else if (mDatabind.player.currentState == GSYVideoView.CURRENT_STATE_NORMAL) {
                mDatabind.player.startPlayLogic()
                mDatabind.ivPlay.setImageResource(R.mipmap.video_detail_pause)
            }

        }

        mDatabind.ivBack.setOnClickListener {
            finish()
        }

        mDatabind.ivOpen.setOnClickListener {
            // One button cycles STOPPED to RECORDING, RECORDING to PAUSED and PAUSED back to
            // RECORDING. Ending a take is left to llOk, llReset and the ten-minute limit.
            if (state == RecordingState.STOPPED) {
                startRecord()
            } else if (state == RecordingState.RECORDING) {
                pauseRecording()
            } else {
                resumeRecording()
            }
        }

        mDatabind.llReset.setOnClickListener {
            // Restart works only when not RECORDING and a take has a path: a paused take is
            // stopped and a new one started into a new file. From STOPPED, stop() meets an
            // unstarted recorder and goes through stopRecord's catch.
            if (state == RecordingState.RECORDING) {
                ToastUtils.showShort("请先停止当前录制")
            } else {
                if (videoPath.isNullOrEmpty()) {

                } else {
                    stopRecord()
                    startRecord()
                }
            }
        }

        mDatabind.llOk.setOnClickListener {

            // A running or paused take is ended and loaded for playback before the path check, so
            // one press both stops the take and opens the finish panels.
            if (state != RecordingState.STOPPED) {
                stopRecord()
                setPlayView()
            }
            if (TextUtils.isEmpty(videoPath)) {
                ToastUtils.showShort("请录制视频")
                return@setOnClickListener
            }

            mDatabind.llFinish.visibility = View.VISIBLE
            mDatabind.cslFinish.visibility = View.VISIBLE
            mDatabind.csl1.visibility = View.INVISIBLE

        }
    }

    override fun initData() {
        super.initData()
        // Only extras that are present go into the request; a missing id or material_type is left
        // out of the map.
        val map = mutableMapOf<String, String>()
        intent.getStringExtra("id")?.let { map.put("id", it) }
        intent.getStringExtra("material_type")?.let { map.put("material_type", it) }
        mViewModel.get_train_material_info(
            map
        )
    }

    private fun initBanner(mlist: MutableList<String>) {
        mDatabind.banner.setAdapter(GuideBannerAdapter(this, mlist))
        mDatabind.banner.setIndicator(CircleIndicator(this))
        // The selected dot is orange and the others a translucent dark grey.
        mDatabind.banner.setIndicatorSelectedColor(Color.parseColor("#FF9C19"))
        mDatabind.banner.setIndicatorNormalColor(Color.parseColor("#33111111"))
    }

    inner class GuideBannerAdapter(
        var context: Context,
        datas: List<String>
    ) : BannerAdapter<String, RecyclerView.ViewHolder>(datas) {
        override fun onCreateHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(context)
            val bannerView =
                inflater.inflate(R.layout.item_train_start, parent, false)
            // The inflated page is forced to fill the banner, whatever its layout root says.
            val lp =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            bannerView.layoutParams = lp
            return BannerViewHolder(bannerView)
        }

        override fun onBindView(
            holder: RecyclerView.ViewHolder,
            data: String,
            position: Int,
            size: Int
        ) {
            // Each page's data string is rendered by RichText into the page's tv view as rich text
            // rather than plain text.
            var richText = RichText.from(data)
            var textView = holder.itemView.findViewById<TextView>(R.id.tv)
            richText.into(textView)
        }
    }

    //创建ViewHolder类
    public class BannerViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
    }

    override fun createObserver() {
        mViewModel.get_train_material_info.observe(this, {
            var list = mutableListOf<String>()
            // Only the first entry's content is used, so the banner gets a single page.
            list.add(it.content[0].content)
            initBanner(list)
        })

    }

    override fun finish() {
        super.finish()
        // Both the back button and confirm close through here, so the player is released each
        // time.
        mDatabind.player.release()

    }

}
