/*
 * Builds the lib_base Retrofit service. apiBaseService is created on first access from a single
 * LibNetworkApi. Its two overrides supply the OkHttp client settings (cache, cookies,
 * interceptors, timeouts) and the Gson converter for the builders that BaseNetworkApi works with.
 */
package com.torletor.lib_base.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.torletor.lib_base.base.appContext
import com.torletor.lib_base.network.interceptor.CacheInterceptor
import com.torletor.lib_base.network.interceptor.logging.LogInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * lib_base 的网络请求实例（与 app 的 NetworkApi 同样的拦截器、cookie 与 Gson）
 */
val apiBaseService: BaseApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // The service is created at most once, under a lock, on first use.
    LibNetworkApi.INSTANCE.getApi(BaseApiService::class.java, BaseApiService.SERVER_URL)
}

class LibNetworkApi : BaseNetworkApi() {
    companion object {
        val INSTANCE: LibNetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LibNetworkApi() }
    }

    /**
     * One jar is shared by every client this instance configures. Cookies are kept in
     * SharedPreferences behind an in-memory cache, so they survive restarts.
     */
    private val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // The disk cache is 10 * 1024 * 1024 = 10,485,760 bytes under the app cache directory.
        // CacheInterceptor's forced-cache reads depend on it.
        builder.cache(Cache(File(appContext.cacheDir, "cxk_cache_base"), 10 * 1024 * 1024L))
        builder.cookieJar(cookieJar)
        // Application interceptors run in the order added. LogInterceptor, added last, sees the
        // request after the others and the response before them.
        builder.addInterceptor(HeadInterceptor())
        builder.addInterceptor(CacheInterceptor())
        builder.addInterceptor(TokenOutInterceptor())
        builder.addInterceptor(LogInterceptor())
        // A 60-second expiry surfaces as SocketTimeoutException, which ExceptionHandle maps to
        // TIMEOUT_ERROR.
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        return builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
    }
}
