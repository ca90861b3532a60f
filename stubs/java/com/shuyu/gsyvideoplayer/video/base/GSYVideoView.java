// Stand-in for GSYVideoPlayer's GSYVideoView (with the controls of GSYVideoControlView): a
// FrameLayout with back/fullscreen/start buttons and a thumb layer, driving the IPlayerManager from
// PlayerFactory through NORMAL → PREPAREING → PLAYING ⇄ PAUSE → AUTO_COMPLETE on the main looper.
// A subclass may return a layout from getLayoutId(); its views with ids back, fullscreen, start and
// thumb are then used as the controls.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import java.io.File;
import java.util.Map;

public class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    private static final long PROGRESS_INTERVAL = 300;

    protected int mCurrentState = -1;
    protected String mUrl;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mStartButton;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;
    private boolean mThumbPlay;
    private IPlayerManager mPlayer;
    private GSYVideoProgressListener mProgressListener;
    private GSYStateUiListener mStateUiListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mPrepared = this::onPrepared;
    private final Runnable mTick = this::tick;

    public GSYVideoView(Context context) {
        this(context, null);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutId() != 0) inflate(context, getLayoutId(), this);
        mThumbImageViewLayout = control("thumb", new RelativeLayout(context), Gravity.FILL);
        mBackButton = control("back", new ImageView(context), Gravity.TOP | Gravity.START);
        mFullscreenButton = control("fullscreen", new ImageView(context), Gravity.BOTTOM | Gravity.END);
        mStartButton = control("start", new ImageView(context), Gravity.CENTER);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        mThumbImageViewLayout.setOnClickListener(v -> {
            if (mThumbPlay && (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_AUTO_COMPLETE)) {
                startPlayLogic();
            }
        });
        updateUi();
    }

    public int getLayoutId() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T control(String idName, T fallback, int gravity) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View found = id == 0 ? null : findViewById(id);
        if (found != null) return (T) found;
        int size = gravity == Gravity.FILL ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        addView(fallback, new LayoutParams(size, size, gravity));
        return fallback;
    }

    /**
     * In this stub cacheWithPlay, cachePath, mapHeadData and title are ignored and the URL is only
     * stored until startPlayLogic, whereas GSYVideoPlayer uses them for caching, request headers
     * and the title text.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        stopPlayer();
        mUrl = url;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, cachePath, mapHeadData, title);
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            // Only a null or empty URL leads to CURRENT_STATE_ERROR in this stub, whereas
            // GSYVideoPlayer also enters it on playback errors reported by the engine.
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        stopPlayer();
        mPlayer = PlayerFactory.getPlayManager();
        mPlayer.initVideoPlayer(getContext(), mUrl);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // Posted at once, so PLAYING follows without waiting for the engine to be prepared,
        // whereas GSYVideoPlayer waits for the player's prepared callback before it starts.
        mHandler.post(mPrepared);
    }

    private void onPrepared() {
        mPlayer.start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        tick();
    }

    private void tick() {
        mHandler.removeCallbacks(mTick);
        if (mPlayer == null) return;
        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        if (mProgressListener != null) {
            mProgressListener.onProgress(duration > 0 ? position * 100 / duration : 0,
                    mPlayer.getBufferedPercentage(), position, duration);
        }
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        // Completion is found by polling the position against the duration every 300 ms, not
        // through the engine's completion callback as in GSYVideoPlayer.
        if (position >= duration) {
            mPlayer.pause();
            setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        } else {
            mHandler.postDelayed(mTick, PROGRESS_INTERVAL);
        }
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
        else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
        else startPlayLogic();
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        mPlayer.pause();
        mHandler.removeCallbacks(mTick);
        setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (mCurrentState != CURRENT_STATE_PAUSE) return;
        mPlayer.start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        tick();
    }

    public void seekTo(long position) {
        if (mPlayer != null && position > 0) {
            mPlayer.seekTo(position);
            if (mCurrentState == CURRENT_STATE_PLAYING) tick();
        }
    }

    public void release() {
        stopPlayer();
        if (mCurrentState != -1 && mCurrentState != CURRENT_STATE_NORMAL) setStateAndUi(CURRENT_STATE_NORMAL);
    }

    private void stopPlayer() {
        mHandler.removeCallbacks(mPrepared);
        mHandler.removeCallbacks(mTick);
        if (mPlayer != null) mPlayer.release();
        mPlayer = null;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        updateUi();
        if (mStateUiListener != null) mStateUiListener.onStateChanged(state);
    }

    private void updateUi() {
        boolean showing = mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
        mThumbImageViewLayout.setVisibility(showing ? INVISIBLE : VISIBLE);
        mStartButton.setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageView != null) mThumbImageViewLayout.removeView(mThumbImageView);
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mStateUiListener = listener;
    }
}
