/*
 * Checks every response for an expired-login code. Small text or JSON bodies are read in full and
 * parsed as ApiResponse. On code 401 while logged in, the login info is cleared and the login
 * activity starts on the main thread as a new, cleared task. Reading consumes the body, so a new
 * body is built from the same text before the response is returned.
 */
package com.torletor.lib_base.network

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.torletor.lib_base.base.appContext
import com.torletor.lib_base.model.ApiResponse
import com.torletor.lib_base.util.CacheUtil
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * token 失效拦截：服务器以 code 401 回答时清除登录信息并回到登录页
 */
class TokenOutInterceptor : Interceptor {

    private val gson = Gson()

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        val type = body.contentType()
        // Only small text/JSON answers are read; downloads stream through untouched.
        val isText = type == null || type.type == "text" || type.subtype.contains("json")
        // A body of unknown length reports -1 and passes this size check, so it is read too.
        if (!isText || body.contentLength() > MAX_READ) return response
        val text = body.string()
        // Non-JSON text or a body without a code yields null, which never equals 401, so parse
        // failures do not log the user out.
        val code = runCatching { gson.fromJson(text, ApiResponse::class.java)?.code }.getOrNull()
        // While CacheUtil reports no login, a 401 passes through with no redirect.
        if (code == TOKEN_OUT && CacheUtil.isLogin()) {
            CacheUtil.setLoginInfo(null)
            // Interceptors run off the main thread, so the activity start is posted to the main
            // looper.
            Handler(Looper.getMainLooper()).post {
                val intent = Intent().setClassName(appContext, LOGIN_ACTIVITY)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                appContext.startActivity(intent)
            }
        }
        return response.newBuilder().body(text.toResponseBody(type)).build()
    }

    companion object {
        const val TOKEN_OUT = 401
        private const val MAX_READ = 1024 * 1024L
        private const val LOGIN_ACTIVITY = "com.example.talk_logical.ui.login.LoginActivity"
    }
}
