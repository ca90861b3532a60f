/*
 * Binds the twelve id-bearing views of activity_edit_info to final typed fields: a back ImageView,
 * a TextView, a RoundedImageView, a background ImageView and eight EditTexts. Static inflate and
 * bind methods get the binding through ViewDataBinding with the default DataBindingComponent.
 * ActivityEditInfoBindingImpl locates the views by id and passes them to the protected constructor
 * in field order.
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
import com.makeramen.roundedimageview.RoundedImageView;

/** Views of {@code activity_edit_info} by id. */
public abstract class ActivityEditInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    @NonNull
    public final TextView tvOk;

    /**
     * Declared as RoundedImageView from the makeramen library, so the layout must use that class
     * at this id.
     */
    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etIntro;

    @NonNull
    public final EditText etPhone;

    /**
     * etSex and etBirthday are plain EditTexts, and this binding enforces no format on what is
     * typed into them.
     */
    @NonNull
    public final EditText etSex;

    @NonNull
    public final EditText etBirthday;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etWork;

    @NonNull
    public final EditText etSchool;

    /**
     * Eight EditText parameters share one type. A reordering here that is not mirrored in the Impl
     * still compiles and silently crosses fields, for example putting the phone view into etName.
     */
    protected ActivityEditInfoBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBaseBack, TextView tvOk, RoundedImageView ivHead, ImageView ivBg, EditText etName,
            EditText etIntro, EditText etPhone, EditText etSex, EditText etBirthday, EditText etAddress,
            EditText etWork, EditText etSchool) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.tvOk = tvOk;
        this.ivHead = ivHead;
        this.ivBg = ivBg;
        this.etName = etName;
        this.etIntro = etIntro;
        this.etPhone = etPhone;
        this.etSex = etSex;
        this.etBirthday = etBirthday;
        this.etAddress = etAddress;
        this.etWork = etWork;
        this.etSchool = etSchool;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_info, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of an inflated activity_edit_info, because the result is cast to this type.
     */
    @NonNull
    public static ActivityEditInfoBinding bind(@NonNull View view) {
        return (ActivityEditInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_edit_info);
    }
}
