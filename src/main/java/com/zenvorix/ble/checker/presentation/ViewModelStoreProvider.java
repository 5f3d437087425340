package com.zenvorix.ble.checker.presentation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.n0_2;

import l8.a_2;

import m8.i_2;
import m8.j_2;

/**
 * Supplies the activity's view-model store to the lazy view-model delegate.
 */
public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Reads the store on each invoke rather than caching it.
     */
    @Override
    public Object invoke() {
        n0_2 store =
                this.activity.k();
        i_2.b(store, "viewModelStore");
        return store;
    }
}
