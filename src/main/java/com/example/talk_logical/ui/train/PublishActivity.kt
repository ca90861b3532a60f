/*
 * Publishes a recorded training video whose local file path arrives in the "path" intent extra.
 * Publishing runs in three steps: the video is uploaded to OSS, the saved thumbnail is sent
 * through the view model's uploadImage, and that observer builds the publish request from both
 * URLs, the feeling text, the duration and the selected category. Categories load in initData, and
 * the one matching MyApp.category_id is preselected. The thumbnail and the source video are
 * deleted in finish, so a user who wants to keep the recording must copy it to the gallery first.
 */
package com.example.talk_logical.ui.train

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.talk_logical.MyApp
import com.example.talk_logical.adapter.PublishTypeAdapter
import com.example.talk_logical.databinding.ActivityPublishBinding
import com.example.talk_logical.ui.main.MainActivity
import com.example.talk_logical.vm.MainVm
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.ext.glide.ImageLoadUtils
import com.torletor.lib_base.ext.showToast
import com.torletor.lib_base.util.CacheUtil
import com.torletor.lib_base.util.VideoUtils
import unnamed.OssUploadUtil

class PublishActivity:BaseActivity<MainVm, ActivityPublishBinding>() {
    /**
     * Milliseconds from getVideoDuration, or -1 if the duration could not be read; it stays 0 when
     * no path was passed.
     */
    var video_time = 0L
    var publishTypeAdapter = PublishTypeAdapter()
    /**
     * Filled by the thumbnail callback in initData; until then uploadImage is sent this empty
     * string.
     */
    var imgPath = ""
    var videoUrl = ""
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.adapter = publishTypeAdapter
        // Marks only the tapped position as selected, which keeps the category choice single.
        publishTypeAdapter.setOnItemClickListener { adapter, view, pos ->
            adapter.items.forEach {
                it.select = adapter.items.indexOf(it) == pos
            }
            adapter.notifyDataSetChanged()
        }
        ImageLoadUtils.loadSquareCrop(this, MyApp.album, mDatabind.ivBg)
        var videopath = intent.getStringExtra("path")
        if (videopath != null) {
            video_time = getVideoDuration(videopath)
        }
        // OSS is initialised here so that it is ready before the upload in tvOk.
        OssUploadUtil.initOSS(this)
    }

    override fun initEvent() {
        super.initEvent()
        mDatabind.ivBaseBack.setOnClickListener {
            finish()
        }
        mDatabind.tvOk.setOnClickListener {
            // The feeling text is required before anything is uploaded.
            if (mDatabind.etContent.text.isNullOrEmpty()){
                showToast("请填写训练感受")
                return@setOnClickListener
            }
            // So is a category, which the publish request takes once the upload is done.
            if (publishTypeAdapter.items.none { it.select }) {
                showToast("请选择分类")
                return@setOnClickListener
            }
            showLoading()
            var videopath = intent.getStringExtra("path")
            if (videopath != null) {
                // The object key groups uploads in a yyyyMMdd folder and names the file from the
                // user's uid and the current millis.
                OssUploadUtil.uploadAudioFile(
                    objectKey = "user_upload/${TimeUtils.millis2String(System.currentTimeMillis(),"yyyyMMdd")}/${CacheUtil.loginInfo?.uid}_video_${System.currentTimeMillis()}.mp4",
                    filePath = videopath,
                    listener = OssUploadUtil.OnUploadProgressListener { currentSize, totalSize ->
                        runOnUiThread {
                            // The code multiplies before dividing so that integer division keeps
                            // the percentage, e.g. 512 of 2048 bytes gives 51200 / 2048 = 25%.
                            mDatabind.tvProgress.setText("${(currentSize * 100 / totalSize).toInt()}%")
                        }
                    }) { state: Boolean, result: String? ->
                        if (state) {
                            // On success the result is the uploaded video URL.
                            videoUrl = result!!
                            // The chain continues in the uploadImage observer, which needs
                            // videoUrl to be set first.
                            mViewModel.uploadImage(imgPath)
                        } else {
                            // On failure the progress panel is hidden, and any error text is
                            // shown.
                            dismissLoading()
                            if (result != null) {
                                showToast(result)
                            }
                        }
                    }
            }
        }
        mDatabind.tvSave.setOnClickListener {
            val videopath = intent.getStringExtra("path")
            // The copy gets a millis-stamped name in the external Movies folder, so it is not
            // removed by finish.
            val videoFilePath = PathUtils.getExternalMoviesPath()+"/video_${System.currentTimeMillis()}.mp4"
            FileUtils.createOrExistsFile(videoFilePath)
            // The empty file made above is replaced; the gallery and the user hear of the copy
            // once it is written.
            if (FileUtils.copy(videopath,videoFilePath
            ) { srcFile, destFile -> //返回true，则为覆盖
                true
            }) {
                // Registers the copy so that it shows in the gallery.
                VideoUtils.upDateGalley(videoFilePath, this)
                showToast("保存成功")
            }
        }
        mDatabind.ivBg.setOnClickListener {
            val videopath = intent.getStringExtra("path")
            // Plays the local recording, passed as the "url" extra.
            ARouter.getInstance().build("/main/VideoDetailActivity").withString("url",videopath).navigation()
        }
        mDatabind.tvTips.setOnClickListener {
            startActivity(Intent(this,IncomeIntroActivity::class.java))
        }
    }

    override fun initData() {
        super.initData()
        var videopath = intent.getStringExtra("path")
        if (videopath != null) {
            VideoUtils.saveVideoThumbnail(this,videopath,object : VideoUtils.Companion.CompletedListener{
                override fun onCompleted(path: String?) {
                    // The cover is loaded from the video path itself; the saved thumbnail file is
                    // only kept for upload.
                    ImageLoadUtils.load(this@PublishActivity,videopath,mDatabind.ivCover)
                    imgPath = path!!
                }
            })
        }
        // Requests every category with no filter parameters.
        mViewModel.get_train_category(mutableMapOf<String,String>())
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.get_train_category.observe(this){
            Log.d("aaaa", "createObserver: ==category_id==${MyApp.category_id}")
            // map is used only for its side effect of setting select; ids are compared as strings
            // with MyApp.category_id.
            it!!.map {
                it.select = it.id.toString() == MyApp.category_id
            }
            publishTypeAdapter.submitList(it)
        }
        mViewModel.uploadImage.observe(this){
            // Publishes only once the thumbnail has a remote URL.
            if(!TextUtils.isEmpty(it.http_image_path)){
                val postMap = mutableMapOf<String, String>()
                postMap["video_url"] = videoUrl
                postMap["video_image"] = it.http_image_path
                postMap["m_id"] = MyApp.material_id
                postMap["feel_content"] = mDatabind.etContent.text.toString()
                // Converts milliseconds to seconds, e.g. 12500 becomes "12.5".
                postMap["video_time"] = (video_time/1000f).toString()
                postMap["cover_image"] = MyApp.album
                postMap["system"] = "1"
                // Takes the first selected category; the click listener keeps at most one item
                // selected, and tvOk publishes only with one.
                postMap["category_id"] = publishTypeAdapter.items.filter { it.select }[0].id.toString()
                Log.d("aaaa", "createObserver: =====${postMap["video_time"]}")
                mViewModel.publish_train_video(postMap)
            }
        }
        mViewModel.publish_train_video.observe(this){
            // Returns to MainActivity with publish set to "1".
            ActivityUtils.startActivity(Intent(this,MainActivity::class.java).putExtra("publish","1"))
        }
    }

    override fun finish() {
        super.finish()
        // Both deletes run after the screen finishes, so leaving by the back button also discards
        // the recording and its thumbnail.
        FileUtils.delete(imgPath)
        FileUtils.delete(intent.getStringExtra("path"))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Reads the container's duration metadata in milliseconds; any failure, including missing
     * metadata, returns -1, and the retriever is released on both paths.
     */
    private fun getVideoDuration(videoPath: String): Long {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return -1 // 返回 -1 表示无法获取时长
    }

    /**
     * Loading uses the inline progress panel instead of a dialog, and the message is ignored.
     */
    override fun showLoading(message: String) {
        mDatabind.llProgress.visibility = View.VISIBLE
    }
    override fun dismissLoading() {
        mDatabind.llProgress.visibility = View.GONE
    }
}
