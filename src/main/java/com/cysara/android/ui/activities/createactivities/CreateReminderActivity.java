/*
 * Lets the user create a reminder with a text, a date and a public flag, prefilled from intent
 * extras when the screen is opened to reuse one. Field watchers copy each edit into the shared
 * Reminder and validate it through a CreateReminderService built around the same object, so errors
 * show as the user types. The calendar field holds the picked day; the date field only displays
 * it, and its watcher copies the calendar into the reminder. Saving copies all three fields again,
 * revalidates, and runs a second CreateReminderService that is also given the action id.
 */
package com.cysara.android.ui.activities.createactivities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.cysara.android.R;
import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.services.CreateReminderService;
import com.cysara.android.library.ui.activities.navigationactivities.NavigationActivity;
import com.cysara.android.library.ui.builders.LimitedDatePickerDialogBuilder;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Calendar;
import java.util.Date;

public class CreateReminderActivity extends NavigationActivity implements View.OnClickListener {

    /**
     * Intent extra keys read in onCreate: the reminder text and public flag prefill the form, and
     * the action id is passed to the service that saves the reminder.
     */
    public static String REMINDER_REUSE_TEXT = "REMINDER_TEXT";
    public static String REMINDER_REUSE_PUBLIC = "REMINDER_IS_PUBLIC";
    public static String REMINDER_ACTION_ID = "REMINDER_ACTION_ID";
    /**
     * Stays 0 when the launching intent has no extras; getInt also gives 0 when only this key is
     * absent.
     */
    int actionId;
    EditText txtDate;
    Button btn_save_reminder, btn_save_reminder_add_new;

    EditText txtReminderName;
    CheckBox chkPublic;

    /**
     * Holds the chosen day and is what the date watcher and saveReminder read; set(year, month,
     * day) leaves the other fields alone, so it keeps the time of day from Calendar.getInstance.
     */
    Calendar calendar;

    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            // DatePicker and Calendar both count months from 0, so the values pass straight
            // through: picking 5 March gives selectedMonth 2 and set(year, 2, 5).
            calendar.set(selectedYear, selectedMonth, selectedDay);
            Date newDate = calendar.getTime();
            // Updating the shown text fires the date watcher, which copies calendar into mReminder
            // and revalidates the date.
            setSelectedDate(newDate);
        }
    };

    private CreateReminderService mService;
    private Reminder mReminder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeUIElements();
        txtReminderName.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                mReminder.setText(editable.toString());
                validateReminderText();
            }
        });

        txtDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The picker opens on the day already held in calendar, and its result comes back
                // through dateSetListener.
                new LimitedDatePickerDialogBuilder(GeneralUtilClass.getToday(), null).buildDialog(
                        CreateReminderActivity.this, dateSetListener,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();

            }

        });

        txtDate.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                mReminder.setDate(GeneralUtilClass.getDateWithoutTime(calendar.getTime()));
                validateReminderDate();
            }
        });

        // The watchers above use mReminder and mService, but neither watcher runs before this
        // point, because no text is set until the lines below.
        mReminder = new Reminder();
        mService = new CreateReminderService(mReminder);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            String text = bundle.getString(REMINDER_REUSE_TEXT);
            boolean isPublic = bundle.getBoolean(REMINDER_REUSE_PUBLIC, false);
            actionId = bundle.getInt(REMINDER_ACTION_ID);
            // A missing text extra becomes an empty string, so the reminder never receives null
            // text.
            mReminder.setText(text == null ? "" : text);
            mReminder.setPublic(isPublic);
            // Setting the field runs its watcher, so the reused text is validated and the field's
            // error state is set right away.
            txtReminderName.setText(mReminder.getText());
            chkPublic.setChecked(mReminder.isPublic());
        }
        // Must come before showToday, because setting the date text runs the txtDate watcher,
        // which reads calendar.
        calendar = Calendar.getInstance();
        showToday();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_reminder;
    }

    @Override
    protected int getItemId() {
        return R.id.reminders;
    }

    protected void updateData() {}

    private void initializeUIElements() {
        btn_save_reminder = (Button) findViewById(R.id.btnSaveReminder);
        btn_save_reminder.setOnClickListener(this);

        btn_save_reminder_add_new = (Button) findViewById(R.id.btnSaveAddNewReminder);
        btn_save_reminder_add_new.setOnClickListener(this);

        txtDate = (EditText) findViewById(R.id.txtDate);

        txtReminderName = (EditText) findViewById(R.id.txtReminderName);
        chkPublic = (CheckBox) findViewById(R.id.chkPublic);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Only the shown text changes here; calendar keeps its own value, which onCreate sets to the
     * current moment just before.
     */
    public void showToday() {
        Date d = GeneralUtilClass.getToday();
        setSelectedDate(d);
    }

    public void setSelectedDate(Date d) {
        txtDate.setText(DateFormatter.toLocalDateString(d, getApplicationContext()));
    }

    /**
     * Both buttons validate and save the same way; they differ only in what follows a successful
     * save.
     */
    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.btnSaveReminder) {
            if(validateReminder()) {
                if(saveReminder()) {
                    this.finish();
                }
            }
        } else if (id == R.id.btnSaveAddNewReminder) {
            if(validateReminder()) {
                if(saveReminder()) {
                    // Name and public flag are reset for the next reminder, while the date and
                    // calendar keep the last chosen day.
                    txtReminderName = (EditText) findViewById(R.id.txtReminderName);
                    txtReminderName.setText("");
                    // Clearing the text runs the name watcher, which may flag the now-empty name;
                    // clearing the error afterwards leaves the fresh form without it.
                    txtReminderName.setError(null);
                    chkPublic.setChecked(false);
                }
            }
        }
    }

    public boolean validateReminder() {
        // The non-short-circuit & runs both checks even when the text check fails, so both fields
        // show their errors at once.
        return this.validateReminderText() & this.validateReminderDate();
    }

    private boolean validateReminderText() {
        boolean validated = true;

        // A text that is too short and one that is too long get the same error message.
        if (!mService.isValidTextMinimumLength()) {
            txtReminderName.setError(getString(R.string.errors_reminderCreationLength));
            validated = false;
        } else if (!mService.isValidTextMaximumLength()) {
            txtReminderName.setError(getString(R.string.errors_reminderCreationLength));
            validated = false;
        } else {
            txtReminderName.setError(null);
        }

        return validated;
    }

    private boolean validateReminderDate() {
        boolean validated = true;

        if(!mService.isValidDate()) {
            txtDate.setError(getString(R.string.errors_reminderCreationDate));
            validated = false;
        }

        return validated;
    }

    /**
     * The public flag reaches mReminder only here, since the checkbox has no listener; text and
     * date are also copied again from the form. Returns true only when validation passes and the
     * service reports success.
     */
    public boolean saveReminder() {
        boolean saved = false;

        mReminder.setText(txtReminderName.getText().toString());
        mReminder.setDate(GeneralUtilClass.getDateWithoutTime(calendar.getTime()));
        mReminder.setPublic(chkPublic.isChecked());

        if(validateReminder()) {
            // Unlike mService, this service is also given actionId.
            CreateReminderService service =
                    new CreateReminderService(
                            actionId,
                            mReminder);

            if (service.execute()) {
                saved = true;
            } else {
                // The method then returns false, so neither click path finishes the screen or
                // resets the form, and the input stays for a retry.
                Toast.makeText(
                        this,
                        getResources().getString(R.string.errors_savingReminder),
                        Toast.LENGTH_SHORT)
                        .show();
            }
        }

        return  saved;
    }

}
