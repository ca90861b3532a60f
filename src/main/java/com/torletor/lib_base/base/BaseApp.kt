/*
 * Application that also acts as an app-wide ViewModelStoreOwner, so ViewModels taken from
 * appViewModelProvider share one store that lives as long as the process. onCreate publishes the
 * instance to sInstance and creates the store, so getViewModelStore, getInstance and
 * appViewModelProvider may only be used after it has run.
 */
package com.torletor.lib_base.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class BaseApp : Application(), ViewModelStoreOwner {

    private lateinit var mAppViewModelStore: ViewModelStore

    private var mFactory: ViewModelProvider.Factory? = null

    fun getInstance(): BaseApp {
        return sInstance
    }

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    override fun onCreate() {
        super.onCreate()
        // sInstance and getInstance() throw UninitializedPropertyAccessException if read before
        // onCreate has run.
        sInstance = this
        mAppViewModelStore = ViewModelStore()
    }

    private val appFactory: ViewModelProvider.Factory
        get() {
            if (mFactory == null) {
                // Created on first access and cached in mFactory, so each call to
                // appViewModelProvider reuses one factory.
                mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            }
            return mFactory as ViewModelProvider.Factory
        }

    val appViewModelProvider: ViewModelProvider
        get() = ViewModelProvider(this, appFactory)

    companion object {
        lateinit var sInstance: BaseApp
    }
}
