/*
 * Builds and shows Snackbars on a CoordinatorLayout: showError() colours them red and showInfo()
 * colours them blue. Both use the context, message, layout and duration stored by a constructor.
 * The three-argument constructor defaults the duration to Snackbar.LENGTH_SHORT.
 */
package com.cysara.android.library.ui.builders;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;

import com.cysara.android.library.R;

public class CreateSnackBar {
    private Context mContext;
    private String mMessage;
    private CoordinatorLayout mLayout;
    /**
     * A Snackbar duration such as LENGTH_SHORT, LENGTH_LONG or LENGTH_INDEFINITE, passed straight
     * to Snackbar.make.
     */
    private int mDuration;

    public CreateSnackBar(Context context, CoordinatorLayout layout, String message) {
        mContext = context;
        mMessage = message;
        mLayout = layout;
        mDuration = Snackbar.LENGTH_SHORT;
    }

    public CreateSnackBar(Context context, CoordinatorLayout layout, String message, int duration) {
        mContext = context;
        mMessage = message;
        mLayout = layout;
        mDuration = duration;
    }

    public Snackbar showError() {
        Snackbar snackbar = Snackbar.make(mLayout, mMessage, mDuration);
        // From API 23 (M) the two-argument getColor is used with a null theme; older versions only
        // offer the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            snackbar.getView().setBackgroundColor(mContext.getResources().getColor(R.color.snackbar_holo_red_light, null));
        else
            snackbar.getView().setBackgroundColor(mContext.getResources().getColor(R.color.snackbar_holo_red_light));
        snackbar.show();
        // Returned already shown, so the caller can still dismiss it or attach an action.
        return snackbar;
    }

    public Snackbar showInfo() {
        Snackbar snackbar = Snackbar.make(mLayout, mMessage, mDuration);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            snackbar.getView().setBackgroundColor(mContext.getResources().getColor(R.color.snackbar_holo_blue_light, null));
        } else
            snackbar.getView().setBackgroundColor(mContext.getResources().getColor(R.color.snackbar_holo_blue_light));
        snackbar.show();
        return snackbar;
    }

}
