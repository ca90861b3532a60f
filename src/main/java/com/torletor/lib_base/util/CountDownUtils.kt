/*
 * Counts down seconds in a caller-owned scope, ticking total..1 and then finishing. Cancelling the
 * scope or the returned Job stops it at the next delay.
 */
package com.torletor.lib_base.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 倒计时：在 [scope] 中每秒回调一次剩余秒数（total..1），结束后回调 onFinish；scope 取消则停止
 */
object CountDownUtils {

    fun countDown(
        scope: CoroutineScope,
        total: Int,
        onStart: (CoroutineScope) -> Unit,
        onFinish: () -> Unit,
        onTick: (Int) -> Unit
    ): Job = scope.launch {
        onStart(this)
        for (i in total downTo 1) {
            onTick(i)
            // The tick comes before the delay, so the first tick is immediate and onFinish follows
            // about total seconds after start. A total of 0 or less skips the ticks and finishes
            // at once.
            delay(1000)
        }
        onFinish()
    }
}
