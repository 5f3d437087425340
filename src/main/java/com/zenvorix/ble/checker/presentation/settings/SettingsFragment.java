/*
 * Wires the settings screen to SettingsViewModel in the same way as the check screen. Listeners
 * are set up in a view-lifecycle coroutine, the theme dialog opens on each dialog event, and
 * adsSettingsVisible shows or hides the ads settings button.
 */
package com.zenvorix.ble.checker.presentation.settings;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.zenvorix.ble.checker.R;
import com.zenvorix.ble.checker.presentation.ViewCache;

import app.settings.HiltFragmentBase;
import app.settings.InitViewListenersContinuation;
import app.settings.ShowThemeDialogLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import event.EventObserver;

/**
 * The settings screen: back, the theme choice and, where consent applies, the ads settings.
 */
public final class SettingsFragment extends HiltFragmentBase {

    private final ViewCache viewCache = new ViewCache();

    public SettingsFragment() {
        super(R.layout.fragment_settings);
    }

    public SettingsViewModel getViewModel() {
        return new ViewModelProvider(this).get(SettingsViewModel.class);
    }

    public View getViewById(int id) {
        return viewCache.find(getView(), id);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner owner = getViewLifecycleOwner();
        // Launched in the view's lifecycle scope, so the listener setup is cancelled if the view
        // is destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new InitViewListenersContinuation(this, null));
        SettingsViewModel model = getViewModel();
        model.themeDialogEvent.observe(owner, new EventObserver<>(new ShowThemeDialogLambda(this)));
        // Runs on each value while the view is at least started; GONE also removes the button's
        // space from the layout, unlike INVISIBLE.
        model.adsSettingsVisible.observe(owner, visible ->
                getViewById(R.id.ads_settings_button).setVisibility(visible ? View.VISIBLE : View.GONE));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so views from a destroyed hierarchy are never handed out again.
        viewCache.clear();
    }
}
