/*
 * Lays a RecyclerView out as pages of rows × columns equal cells, scrolling along one axis through
 * a single pixel offset. onLayoutChildren counts pages and clamps the offset, scrollBy moves it,
 * and both re-place the visible cells through fill. When scrolling stops, onScrollStateChanged
 * smooth-scrolls to the nearest page edge, and the idle state after that reports the page through
 * updatePage. The listener hears the page count and index when they change, and again on
 * registration.
 */
package com.torletor.lib_base.widget.page_grid

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 分页网格布局：每页 rows × columns 个条目，orientation 为 1 时横向翻页、0 时纵向翻页，
 * 停止滑动时对齐到最近的一页，并通过 [PageListener] 报告页数和当前页。
 */
class PagerGridLayoutManager(
    private val rows: Int,
    private val columns: Int,
    private val orientation: Int
) : RecyclerView.LayoutManager() {

    interface PageListener {
        fun onPageSizeChanged(pageSize: Int)
        fun onPageSelect(pageIndex: Int)
    }

    private var pageListener: PageListener? = null
    private var recyclerView: RecyclerView? = null
    private var offset = 0
    /**
     * -1 means not yet known, so the first layout always reports a count and setPageListener skips
     * the replay.
     */
    private var pageCount = -1
    private var pageIndex = -1

    private val horizontal get() = orientation == HORIZONTAL
    private val onePage get() = rows * columns
    private val pageWidth get() = width - paddingLeft - paddingRight
    private val pageHeight get() = height - paddingTop - paddingBottom
    private val pageLength get() = if (horizontal) pageWidth else pageHeight
    /**
     * The last page starts at (pageCount − 1) × pageLength; with no items pageCount is 0 and this
     * stays 0.
     */
    private val maxOffset get() = maxOf(0, (pageCount - 1) * pageLength)

    fun setPageListener(listener: PageListener) {
        pageListener = listener
        if (pageCount >= 0) listener.onPageSizeChanged(pageCount)
        if (pageIndex >= 0) listener.onPageSelect(pageIndex)
    }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    override fun canScrollHorizontally() = horizontal

    override fun canScrollVertically() = !horizontal

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.isPreLayout) return
        // Ceiling division: 9 items with 2 × 4 cells per page give (9 + 7) / 8 = 2 pages; 0 items
        // give 0.
        val count = (state.itemCount + onePage - 1) / onePage
        if (count != pageCount) {
            pageCount = count
            pageListener?.onPageSizeChanged(count)
        }
        // Brings the offset back into range after items are removed or the size changes.
        offset = offset.coerceIn(0, maxOffset)
        fill(recycler, state)
        updatePage()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dx, recycler, state)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dy, recycler, state)

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = (offset + delta).coerceIn(0, maxOffset)
        // Returning only the consumed part tells RecyclerView where scrolling hit either end.
        val consumed = target - offset
        offset = target
        fill(recycler, state)
        return consumed
    }

    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || pageLength <= 0) return
        // Rounds to the nearest page: with pageLength 1000 and offset 1600, page is 2 and delta is
        // 400. Once that smooth scroll ends, idle arrives again with delta 0 and updatePage runs.
        val page = (offset + pageLength / 2) / pageLength
        val delta = page * pageLength - offset
        if (delta != 0) {
            if (horizontal) recyclerView?.smoothScrollBy(delta, 0) else recyclerView?.smoothScrollBy(0, delta)
        } else {
            updatePage()
        }
    }

    override fun scrollToPosition(position: Int) {
        // Jumps to the start of the page that holds the position; with 8 cells a page, position 13
        // goes to page 1.
        offset = (position / onePage * pageLength).coerceIn(0, maxOffset)
        requestLayout()
    }

    /** 只摆放与可见区域相交的条目 */
    private fun fill(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every attached view is scrapped, then each item is checked and only the visible ones are
        // re-added; leftover scrap is recycled at the end.
        detachAndScrapAttachedViews(recycler)
        if (pageLength <= 0) return
        val cellW = pageWidth / columns
        val cellH = pageHeight / rows
        for (i in 0 until state.itemCount) {
            val page = i / onePage
            // Item 13 with 8 cells and 4 columns sits on page 1, row 1, column 1.
            val row = i % onePage / columns
            val col = i % onePage % columns
            var left = paddingLeft + col * cellW
            var top = paddingTop + row * cellH
            // Pages sit side by side along the scroll axis, shifted back by offset.
            if (horizontal) left += page * pageWidth - offset else top += page * pageHeight - offset
            // Cells lying wholly outside the padded area are skipped.
            if (left + cellW <= paddingLeft || left >= width - paddingRight ||
                top + cellH <= paddingTop || top >= height - paddingBottom
            ) continue
            val child: View = recycler.getViewForPosition(i)
            addView(child)
            child.layoutParams.width = cellW
            child.layoutParams.height = cellH
            measureChildWithMargins(child, 0, 0)
            layoutDecoratedWithMargins(child, left, top, left + cellW, top + cellH)
        }
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }

    private fun updatePage() {
        // Floor division, so a page counts as current only once its start is reached; with no
        // items, nothing is reported.
        val page = if (pageLength > 0) offset / pageLength else 0
        if (page != pageIndex && pageCount > 0) {
            pageIndex = page
            pageListener?.onPageSelect(page)
        }
    }

    companion object {
        const val VERTICAL = 0
        const val HORIZONTAL = 1
    }
}
