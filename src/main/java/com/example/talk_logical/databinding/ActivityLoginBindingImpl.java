/*
 * Looks up the 13 id-bearing views of activity_login in one scan of the root, driven by the static
 * table. It passes them to the superclass, each cast to its declared class. The public constructor
 * builds the slot array and the private one consumes it. Because the layout declares no variables,
 * every binding hook here is empty or returns false.
 */
package com.example.talk_logical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.example.talk_logical.R;

/** Binds {@code activity_login}, which has no variables. */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    /**
     * Entries run from slot 1 to 13 in the superclass's parameter order; changing an index means
     * changing the matching cast below too.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_num, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.tv_code, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
        sViewsWithIds.put(R.id.cb, 5);
        sViewsWithIds.put(R.id.tv, 6);
        sViewsWithIds.put(R.id.tv_xy1, 7);
        sViewsWithIds.put(R.id.tv_xy2, 8);
        sViewsWithIds.put(R.id.iv_wx, 9);
        sViewsWithIds.put(R.id.rootView, 10);
        sViewsWithIds.put(R.id.tv_neirong, 11);
        sViewsWithIds.put(R.id.tv_tuichu, 12);
        sViewsWithIds.put(R.id.tv_sure, 13);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = the 13 mapped slots plus slot 0, which no entry uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 10 holds the view with id rootView and must be a FrameLayout, or a
        // ClassCastException stops construction.
        super(bindingComponent, root, 0, (EditText) bindings[1], (EditText) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (CheckBox) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (ImageView) bindings[9], (FrameLayout) bindings[10],
                (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
        // Clearing the tag and then calling setRootTag leaves this binding on the root, so it can
        // be looked up from the view later.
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
