/*
 * Robolectric test that walks every nested class of R by reflection and checks each id maps back
 * to a resource of the matching type and name, then reads several concrete values to confirm they
 * are packaged.
 */
package com.welvemex.posapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Color;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdOfRNamesItsResourceAndReadsBack() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static ints, so getInt(null) reads them without an instance.
                int id = field.getInt(null);
                assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
                // Resource entry names may contain dots that the R field names hold as
                // underscores, so dots are replaced before comparing.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
        assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
        assertEquals(Color.parseColor("#023c69"), res.getColor(R.color.colorPrimary, null));
        assertNotNull(res.getDrawable(R.drawable.node_modules_exporouter_assets_error, null));
        try (InputStream font = res.openRawResource(
                R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons)) {
            // Reading at least one byte shows the raw font resource is packaged and non-empty, and
            // try-with-resources closes the stream.
            assertTrue(font.read() >= 0);
        }
    }
}
