/*
 * Makes a JPEG cover from a video's first frame, writes a downloaded response body into the app's
 * Movies folder, and asks the media scanner to index a file. The cover is built on a new
 * background thread, and its path comes back through CompletedListener on the main looper.
 * saveToDisk works on the caller's thread and calls upDateGalley itself once the file is written.
 * Errors are caught by runCatching and come out as a null path instead of an exception.
 */
package com.torletor.lib_base.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.torletor.lib_base.base.appContext
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody

/**
 * 视频工具：封面截取、通知相册、保存下载
 */
class VideoUtils {
    companion object {

        interface CompletedListener {
            fun onCompleted(path: String?)
        }

        /**
         * 截取视频第一帧存为缓存目录下的 jpg，在主线程回调其路径。解不出帧时（无解码器）写一张黑色封面，
         * 调用方总能得到一个图片文件。
         */
        fun saveVideoThumbnail(context: Context, videoPath: String?, listener: CompletedListener) {
            val dir = File(context.cacheDir, "thumb")
            Thread {
                val path = runCatching {
                    // The inner runCatching turns any retriever failure, or a null frame, into the
                    // black 360×640 bitmap. The outer one catches only directory and file errors,
                    // which give a null path.
                    val frame = runCatching {
                        MediaMetadataRetriever().run {
                            try {
                                setDataSource(videoPath)
                                getFrameAtTime(0)
                            } finally {
                                release()
                            }
                        }
                    }.getOrNull() ?: Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
                    dir.mkdirs()
                    // Files are named by the current millisecond, so covers from calls in
                    // different milliseconds don't overwrite one another.
                    val file = File(dir, "thumb_${System.currentTimeMillis()}.jpg")
                    FileOutputStream(file).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                    file.absolutePath
                }.getOrNull()
                // Posted on failure too, with null, so the listener always runs on the main
                // thread, where it may touch views.
                Handler(Looper.getMainLooper()).post { listener.onCompleted(path) }
            }.start()
        }

        /** 通知系统扫描文件，使其出现在相册中 */
        fun upDateGalley(path: String, context: Context) {
            MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
        }

        /** 把下载内容保存到应用的 Movies 目录（文件名取 url 最后一段），返回文件路径，失败返回 null */
        fun saveToDisk(body: ResponseBody, url: String): String? {
            // Falls back to internal filesDir when getExternalFilesDir returns null, for example
            // when external storage is unavailable.
            val dir = appContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: appContext.filesDir
            // Query string and path are stripped: for .../v/a.mp4?t=1 the name is a.mp4. A url
            // ending in '/' gets a timestamped .mp4 name instead.
            val name = url.substringBefore('?').substringAfterLast('/').ifEmpty { "video_${System.currentTimeMillis()}.mp4" }
            val file = File(dir, name)
            return runCatching {
                dir.mkdirs()
                // use closes both streams whether or not the copy succeeds; the gallery scan runs
                // only after a complete write.
                body.byteStream().use { input -> FileOutputStream(file).use { input.copyTo(it) } }
                upDateGalley(file.absolutePath, appContext)
                file.absolutePath
            }.getOrNull()
        }
    }
}
