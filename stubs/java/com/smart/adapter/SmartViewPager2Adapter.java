// Stand-in for SmartViewPager2Adapter (com.github.lihangleo2:SmartViewPager2Adapter): its
// NoDataBuilder configures the ViewPager2 (over-scroll, swiping, smooth switching) and binds tab
// views that switch pages on click and are isSelected for the current page.
package com.smart.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

public class SmartViewPager2Adapter {
    public static class NoDataBuilder {
        private final FragmentActivity activity;
        private boolean overScrollNever;
        private boolean canScroll = true;
        private boolean smoothScroll = true;
        private View[] views = new View[0];

        public NoDataBuilder(FragmentActivity activity) {
            this.activity = activity;
        }

        public NoDataBuilder overScrollNever() {
            overScrollNever = true;
            return this;
        }

        public NoDataBuilder canScroll(boolean canScroll) {
            this.canScroll = canScroll;
            return this;
        }

        public NoDataBuilder smoothScroll(boolean smoothScroll) {
            this.smoothScroll = smoothScroll;
            return this;
        }

        public NoDataBuilder bindViews(View[] views) {
            this.views = views;
            return this;
        }

        public SmartNoDataAdapter build(ViewPager2 viewPager2) {
            if (overScrollNever) viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
            viewPager2.setUserInputEnabled(canScroll);
            View[] tabs = views;
            for (int i = 0; i < tabs.length; i++) {
                int page = i;
                tabs[i].setOnClickListener(v -> viewPager2.setCurrentItem(page, smoothScroll));
                tabs[i].setSelected(i == viewPager2.getCurrentItem());
            }
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    for (int i = 0; i < tabs.length; i++) tabs[i].setSelected(i == position);
                }
            });
            return new SmartNoDataAdapter(activity);
        }
    }
}
