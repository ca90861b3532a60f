/*
 * Adds app-system, app-version, app-sign and timestamp headers to each request. For logged-in
 * users it also swaps any login_token query parameter for the stored token.
 */
package com.torletor.lib_base.network

import com.blankj.utilcode.util.AppUtils
import com.torletor.lib_base.util.CacheUtil
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeadInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Seconds as a string: 12345678 ms becomes "12345". The same value signs the request and
        // goes in the timestamp header, so the two match.
        val signature = "${System.currentTimeMillis() / 1000}"

        if (CacheUtil.isLogin()) {
            // Removing before adding leaves exactly one login_token even if the caller set one.
            // The !! throws if isLogin is true while loginInfo is null.
            val url = request.url.newBuilder().removeAllQueryParameters("login_token")
                .addQueryParameter("login_token", CacheUtil.loginInfo!!.login_token)
                .build()
            return chain.proceed(
                request.newBuilder()
                    .header("app-system", "1")
                    .header("app-version", AppUtils.getAppVersionName())
                    .header("app-sign", SignatureVerification.getAppSign(signature))
                    .header("timestamp", signature)
                    .url(url)
                    .build()
            )
        }
        // When logged out, the URL is rebuilt unchanged, so a login_token the caller set passes
        // through as it is.
        val url = request.url.newBuilder().build()
        // header() replaces any same-named header the caller already set rather than adding a
        // second one.
        return chain.proceed(
            request.newBuilder()
                .header("app-system", "1")
                .header("app-version", AppUtils.getAppVersionName())
                .header("app-sign", SignatureVerification.getAppSign(signature))
                .header("timestamp", signature)
                .url(url)
                .build()
        )
    }
}
