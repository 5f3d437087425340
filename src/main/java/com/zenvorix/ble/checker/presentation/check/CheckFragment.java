/*
 * Wires the check screen's views to TorraRixViewModel. View listeners are set up in a coroutine
 * tied to the view's lifecycle, and four LiveData fields are observed with that same owner. Views
 * are looked up through a per-fragment ViewCache.
 */
package com.zenvorix.ble.checker.presentation.check;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.zenvorix.ble.checker.R;
import com.zenvorix.ble.checker.presentation.ViewCache;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import event.EventObserver;
import torrarix.CheckFragmentObserver;
import torrarix.HiltBaseFragment;
import torrarix.InitViewListenersCoroutine;
import torrarix.NavigateToSettingsLambda;

/**
 * The check screen: a start button, the BLE result and its features, and the way to settings.
 */
public final class CheckFragment extends HiltBaseFragment {

    private final ViewCache viewCache = new ViewCache();

    public CheckFragment() {
        super(R.layout.fragment_check);
    }

    /**
     * A ViewModelProvider on this fragment returns the same TorraRixViewModel on every call while
     * the fragment lives.
     */
    public TorraRixViewModel getViewModel() {
        return new ViewModelProvider(this).get(TorraRixViewModel.class);
    }

    /**
     * Returns null when no view exists and the id is not cached.
     */
    public View getViewById(int id) {
        return viewCache.find(getView(), id);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner owner = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new InitViewListenersCoroutine(this, null));
        TorraRixViewModel model = getViewModel();
        model.scanResult.observe(owner, new CheckFragmentObserver(this, 0));
        model.scanningState.observe(owner, new CheckFragmentObserver(this, 1));
        model.transitionCompleted.observe(owner, new CheckFragmentObserver(this, 2));
        model.openSettingsEvent.observe(owner, new EventObserver<>(new NavigateToSettingsLambda(this)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the view is destroyed, so the next view hierarchy never gets
        // views from the old one.
        viewCache.clear();
    }
}
