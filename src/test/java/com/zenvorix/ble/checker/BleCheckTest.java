/*
 * Robolectric tests of the BLE check screen. runCheck sets the BLE system feature and the
 * adapter's LE flags, starts AppActivity, presses the scan button, then draws the window while
 * polling until the list gets an adapter, since the result comes from another thread and the
 * motion advances only when drawn. The two tests read the result text, its colour, the image and
 * its tint, and the feature rows for a device with and without BLE.
 */
package com.zenvorix.ble.checker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;
import com.zenvorix.ble.checker.presentation.AppActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.time.Duration;

/** The BLE check, from the start button to the result and the feature rows. */
@RunWith(RobolectricTestRunner.class)
public class BleCheckTest {

    @Rule
    public final AppActivities activities = new AppActivities();

    private AppActivity runCheck(boolean ble) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, ble);
        // Fixes the feature answers: 2M PHY and extended advertising supported, coded PHY not;
        // periodic advertising is left unset and the rows expect it false.
        ShadowBluetoothAdapter adapter = shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(BluetoothManager.class).getAdapter());
        adapter.setIsLe2MPhySupported(true);
        adapter.setIsLeCodedPhySupported(false);
        adapter.setIsLeExtendedAdvertisingSupported(true);
        AppActivity activity = activities.start();
        activity.findViewById(R.id.start_scan_button).performClick();
        // The button and app name hide as soon as the click is handled, before any result.
        assertEquals(View.GONE, activity.findViewById(R.id.start_scan_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.app_name_text).getVisibility());
        // The motion runs only as it is drawn; the result comes back from another thread.
        View root = activity.getWindow().getDecorView();
        // A bitmap the size of the decor view gives each poll a surface to draw into.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        RecyclerView list = activity.findViewById(R.id.ble_check_items_list);
        AppActivities.waitFor(() -> {
            root.draw(canvas);
            return list.getAdapter() != null;
        });
        // A further 100 ms of looper time lets the list lay out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /**
     * Resolves a theme colour attribute through the view's own context, so it matches the theme
     * the screen uses.
     */
    private static int color(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    @Test
    public void deviceWithBleShowsItsFeatures() throws InterruptedException {
        AppActivity activity = runCheck(true);
        TextView result = activity.findViewById(R.id.result_text);
        assertEquals(activity.getString(R.string.ble_supported), result.getText().toString());
        assertEquals(color(result, R.attr.colorLightGreen), result.getCurrentTextColor());
        RecyclerView list = activity.findViewById(R.id.ble_check_items_list);
        int[] titles = {R.string.LE2MPHY, R.string.LECodedPHY, R.string.LEExtendedAdvertising,
                R.string.LEPeriodicAdvertising};
        // Expected pass flags in row order, following the adapter flags set in runCheck.
        boolean[] passed = {true, false, true, false};
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            assertEquals(activity.getString(titles[i]), ((TextView) row.findViewById(R.id.check_ble_item_text)).getText());
            // Rows show ic_exist for a supported feature and ic_not_exist otherwise, checked by
            // the resource the drawable was created from.
            assertEquals(passed[i] ? R.drawable.ic_exist : R.drawable.ic_not_exist, shadowOf(
                    ((ImageView) row.findViewById(R.id.test_pass_icon)).getDrawable()).getCreatedFromResId());
        }
        ImageView image = activity.findViewById(R.id.ble_image);
        assertEquals(color(image, R.attr.colorLightGreen), ((PorterDuffColorFilter) image.getColorFilter()).getColor());
    }

    @Test
    public void deviceWithoutBleShowsNoFeatures() throws InterruptedException {
        AppActivity activity = runCheck(false);
        TextView result = activity.findViewById(R.id.result_text);
        assertEquals(activity.getString(R.string.ble_not_supported), result.getText().toString());
        assertEquals(color(result, R.attr.colorPink), result.getCurrentTextColor());
        ImageView image = activity.findViewById(R.id.ble_image);
        assertEquals(R.drawable.ic_bluetooth_not_supported, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(color(image, R.attr.colorPink), ((PorterDuffColorFilter) image.getColorFilter()).getColor());
        RecyclerView list = activity.findViewById(R.id.ble_check_items_list);
        // Without BLE the list still gets an adapter, but with no rows.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
