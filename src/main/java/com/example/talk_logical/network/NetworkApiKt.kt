@file:JvmName("NetworkApiKt")

package com.example.talk_logical.network

import kotlin.LazyThreadSafetyMode

/**
 * 项目请求
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, "https://203.0.113.10:607/api/")
}
