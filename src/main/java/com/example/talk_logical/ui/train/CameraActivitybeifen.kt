/*
 * Records a video from the front camera into the app cache, plays it back, and can pass it on to
 * PublishActivity, while a banner shows training material loaded through MainVm. The surface
 * callback opens the camera with changeView. The ivOpen button moves RecordingState from STOPPED
 * to RECORDING to PAUSED and back, and stopRecord ends a take, swaps in a fresh MediaRecorder and
 * reopens the preview. camera, mediaRecorder, state, videoPath and time are shared by these
 * methods and the click listeners, so a recorder must exist (made in surfaceCreated) before
 * startRecord runs. After a take, setPlayView switches to the GSY player, whose progress drives
 * the seek bar, and the confirm button hands the path and duration to the next screen.
 */
package com.example.talk_logical.ui.train

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.Camera
import android.media.MediaRecorder
import android.os.Build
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

class CameraActivitybeifen : @Suppress("DEPRECATION")
BaseActivity<MainVm, ActivityCameraBinding>() {

    /**
     * Recorded milliseconds, raised by 1000 on each timer tick while RECORDING; it is sent to
     * PublishActivity as video_time.
     */
    private var time = 0
    /**
     * Set in surfaceCreated and used by changeView as the preview target.
     */
    private var surfaceHolder: SurfaceHolder? = null
    private var filename: Int = 0
    private var camera: Camera? = null
    private var mSurfaceView: SurfaceView? = null
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Chooses the orientation hint in startRecord. stopRecord flips it, and changeView sets it
     * back to 0 whenever it opens a front camera.
     */
    private var cameraPosition = 1//0代表前置摄像头，1代表后置摄像头

    var countDownTimer: CountDownTimer? = null

    /**
     * Drives the ivOpen button: STOPPED starts a take, RECORDING pauses and PAUSED resumes.
     */
    enum class RecordingState {
        RECORDING,
        PAUSED,
        STOPPED
    }

    /**
     * Set by setSavePath when a take begins. Null or empty means there is no take, which llOk and
     * llReset check, and ivReTrain clears it to empty.
     */
    private var videoPath: String? = null
    private var state: RecordingState = RecordingState.STOPPED

    /**
     * The camera is opened only from surfaceCreated, so this callback must be registered before
     * the surface appears, as initView does.
     */
    private fun initSurfaceViewData() {
        mSurfaceView!!.holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        mSurfaceView!!.setKeepScreenOn(true) //屏幕常亮设置.
        //surfaceView的回调函数
        mSurfaceView!!.holder.addCallback(object : SurfaceHolder.Callback {
            // The camera can show a preview only once the surface exists, so the recorder and
            // camera are set up here. A surface made again releases the recorder it replaces.
            override fun surfaceCreated(holder: SurfaceHolder) {
                mediaRecorder?.release()
                mediaRecorder = MediaRecorder()
                surfaceHolder = holder
                changeView()

            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }


            override fun surfaceDestroyed(holder: SurfaceHolder) {

            }
        })

    }

    /**
     * Each touch on the preview asks the open camera to autofocus and logs the outcome.
     */
    private fun setLisiner() {
        mSurfaceView!!.setOnTouchListener { _, _ ->
            camera?.autoFocus { isSuccess, _ ->
                if (isSuccess) {
                    Log.e("Camer", "聚焦成功")
                } else {
                    Log.e("Camer", "聚焦失败")
                }
            }
            // Returning false leaves the touch unconsumed.
            false
        }
        // Goes back to the recording layout and drops the last take. The empty path makes llOk ask
        // for a new recording.
        mDatabind.ivReTrain.setOnClickListener {
            mDatabind.llFinish.visibility = View.GONE
            mDatabind.cslFinish.visibility = View.GONE
            mDatabind.csl1.visibility = View.VISIBLE
            mDatabind.tvTime.text = "00:00"
            mDatabind.recordProgress.progress = 0F
            mDatabind.player.visibility = View.INVISIBLE
            mDatabind.llPlay.visibility = View.INVISIBLE
            mDatabind.sufaceView.visibility = View.VISIBLE
            videoPath = ""
            mDatabind.player.release()
        }
        mDatabind.ivConfirm.setOnClickListener {
            // The path is the cache file of the take, and time is in milliseconds.
            startActivity(Intent(this, PublishActivity::class.java).also {
                it.putExtra("path", videoPath)
                it.putExtra("video_time", time)
            })
            finish()
        }
    }

    /**
     * Filled by changeView when the camera opens, before any startRecord.
     */
    lateinit var videoSize: List<Camera.Size>

    /**
     * Hands the camera to the recorder made in surfaceCreated or stopRecord and starts writing a
     * new mp4. Any failure is only printed, and state stays STOPPED because it changes only after
     * start succeeds.
     */
    private fun startRecord() {
        try {
            // A camera with no separate video sizes records in its preview sizes.
            videoSize = camera!!.parameters.supportedVideoSizes ?: camera!!.parameters.supportedPreviewSizes
            // MediaRecorder can use the camera only once it is unlocked; changeView reopens the
            // camera after the take.
            camera!!.unlock()
            //设置MediaRecorder的视频源为摄像头
            mediaRecorder!!.setCamera(camera)
            // Hint 270 when cameraPosition is 0, else 90. The hint tags the file's rotation and
            // does not rotate the frames.
            if (cameraPosition == 0) {
                mediaRecorder!!.setOrientationHint(270)
            } else {
                mediaRecorder!!.setOrientationHint(90)
            }
            //设置MediaRecorder录制的音频来源为麦克风
            mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
            //设置从摄像头采集图像
            mediaRecorder!!.setVideoSource(MediaRecorder.VideoSource.CAMERA)
            //设置视频文件的输出格式
            mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            //设置音频文件的编码
            mediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            //设置视频文件的编码
            mediaRecorder!!.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            Log.d(
                "aaaaa",
                "startRecord: ====Width=" + setFixPictureWidth + "=======Height==" + setFixPictureHeight
            )
            // Uses the size chosen in changeView. With 1280 x 960, the bit rate set below is 1280
            // * 960 = 1,228,800 bits per second.
            mediaRecorder!!.setVideoSize(setFixPictureWidth, setFixPictureHeight)
            //每秒的帧数
            mediaRecorder!!.setVideoFrameRate(30)
            //设置编码比特率,这里我们选择了宽度X高度 作为比特率
            mediaRecorder!!.setVideoEncodingBitRate(setFixPictureWidth * setFixPictureHeight)
            //设置录制视频文件的输出路径
            val path = setSavePath()
            // setSavePath has also stored this path in videoPath for playback and publishing.
            mediaRecorder!!.setOutputFile(path)
            try {
                //准备、开始
                mediaRecorder!!.prepare()
                mediaRecorder!!.start()
                state = RecordingState.RECORDING
                mDatabind.ivOpen.setImageResource(R.mipmap.camera_pause)
                time = 0
                // Long.MAX_VALUE keeps the timer from finishing, so it ticks every 1000 ms until
                // cancelled.
                countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
                    override fun onTick(l: Long) {
                        if (state == RecordingState.RECORDING) {
                            // Ticks during PAUSED add nothing, so time counts only recorded
                            // seconds. For example, 65 counted ticks give 65000 ms, shown as
                            // 01:05, with progress 65.
                            time += 1000
                            mDatabind!!.tvTime.text = TimeUtils.millis2String(time.toLong(), "mm:ss")
                            mDatabind.recordProgress.progress = time / 1000f
                        }
                        // 录制满10分钟自动停止
                        if (time == 600000) {
                            // At 600000 ms, the 600th counted tick, the take is ended and shown
                            // for playback.
                            stopRecord()
                            setPlayView()
                            countDownTimer?.cancel()
                        }
                    }

                    override fun onFinish() {

                    }

                }
                countDownTimer!!.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the camera preview and loads the finished take into the player. The thumbnail is
     * filled in once VideoUtils reports completion.
     */
    private fun setPlayView() {
        mDatabind.sufaceView.visibility = View.INVISIBLE
        mDatabind.player.visibility = View.VISIBLE
        mDatabind.llPlay.visibility = View.VISIBLE
        mDatabind.player.backButton.visibility = View.GONE
        mDatabind.player.setThumbPlay(true)
        VideoUtils.saveVideoThumbnail(this@CameraActivitybeifen, videoPath, object :
            VideoUtils.Companion.CompletedListener {
            override fun onCompleted(path: String?) {
                val imageView = ImageView(this@CameraActivitybeifen)
                // Glide loads a frame from the video file at videoPath rather than from the path
                // handed to the listener.
                Glide.with(this@CameraActivitybeifen).load(videoPath).centerCrop().into(imageView)
                mDatabind.player.thumbImageView = imageView
            }
        })
        mDatabind.player.setUp(videoPath, true, null, null, "")
    }

    /**
     * A name based on the current milliseconds gives each take its own file in cacheDir.
     */
    private fun setSavePath(): String {
        val path:String = cacheDir.absolutePath + "/video_" + System.currentTimeMillis() + ".mp4"
        FileUtils.createOrExistsFile(path)
        videoPath = path
        return path
    }

    /**
     * Leaves a fresh, unconfigured MediaRecorder behind so the next startRecord can set it up from
     * scratch.
     */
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
        mediaRecorder = MediaRecorder()

        cameraPosition = if (cameraPosition == 1) {
            0
        } else {
            1
        }

        state = RecordingState.STOPPED
        mDatabind.ivOpen.setImageResource(R.mipmap.camera_open)
        countDownTimer!!.cancel()
        ToastUtils.showShort("结束录制")
        // The camera was unlocked and used by the recorder, so it is reopened and its preview
        // restarted.
        changeView()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The recorder and camera are device resources and must be released when the screen is
        // destroyed, and the recording clock stops with it. They exist once the surface has come
        // and a front camera was found.
        countDownTimer?.cancel()
        mediaRecorder?.release()
        camera?.release()
        mediaRecorder = null
    }

    /**
     * Opens the first front-facing camera, releasing any camera already open, then shows its
     * preview on surfaceHolder and picks the recording size. If no camera faces front, nothing is
     * opened and camera is left as it was. Preview errors are only printed.
     */
    fun changeView() {
        val camerainfo = Camera.CameraInfo()
        val cameraCount = Camera.getNumberOfCameras()
        for (i in 0 until cameraCount) {
            Camera.getCameraInfo(i, camerainfo)
            //获得摄像头信息，其实打开摄像头是靠CAMERA_FACING_FRONT或CAMERA_FACING_BACK
            if (camerainfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {

                //关闭预览并释放资源
                if (camera != null) {
                    camera!!.stopPreview()
                    camera!!.release()
                    camera = null
                }

                camera = Camera.open(i)
                try {
                    camera?.setPreviewDisplay(surfaceHolder)
                    // Rotates the preview by 90 degrees for the portrait screen.
                    camera?.setDisplayOrientation(90)
                    videoSize = camera!!.parameters.supportedVideoSizes ?: camera!!.parameters.supportedPreviewSizes
                    Log.d(
                        "aaaa",
                        "startRecord: ===相机支持的分辨率==" + videoSize.map { "width==" + it.width + "==height=" + it.height + "\n" })
                    // Keeps 4:3 sizes no taller than 960, e.g. 1280 x 960; the largest of them is
                    // used, or 1280 x 960 if the camera has none.
                    val list = videoSize.filter {
                        it.height.toFloat() / it.width == 0.75f && it.height <= 960
                    }
                    Log.d("aaaa", "startRecord: ===适合3/4的分辨率==" + list.map { "width==" + it.width + "==height=" + it.height + "\n" })
                    // Largest by height among the kept sizes. For example, from 640 x 480 and 1280
                    // x 960 it picks 1280 x 960.
                    val largest = list.maxByOrNull { it.height }
                    setFixPictureWidth = largest?.width ?: 1280
                    setFixPictureHeight = largest?.height ?: 960
                    val parameters = camera?.parameters
                    parameters?.setPreviewSize(setFixPictureWidth, setFixPictureHeight)
                    camera?.setParameters(parameters)
                    camera?.startPreview()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                cameraPosition = 0
                break
            }
        }
    }

    /**
     * Acts only from PAUSED, so a stray call while recording or stopped does nothing.
     */
    fun resumeRecording() {
        if (state == RecordingState.PAUSED) {
            // 继续录制
            mediaRecorder!!.resume()
            state = RecordingState.RECORDING
            mDatabind.ivOpen.setImageResource(R.mipmap.camera_pause)
        }
    }

    /**
     * MediaRecorder.pause and resume exist from API 24 (N) on. The annotation only marks this and
     * adds no version check.
     */
    @TargetApi(Build.VERSION_CODES.N)
    fun pauseRecording() {
        if (state == RecordingState.RECORDING) {
            // 暂停录制
            mediaRecorder!!.pause()
            state = RecordingState.PAUSED
            mDatabind.ivOpen.setImageResource(R.mipmap.camera_open)
        }
    }

    /**
     * These defaults are replaced by changeView once a camera opens.
     */
    var setFixPictureWidth: Int = 640
    var setFixPictureHeight: Int = 480
    /**
     * Sets up the surface first, so the camera opens when it appears. The GSY player engine is
     * chosen before any playback.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mSurfaceView = findViewById(R.id.sufaceView)
        initSurfaceViewData()
        setLisiner()
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL)

        loadWeb(mDatabind.web, MyApp.stand)
    }


    override fun initEvent() {
        super.initEvent()
        // The seek bar works in milliseconds. Its max is reset only when the reported duration
        // differs.
        mDatabind.player.setGSYVideoProgressListener { _, secProgress, currentPosition, duration ->
            if (mDatabind.seek.max != duration.toInt()) mDatabind.seek.max = duration.toInt()
            mDatabind.seek.progress = currentPosition.toInt()
        }
        mDatabind.player.setGSYStateUiListener {
            // On playback end, the bar is filled and the play icon shown, so the next tap restarts
            // via startPlayLogic.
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

            // Seeks only when the user lets go of the thumb, to the bar's millisecond position.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                try {
                    mDatabind.player.seekTo(mDatabind.seek.progress.toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })

        mDatabind.ivPlay.setOnClickListener {
            // Four player states each map to an action. Taps in any other state, such as while
            // preparing, do nothing.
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
            // Each tap advances the recording state by one step, as RecordingState describes.
            when (state) {
                RecordingState.STOPPED -> {
                    startRecord()

                }

                RecordingState.RECORDING -> {
                    pauseRecording()
                }

                else -> {
                    resumeRecording()
                }
            }
        }

        // Works only when not recording and a take exists. stopRecord closes the paused or
        // finished take, then startRecord begins a new file.
        mDatabind.llReset.setOnClickListener {
            if (state == RecordingState.RECORDING) {
                ToastUtils.showShort("请先停止当前录制")
            } else if (!videoPath.isNullOrEmpty()) {
                stopRecord()
                startRecord()

            }
        }

        // Ends an active or paused take and shows it. The finish panel then appears only if a path
        // exists.
        mDatabind.llOk.setOnClickListener {
            if (state != RecordingState.STOPPED) {
                stopRecord()
                setPlayView()
            }
            if (TextUtils.isEmpty(videoPath)) {
                ToastUtils.showShort("请录制视频")
                return@setOnClickListener
            } else {
                mDatabind.llFinish.visibility = View.VISIBLE
                mDatabind.cslFinish.visibility = View.VISIBLE
                mDatabind.csl1.visibility = View.INVISIBLE
            }

        }
    }

    /**
     * Only the extras that are present go into the request map, in insertion order.
     */
    override fun initData() {
        super.initData()
        val map = LinkedHashMap<String, String>().apply {
            intent.getStringExtra("id")?.let { put("id", it) }
            intent.getStringExtra("material_type")?.let { put("material_type", it) }
        }
        mViewModel.get_train_material_info(map)
    }

    /**
     * Fills the banner with pages and styles its dot indicator.
     */
    private fun initBanner(list: List<String>) {
        mDatabind.banner.setAdapter(GuideBannerAdapter(this, list))
        mDatabind.banner.setIndicator(CircleIndicator(this))
        mDatabind.banner.setIndicatorSelectedColor(Color.parseColor("#FF9C19"))
        mDatabind.banner.setIndicatorNormalColor(Color.parseColor("#33111111"))
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Inflates one page layout per banner item and renders the item's text into it.
     */
    inner class GuideBannerAdapter(var context: Context, list: List<String>) :

        BannerAdapter<String, RecyclerView.ViewHolder>(list) {

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.item_train_start, parent, false)
            // Makes each page fill the banner.
            view.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return BannerViewHolder(view)
        }

        override fun onBindView(
            holder: RecyclerView.ViewHolder?,
            data: String?,
            position: Int,
            size: Int
        ) {
            // RichText parses the string as rich text and renders it into the page's tv view.
            RichText.from(data).into(holder!!.itemView.findViewById(R.id.tv))
        }
    }

    /**
     * The banner shows the first content entry of the loaded material as its single page.
     */
    override fun createObserver() {
        mViewModel.get_train_material_info.observe(this){
            initBanner(arrayListOf<String>().apply { 
                add(it.content[0].content)
            })
        }
    }

    /**
     * Releases the player when the screen leaves, which covers ivBack, ivConfirm and the system
     * finish.
     */
    override fun finish() {
        super.finish()
        mDatabind.player.release()
    }

}
