/*
 * Gives typed, final access to the six id-bearing views of the activity_bind_bank layout: one
 * ImageView, four EditTexts and one TextView. It also offers two static ways to get a binding:
 * inflating the layout fresh, or binding a root that was already inflated. Both paths go through
 * ViewDataBinding with the default DataBindingComponent. ActivityBindBankBindingImpl does the id
 * lookup and hands the views to the protected constructor.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.talk_logical.R;

/** Views of {@code activity_bind_bank} by id. */
public abstract class ActivityBindBankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etCard;

    @NonNull
    public final EditText etBank;

    @NonNull
    public final EditText etOpenBank;

    @NonNull
    public final TextView tvOk;

    /**
     * Each view is stored once in a final field. The four EditText arguments share one type, so
     * swapping two of them here without the same change in the Impl's casts still compiles and
     * silently crosses the fields.
     */
    protected ActivityBindBankBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBaseBack, EditText etName, EditText etCard, EditText etBank, EditText etOpenBank,
            TextView tvOk) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.etName = etName;
        this.etCard = etCard;
        this.etBank = etBank;
        this.etOpenBank = etOpenBank;
        this.tvOk = tvOk;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the root to a hierarchy
     * itself.
     */
    @NonNull
    public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_bank, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated activity_bind_bank, because whatever
     * ViewDataBinding returns for that layout id is cast to this type.
     */
    @NonNull
    public static ActivityBindBankBinding bind(@NonNull View view) {
        return (ActivityBindBankBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_bind_bank);
    }
}
