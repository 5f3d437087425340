package com.zenvorix.ble.checker;

import android.content.Context;

import app.di.BaseApplication;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class App extends BaseApplication {

    public static App instance;

    @Override
    public void onCreate() {
        // Must come first: the base onCreate performs injection.
        super.onCreate();
        m5.c_2.e(this);
        // Set only after injection, so readers of instance see injected fields.
        instance = this;
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        m8.i_2.d(analytics, "getInstance(this)");
        m8.i_2.e(analytics, "<set-?>");
    }

    @Override
    public void attachBaseContext(Context mutableContext) {
        m8.i_2.e(mutableContext, "base");
        super.attachBaseContext(mutableContext);
        // Runs after the base context is attached, since it receives this application.
        a1.a_2.e(this);
    }
}
