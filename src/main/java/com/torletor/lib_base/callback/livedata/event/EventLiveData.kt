/*
 * Wraps each observer together with the version count seen when it subscribed.
 */
package com.torletor.lib_base.callback.livedata.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 非粘性 LiveData：观察者只收到订阅之后发出的事件，订阅前的旧值不会再次分发
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        // Example: observing when version is 3 drops the replayed third value; the next setValue
        // makes version 4, which is delivered. postValue ends in setValue, so it counts too.
        super.observe(owner, Observer { if (version > start) observer.onChanged(it) })
    }

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }
}
