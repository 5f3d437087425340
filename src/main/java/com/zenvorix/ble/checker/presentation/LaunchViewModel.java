package com.zenvorix.ble.checker.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.k0_2;

import c8.Unit;

import app.util.e_2;

import app.usecase.repository.ConsentUseCase;
import app.usecase.repository.RepositoryClearUseCase;
import app.usecase.repository.RepositoryLoadUseCase;
import app.usecase.repository.RepositoryRefreshUseCase;
import app.usecase.repository.RepositorySaveConsentUseCase;

import o7.Event;

import p7.AppTheme;

import app.launch.coroutines.AdInitializer;
import app.launch.coroutines.LaunchAdCollector;
import app.launch.coroutines.ThemeFlowCollector;

import u8.e1_2;

/**
 * Launch view model: exposes theme state and one-shot navigation, permission and location events,
 * and starts ad coroutines when constructed.
 */
public final class LaunchViewModel extends k0_2 {

    public final ConsentUseCase repository;

    public final RepositoryClearUseCase settingsStore;

    public final RepositoryRefreshUseCase bluetoothChecker;

    public final RepositorySaveConsentUseCase locationChecker;

    public final ConsentUseCase scanner;

    public final RepositoryLoadUseCase consentChecker;

    /**
     * Field initializers run before the constructor body, so these exist when the coroutines
     * start.
     */
    public final b0_2<Event<Boolean>> locationEnabled =
            new b0_2<>();

    public e1_2 launchJob;

    public final LiveData<AppTheme> launchState;

    public final b0_2<Event<Unit>> navigationEvents =
            new b0_2<>();

    public final b0_2<Event<Unit>> permissionEvents =
            new b0_2<>();

    public LaunchViewModel(ConsentUseCase repository, RepositoryClearUseCase settingsStore, RepositoryRefreshUseCase bluetoothChecker, RepositorySaveConsentUseCase locationChecker, ConsentUseCase scanner, RepositoryLoadUseCase consentChecker) {
        super();
        this.repository = repository;
        this.settingsStore = settingsStore;
        this.bluetoothChecker = bluetoothChecker;
        this.locationChecker = locationChecker;
        this.scanner = scanner;
        this.consentChecker = consentChecker;

        // Assigned before any coroutine is launched, so those coroutines can read it.
        this.launchState =
                androidx.lifecycle.i_2.a(null, 0L, new ThemeFlowCollector(this, null), 3);
        e1_2 job;
        if (this.launchJob != null) {
            e1_2 previousJob = this.launchJob;
            if (previousJob.a()) {
                previousJob.c(null);
            }
        }

        // Launched in the view model's scope, so it ends when the view model is cleared; the job
        // is kept in launchJob.
        job = g4.e_2.g(e_2.b(this), null, null, new LaunchAdCollector(this, null), 3, null);
        this.launchJob = job;
        // Launched after the collector, in the same scope.
        g4.e_2.g(e_2.b(this), null, null, new AdInitializer(this, null), 3, null);
    }
}
