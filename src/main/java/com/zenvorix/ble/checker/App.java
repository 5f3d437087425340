package com.zenvorix.ble.checker;

import android.content.Context;

import app.di.BaseApplication;

import com.google.firebase.FirebaseApp;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class App extends BaseApplication {

    public static App instance;

    @Override
    public void onCreate() {
        // Must come first: the base onCreate performs injection.
        super.onCreate();
        FirebaseApp.initializeApp(this);
        // Set only after injection, so readers of instance see injected fields.
        instance = this;
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(this)");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analytics, "<set-?>");
    }

    @Override
    public void attachBaseContext(Context mutableContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableContext, "base");
        super.attachBaseContext(mutableContext);
        // Runs after the base context is attached, since it receives this application.
        androidx.multidex.MultiDex.install(this);
    }
}
