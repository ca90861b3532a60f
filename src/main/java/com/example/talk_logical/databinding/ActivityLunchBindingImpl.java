/*
 * Connects the activity_lunch layout's only id-tagged view, the skip TextView, to its binding. The
 * static sViewsWithIds table tells mapBindings where to store that view, and the private
 * constructor passes slot 1 to the parent class. The layout declares no variables, so each update
 * hook does nothing or returns false.
 */
package com.example.talk_logical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.example.talk_logical.R;

/** Binds {@code activity_lunch}, which has no variables. */
public class ActivityLunchBindingImpl extends ActivityLunchBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_skip, 1);
    }

    public ActivityLunchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 is one more than the highest index in sViewsWithIds (tv_skip is 1), so the
        // array that mapBindings fills has room for bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityLunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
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
     * Returns false for every variableId, which tells the data binding runtime that this layout
     * has no variable by that id.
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
