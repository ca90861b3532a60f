/*
 * Supplies the app-wide ApiService. A top-level lazy value asks the singleton NetworkApi for an
 * implementation bound to a fixed base URL. NetworkApi overrides BaseNetworkApi's builder hooks,
 * giving the OkHttp client a disk cache, a persistent cookie jar, four interceptors and 60-second
 * timeouts, and giving Retrofit a Gson converter.
 */
package com.example.talk_logical.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.torletor.lib_base.base.appContext
import com.torletor.lib_base.network.BaseNetworkApi
import com.torletor.lib_base.network.HeadInterceptor
import com.torletor.lib_base.network.TokenOutInterceptor
import com.torletor.lib_base.network.interceptor.CacheInterceptor
import com.torletor.lib_base.network.interceptor.logging.LogInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 项目请求
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, "https://203.0.113.10:607/api/")
}

class NetworkApi : BaseNetworkApi() {
    companion object {
        /**
         * 网络请求
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    /**
     * 持久化 cookie
     */
    val cookieJar: PersistentCookieJar by lazy {
        // PersistentCookieJar keeps cookies in SharedPreferences, so they survive an app restart.
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
    }


    /**
     * OkHttpClient配置（初始化）
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache in a subfolder of cacheDir.
        builder.cache(Cache(File(appContext.cacheDir, "cxk_cache"), 10 * 1024 * 1024L))
        builder.cookieJar(cookieJar)

        // Application interceptors run in the order they are added, so requests pass Head, Cache,
        // TokenOut, then Log, and responses return in reverse.
        builder.addInterceptor(HeadInterceptor())
        builder.addInterceptor(CacheInterceptor())
        builder.addInterceptor(TokenOutInterceptor())
        builder.addInterceptor(LogInterceptor())


        /**
         * 设置超时
         */
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        return builder
    }


    /**
     * Retrofit配置（初始化）
     * @param builder Builder
     * @return Builder
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // Uses a default Gson instance with no custom adapters or naming policy.
        builder.addConverterFactory(
            GsonConverterFactory.create(GsonBuilder().create())
        )
        return builder
    }

}
