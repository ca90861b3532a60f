/*
 * Sets the activity's status-bar icons and text dark (true) or light (false) through the insets
 * controller; false means the activity had no window.
 */
package com.torletor.lib_base.util

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * 状态栏工具
 */
object StatusBarUtils {

    /** 亮色状态栏：dark 为 true 时状态栏图标和文字为深色 */
    @JvmStatic
    fun StatusBarLightMode(activity: Activity, dark: Boolean): Boolean {
        val window = activity.window ?: return false
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = dark
        return true
    }
}
