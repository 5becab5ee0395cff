/*
 * Combines the drawer, account, sync and observer layers into one base class.
 */
package com.cysara.android.library.ui.activities.navigationactivities;

public abstract class NavigationActivity extends NavigationObserverActivity {}
