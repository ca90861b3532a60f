/*
 * Builds the activity_search binding from an inflated tree. mapBindings walks the tree under root
 * and stores each view whose id is in sViewsWithIds at its mapped slot of an eight-element array.
 * The private constructor then casts slots 1 to 7 into the fields of the base class. The layout
 * declares no variables, so every hook below reports no work.
 */
package com.example.talk_logical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.example.talk_logical.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/** Binds {@code activity_search}, which has no variables. */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {
    /**
     * Shared by every instance and filled once in the static block before any constructor runs.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_base_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.tv_clear, 5);
        sViewsWithIds.put(R.id.flowlayoutTop, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The null argument means no included layouts. The size 8 is one more than the highest
        // slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (EditText) bindings[2], (TextView) bindings[3],
                (LinearLayout) bindings[4], (TextView) bindings[5], (TagFlowLayout) bindings[6],
                (RecyclerView) bindings[7]);
        // Clearing the root tag and then calling setRootTag links this binding to the root view,
        // so the framework can find the binding from that view later.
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
