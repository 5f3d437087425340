package app.launch.coroutines;

import com.zenvorix.ble.checker.presentation.AppActivity;

/**
 * Injects the dependencies of an {@link AppActivity}; AppActivityBase calls it once.
 */
public interface AppActivityInjector {
    void injectAppActivity(AppActivity activity);
}
