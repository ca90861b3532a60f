// Stand-in for AndroidPicker's LinkageWheelLayout over address data: the second wheel lists the
// cities of the first wheel's province, the third the counties of that city.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class LinkageWheelLayout extends BaseWheelLayout {
    private final WheelView firstWheelView = addWheel();
    private final WheelView secondWheelView = addWheel();
    private final WheelView thirdWheelView = addWheel();
    private OnLinkageSelectedListener listener;

    public LinkageWheelLayout(Context context) {
        super(context);
        firstWheelView.setOnValueChangedListener((p, o, n) -> {
            fillSecond();
            changed();
        });
        secondWheelView.setOnValueChangedListener((p, o, n) -> {
            fillThird();
            changed();
        });
        thirdWheelView.setOnValueChangedListener((p, o, n) -> changed());
    }

    public void setData(List<ProvinceEntity> provinces) {
        firstWheelView.setData(provinces, 0);
        fillSecond();
    }

    private void fillSecond() {
        ProvinceEntity province = firstWheelView.getCurrentItem();
        secondWheelView.setData(province == null ? null : province.getCityList(), 0);
        fillThird();
    }

    private void fillThird() {
        CityEntity city = secondWheelView.getCurrentItem();
        thirdWheelView.setData(city == null ? null : city.getCountyList(), 0);
    }

    private void changed() {
        if (listener != null) listener.onLinkageSelected(firstWheelView.getCurrentItem(),
                secondWheelView.getCurrentItem(), thirdWheelView.getVisibility() == GONE ? null : thirdWheelView.getCurrentItem());
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.listener = listener;
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
