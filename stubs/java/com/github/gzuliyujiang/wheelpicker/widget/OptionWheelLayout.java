// Stand-in for AndroidPicker's OptionWheelLayout: one wheel of options.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class OptionWheelLayout extends BaseWheelLayout {
    private final WheelView wheelView = addWheel();

    public OptionWheelLayout(Context context) {
        super(context);
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        wheelView.setOnValueChangedListener((p, o, n) -> listener.onOptionSelected(n, wheelView.getCurrentItem()));
    }
}
