/*
 * Forces offline requests to be served only from OkHttp's cache and rewrites the cached response's
 * Cache-Control. Online requests pass through unchanged.
 */
package com.torletor.lib_base.network.interceptor

import com.torletor.lib_base.base.appContext
import com.torletor.lib_base.network.manager.NetworkStateManager
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 缓存拦截器：无网络时只读缓存（最多 [day] 天前的数据），有网络时正常请求
 */
class CacheInterceptor(var day: Int = 7) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkStateManager.isConnected(appContext)) {
            // FORCE_CACHE never touches the network. With no usable cached copy, OkHttp answers
            // with 504.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
            return chain.proceed(request).newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=${60 * 60 * 24 * day}")
                .build()
        }
        return chain.proceed(request)
    }
}
