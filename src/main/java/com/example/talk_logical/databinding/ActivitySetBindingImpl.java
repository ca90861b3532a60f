/*
 * Creates the activity_set binding. mapBindings looks up each id from sViewsWithIds in the tree
 * under root and places the view in that slot of an eight-element array. The private constructor
 * then casts slots 1 to 7 into the base fields. With no variables and no observed fields, the
 * update hooks return false or do nothing.
 */
package com.example.talk_logical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.example.talk_logical.R;

/** Binds {@code activity_set}, which has no variables. */
public class ActivitySetBindingImpl extends ActivitySetBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_base_back, 1);
        sViewsWithIds.put(R.id.tv_xy, 2);
        sViewsWithIds.put(R.id.tv_about, 3);
        sViewsWithIds.put(R.id.tv_contact, 4);
        sViewsWithIds.put(R.id.tv_problem, 5);
        sViewsWithIds.put(R.id.tv_zx, 6);
        sViewsWithIds.put(R.id.tv_exit, 7);
    }

    public ActivitySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 covers slots 0 to 7. Slot 0 is not read by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        // invalidateAll is empty here, so this call schedules no binding pass.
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
