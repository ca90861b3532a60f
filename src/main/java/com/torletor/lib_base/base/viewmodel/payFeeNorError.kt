/*
 * Handles a failed fee charge by toasting its message, if any, and then posting a fixed EventBus
 * string.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.ext.showToast
import com.torletor.lib_base.network.AppException
import org.greenrobot.eventbus.EventBus

fun payFeeNorError(it: AppException) {
    it.message?.let { message -> showToast(message) }
    // This post still runs when the message is null, so subscribers learn of every failure.
    EventBus.getDefault().post("挂断电话")
}
