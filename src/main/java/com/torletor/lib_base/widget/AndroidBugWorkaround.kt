/*
 * Resizes the activity's content child so its height follows the visible window frame, keeping
 * input fields above the soft keyboard. assistActivity builds an instance, which hooks a global
 * layout listener onto the first child of android.R.id.content. On each layout pass the visible
 * display frame is measured. Only when its height changes is the child's FrameLayout height
 * rewritten and a relayout requested. The caller keeps no reference; the registered listener holds
 * the instance.
 */
package com.torletor.lib_base.widget

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

class AndroidBugWorkaround private constructor(activity: Activity) {
    private val mChildOfContent: View

    /**
     * Starts at 0, so the first layout pass with a non-zero visible height always applies a
     * height.
     */
    private var usableHeightPrevious = 0
    private val frameLayoutParams: FrameLayout.LayoutParams

    init {
        val content =
            activity.findViewById<View>(android.R.id.content) as FrameLayout
        // getChildAt(0) is null before setContentView, so this must be constructed afterwards.
        mChildOfContent = content.getChildAt(0)

        mChildOfContent.viewTreeObserver
            .addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
        frameLayoutParams = mChildOfContent.layoutParams as FrameLayout.LayoutParams
    }

    private fun possiblyResizeChildOfContent() {
        val usableRect = computeUsableRect()
        val usableHeightNow = usableRect.bottom - usableRect.top

        if (usableHeightNow != usableHeightPrevious) {
            val rootViewHeight =
                mChildOfContent.rootView.height
            val heightDifference = rootViewHeight - usableHeightNow
            // Example: root 2000, usable 1200, difference 800 > 500, so the keyboard branch sets
            // the height to 1200 plus the status bar height.
            if (heightDifference > rootViewHeight / 4) {
                // keyboard probably just became visible
                frameLayoutParams.height =
                    rootViewHeight - heightDifference + getStatusHeight(mChildOfContent.context)
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = usableRect.bottom
            }
            mChildOfContent.requestLayout()
            // Recording the height after requesting layout stops the next layout pass from
            // resizing again.
            usableHeightPrevious = usableHeightNow
        }
    }

    /**
     * Returns the system status bar height in pixels, or 0 when the dimen lookup yields no id.
     */
    fun getStatusHeight(context: Context): Int {
        // 获得状态栏高度
        val resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android")
        return when (resourceId > 0) {
            true -> context.getResources().getDimensionPixelSize(resourceId)
            false -> 0
        }
    }


    private fun computeUsableRect(): Rect {
        val r = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        return r
    }

    companion object {
        fun assistActivity(activity: Activity) {
            AndroidBugWorkaround(activity)
        }

    }
}
