/*
 * Builds a Retrofit service for a given base URL and lets subclasses adjust both the Retrofit and
 * OkHttp builders. RetrofitUrlManager first wraps the OkHttp builder so base URLs can switch at
 * runtime.
 */
package com.torletor.lib_base.network

import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**多baseurls URL 地址封装（使用Retrofit-URL-Manager）*/
abstract class BaseNetworkApi {

    /**
     * Each call builds a fresh OkHttpClient and Retrofit instance, and nothing is cached between
     * calls.
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient())
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }

    private fun getOkHttpClient(): OkHttpClient {
        // RetrofitUrlManager.with runs before the subclass hook, so interceptors the subclass adds
        // come after its own.
        return setHttpClientBuilder(RetrofitUrlManager.getInstance()
            .with(OkHttpClient.Builder())).build()
    }

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder
}
