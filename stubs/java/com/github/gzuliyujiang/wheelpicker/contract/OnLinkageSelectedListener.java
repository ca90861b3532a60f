// Stand-in for AndroidPicker's OnLinkageSelectedListener (called while the wheels move).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
