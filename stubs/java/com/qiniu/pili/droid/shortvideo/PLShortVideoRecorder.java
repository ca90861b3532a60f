// Stand-in for Qiniu PLDroidShortVideo's PLShortVideoRecorder. No camera or encoder: after resume()
// the "camera" is ready (onReady) and hands blank NV21 preview frames to the preview listener;
// sections are timed with the main looper's clock; concatSections writes a small MP4 (ftyp + moov/mvhd
// carrying the total recorded duration) at the configured videoFilepath. Callbacks arrive on the
// main thread, posted, in the SDK's order.
package com.qiniu.pili.droid.shortvideo;

import android.graphics.ImageFormat;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PLShortVideoRecorder {
    private static final long TICK_MS = 100;
    private static final int ERROR_SAVE = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Long> sections = new ArrayList<>();
    private final Runnable recordTick = this::recordTick;
    private final Runnable previewTick = this::previewTick;
    private PLCameraSetting cameraSetting;
    private PLRecordSetting recordSetting;
    private PLFaceBeautySetting faceBeautySetting;
    private PLRecordStateListener stateListener;
    private PLCameraPreviewListener previewListener;
    private boolean prepared;
    private boolean ready;
    private boolean recording;
    private long sectionStart;
    private byte[] frame;

    /**
     * Only the camera and record settings and the beauty levels are kept. The preview surface and
     * the microphone and encode settings are ignored, so nothing is drawn, unlike the SDK.
     */
    public void prepare(GLSurfaceView preview, PLCameraSetting cameraSetting, PLMicrophoneSetting microphoneSetting,
                        PLVideoEncodeSetting videoEncodeSetting, PLAudioEncodeSetting audioEncodeSetting,
                        PLFaceBeautySetting faceBeautySetting, PLRecordSetting recordSetting) {
        this.cameraSetting = cameraSetting;
        this.recordSetting = recordSetting;
        updateFaceBeautySetting(faceBeautySetting);
        prepared = true;
    }

    public void setRecordStateListener(PLRecordStateListener listener) {
        stateListener = listener;
    }

    public void setCameraPreviewListener(PLCameraPreviewListener listener) {
        previewListener = listener;
    }

    public void updateFaceBeautySetting(PLFaceBeautySetting setting) {
        faceBeautySetting = setting == null ? null
                : new PLFaceBeautySetting(setting.getBeautyLevel(), setting.getWhiten(), setting.getRedden());
    }

    public void resume() {
        if (!prepared) return;
        if (!ready) {
            ready = true;
            post(l -> l.onReady());
        }
        handler.removeCallbacks(previewTick);
        handler.post(previewTick);
    }

    public void pause() {
        endSection();
        handler.removeCallbacks(previewTick);
        ready = false;
    }

    public void destroy() {
        pause();
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        stateListener = null;
        previewListener = null;
    }

    public boolean beginSection() {
        if (!ready || recording || total() >= recordSetting.getMaxRecordDuration()) return false;
        recording = true;
        sectionStart = SystemClock.uptimeMillis();
        post(l -> l.onRecordStarted());
        handler.postDelayed(recordTick, TICK_MS);
        return true;
    }

    public boolean endSection() {
        if (!recording) return false;
        recording = false;
        handler.removeCallbacks(recordTick);
        // The length comes from the clock, capped by what is left: with a maximum of 10000 ms and
        // 9500 ms already recorded, a section held for 800 ms gives 500. onDurationTooShort and
        // onError never fire in this stub.
        long length = Math.min(SystemClock.uptimeMillis() - sectionStart, recordSetting.getMaxRecordDuration() - total());
        sections.add(length);
        long total = total();
        int count = sections.size();
        post(l -> l.onRecordStopped());
        post(l -> l.onSectionIncreased(length, total, count));
        return true;
    }

    public boolean deleteAllSections() {
        if (recording) return false;
        while (!sections.isEmpty()) {
            long length = sections.remove(sections.size() - 1);
            long total = total();
            int count = sections.size();
            post(l -> l.onSectionDecreased(length, total, count));
        }
        return true;
    }

    /**
     * Nothing is merged: the file carries only a header with the total duration, not the recorded
     * media the SDK writes.
     */
    public void concatSections(PLVideoSaveListener listener) {
        endSection();
        long total = total();
        handler.post(() -> {
            if (total == 0) {
                listener.onSaveVideoFailed(ERROR_SAVE);
                return;
            }
            String path = recordSetting.getVideoFilepath();
            try {
                writeMp4(new File(path), total);
            } catch (IOException e) {
                listener.onSaveVideoFailed(ERROR_SAVE);
                return;
            }
            listener.onProgressUpdate(1f);
            listener.onSaveVideoSuccess(path);
        });
    }

    private void recordTick() {
        long length = SystemClock.uptimeMillis() - sectionStart;
        long total = total() + length;
        if (total >= recordSetting.getMaxRecordDuration()) {
            endSection();
            post(l -> l.onRecordCompleted());
            return;
        }
        int count = sections.size() + 1;
        post(l -> l.onSectionRecording(length, total, count));
        handler.postDelayed(recordTick, TICK_MS);
    }

    private void previewTick() {
        if (previewListener != null) {
            boolean small = cameraSetting.getCameraPreviewSizeLevel() == PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_480P;
            int height = small ? 480 : 720;
            int width = cameraSetting.getCameraPreviewSizeRatio() == PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_4_3
                    ? height * 4 / 3 : height * 16 / 9;
            // Frames stay zero-filled and are never camera images: 720P at 16:9 gives 1280 by 720
            // and a 1,382,400-byte buffer.
            if (frame == null || frame.length != width * height * 3 / 2) frame = new byte[width * height * 3 / 2];
            previewListener.onPreviewFrame(frame, width, height, 90, ImageFormat.NV21, SystemClock.elapsedRealtimeNanos());
        }
        handler.postDelayed(previewTick, TICK_MS);
    }

    private long total() {
        long sum = 0;
        for (long length : sections) sum += length;
        return sum;
    }

    private interface Call {
        void on(PLRecordStateListener listener);
    }

    private void post(Call call) {
        handler.post(() -> {
            if (stateListener != null) call.on(stateListener);
        });
    }

    private static void writeMp4(File file, long durationMs) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("no dir " + dir);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(20);
            out.writeBytes("ftypisom");
            out.writeInt(0x200);
            out.writeBytes("isom");
            out.writeInt(116);
            out.writeBytes("moov");
            out.writeInt(108);
            out.writeBytes("mvhd");
            out.write(new byte[12]);
            out.writeInt(1000);
            out.writeInt((int) durationMs);
            out.writeInt(0x10000);
            out.writeShort(0x100);
            out.write(new byte[10]);
            for (int v : new int[]{0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) out.writeInt(v);
            out.write(new byte[24]);
            out.writeInt(1);
        }
    }
}
