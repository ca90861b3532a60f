// Stand-in for Qiniu PLDroidShortVideo's PLCameraPreviewListener (frame hook; true = frame consumed).
package com.qiniu.pili.droid.shortvideo;

public interface PLCameraPreviewListener {
    boolean onPreviewFrame(byte[] data, int width, int height, int rotation, int fmt, long tsInNanoTime);
}
