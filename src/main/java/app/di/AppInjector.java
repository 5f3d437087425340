/*
 * Declares the one hook through which the generated component injects dependencies into App.
 */
package app.di;

import com.zenvorix.ble.checker.App;

public interface AppInjector {

    void inject(App app);
}
