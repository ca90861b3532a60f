/*
 * Builds the activity_publish binding. mapBindings walks the inflated tree once and fills an
 * eleven-slot array according to sViewsWithIds, and the private constructor casts slots 1 to 10
 * into the parent's fields. The layout has no variables, so there is never pending binding work.
 */
package com.example.talk_logical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.example.talk_logical.R;

/** Binds {@code activity_publish}, which has no variables. */
public class ActivityPublishBindingImpl extends ActivityPublishBinding {
    /**
     * Slot types follow the parent's parameters: 1, 3 and 4 are ImageViews, 2 is the RecyclerView,
     * 5 is the EditText, 6 to 8 and 10 are TextViews, and 9 is the FrameLayout. Reordering an
     * entry here without updating the casts breaks that alignment.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_base_back, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
        sViewsWithIds.put(R.id.tv_ok, 8);
        sViewsWithIds.put(R.id.ll_progress, 9);
        sViewsWithIds.put(R.id.tv_progress, 10);
    }

    public ActivityPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the highest index, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (EditText) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (FrameLayout) bindings[9],
                (TextView) bindings[10]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, because with no variables there is never anything left to bind.
     */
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
