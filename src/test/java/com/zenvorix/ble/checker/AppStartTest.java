/*
 * Starts AppActivity with a stored DARK theme and checks that the application class is App, that
 * night mode is applied both in AppCompatDelegate and in the activity's configuration, and that
 * the nav host opens on CheckFragment with the scan button shown.
 */
package com.zenvorix.ble.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.fragment.NavHostFragment;

import com.zenvorix.ble.checker.presentation.AppActivity;
import com.zenvorix.ble.checker.presentation.check.CheckFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts on the check screen with the stored theme applied. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final AppActivities activities = new AppActivities();

    @Test
    public void startShowsCheckScreenWithStoredTheme() {
        // Writes the theme before start, so the night mode asserted below can only come from the
        // stored value read during start-up.
        RuntimeEnvironment.getApplication().getSharedPreferences("theme", Context.MODE_PRIVATE)
                .edit().putString("theme", "DARK").commit();
        AppActivity activity = activities.start();
        // Runs posted main-thread work so navigation has settled before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CheckFragment);
        assertTrue(activity.findViewById(R.id.start_scan_button).isShown());
    }
}
