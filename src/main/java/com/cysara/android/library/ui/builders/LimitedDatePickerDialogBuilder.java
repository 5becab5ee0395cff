/*
 * Builds a DatePickerDialog whose selectable dates are limited by optional minimum and maximum
 * dates held in the builder, so one builder can open several dialogs with the same limits.
 */
package com.cysara.android.library.ui.builders;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;

import java.util.Date;

public class LimitedDatePickerDialogBuilder
{
    Date mMinDate, mMaxDate;

    public LimitedDatePickerDialogBuilder(Date minDate, Date maxDate)
    {
        this.mMinDate = minDate;
        this.mMaxDate = maxDate;
    }

    public Dialog buildDialog(Context context, DatePickerDialog.OnDateSetListener dateSetListener, int year, int month, int day)
    {
        Dialog dialog =  new DatePickerDialog(context, dateSetListener, year, month, day);

        // A null bound leaves that side of the picker open; each bound is passed as epoch
        // milliseconds from Date.getTime().
        if (mMinDate != null)
            ((DatePickerDialog)dialog).getDatePicker().setMinDate(mMinDate.getTime());

        if (mMaxDate != null)
            ((DatePickerDialog)dialog).getDatePicker().setMaxDate(mMaxDate.getTime());

        return dialog;
    }
}
