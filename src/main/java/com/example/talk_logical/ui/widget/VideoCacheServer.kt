package com.example.talk_logical.ui.widget

import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.EncryptUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.io.RandomAccessFile
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Local caching proxy for videos. getProxyUrl hands out a 127.0.0.1 address that serves the remote
 * file while storing it under cacheDir/video-cache, so a later play or a VideoPreloader read of the
 * same URL starts from disk. A fully stored video is handed out as a file URI.
 */
class VideoCacheServer private constructor(context: Context) {

    private val dir = File(context.applicationContext.cacheDir, "video-cache").apply { mkdirs() }
    private val client = OkHttpClient()
    private val server = ServerSocket(0, 16, InetAddress.getByName("127.0.0.1"))
    private val locks = ConcurrentHashMap<String, Any>()
    private val pool = Executors.newCachedThreadPool { Thread(it, "video-cache").apply { isDaemon = true } }

    init {
        pool.execute {
            while (true) {
                val socket = try { server.accept() } catch (e: IOException) { break }
                pool.execute { serve(socket) }
            }
        }
    }

    /**
     * Anything that is not an http(s) URL (a local path, null) is returned as it is.
     */
    fun getProxyUrl(url: String?): String {
        if (url.isNullOrEmpty() || !url.startsWith("http")) return url.orEmpty()
        val done = cacheFile(url)
        if (done.exists()) return Uri.fromFile(done).toString()
        return "http://127.0.0.1:${server.localPort}/" + URLEncoder.encode(url, "UTF-8")
    }

    private fun cacheFile(url: String) = File(dir, EncryptUtils.encryptMD5ToString(url))

    private fun serve(socket: Socket) {
        socket.use {
            val reader = it.getInputStream().bufferedReader()
            val target = reader.readLine()?.split(" ")?.getOrNull(1) ?: return
            var from = 0L
            while (true) {
                val line = reader.readLine()
                if (line.isNullOrEmpty()) break
                RANGE.find(line)?.let { m -> from = m.groupValues[1].toLong() }
            }
            val url = URLDecoder.decode(target.removePrefix("/"), "UTF-8")
            try {
                // One reader per URL at a time, so the partial file is only ever appended in order.
                synchronized(locks.computeIfAbsent(url) { Any() }) { respond(url, from, it.getOutputStream()) }
            } catch (e: IOException) {
                // The player or preloader hung up; what was stored so far stays for the next read.
            }
        }
    }

    private fun respond(url: String, from: Long, out: OutputStream) {
        val done = cacheFile(url)
        if (done.exists()) {
            writeHead(out, from, done.length(), "video/mp4")
            RandomAccessFile(done, "r").use { f -> f.seek(from); copy(f, out, done.length() - from) }
            return
        }
        val part = File(done.path + ".download")
        // A read that starts past the stored part is passed through without being stored.
        val caching = from <= part.length()
        val start = if (caching) part.length() else from
        val request = Request.Builder().url(url).apply { if (start > 0) header("Range", "bytes=$start-") }.build()
        client.newCall(request).execute().use { resp ->
            if (!resp.isSuccessful) {
                out.write("HTTP/1.1 ${resp.code} ${resp.message}\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                return
            }
            val body = resp.body!!
            // A server that ignores Range sends the whole file again.
            var pos = if (resp.code == 206) start else 0L
            val total = body.contentLength().let { if (it < 0) -1L else pos + it }
            writeHead(out, from, total, body.contentType()?.toString() ?: "video/mp4")
            val file = if (caching) RandomAccessFile(part, "rw") else null
            try {
                file?.run {
                    setLength(pos)
                    if (from < pos) { seek(from); copy(this, out, pos - from) }
                    seek(pos)
                }
                val input = body.byteStream()
                val buf = ByteArray(64 * 1024)
                while (true) {
                    val n = input.read(buf)
                    if (n < 0) break
                    file?.write(buf, 0, n)
                    val skip = (from - pos).coerceIn(0, n.toLong()).toInt()
                    if (n > skip) out.write(buf, skip, n - skip)
                    pos += n
                }
                out.flush()
            } finally {
                file?.close()
            }
            if (caching && (total < 0 || part.length() == total)) part.renameTo(done)
        }
    }

    private fun writeHead(out: OutputStream, from: Long, total: Long, type: String) {
        val head = StringBuilder(if (from > 0) "HTTP/1.1 206 Partial Content\r\n" else "HTTP/1.1 200 OK\r\n")
        head.append("Content-Type: $type\r\nAccept-Ranges: bytes\r\nConnection: close\r\n")
        if (total >= 0) {
            head.append("Content-Length: ${total - from}\r\n")
            if (from > 0) head.append("Content-Range: bytes $from-${total - 1}/$total\r\n")
        }
        out.write(head.append("\r\n").toString().toByteArray())
    }

    private fun copy(f: RandomAccessFile, out: OutputStream, count: Long) {
        val buf = ByteArray(64 * 1024)
        var left = count
        while (left > 0) {
            val n = f.read(buf, 0, minOf(buf.size.toLong(), left).toInt())
            if (n < 0) break
            out.write(buf, 0, n)
            left -= n
        }
    }

    companion object {
        private val RANGE = Regex("(?i)^range:\\s*bytes=(\\d+)-")

        @Volatile
        private var proxy: VideoCacheServer? = null

        /**
         * One proxy per process, shared by the players and VideoPreloader.
         */
        fun getProxy(context: Context): VideoCacheServer =
            proxy ?: synchronized(this) { proxy ?: VideoCacheServer(context).also { proxy = it } }
    }
}
