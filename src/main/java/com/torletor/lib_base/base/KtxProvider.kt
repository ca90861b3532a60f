/*
 * Runs its setup from the provider's onCreate, which Android calls while the app process starts.
 * The Application it keeps in app can then be read from anywhere as Ktx.app. All five data
 * operations are stubs that return null or 0.
 */
package com.torletor.lib_base.base

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.IntentFilter
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import androidx.core.content.ContextCompat
import com.torletor.lib_base.network.manager.NetworkStateReceive

/**
 * 初始化用的 ContentProvider（在清单中注册）：保存 Application 并注册网络状态广播接收器
 */
class Ktx : ContentProvider() {

    companion object {
        /**
         * Reading app before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var app: Application
    }

    override fun onCreate(): Boolean {
        app = context!!.applicationContext as Application
        @Suppress("DEPRECATION")
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered on the Application rather than an Activity, and flagged not exported, so
        // other apps cannot send to it.
        ContextCompat.registerReceiver(app, NetworkStateReceive(), filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
