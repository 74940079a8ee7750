/*
 * Robolectric test that launches MainActivity and checks two things: the manifest still declares
 * the splash theme, and the running activity resolves colorPrimary from the theme set in onCreate.
 */
package com.welvemex.posapp;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchesUnderTheSplashThemeThenTakesAppTheme() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PackageManager pm = activity.getPackageManager();
        // The manifest entry keeps the splash theme, because only the setTheme call in onCreate
        // changes what the live activity uses.
        assertEquals(R.style.Theme_App_SplashScreen,
                pm.getActivityInfo(new ComponentName(activity, MainActivity.class), 0).theme);
        assertEquals(activity.getString(R.string.app_name), pm.getApplicationLabel(activity.getApplicationInfo()));
        TypedValue color = new TypedValue();
        // Passing true follows resource references, so color.data ends up holding the final ARGB
        // value compared with colorPrimary.
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, color, true);
        assertEquals(activity.getColor(R.color.colorPrimary), color.data);
    }
}
