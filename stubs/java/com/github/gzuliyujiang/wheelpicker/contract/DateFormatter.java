// Stand-in for AndroidPicker's DateFormatter: wheel texts of year, month and day numbers.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
