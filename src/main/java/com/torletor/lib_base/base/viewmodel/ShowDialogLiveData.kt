/*
 * This value is a lambda, so each invocation creates a fresh EventLiveData<String> instead of
 * sharing one.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.callback.livedata.event.EventLiveData

private val showDialogLiveData = { EventLiveData<String>() }
