/*
 * Gives subclass screens a toolbar and a navigation drawer: onCreate inflates the subclass layout,
 * which must hold toolbar, drawer_layout and navigation_view, wires the drawer toggle and listens
 * to drawer menu picks. On resume the drawer item from getItemId is checked, and each pick asks
 * the application for an Intent to start.
 */
package com.cysara.android.library.ui.activities.navigationactivities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;

/**
 * An activity that has a Toolbar and NavigationDrawer capabilities.
 */
public abstract class NavigationCoreActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    protected NavigationView navigationView;
    protected View header;

    DrawerLayout mDrawerLayout;
    ActionBarDrawerToggle mDrawerToggle;

    /**
     * Layout inflated in onCreate; it must contain the views looked up there.
     */
    protected abstract int getLayoutId();

    /**
     * Id of this screen's drawer menu item, checked in setSelectedItem.
     */
    protected abstract int getItemId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        header = navigationView.getHeaderView(0);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing after the state restore of onCreate makes the toggle icon match whether the
        // drawer is open.
        mDrawerToggle.syncState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setSelectedItem();
    }

    protected void setSelectedItem() {
        MenuItem selectedItem = navigationView.getMenu().findItem(getItemId());
        // An id that is not in the drawer menu leaves every item as it was.
        if (selectedItem != null) {
            selectedItem.setChecked(true);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent = CysaraApplication.getInstance().getNavigationIntent(menuItem.getItemId());
        if (intent != null) {
            startActivity(intent);
        }
        // The drawer closes even when no Intent exists; returning false then tells the
        // NavigationView not to show the item as selected.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        return intent != null;
    }
}
