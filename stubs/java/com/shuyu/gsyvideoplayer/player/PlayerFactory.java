// Stand-in for GSYVideoPlayer's PlayerFactory: the engine class every player view uses.
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class PlayerFactory {
    /**
     * Defaults to Exo2PlayerManager here; GSYVideoPlayer defaults to IjkPlayerManager.
     */
    private static Class<? extends IPlayerManager> sPlayerManager = Exo2PlayerManager.class;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        sPlayerManager = playManager;
    }

    public static IPlayerManager getPlayManager() {
        try {
            return sPlayerManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
