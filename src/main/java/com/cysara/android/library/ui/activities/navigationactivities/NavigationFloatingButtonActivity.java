/*
 * Adds a floating action button to a NavigationActivity screen: the button with id floating_button
 * is looked up after super.onCreate has run, so the layout set there must contain it, and every
 * click on it goes to the subclass's onFloatingButtonClick.
 */
package com.cysara.android.library.ui.activities.navigationactivities;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import com.cysara.android.library.R;

/**
 * A navigation activity with a floating action button.
 */
public abstract class NavigationFloatingButtonActivity extends NavigationActivity {

    protected FloatingActionButton mFloatingButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFloatingButton = (FloatingActionButton) findViewById(R.id.floating_button);
        mFloatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFloatingButtonClick();
            }
        });
    }

    protected abstract void onFloatingButtonClick();
}
