// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang:WheelView), built on Android's
// NumberPicker: a scrollable list of items showing their formatted text.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.Collections;
import java.util.List;

public class WheelView extends NumberPicker {
    private List<?> data = Collections.emptyList();
    private WheelFormatter formatter;
    private OnValueChangeListener listener;

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setItemFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
    }

    public void setData(List<?> list, int position) {
        data = list == null ? Collections.emptyList() : list;
        String[] shown = new String[Math.max(1, data.size())];
        shown[0] = "";
        for (int i = 0; i < data.size(); i++) shown[i] = formatItem(data.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(shown.length - 1);
        setDisplayedValues(shown);
        super.setValue(Math.max(0, Math.min(position, shown.length - 1)));
        setWrapSelectorWheel(false);
    }

    @Override
    public void setOnValueChangedListener(OnValueChangeListener onValueChangedListener) {
        listener = onValueChangedListener;
        super.setOnValueChangedListener(onValueChangedListener);
    }

    /** Selects like a scroll would: the value-change listener hears of it. */
    @Override
    public void setValue(int value) {
        int old = getValue();
        super.setValue(value);
        if (listener != null && old != getValue()) listener.onValueChange(this, old, getValue());
    }

    public int getCurrentPosition() {
        return data.isEmpty() ? -1 : getValue();
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(getValue());
    }

    public String formatItem(int position) {
        return position >= 0 && position < data.size() ? formatItem(data.get(position)) : "";
    }

    public String formatItem(Object item) {
        if (item == null) return "";
        return formatter != null ? formatter.formatItem(item) : item.toString();
    }
}
