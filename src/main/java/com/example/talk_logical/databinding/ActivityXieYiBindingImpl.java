/*
 * Finds the four views with ids in activity_xie_yi in one mapBindings pass and gives them to
 * ActivityXieYiBinding. The id table sets each view's slot, the five-slot array leaves slot 0
 * unread, and the private constructor casts slots 1 to 4. The layout has no variables, so every
 * callback is empty or returns false, and nothing is ever rebound.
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

/** Binds {@code activity_xie_yi}, which has no variables. */
public class ActivityXieYiBindingImpl extends ActivityXieYiBinding {
    /**
     * Each value is the array index that the private constructor reads for that id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_base_back, 1);
        sViewsWithIds.put(R.id.tv_pt, 2);
        sViewsWithIds.put(R.id.tv_yinsi, 3);
        sViewsWithIds.put(R.id.tv_yh, 4);
    }

    public ActivityXieYiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityXieYiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
        // After the layout tag is cleared, setRootTag stores this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there are no expressions to evaluate.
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
