/*
 * Makes the activity_black binding concrete by mapping three view ids to array slots. mapBindings
 * fills the array from the inflated tree, and the constructor casts each slot into the parent's
 * fields. The layout has no variables or observables, so the binding lifecycle methods do nothing.
 */
package com.example.talk_logical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.example.talk_logical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds {@code activity_black}, which has no variables. */
public class ActivityBlackBindingImpl extends ActivityBlackBinding {
    /**
     * Slots run from 1 to 3 in field order. The array passed to mapBindings has 4 entries because
     * slot 0 is not read.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_base_back, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    public ActivityBlackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * Slot 2 must hold a SmartRefreshLayout and slot 3 a RecyclerView; otherwise this cast throws
     * ClassCastException while the binding is built.
     */
    private ActivityBlackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (SmartRefreshLayout) bindings[2],
                (RecyclerView) bindings[3]);
        // The root's layout tag is cleared and then replaced by this binding through setRootTag.
        root.setTag(null);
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

    /**
     * Every variable id is refused, since the layout declares none.
     */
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
