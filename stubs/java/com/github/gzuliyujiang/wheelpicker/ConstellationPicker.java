// Stand-in for AndroidPicker's ConstellationPicker: an OptionPicker over the twelve signs, optionally
// led by 不限, preselectable from a birth date.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ConstellationPicker extends OptionPicker {
    private static final List<String> SIGNS = Arrays.asList("白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座");
    // Day of each month (January first) on which the sign (month + 9) % 12 begins.
    private static final int[] SIGN_START_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private boolean includeUnlimited;

    public ConstellationPicker(Activity activity) {
        super(activity);
        setData(SIGNS);
    }

    public void setIncludeUnlimited(boolean includeUnlimited) {
        int sign = getWheelView().getCurrentPosition() - (this.includeUnlimited ? 1 : 0);
        this.includeUnlimited = includeUnlimited;
        select(sign);
    }

    private void select(int sign) {
        List<String> data = new ArrayList<>(SIGNS);
        if (includeUnlimited) data.add(0, "不限");
        getWheelView().setData(data, sign + (includeUnlimited ? 1 : 0));
    }

    public void setDefaultValueByDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int month = c.get(Calendar.MONTH) + 1;
        int sign = (c.get(Calendar.DAY_OF_MONTH) >= SIGN_START_DAY[month - 1] ? month + 9 : month + 8) % 12;
        select(sign);
    }
}
