// Stand-in for AndroidPicker's BaseWheelLayout: a row of WheelViews sharing one text style. Text
// colour, text size and the indicator (selection divider) are applied on API 29+; selected-text
// colour/bold and the curtain have no NumberPicker counterpart and are not drawn.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.os.Build;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.function.Consumer;

public abstract class BaseWheelLayout extends LinearLayout {
    private boolean indicatorEnabled = true;
    private int indicatorSize = -1;

    protected BaseWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    protected WheelView addWheel() {
        WheelView wheel = new WheelView(getContext());
        addView(wheel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return wheel;
    }

    private void style(Consumer<WheelView> action) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;
        for (int i = 0; i < getChildCount(); i++) action.accept((WheelView) getChildAt(i));
    }

    public void setTextColor(int color) {
        style(w -> w.setTextColor(color));
    }

    public void setTextSize(float size) {
        style(w -> w.setTextSize(size));
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        if (!enabled || indicatorSize >= 0) style(w -> w.setSelectionDividerHeight(enabled ? indicatorSize : 0));
    }

    public void setIndicatorSize(float size) {
        indicatorSize = Math.round(size);
        setIndicatorEnabled(indicatorEnabled);
    }

    public void setSelectedTextColor(int color) {
    }

    public void setSelectedTextBold(boolean bold) {
    }

    public void setCurtainEnabled(boolean enabled) {
    }
}
