/*
 * Application entry point that installs multidex when the base context is attached, then on
 * creation runs injection through the superclass, initializes Firebase, publishes itself as the
 * static instance and starts Analytics.
 */
package com.zenvorix.ble.checker;

import android.content.Context;

import androidx.multidex.MultiDex;

import app.di.BaseApplication;

import com.google.firebase.FirebaseApp;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class App extends BaseApplication {

    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        instance = this;
        FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
