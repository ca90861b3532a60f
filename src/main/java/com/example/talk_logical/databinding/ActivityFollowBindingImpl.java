/*
 * Connects the back image, refresh layout and list of activity_follow to the typed fields of
 * ActivityFollowBinding. It finds those views by id once, in the public constructor. The layout
 * declares no observed fields, so after construction every binding hook is empty and the object
 * only holds view references.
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

/** Binds {@code activity_follow}, which has no variables. */
public class ActivityFollowBindingImpl extends ActivityFollowBinding {
    /**
     * Maps each view id to its slot in the bindings array. No entry uses slot 0, so the array
     * built below needs one more slot than the highest index: 3 + 1 = 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_base_back, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    public ActivityFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, for example a SmartRefreshLayout for
        // id refresh, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (SmartRefreshLayout) bindings[2],
                (RecyclerView) bindings[3]);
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
