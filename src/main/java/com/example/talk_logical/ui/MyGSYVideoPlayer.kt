package com.example.talk_logical.ui

import android.content.Context
import android.util.AttributeSet
import com.example.talk_logical.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The app's GSY player (feed items, the detail screen, the recording preview). Seek-bar callers
 * hand the position over as an Int of milliseconds.
 */
class MyGSYVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId() = R.layout.video_layout_normal

    fun seekTo(position: Int) = seekTo(position.toLong())
}
