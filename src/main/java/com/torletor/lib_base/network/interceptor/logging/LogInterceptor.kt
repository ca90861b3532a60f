/*
 * Logs each request's method, URL, headers and text body, then the response status, elapsed time
 * and text body, at debug level under one tag. Bodies are printed only for text, JSON or
 * form-urlencoded types, within 64 KiB. The response is returned unchanged.
 */
package com.torletor.lib_base.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer

/**
 * 网络日志：请求方法、地址、请求头、文本请求体，响应码、耗时与文本响应体
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val sb = StringBuilder("--> ${request.method} ${request.url}\n")
        request.headers.forEach { (name, value) -> sb.append("$name: $value\n") }
        request.body?.let { body ->
            if (isText(body.contentType()) && body.contentLength() in 0..MAX_LOG) {
                val buffer = Buffer()
                body.writeTo(buffer)
                sb.append(buffer.readUtf8()).append('\n')
            } else {
                sb.append("(${body.contentType()} body, ${body.contentLength()} bytes)\n")
            }
        }
        Log.d(TAG, sb.toString())
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- HTTP FAILED: $e")
            // Failures are logged and rethrown, so callers still see the original exception.
            throw e
        }
        val ms = (System.nanoTime() - start) / 1_000_000
        val body = response.body
        // peekBody copies at most 64 KiB without consuming the body, so downstream code can still
        // read all of it.
        val text = if (body != null && isText(body.contentType())) response.peekBody(MAX_LOG).string() else ""
        Log.d(TAG, "<-- ${response.code} ${request.url} (${ms}ms)\n$text")
        return response
    }

    private fun isText(type: MediaType?): Boolean =
        type != null && (type.type == "text" || type.subtype.contains("json") || type.subtype.contains("form-urlencoded"))

    companion object {
        private const val TAG = "LogInterceptor"
        private const val MAX_LOG = 64 * 1024L
    }
}
