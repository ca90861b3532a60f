/*
 * Maps any throwable from a request to an AppException, choosing the Error kind by exception type.
 */
package com.torletor.lib_base.network

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

/**
 * 统一错误处理：把请求中抛出的异常映射为 AppException
 */
object ExceptionHandle {

    /**
     * An AppException passes through as is, so server failures keep their code. An HTTP error
     * keeps its status, such as 404, with the network message. Anything unmatched, including null,
     * becomes UNKNOWN.
     */
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(e.code(), Error.NETWORK_ERROR.value, e.message(), e)
        is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
            AppException(Error.PARSE_ERROR, e)
        is ConnectException, is UnknownHostException -> AppException(Error.NETWORK_ERROR, e)
        is SSLException -> AppException(Error.SSL_ERROR, e)
        is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
        else -> AppException(Error.UNKNOWN, e)
    }
}
