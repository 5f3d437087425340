/*
 * Holds launch-time state for AppActivity: six use cases from the constructor, LiveData streams
 * for ad initialization, consent info and consent errors, and a theme LiveData fed by a collector.
 * Construction starts two coroutines in viewModelScope at once, one collecting ad state and one
 * initializing ads, and both are cancelled when the model is cleared. Each helper class receives
 * the model itself, so it can reach the use cases and LiveData fields.
 */
package com.zenvorix.ble.checker.presentation;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import app.usecase.theme.ObserveThemeUseCase;

import app.usecase.repository.ConsentUseCase;
import app.usecase.repository.RepositoryClearUseCase;
import app.usecase.repository.RepositoryLoadUseCase;
import app.usecase.repository.RepositoryRefreshUseCase;
import app.usecase.repository.RepositorySaveConsentUseCase;

import com.zenvorix.ble.checker.domain.model.Theme;

import event.Event;

import app.launch.coroutines.AdInitializer;
import app.launch.coroutines.LaunchAdCollector;
import app.launch.coroutines.ThemeFlowCollector;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class LaunchViewModel extends ViewModel {

    public final ObserveThemeUseCase observeTheme;

    public final RepositoryClearUseCase initializeAds;

    public final ConsentUseCase adStates;

    public final RepositorySaveConsentUseCase saveConsent;

    public final RepositoryRefreshUseCase refreshAdState;

    public final RepositoryLoadUseCase loadConsentInfo;

    public final MutableLiveData<Event<Boolean>> consentErrorEvents =
            new MutableLiveData<>();

    /**
     * Keeps the ad-collecting coroutine so it can be cancelled.
     */
    public Job launchJob;

    public final LiveData<Theme> launchState;

    public final MutableLiveData<Event<Unit>> adsInitializedEvents =
            new MutableLiveData<>();

    public final MutableLiveData<Event<Unit>> consentInfoEvents =
            new MutableLiveData<>();

    public LaunchViewModel(ObserveThemeUseCase observeTheme, RepositoryClearUseCase initializeAds, ConsentUseCase adStates, RepositorySaveConsentUseCase saveConsent, RepositoryRefreshUseCase refreshAdState, RepositoryLoadUseCase loadConsentInfo) {
        super();
        this.observeTheme = observeTheme;
        this.initializeAds = initializeAds;
        this.adStates = adStates;
        this.saveConsent = saveConsent;
        this.refreshAdState = refreshAdState;
        this.loadConsentInfo = loadConsentInfo;

        // The liveData builder starts the collector when launchState gains an active observer and
        // cancels it 5000 ms after the last one leaves, so a quick recreation keeps the same
        // collection running.
        this.launchState =
                CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, cont) -> new ThemeFlowCollector(this).collect(scope, cont));
        if (this.launchJob != null) {
            Job previousJob = this.launchJob;
            if (previousJob.isActive()) {
                previousJob.cancel((CancellationException) null);
            }
        }

        // Schedules the collector right away on viewModelScope and stores its Job in launchJob.
        this.launchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new LaunchAdCollector(this).collect(cont));
        // Ad initialization runs as a separate coroutine whose Job is not kept, concurrently with
        // the collector, until it finishes or the scope is cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new AdInitializer(this).initAd(cont));
    }
}
