/*
 * Builds the activity_message binding. One mapBindings pass over the inflated tree fills a 20-slot
 * array using the id-to-index table. The constructor casts slots 1 to 19 into the parent's fields
 * in parameter order. The layout has no variables, so the override methods below report that there
 * is nothing to bind.
 */
package com.example.talk_logical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.example.talk_logical.R;

/** Binds {@code activity_message}, which has no variables. */
public class ActivityMessageBindingImpl extends ActivityMessageBinding {
    /**
     * Indices run from 1 to 19 with no gaps, in the same order as the parent constructor's view
     * parameters. For example, tv_content2 is at 7 and is the seventh view argument, cast to
     * TextView, and ll_order is at 10, cast to LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_base_back, 1);
        sViewsWithIds.put(R.id.ll_gg, 2);
        sViewsWithIds.put(R.id.tv_content1, 3);
        sViewsWithIds.put(R.id.tv_time1, 4);
        sViewsWithIds.put(R.id.tv_num1, 5);
        sViewsWithIds.put(R.id.ll_system, 6);
        sViewsWithIds.put(R.id.tv_content2, 7);
        sViewsWithIds.put(R.id.tv_time2, 8);
        sViewsWithIds.put(R.id.tv_num2, 9);
        sViewsWithIds.put(R.id.ll_order, 10);
        sViewsWithIds.put(R.id.tv_content3, 11);
        sViewsWithIds.put(R.id.tv_time3, 12);
        sViewsWithIds.put(R.id.tv_num3, 13);
        sViewsWithIds.put(R.id.ll_zan, 14);
        sViewsWithIds.put(R.id.tv_num4, 15);
        sViewsWithIds.put(R.id.ll_follow, 16);
        sViewsWithIds.put(R.id.tv_num5, 17);
        sViewsWithIds.put(R.id.ll_pinglun, 18);
        sViewsWithIds.put(R.id.tv_num6, 19);
    }

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is one more than the highest index, 19, so bindings[19] (tv_num6) fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (LinearLayout) bindings[14],
                (TextView) bindings[15], (LinearLayout) bindings[16], (TextView) bindings[17],
                (LinearLayout) bindings[18], (TextView) bindings[19]);
        root.setTag(null);
        // setRootTag records this binding on the root view so the data binding runtime can find it
        // from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
