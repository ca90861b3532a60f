// Stand-in for the media-editing library's VideoClipper (com.mediaeditor.coreLibrary, not served):
// no codec pipeline. It copies the whole take to the output path; it neither cuts it nor draws the
// face mask (avatar) on it. Progress and the end are reported on the main thread, a failure through stop().
package com.mediaeditor.coreLibrary.mediacodec

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.File

class VideoClipper(context: Context) {

    private var inputVideoPath: String? = null
    private var outputVideoPath: String? = null
    private var faceMaskBitmap: Bitmap? = null
    private var faceMaskBitmapYTrans = 0f
    private var faceMaskScale = 1f
    private var listener: OnVideoCutFinishListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    interface OnVideoCutFinishListener {
        fun onFinish()
        fun onProgress(percent: Float)
        fun stop()
    }

    fun setInputVideoPath(path: String?) { inputVideoPath = path }
    fun setOutputVideoPath(path: String) { outputVideoPath = path }
    fun setFaceMaskBitmap(bitmap: Bitmap) { faceMaskBitmap = bitmap }
    fun setFaceMaskBitmapYTrans(yTrans: Float) { faceMaskBitmapYTrans = yTrans }
    fun setFaceMaskScale(scale: Float) { faceMaskScale = scale }
    fun setOnVideoCutFinishListener(listener: OnVideoCutFinishListener) { this.listener = listener }

    /**
     * @param start start of the cut in µs
     * @param end end of the cut in µs
     */
    fun clipVideo(start: Long, end: Long, resources: Resources) {
        val input = inputVideoPath?.let { File(it) }
        val output = outputVideoPath?.let { File(it) }
        Thread {
            try {
                if (input == null || !input.isFile || output == null) throw IllegalStateException("no input or output video")
                val total = input.length().coerceAtLeast(1)
                var written = 0L
                var percent = -1
                input.inputStream().use { src ->
                    output.outputStream().use { dst ->
                        val buf = ByteArray(64 * 1024)
                        while (true) {
                            val n = src.read(buf)
                            if (n < 0) break
                            dst.write(buf, 0, n)
                            written += n
                            if ((written * 100 / total).toInt() != percent) {
                                percent = (written * 100 / total).toInt()
                                val fraction = written.toFloat() / total
                                mainHandler.post { listener?.onProgress(fraction) }
                            }
                        }
                    }
                }
                mainHandler.post { listener?.onFinish() }
            } catch (e: Exception) {
                Log.e("VideoClipper", "clip failed: $inputVideoPath", e)
                mainHandler.post { listener?.stop() }
            }
        }.start()
    }
}
