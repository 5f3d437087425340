/*
 * The component manager is created lazily on first request and then reused. Injection is triggered
 * by a context-available listener registered in the constructor, so it happens before code that
 * reaches the component through the view-model factory.
 */
package app.launch.coroutines;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zenvorix.ble.checker.presentation.AppActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt setup of AppActivity: its activity component, injection once a context is attached, and
 * the Hilt view-model factory. The cast in inject requires this to be an AppActivity.
 */
public abstract class AppActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AppActivityBase() {
        super();
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets the unlocked check see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second context-available callback or a nested
            // call does nothing.
            injected = true;
            ((AppActivityInjector) generatedComponent()).injectAppActivity((AppActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
