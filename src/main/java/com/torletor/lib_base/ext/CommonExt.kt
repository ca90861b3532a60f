/*
 * Shared UI helpers: a toast that ignores null or empty text, and an inflater for the list
 * empty-state view that returns it unattached.
 */
package com.torletor.lib_base.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ToastUtils
import com.torletor.lib_base.R

/** 显示短 Toast（空文本不显示）；可在任意线程、无 Context 处调用 */
fun showToast(msg: String?) {
    if (!msg.isNullOrEmpty()) {
        ToastUtils.showShort(msg)
    }
}

/** 列表空数据视图 */
fun Context.getEmptyView(): View =
    LayoutInflater.from(this).inflate(R.layout.layout_empty_no_data, FrameLayout(this), false)
