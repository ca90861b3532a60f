// Stand-in for AndroidPicker's DateWheelLayout: linked year / month / day wheels within a range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends BaseWheelLayout {
    private final WheelView yearWheel = addWheel();
    private final WheelView monthWheel = addWheel();
    private final WheelView dayWheel = addWheel();
    private DateEntity startValue;
    private DateEntity endValue = DateEntity.today();
    private int year;
    private int month;
    private int day;
    private DateFormatter formatter;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        startValue = DateEntity.target(endValue.getYear() - 100, 1, 1);
        setSelected(endValue);
        yearWheel.setOnValueChangedListener((p, o, n) -> {
            year = yearWheel.<Integer>getCurrentItem();
            if (resetWhenLinkage) month = day = 1;
            refill(1);
        });
        monthWheel.setOnValueChangedListener((p, o, n) -> {
            month = monthWheel.<Integer>getCurrentItem();
            if (resetWhenLinkage) day = 1;
            refill(2);
        });
        dayWheel.setOnValueChangedListener((p, o, n) -> day = dayWheel.<Integer>getCurrentItem());
        refill(0);
    }

    private void setSelected(DateEntity value) {
        year = value.getYear();
        month = value.getMonth();
        day = value.getDay();
    }

    private void refill(int fromLevel) {
        year = fill(fromLevel <= 0 ? yearWheel : null, startValue.getYear(), endValue.getYear(), year);
        boolean first = year == startValue.getYear(), last = year == endValue.getYear();
        month = fill(fromLevel <= 1 ? monthWheel : null, first ? startValue.getMonth() : 1, last ? endValue.getMonth() : 12, month);
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = fill(dayWheel, first && month == startValue.getMonth() ? startValue.getDay() : 1,
                last && month == endValue.getMonth() ? endValue.getDay() : days, day);
    }

    private int fill(WheelView wheel, int min, int max, int value) {
        max = Math.max(min, max);
        value = Math.max(min, Math.min(max, value));
        if (wheel != null) {
            List<Integer> values = new ArrayList<>();
            for (int v = min; v <= max; v++) values.add(v);
            wheel.setData(values, value - min);
        }
        return value;
    }

    public void setDateMode(int dateMode) {
        yearWheel.setVisibility(dateMode == DateMode.YEAR_MONTH_DAY || dateMode == DateMode.YEAR_MONTH ? VISIBLE : GONE);
        monthWheel.setVisibility(dateMode == DateMode.NONE ? GONE : VISIBLE);
        dayWheel.setVisibility(dateMode == DateMode.YEAR_MONTH_DAY || dateMode == DateMode.MONTH_DAY ? VISIBLE : GONE);
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        formatter = dateFormatter;
        yearWheel.setItemFormatter(item -> formatter.formatYear((Integer) item));
        monthWheel.setItemFormatter(item -> formatter.formatMonth((Integer) item));
        dayWheel.setItemFormatter(item -> formatter.formatDay((Integer) item));
        refill(0);
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        if (defaultValue != null) setSelected(defaultValue);
        refill(0);
    }

    public void setDefaultValue(DateEntity defaultValue) {
        setSelected(defaultValue);
        refill(0);
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public int getSelectedYear() {
        return year;
    }

    public int getSelectedMonth() {
        return month;
    }

    public int getSelectedDay() {
        return day;
    }
}
