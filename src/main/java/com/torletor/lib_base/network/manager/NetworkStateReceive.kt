/*
 * Turns connectivity broadcasts into NetState events, posting only when connectivity differs from
 * the last state seen.
 */
package com.torletor.lib_base.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * 网络变化接收器（由 Ktx 注册）：只在连通状态改变时通知 NetworkStateManager
 */
class NetworkStateReceive : BroadcastReceiver() {

    /**
     * null until the first broadcast, which only seeds it.
     */
    private var connected: Boolean? = null

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        val now = NetworkStateManager.isConnected(context)
        val before = connected
        connected = now
        // The sticky broadcast delivered on registration only records the starting state.
        if (before != null && before != now) {
            NetworkStateManager.instance.mNetworkStateCallback.value = NetState(now)
        }
    }
}
