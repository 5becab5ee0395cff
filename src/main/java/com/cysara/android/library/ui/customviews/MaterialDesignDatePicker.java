package com.cysara.android.library.ui.customviews;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;

import com.cysara.android.library.ui.builders.LimitedDatePickerDialogBuilder;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Calendar;
import java.util.Date;

/**
 * Read-only field that opens a date dialog bounded by minDate and maxDate. The selected day is
 * kept in calendar at midnight.
 */
public class MaterialDesignDatePicker extends MaterialDesignEditText implements DatePickerDialog.OnDateSetListener {
    private final Calendar calendar;
    private DatePickerDialog.OnDateSetListener customDateSetListener;
    private Date minDate;
    private Date maxDate;

    public MaterialDesignDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // calendar must exist before setSelection, which writes into it. Today is the default
        // selection.
        calendar = Calendar.getInstance();
        setSelection(GeneralUtilClass.getToday());
        // Not focusable, so no keyboard opens and dates come only from the dialog.
        mEditText.setFocusable(false);

        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the current selection. The bounds are read at click time, so
                // later setMinAndMaxDate calls take effect.
                new LimitedDatePickerDialogBuilder(minDate, maxDate)
                        .buildDialog(context,
                                MaterialDesignDatePicker.this,
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        mEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LimitedDatePickerDialogBuilder(minDate, maxDate)
                        .buildDialog(context,
                                MaterialDesignDatePicker.this,
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        // monthOfYear is zero-based, as Calendar expects. The time fields left from now are
        // cleared by setSelection.
        cal.set(year, monthOfYear, dayOfMonth);
        setSelection(cal.getTime());

        // The selection is updated before the outside listener runs, so getSelectedDate inside it
        // already returns the new day.
        if(customDateSetListener != null) {
            customDateSetListener.onDateSet(view, year, monthOfYear, dayOfMonth);
        }
    }


    /**
     * Sets the selection of the date picker
     *
     * @param date Date that will be set as the selection. Ignores time.
     */
    public void setSelection(Date date) {
        // null is ignored, leaving both the selection and the text unchanged.
        if(date != null) {
            calendar.setTime(date);
            // Time is zeroed so dates compare by day. For example, 14:35:10.250 becomes
            // 00:00:00.000.
            calendar.set(Calendar.HOUR_OF_DAY, 00);
            calendar.set(Calendar.MINUTE,00);
            calendar.set(Calendar.SECOND, 00);
            calendar.set(Calendar.MILLISECOND, 00);
            mEditText.setText(DateFormatter.dateToString(getSelectedDate()));
        }
    }

    /**
     * Gets the current selected date
     *
     * @return The date that is selected
     */
    public Date getSelectedDate(){
        return calendar.getTime();
    }

    /**
     * Sets the allowed range of dates that can be selected with the calendar
     *
     * @param min The minimum date that can be selected
     * @param max The maximum date that can be selected
     */
    public void setMinAndMaxDate(Date min, Date max){
        minDate = min;
        maxDate = max;

        // The current date is parsed back from the displayed text. If parsing gives null, nothing
        // is clamped. A null bound leaves that side open.
        Date currentDate = DateFormatter.stringToDate(getText());
        if(currentDate != null && min != null && currentDate.before(min)) {
            setSelection(min);
        }
        if(currentDate != null && max != null && currentDate.after(max)) {
            setSelection(max);
        }
    }

    /**
     * The same like in the regular {@link android.widget.DatePicker}
     *
     * @param listener the listener
     */
    public void setOnDateSetListener(DatePickerDialog.OnDateSetListener listener){
        customDateSetListener = listener;
    }
}
