/*
 * Builds the concrete binding for activity_bind_bank. A static table from view id to array slot
 * drives mapBindings, which walks the inflated tree and fills an array. The private constructor
 * then casts that array into the parent's view fields. The layout has no variables or observables,
 * so all five overridden hooks either do nothing or return false.
 */
package com.example.talk_logical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.example.talk_logical.R;

/** Binds {@code activity_bind_bank}, which has no variables. */
public class ActivityBindBankBindingImpl extends ActivityBindBankBinding {
    /**
     * Keys are view ids and values are array slots 1 to 6, in the same order as the parent's
     * fields. Slot 0 is never read, which is why the array size passed to mapBindings is 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_base_back, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_card, 3);
        sViewsWithIds.put(R.id.et_bank, 4);
        sViewsWithIds.put(R.id.et_open_bank, 5);
        sViewsWithIds.put(R.id.tv_ok, 6);
    }

    public ActivityBindBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the views already exist when the
        // superclass assigns its final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityBindBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (EditText) bindings[2], (EditText) bindings[3],
                (EditText) bindings[4], (EditText) bindings[5], (TextView) bindings[6]);
        // Clears the tag the layout put on the root. setRootTag then stores this binding on the
        // root, so the view can be mapped back to it.
        root.setTag(null);
        setRootTag(root);
        // Has no effect, because the override below is empty and there is nothing to mark dirty.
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
     * Rejects every variable id; a false return tells the caller that the variable does not belong
     * to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * With a local field count of 0, no observable is registered, so there is never a change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
