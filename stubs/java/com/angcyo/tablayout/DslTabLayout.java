// Stand-in for DslTabLayout (com.github.angcyo.DslTabLayout): a horizontal row whose children are
// the tabs. Clicking a child selects it (isSelected), reports (fromIndex, toIndex, reselect,
// fromUser) to observeIndexChange and moves the ViewPager2 of setupViewPager. The first child is
// selected on first layout, as fromIndex -1.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.angcyo.tablayout.delegate2.ViewPager2Delegate;

/**
 * Lays its tabs out as a plain LinearLayout and draws no indicator, unlike DslTabLayout, which
 * measures its tabs itself and paints an indicator under the selected one.
 */
public class DslTabLayout extends LinearLayout {
    public interface IndexChangeAction {
        void onIndexChange(int fromIndex, int toIndex, boolean reselect, boolean fromUser);
    }

    private int currentItemIndex = -1;
    private IndexChangeAction indexChangeAction;
    private ViewPager2Delegate viewPagerDelegate;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v), true, true));
        child.setSelected(indexOfChild(child) == currentItemIndex);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (currentItemIndex < 0 && getChildCount() > 0) setCurrentItem(0, true, false);
    }

    public int getCurrentItemIndex() {
        return currentItemIndex;
    }

    public void setCurrentItem(int index, boolean notify, boolean fromUser) {
        if (index < 0 || index >= getChildCount()) return;
        int from = currentItemIndex;
        boolean reselect = from == index;
        currentItemIndex = index;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == index);
        if (!notify) return;
        if (viewPagerDelegate != null) viewPagerDelegate.onSetCurrentItem(from, index, reselect, fromUser);
        if (indexChangeAction != null) indexChangeAction.onIndexChange(from, index, reselect, fromUser);
    }

    public void observeIndexChange(IndexChangeAction action) {
        indexChangeAction = action;
    }

    public void setupViewPager(ViewPager2Delegate delegate) {
        viewPagerDelegate = delegate;
    }

    public void onPageSelected(int position) {
        if (position != currentItemIndex) setCurrentItem(position, true, false);
    }
}
