/*
 * Exposes the three id'd views of activity_tou_su: an edit text, a text view and an image. Both
 * inflate overloads and bind delegate to ViewDataBinding with the default component, which returns
 * the generated subclass with these fields set.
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

/** Views of {@code activity_tou_su} by id. */
public abstract class ActivityTouSuBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final ImageView iv;

    /**
     * The subclass passes the views in slot order 1 to 3 and passes 0 for localFieldCount.
     */
    protected ActivityTouSuBinding(Object bindingComponent, View root, int localFieldCount, EditText etContent,
            TextView tvNum, ImageView iv) {
        super(bindingComponent, root, localFieldCount);
        this.etContent = etContent;
        this.tvNum = tvNum;
        this.iv = iv;
    }

    @NonNull
    public static ActivityTouSuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTouSuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tou_su, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTouSuBinding bind(@NonNull View view) {
        return (ActivityTouSuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_tou_su);
    }
}
