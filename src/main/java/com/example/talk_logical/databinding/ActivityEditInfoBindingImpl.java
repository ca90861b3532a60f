/*
 * Makes the activity_edit_info binding concrete. Twelve ids map to array slots, mapBindings fills
 * the slots from the inflated tree, and the private constructor casts each slot into the matching
 * field of ActivityEditInfoBinding. The layout declares no variables, so nothing is bound or
 * observed after construction.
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
import com.makeramen.roundedimageview.RoundedImageView;

/** Binds {@code activity_edit_info}, which has no variables. */
public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding {
    /**
     * Slots 1 to 12 follow field order. The array size 13 in the constructor below is these twelve
     * entries plus slot 0, which is left unread.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_base_back, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.et_intro, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.et_sex, 8);
        sViewsWithIds.put(R.id.et_birthday, 9);
        sViewsWithIds.put(R.id.et_address, 10);
        sViewsWithIds.put(R.id.et_work, 11);
        sViewsWithIds.put(R.id.et_school, 12);
    }

    public ActivityEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    /**
     * Slots 5 to 12 are all cast to EditText, so the casts cannot catch two of those ids being
     * swapped in the table. Only the ids decide which EditText lands in which field.
     */
    private ActivityEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
                (RoundedImageView) bindings[3], (ImageView) bindings[4], (EditText) bindings[5],
                (EditText) bindings[6], (EditText) bindings[7], (EditText) bindings[8], (EditText) bindings[9],
                (EditText) bindings[10], (EditText) bindings[11], (EditText) bindings[12]);
        // Clears the root's layout tag so that setRootTag can record this binding on the root
        // instead.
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
     * Refuses every variable id by returning false.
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
