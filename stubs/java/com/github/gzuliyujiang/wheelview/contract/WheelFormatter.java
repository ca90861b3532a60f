// Stand-in for AndroidPicker's WheelFormatter (com.github.gzuliyujiang:WheelView): item → text.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
