package com.zenvorix.ble.checker.presentation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.m0_2;

import l8.a_2;

import m8.i_2;
import m8.j_2;

/**
 * Supplies the activity's default view-model factory to the lazy view-model delegate.
 */
public final class DefaultFactoryProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        m0_2.b_2 factory =
                this.activity.o();
        // The name passed labels the value in the failure message.
        i_2.b(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
