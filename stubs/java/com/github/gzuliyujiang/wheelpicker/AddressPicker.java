// Stand-in for AndroidPicker's AddressPicker: linked province / city / county wheels over a small
// built-in region list; ok reports the selected entities.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class AddressPicker extends ModalDialog {
    private static final String REGIONS = "北京市:北京市=东城区,西城区,朝阳区,海淀区|上海市:上海市=黄浦区,徐汇区,浦东新区"
            + "|广东省:广州市=天河区,越秀区,海珠区;深圳市=南山区,福田区,宝安区|浙江省:杭州市=西湖区,上城区,滨江区;宁波市=海曙区,鄞州区"
            + "|四川省:成都市=锦江区,武侯区,青羊区";
    private static final int PROVINCE_CITY = 1;

    private final LinkageWheelLayout wheelLayout;
    private int addressMode;
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
        wheelLayout = new LinkageWheelLayout(activity);
        List<ProvinceEntity> provinces = new ArrayList<>();
        for (String p : REGIONS.split("\\|")) {
            String[] provinceCities = p.split(":");
            ProvinceEntity province = new ProvinceEntity(provinceCities[0]);
            for (String c : provinceCities[1].split(";")) {
                String[] cityCounties = c.split("=");
                CityEntity city = new CityEntity(cityCounties[0]);
                for (String county : cityCounties[1].split(",")) city.getCountyList().add(new CountyEntity(county));
                province.getCityList().add(city);
            }
            provinces.add(province);
        }
        wheelLayout.setData(provinces);
        setBodyView(wheelLayout);
    }

    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
        // Only province-city mode hides a wheel here; the library's city-county mode, which hides
        // the province wheel instead, shows all three wheels in this stub.
        getThirdWheelView().setVisibility(addressMode == PROVINCE_CITY ? View.GONE : View.VISIBLE);
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getFirstWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public WheelView getSecondWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    public WheelView getThirdWheelView() {
        return wheelLayout.getThirdWheelView();
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        onAddressPickedListener = listener;
    }

    @Override
    protected void onOk() {
        if (onAddressPickedListener == null) return;
        onAddressPickedListener.onAddressPicked(getFirstWheelView().getCurrentItem(), getSecondWheelView().getCurrentItem(),
                addressMode == PROVINCE_CITY ? null : (CountyEntity) getThirdWheelView().getCurrentItem());
    }
}
