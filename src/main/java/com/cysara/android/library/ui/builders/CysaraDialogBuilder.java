/*
 * Static factories for support-library AlertDialogs: a single-button message dialog, and
 * confirmation dialogs with yes/no or custom button labels. Overloads that take string resource
 * ids resolve them through the activity and delegate to the String versions, so the confirmation
 * paths end in the five-argument String buildConfirmationDialog or in
 * buildConfirmationDialogWithCustomButtons(). Each method returns a created but unshown dialog, so
 * the caller must call show().
 */
package com.cysara.android.library.ui.builders;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.cysara.android.library.R;

public class CysaraDialogBuilder {
    /**
     * The OK button has no click listener, so it only dismisses the dialog, which then calls the
     * dismiss listener. That listener also runs for any other dismissal, such as a back press,
     * since this dialog stays cancelable.
     */
    public static AlertDialog build(Activity activity, String title, String message, DialogInterface.OnDismissListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage(message);
        builder.setTitle(title);
        String ok = activity.getResources().getString(R.string.ok);
        builder.setPositiveButton(ok, null);
        AlertDialog alert = builder.create();
        alert.setOnDismissListener(listener);
        return alert;
    }

    public static AlertDialog buildConfirmationDialog(Activity activity, int title, int message,
                                                      DialogInterface.OnClickListener confirmListener,
                                                      DialogInterface.OnClickListener cancelListener) {
        return buildConfirmationDialog(activity, activity.getString(title), activity.getString(message), confirmListener, cancelListener);
    }

    public static AlertDialog buildConfirmationDialog(Activity activity, int title, int message,
                                                      DialogInterface.OnClickListener confirmListener) {
        // A null cancel listener makes the No button simply dismiss the dialog.
        return buildConfirmationDialog(activity, activity.getString(title), activity.getString(message), confirmListener, null);
    }

    /**
     * positiveButton and negativeButton are string resource ids for the button labels, passed
     * straight through to the builder.
     */
    public static AlertDialog buildConfirmationDialog(Activity activity, int title, int message,
                                                      DialogInterface.OnClickListener confirmListener,
                                                      int positiveButton,
                                                      DialogInterface.OnClickListener cancelListener,
                                                      int negativeButton) {
        return buildConfirmationDialogWithCustomButtons(activity, activity.getString(title), activity.getString(message), confirmListener, positiveButton, cancelListener, negativeButton);
    }


    public static AlertDialog buildConfirmationDialog(Activity activity, String title, String message,
                                                      DialogInterface.OnClickListener confirmListener) {
        return buildConfirmationDialog(activity, title, message, confirmListener, null);
    }

    public static AlertDialog buildConfirmationDialog(Activity activity, String title, String message,
                                                      DialogInterface.OnClickListener confirmListener,
                                                      DialogInterface.OnClickListener cancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setTitle(title);
        // The labels are fixed to the yes and no strings;
        // buildConfirmationDialogWithCustomButtons() allows others.
        builder.setPositiveButton(R.string.yes, confirmListener);
        builder.setNegativeButton(R.string.no, cancelListener);
        // Not cancelable, so back presses and outside taps do not close it and the user must pick
        // one of the two buttons.
        builder.setCancelable(false);
        AlertDialog alert = builder.create();
        return alert;
    }

    public static AlertDialog buildConfirmationDialogWithCustomButtons(Activity activity, String title, String message,
                                                      DialogInterface.OnClickListener confirmListener,
                                                      int positiveButton,
                                                      DialogInterface.OnClickListener cancelListener,
                                                      int negativeButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(positiveButton, confirmListener);
        builder.setNegativeButton(negativeButton, cancelListener);
        builder.setCancelable(false);
        AlertDialog alert = builder.create();
        return alert;
    }
}
