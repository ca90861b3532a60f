/*
 * Streams the file into the request in reads of up to 8192 bytes and reports the percentage sent
 * after each read.
 */
package com.torletor.lib_base.base.viewmodel

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * 上传文件的请求体，写出时按已写字节回调进度（0-100）
 */
class ProgressRequestBody(
    private val file: File,
    private val contentType: MediaType,
    private val listener: BaseViewModel.OnUploadProgressListener
) : RequestBody() {

    override fun contentType(): MediaType = contentType

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        file.source().use { source ->
            while (true) {
                val read = source.read(sink.buffer, 8192)
                if (read == -1L) break
                written += read
                sink.flush()
                // Example: if each read fills 8192 bytes, a 20000-byte file reports 40.96, 81.92,
                // then 100; an empty file reads -1 at once and reports nothing.
                listener.onUploadProgress(if (total > 0) written * 100f / total else 100f)
            }
        }
    }
}
