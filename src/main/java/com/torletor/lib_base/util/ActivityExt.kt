package com.torletor.lib_base.util

import android.app.Activity

/**
 * 延迟读取 Intent 参数：private val url: String by extraAct("url", "默认值")
 */
inline fun <reified T> Activity.extraAct(key: String, default: T): Lazy<T> = lazy {
    @Suppress("DEPRECATION")
    (intent?.extras?.get(key) as? T) ?: default
}
