/*
 * Declares an abstract AppCompatActivity with no members, serving as a common supertype.
 */
package com.cysara.android.ui.activities.createactivities;

import android.support.v7.app.AppCompatActivity;

public abstract class ActionActivity extends AppCompatActivity {}
