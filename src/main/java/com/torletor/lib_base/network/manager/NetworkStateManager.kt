/*
 * Holds one process-wide event LiveData for connectivity changes and offers a synchronous
 * connectivity check that needs no instance.
 */
package com.torletor.lib_base.network.manager

import android.content.Context
import android.net.ConnectivityManager
import com.torletor.lib_base.callback.livedata.event.EventLiveData

/**
 * 网络变化管理者：NetworkStateReceive 把变化发到 [mNetworkStateCallback]
 */
class NetworkStateManager private constructor() {

    val mNetworkStateCallback = EventLiveData<NetState>()

    companion object {
        val instance: NetworkStateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkStateManager() }

        @Suppress("DEPRECATION")
        fun isConnected(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // A missing service or no active network both count as disconnected.
            return cm?.activeNetworkInfo?.isConnected == true
        }
    }
}
