/*
 * Locates the views of activity_vip in a single pass over the inflated tree and hands them to
 * ActivityVipBinding. The static id table fixes which slot of the bindings array each view id
 * fills. mapBindings fills an eleven-slot array from that table, and the private constructor casts
 * slots 1 to 10 into the base fields. The layout has no variables or observables, so each binding
 * callback does nothing or returns false.
 */
package com.example.talk_logical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.example.talk_logical.R;
import com.makeramen.roundedimageview.RoundedImageView;

/** Binds {@code activity_vip}, which has no variables. */
public class ActivityVipBindingImpl extends ActivityVipBinding {
    /**
     * Slot numbers here must match the indexes the private constructor reads; the constructor does
     * not read slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_base_back, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_state, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.rv_money, 6);
        sViewsWithIds.put(R.id.rv_vip_power, 7);
        sViewsWithIds.put(R.id.cb, 8);
        sViewsWithIds.put(R.id.tv_xy, 9);
        sViewsWithIds.put(R.id.tv_open, 10);
    }

    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class no longer matches its cast throws ClassCastException here; the 0
        // means no observable local fields are tracked.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RoundedImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (RecyclerView) bindings[6], (RecyclerView) bindings[7], (CheckBox) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10]);
        // The layout tag is cleared, and setRootTag then stores this binding on the root so the
        // binding can be looked up from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings finds nothing to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, telling the caller the variable was not taken.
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
