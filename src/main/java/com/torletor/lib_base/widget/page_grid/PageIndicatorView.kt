/*
 * Draws a row of round page dots. setCount rebuilds one dot view per page and selects the first;
 * setSelectedIndex marks the chosen dot selected and paints it white, with the rest gray.
 */
package com.torletor.lib_base.widget.page_grid

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * 分页圆点指示器（礼物面板的 indicator）：setCount 设置页数，setSelectedIndex 高亮当前页
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Dot size is 6 dp in pixels, for example 18 px at density 3.0.
     */
    private val dot = (6 * resources.displayMetrics.density).toInt()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setCount(count: Int) {
        removeAllViews()
        repeat(count) {
            addView(View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
                // Half a dot of margin on each side leaves one dot's width between neighbours.
                layoutParams = LayoutParams(dot, dot).apply { setMargins(dot / 2, 0, dot / 2, 0) }
            })
        }
        setSelectedIndex(0)
    }

    fun setSelectedIndex(index: Int) {
        // An index outside 0 until childCount leaves every dot gray.
        for (i in 0 until childCount) {
            val selected = i == index
            getChildAt(i).isSelected = selected
            (getChildAt(i).background as GradientDrawable).setColor(if (selected) Color.WHITE else Color.GRAY)
        }
    }
}
