// Stand-in for GSYVideoPlayer's IPlayerManager: the playback engine a player view drives.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

public interface IPlayerManager {
    void initVideoPlayer(Context context, String url);

    void start();

    void pause();

    void seekTo(long time);

    long getCurrentPosition();

    long getDuration();

    int getBufferedPercentage();

    void release();
}
