package com.zenvorix.ble.checker.presentation;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Views of a fragment's current view hierarchy by id; only found views are kept, and the fragment
 * clears them when its view is destroyed.
 */
public final class ViewCache {

    private final Map<Integer, View> views = new HashMap<>();

    public View find(View root, int id) {
        View view = views.get(id);
        if (view == null && root != null) {
            view = root.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return view;
    }

    public void clear() {
        views.clear();
    }
}
