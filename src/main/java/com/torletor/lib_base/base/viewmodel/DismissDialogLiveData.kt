/*
 * This value is a lambda, so each invocation builds a new, unshared EventLiveData<Boolean>.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.callback.livedata.event.EventLiveData

private val dismissDialogLiveData = { EventLiveData<Boolean>() }
