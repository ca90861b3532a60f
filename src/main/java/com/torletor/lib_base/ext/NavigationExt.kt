/*
 * Navigation helpers find a NavController from a Fragment or View and navigate with a global
 * throttle: the top-level lastNavTime is shared across all controllers, and failed navigations are
 * ignored.
 */
package com.torletor.lib_base.ext

import android.os.Bundle
import android.view.View

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

//------------------------ nav ------------------------

var lastNavTime = 0L

fun Fragment.nav(): NavController {
    return NavHostFragment.findNavController(this)
}

fun nav(view: View): NavController {
    return Navigation.findNavController(view)
}

fun NavController.navigateAction(@IdRes resId: Int, bundle: Bundle? = null, interval: Long = 500L) {
    val nowTime = System.currentTimeMillis()
    // With lastNavTime 1000 and interval 500, a call at 1400 is dropped and one at 1500 navigates;
    // the time is stored before navigating, so a failed attempt also starts the wait.
    if (nowTime >= (lastNavTime + interval)) {
        lastNavTime = nowTime
        try {
            this.navigate(resId, bundle)
        } catch (e: Exception) {
            // 忽略导航异常
        }
    }
}
