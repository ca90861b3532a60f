/*
 * Uploads a local file by HTTP PUT with OkHttp, reporting bytes sent as the body is written.
 * initOSS must run first: it stores the application context, and without it every upload fails at
 * once. Each call checks its inputs, builds a streaming RequestBody over the file and enqueues the
 * call on OkHttp's threads. Every outcome, early errors included, reaches callback through the
 * main-thread handler.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.source
import java.io.File
import java.io.IOException
import java.net.URLConnection

/**
 * Object-storage upload. The object goes by HTTP PUT to `<talk.oss.url><objectKey>`, which is also
 * its public URL.
 */
object OssUploadUtil {

    private var context: Context? = null
    /**
     * One shared client, created on the first upload.
     */
    private val client by lazy { OkHttpClient() }
    private val mainHandler = Handler(Looper.getMainLooper())

    fun interface OnUploadProgressListener {
        fun onProgress(currentSize: Long, totalSize: Long)
    }

    fun initOSS(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * Progress comes on the upload thread; [callback] on the main thread, with the public URL on
     * success or the error text on failure.
     */
    fun uploadAudioFile(
        objectKey: String,
        filePath: String,
        listener: OnUploadProgressListener,
        callback: (Boolean, String?) -> Unit
    ) {
        // The base is read from a system property on every call and joined to objectKey with
        // nothing in between: base .../oss/ with key a/b.m4a gives .../oss/a/b.m4a.
        val base = System.getProperty("talk.oss.url")
        val file = File(filePath)
        // Checked in order, so an uninitialized util reports that first even when the path is also
        // wrong.
        val problem = when {
            context == null -> "上传未初始化"
            base.isNullOrEmpty() -> "未配置上传地址"
            !file.isFile -> "文件不存在"
            else -> null
        }
        if (problem != null) {
            mainHandler.post { callback(false, problem) }
            return
        }
        val url = base + objectKey
        val body = object : RequestBody() {
            // The MIME type is guessed from the key's extension, with application/octet-stream
            // when it is unknown.
            override fun contentType() = (URLConnection.guessContentTypeFromName(objectKey) ?: "application/octet-stream").toMediaType()
            // A declared length makes the request carry Content-Length instead of a chunked body.
            override fun contentLength() = file.length()
            override fun writeTo(sink: BufferedSink) {
                val total = file.length()
                var sent = 0L
                file.source().use { source ->
                    while (true) {
                        // Reads up to 8 KiB straight into the sink's buffer; -1 marks end of file.
                        val n = source.read(sink.buffer, 8192)
                        if (n < 0) break
                        // Flushing each chunk makes onProgress follow the bytes handed to the
                        // connection; a 20,000-byte file typically reports 8192, 16384, then
                        // 20000.
                        sink.flush()
                        sent += n
                        listener.onProgress(sent, total)
                    }
                }
            }
        }
        client.newCall(Request.Builder().url(url).put(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callback(false, e.message ?: e.toString()) }
            }

            override fun onResponse(call: Call, response: Response) {
                val ok = response.isSuccessful
                val code = response.code
                // Only the status is needed, so the response is closed here on the network thread
                // before posting.
                response.close()
                mainHandler.post { if (ok) callback(true, url) else callback(false, "上传失败($code)") }
            }
        })
    }
}
