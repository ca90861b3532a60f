/*
 * Plays one video from the "url" extra, reached through the route path that TrainVideoActivity
 * navigates to. It ties the player to the activity lifecycle: the video pauses in onPause, resumes
 * in onResume and is released in onDestroy.
 */
package com.example.talk_logical.ui.train

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import android.util.Log

import com.example.talk_logical.databinding.ActivityVideoDetailBinding
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.torletor.lib_base.R
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.base.viewmodel.BaseViewModel

@Route(path = "/main/VideoDetailActivity")
class VideoDetailActivity : BaseActivity<BaseViewModel, ActivityVideoDetailBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val videoUrl = intent.getStringExtra("url")
        Log.d("aaaaaa", "initView: ======url======"+videoUrl)
        mDatabind.video.setUpLazy(videoUrl, true, null, null, "")
        // GSYVideoType holds the show type statically, so this setting also applies to other
        // players in the process.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        mDatabind.video.startPlayLogic();
        mDatabind.video.getBackButton().setImageResource(R.mipmap.ic_base_back2)
        // The player's own back button closes this activity.
        mDatabind.video.getBackButton().setOnClickListener{finish()}

    }
    override fun onPause() {
        super.onPause();
        mDatabind.video.onVideoPause();
    }

    override fun onResume() {
        super.onResume();
        mDatabind.video.onVideoResume();
    }

    override fun onDestroy() {
        super.onDestroy();
        mDatabind.video.release();
    }
}
