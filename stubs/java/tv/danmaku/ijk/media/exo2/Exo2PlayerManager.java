// Stand-in for GSYVideoPlayer's Exo2PlayerManager (ExoPlayer engine): a playback clock over the
// media's duration. The duration comes from the MP4 'mvhd' box of a local file, else from
// MediaMetadataRetriever; when neither knows it, UNKNOWN_DURATION is used. Media counts as fully
// buffered once opened.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

/**
 * Unlike the real ExoPlayer-backed manager, nothing is decoded, rendered or played; the position
 * only advances with SystemClock.uptimeMillis between start and pause.
 */
public class Exo2PlayerManager implements IPlayerManager {
    static final long UNKNOWN_DURATION = 10_000L;

    private long duration;
    private long base;
    private long startedAt;
    private boolean playing;

    @Override
    public void initVideoPlayer(Context context, String url) {
        File file = url.startsWith("file:") ? new File(Uri.parse(url).getPath()) : new File(url);
        long d = (url.startsWith("/") || url.startsWith("file:")) && file.isFile() ? mvhdDuration(file) : 0;
        if (d <= 0) d = retrieverDuration(url);
        duration = d > 0 ? d : UNKNOWN_DURATION;
        base = 0;
        playing = false;
    }

    @Override
    public void start() {
        if (!playing) {
            if (base >= duration) base = 0;
            startedAt = SystemClock.uptimeMillis();
            playing = true;
        }
    }

    @Override
    public void pause() {
        base = getCurrentPosition();
        playing = false;
    }

    @Override
    public void seekTo(long time) {
        base = Math.max(0, Math.min(time, duration));
        startedAt = SystemClock.uptimeMillis();
    }

    @Override
    public long getCurrentPosition() {
        return playing ? Math.min(duration, base + SystemClock.uptimeMillis() - startedAt) : base;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public int getBufferedPercentage() {
        return duration > 0 ? 100 : 0;
    }

    @Override
    public void release() {
        playing = false;
        base = 0;
    }

    private static long mvhdDuration(File file) {
        byte[] b = new byte[(int) Math.min(file.length(), 1 << 16)];
        try (FileInputStream in = new FileInputStream(file)) {
            int n = 0;
            while (n < b.length) {
                int r = in.read(b, n, b.length - n);
                if (r < 0) break;
                n += r;
            }
            for (int i = 4; i + 36 <= n; i++) {
                if (b[i] != 'm' || b[i + 1] != 'v' || b[i + 2] != 'h' || b[i + 3] != 'd') continue;
                boolean v1 = b[i + 4] == 1;
                long scale = readInt(b, i + (v1 ? 24 : 16));
                long units = v1 ? (readInt(b, i + 28) << 32) | readInt(b, i + 32) : readInt(b, i + 20);
                return scale > 0 ? units * 1000 / scale : 0;
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    private static long readInt(byte[] b, int at) {
        return ((b[at] & 0xffL) << 24) | ((b[at + 1] & 0xffL) << 16) | ((b[at + 2] & 0xffL) << 8) | (b[at + 3] & 0xffL);
    }

    private static long retrieverDuration(String url) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            if (url.startsWith("/")) r.setDataSource(url);
            else r.setDataSource(url, new HashMap<>());
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }
}
