package com.example.talk_logical.ui.widget

import android.content.Context
import android.util.Log
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Reads the start of a video through VideoCacheServer in the background, so that the player finds
 * those bytes on disk. One video at a time, in the order asked.
 */
class VideoPreloader(context: Context) {

    private val proxy = VideoCacheServer.getProxy(context)
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "video-preload").apply { isDaemon = true } }

    fun preloadPartial(url: String?, bytes: Long) {
        if (executor.isShutdown) return
        executor.execute {
            val proxyUrl = proxy.getProxyUrl(url)
            // Already stored in full, or not a remote video.
            if (!proxyUrl.startsWith("http://127.0.0.1")) return@execute
            val connection = URL(proxyUrl).openConnection() as HttpURLConnection
            try {
                connection.inputStream.use { input ->
                    val buf = ByteArray(64 * 1024)
                    var left = bytes
                    while (left > 0 && !Thread.currentThread().isInterrupted) {
                        val n = input.read(buf, 0, minOf(buf.size.toLong(), left).toInt())
                        if (n < 0) break
                        left -= n
                    }
                }
            } catch (e: IOException) {
                Log.w("VideoPreloader", "preload failed: $url", e)
            } finally {
                connection.disconnect()
            }
        }
    }

    fun shutdown() {
        executor.shutdownNow()
    }
}
