/*
 * Robolectric tests of the settings screen: going there and back to the check screen, and choosing
 * a theme in ThemeDialogFragment. The theme test checks the dialog's three options and its default
 * choice, then picks Dark and expects night mode applied at once, the dialog closed, DARK stored,
 * and the next start to apply it again from storage.
 */
package com.zenvorix.ble.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.zenvorix.ble.checker.presentation.AppActivity;
import com.zenvorix.ble.checker.presentation.check.CheckFragment;
import com.zenvorix.ble.checker.presentation.settings.SettingsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.settings.ThemeDialogFragment;

/** The settings screen and back, and the theme choice. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public final AppActivities activities = new AppActivities();

    /**
     * The fragment the nav host shows, found as the primary navigation fragment of its child
     * manager.
     */
    private static Fragment shown(AppActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static SettingsFragment openSettings(AppActivity activity) throws InterruptedException {
        activity.findViewById(R.id.settings_button).performClick();
        // Navigation may finish after the click returns, so the shown fragment is polled.
        AppActivities.waitFor(() -> shown(activity) instanceof SettingsFragment);
        return (SettingsFragment) shown(activity);
    }

    @Test
    public void settingsOpenAndBackReturnsToCheckScreen() throws InterruptedException {
        AppActivity activity = activities.start();
        openSettings(activity);
        activity.findViewById(R.id.back_button).performClick();
        AppActivities.waitFor(() -> shown(activity) instanceof CheckFragment);
        assertTrue(activity.findViewById(R.id.start_scan_button).isShown());
    }

    @Test
    public void pickedThemeIsAppliedAndStoredForTheNextStart() throws InterruptedException {
        AppActivity activity = activities.start();
        SettingsFragment settings = openSettings(activity);
        activity.findViewById(R.id.choose_theme_button).performClick();
        // The theme dialog is added as the only child fragment of the settings fragment.
        AppActivities.waitFor(() -> settings.getChildFragmentManager().getFragments().size() == 1);
        ThemeDialogFragment dialog = (ThemeDialogFragment) settings.getChildFragmentManager().getFragments().get(0);
        ListView list = ((AlertDialog) dialog.getDialog()).getListView();
        // With no stored theme the third option, theme_system, is the checked one.
        AppActivities.waitFor(() -> list.getCount() == 3 && list.getCheckedItemPosition() == 2);
        String[] labels = {activity.getString(R.string.theme_light), activity.getString(R.string.theme_dark),
                activity.getString(R.string.theme_system)};
        for (int i = 0; i < 3; i++) {
            assertEquals(labels[i], list.getItemAtPosition(i).toString());
        }

        // Position 1 is the dark option in the label order checked above.
        list.performItemClick(list.getChildAt(1), 1, 1);
        AppActivities.waitFor(() -> AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES);
        // Choosing an option closes the dialog.
        assertTrue(!dialog.isAdded());
        assertEquals("DARK", RuntimeEnvironment.getApplication()
                .getSharedPreferences("theme", Context.MODE_PRIVATE).getString("theme", null));

        // Resets the mode so the next start's MODE_NIGHT_YES can only come from the stored DARK.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        AppActivity next = activities.start();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                next.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }
}
