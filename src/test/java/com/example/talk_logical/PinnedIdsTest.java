/*
 * Walks each nested class of R by reflection and, for each int field, asks the app's resources
 * which package, type and entry its id resolves to. It then compares that with the field's own
 * class and name. A final check requires exactly 499 such fields.
 */
package com.example.talk_logical;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every field of the committed R.java names its resource in the linked table, at the same id. */
@RunWith(RobolectricTestRunner.class)
public class PinnedIdsTest {
    @Test
    public void committedIdsAreTheLinkedOnes() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field f : type.getDeclaredFields()) {
                // Non-int fields, such as styleable int[] arrays, are skipped.
                if (f.getType() != int.class) continue;
                int id = f.getInt(null);
                // The field name is the failure message. Entry names with dots map to R fields
                // with underscores; for example, Theme.App becomes Theme_App.
                assertEquals(f.getName(), "com.example.talk_logical:" + type.getSimpleName() + "/" + f.getName(),
                        res.getResourcePackageName(id) + ":" + res.getResourceTypeName(id) + "/"
                                + res.getResourceEntryName(id).replace('.', '_'));
                checked++;
            }
        }
        assertEquals(true, checked == 499);
    }
}
