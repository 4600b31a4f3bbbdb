/*
 * Runs under Robolectric and checks that the application context sees the package this build
 * describes, and that every generated resource id resolves back to its own type and field name.
 */
package com.brilatia.Galaxy;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalaxyTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void packagedAppIsTheOneBuildConfigNames() throws Exception {
        // getPackageInfo throws if no package has this id, which also fails the test.
        assertEquals(BuildConfig.VERSION_NAME,
                context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0).versionName);
    }

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // The expected name has the form package:type/entry, so a field x in R.layout must
                // resolve to com.brilatia.Galaxy:layout/x.
                assertEquals("com.brilatia.Galaxy:" + type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)));
            }
        }
    }
}
