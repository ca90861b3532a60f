/*
 * Builds the activity_main binding. mapBindings walks the inflated tree once and stores each
 * id-tagged view in the slot that sViewsWithIds assigns to it. The constructor then casts slots 1
 * to 5 into the parent's fields. The layout has no variables or observed fields, so invalidation
 * and binding execution do nothing.
 */
package com.example.talk_logical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.example.talk_logical.R;

/** Binds {@code activity_main}, which has no variables. */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Each slot number must match the argument position that reads it: viewPager2 is slot 1 and is
     * cast to ViewPager2, and the four tabs are slots 2 to 5. If the layout put a view of another
     * type under one of these ids, construction would throw ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewPager2, 1);
        sViewsWithIds.put(R.id.tab_students, 2);
        sViewsWithIds.put(R.id.tab_train, 3);
        sViewsWithIds.put(R.id.tab_knowledge, 4);
        sViewsWithIds.put(R.id.tab_my, 5);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the highest index, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager2) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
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
