// Stand-in for SmartViewPager2Adapter's SmartNoDataAdapter: a FragmentStateAdapter over a fixed
// fragment list.
package com.smart.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SmartNoDataAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    SmartNoDataAdapter(FragmentActivity activity) {
        super(activity);
    }

    @SuppressWarnings("NotifyDataSetChanged")
    public SmartNoDataAdapter setFragmentList(Fragment... list) {
        fragments.clear();
        fragments.addAll(Arrays.asList(list));
        notifyDataSetChanged();
        return this;
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
