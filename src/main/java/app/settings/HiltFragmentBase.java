/*
 * Fragment base that connects a settings fragment to Hilt: attaching creates a context wrapper
 * bound to this fragment and injects it once through SettingsInjector, casting itself to
 * SettingsFragment, so only that subclass can be injected this way. getContext, the layout
 * inflater and the default view-model factory all go through Hilt helpers, and the
 * FragmentComponentManager behind generatedComponent is built lazily and then shared.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenvorix.ble.checker.presentation.settings.SettingsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Stays true after the first injection, so later attaches do not inject again.
     */
    public boolean injected = false;

    public HiltFragmentBase() { }

    /**
     * Passes the layout resource to Fragment, which inflates it as this fragment's view.
     */
    public HiltFragmentBase(@LayoutRes int fragmentLayoutId) {
        super(fragmentLayoutId);
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            // Returning null while the host has no context matches Fragment's own behaviour when
            // detached, and avoids wrapping a null context.
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater request creates a new wrapper around the inflater, separate from the
        // cached contextWrapper that getContext returns.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        // Runs on every attach, but the injected flag makes every call after the first do nothing.
        injectIfNeeded();
    }

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check under the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((SettingsInjector) generatedComponent()).inject((SettingsFragment) this);
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the framework's default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
