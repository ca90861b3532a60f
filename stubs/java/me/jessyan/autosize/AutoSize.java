// Stand-in for AndroidAutoSize (me.jessyan:autosize): the screen density is left as the system sets it.
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
    }
}
