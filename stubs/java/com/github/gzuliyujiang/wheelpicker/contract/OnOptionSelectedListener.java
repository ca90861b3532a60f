// Stand-in for AndroidPicker's OnOptionSelectedListener (called while the wheel moves).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
