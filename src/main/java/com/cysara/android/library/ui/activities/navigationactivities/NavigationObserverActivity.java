/*
 * Ties observer registration to the activity lifetime: addAsObserver runs after creation and
 * removeAsObserver runs on destroy. Both hooks and update are empty here for subclasses to
 * override.
 */
package com.cysara.android.library.ui.activities.navigationactivities;

import android.os.Bundle;

import java.util.Observable;
import java.util.Observer;

public abstract class NavigationObserverActivity extends NavigationSyncActivity implements Observer {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addAsObserver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeAsObserver();
    }

    @Override
    public void update(Observable observable, Object data) {
    }

    protected void addAsObserver() {
    }

    protected void removeAsObserver() {
    }
}
