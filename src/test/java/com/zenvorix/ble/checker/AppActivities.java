package com.zenvorix.ble.checker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.zenvorix.ble.checker.presentation.AppActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts AppActivity as Android would, and ends every activity a test started: one left open would
 * be recreated by a later test's night-mode change and apply its own theme again.
 */
public final class AppActivities extends ExternalResource {

    private final List<ActivityController<AppActivity>> started = new ArrayList<>();

    public ActivityController<AppActivity> build() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
        started.add(controller);
        return controller;
    }

    public AppActivity start() {
        return build().setup().get();
    }

    /** Use cases answer from other threads, so the main looper is polled until done holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    @Override
    protected void after() {
        for (ActivityController<AppActivity> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
