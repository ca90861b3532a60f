/*
 * Shows one non-cancelable progress dialog per activity, kept in a WeakHashMap keyed by that
 * activity, so repeated show calls only change its text. dismissLoadingExt removes the entry, so
 * the next show builds a new dialog. The Fragment versions forward to their host activity and do
 * nothing when it is absent or not an AppCompatActivity.
 */
package me.hgj.jetpackmvvm.demo.app.ext

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.util.WeakHashMap

/** 每个 Activity 一个加载框 */
private val loadingDialogs = WeakHashMap<Activity, LoadingDialog>()

private class LoadingDialog(activity: Activity) : Dialog(activity) {
    val message = TextView(activity).apply {
        setTextColor(Color.WHITE)
        setPadding(0, 24, 0, 0)
    }

    init {
        // Neither back nor a tap outside closes it, so it stays until dismissed.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val box = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 40, 48, 40)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 24f
            }
            addView(ProgressBar(activity))
            addView(message)
        }
        setContentView(box)
        // Clears the window background so only the rounded translucent box shows.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}

/** 打开等待框 */
fun AppCompatActivity.showLoadingExt(message: String = "请求网络中...") {
    // Showing a dialog on a finishing or destroyed activity can throw, so the call is dropped.
    if (isFinishing || isDestroyed) return
    val dialog = loadingDialogs.getOrPut(this) { LoadingDialog(this) }
    dialog.message.text = message
    if (!dialog.isShowing) dialog.show()
}

/** 关闭等待框 */
fun AppCompatActivity.dismissLoadingExt() {
    // The dismiss is skipped on a destroyed activity, but the entry is removed either way.
    loadingDialogs.remove(this)?.let { if (it.isShowing && !isDestroyed) it.dismiss() }
}

fun Fragment.showLoadingExt(message: String = "请求网络中...") {
    (activity as? AppCompatActivity)?.showLoadingExt(message)
}

fun Fragment.dismissLoadingExt() {
    (activity as? AppCompatActivity)?.dismissLoadingExt()
}
