/*
 * Android screen where the user picks a date range and event-type checkboxes to filter vet check
 * records. Each change is written at once to the default SharedPreferences. onCreate finds the
 * views, loads the earliest and latest scheduled task dates from the repository, attaches
 * listeners and then restores the saved values into the widgets. Every write goes through a
 * savePreference overload, which commits only when the stored value differs and then sets
 * RESULT_CHANGED_CODE as the activity result. The two date pickers bound each other, and the
 * oldest/newest boxes move a picker to the repository's extreme dates.
 */
package com.cysara.android.ui.activities;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.cysara.android.R;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.ui.customviews.MaterialDesignDatePicker;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;
import java.util.List;

public class FilterVetCheckActivity extends AppCompatActivity {
    public static int REQUEST_CODE = 57;
    /**
     * Set as the activity result by both savePreference overloads each time a stored value
     * actually changes, so the caller can tell the filter was edited.
     */
    public static int RESULT_CHANGED_CODE = 5342;

    public static String ANIMAL_ID_KEY = "AnimalId";

    /**
     * Keys into the default SharedPreferences. The two date keys hold strings made by
     * DateFormatter.dateToString. The event keys below hold booleans that are read with a false
     * default, so a missing key means the box is unticked.
     */
    public static String START_DATE = "startDateVetCheckFilter";
    public static String END_DATE = "endDateVetCheckFilter";

    //FERTILITY
    public static String CALVING = "calvingVetCheckFilter";
    public static String INSEMINATION = "inseminationVetCheckFilter";
    public static String SYNC_ACTION = "syncActionVetCheckFilter";
    public static String ABORTION = "abortionVetCheckFilter";
    public static String HEAT = "heatVetCheckFilter";
    public static String DO_NOT_BREED = "doNotBreedVetCheckFilter";
    public static String RHC = "rhcVetCheckFilter";

    //PRODUCTION
    public static String MOVEMENTS = "movementsVetCheckFilter";
    public static String DRY_OFF = "dryOffVetCheckFilter";
    public static String CULLING = "cullingVetCheckFilter";
    public static String WEIGHING = "weighingVetCheckFilter";
    public static String GSC = "gscVetCheckFilter";

    //HEALTH
    public static String HEALTH_CHECK = "healthCheckVetCheckFilter";
    public static String VACCINATION = "vaccinationVetCheckFilter";
    public static String HOOF_CHECK = "hoofCheckVetCheckFilter";
    public static String QUARANTINE_START = "quarantineStartVetCheckFilter";
    public static String QUARANTINE_END = "quarantineEndVetCheckFilter";

    /**
     * Default shared preferences, assigned in onCreate. Every read and write of the filter goes
     * through it.
     */
    public SharedPreferences sp;

    MaterialDesignDatePicker mStartDate;
    MaterialDesignDatePicker mEndDate;
    public CheckBox mOldestDate;
    public CheckBox mNewestDate;
    ImageButton mRemoveStartDate;
    ImageButton mRemoveEndDate;
    /**
     * Latest and earliest scheduled task dates, loaded once in onCreate. The date listeners
     * compare them with equals against the pickers' selected dates to decide whether the
     * oldest/newest boxes should be ticked.
     */
    Date mMaxDate;
    Date mMinDate;
    //FERTILITY
    CheckBox mCalving;
    CheckBox mInsemination;
    CheckBox mSync;
    CheckBox mAbortion;
    CheckBox mHeat;
    CheckBox mDoNotBreed;
    CheckBox mRHC;
    //PRODUCTION
    CheckBox mMovements;
    CheckBox mDryOff;
    CheckBox mCulling;
    CheckBox mWeighing;
    CheckBox mGSC;
    //HEALTH
    CheckBox mHealthCheck;
    CheckBox mVaccination;
    CheckBox mHoofCheck;
    CheckBox mQuarantineStart;
    CheckBox mQuarantineEnd;

    //HEADER EVENT SPEED FILTERS
    RelativeLayout mHeaderFertility;
    /**
     * Group headers. Tapping one toggles every checkbox of its group at once.
     */
    RelativeLayout mHeaderProduction;
    RelativeLayout mHeaderHealth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Protected so a subclass can supply another layout. That layout must still contain every
        // id looked up in initializeView, with the same view types.
        setContentView(this.getLayout());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // All setup runs only inside this branch, so without an action bar no views are bound and
        // no listeners are attached.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            initializeView();

            // sp must be assigned before setListeners and getPreferences, because both reach it
            // through savePreference.
            sp = PreferenceManager.getDefaultSharedPreferences(this);

            // Order matters. The extreme dates are loaded before any listener can compare against
            // them. Listeners are attached before restoring, so restoring a true value fires that
            // box's listener, but savePreference then finds the stored value unchanged and neither
            // writes nor sets the result.
            getMaxAndMinDate();
            setListeners();
            getPreferences();
        }
    }

    protected int getLayout() {
        return R.layout.activity_vet_check_filter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The toolbar's up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Each cast assumes the layout view with that id has the given type; a different type throws
     * ClassCastException here.
     */
    protected void initializeView() {
        //DATES
        mStartDate = (MaterialDesignDatePicker) findViewById(R.id.start_date);
        mEndDate = (MaterialDesignDatePicker) findViewById(R.id.end_date);
        mOldestDate = (CheckBox) findViewById(R.id.oldestDate);
        mNewestDate = (CheckBox) findViewById(R.id.newestDate);
        mRemoveStartDate = (ImageButton) findViewById(R.id.removeStartDate);
        mRemoveEndDate = (ImageButton) findViewById(R.id.removeEndDate);
        //FERTILITY
        mCalving = (CheckBox) findViewById(R.id.calving);
        mInsemination = (CheckBox) findViewById(R.id.insemination);
        mRHC = (CheckBox) findViewById(R.id.rhc);
        mSync = (CheckBox) findViewById(R.id.sync);
        mAbortion = (CheckBox) findViewById(R.id.abortion);
        mHeat = (CheckBox) findViewById(R.id.heat);
        mDoNotBreed = (CheckBox) findViewById(R.id.do_not_breed);
        //PRODUCTION
        mMovements = (CheckBox) findViewById(R.id.movements);
        mDryOff = (CheckBox) findViewById(R.id.dryoff);
        mCulling = (CheckBox) findViewById(R.id.culling);
        mWeighing = (CheckBox) findViewById(R.id.weighing);
        mGSC = (CheckBox) findViewById(R.id.gsc);
        //HEALTH
        mHealthCheck = (CheckBox) findViewById(R.id.health_check);
        mVaccination = (CheckBox) findViewById(R.id.vaccination);
        mHoofCheck = (CheckBox) findViewById(R.id.hoof_check);
        mQuarantineStart = (CheckBox) findViewById(R.id.quarantine_start);
        mQuarantineEnd = (CheckBox) findViewById(R.id.quarantine_end);

        //HEADER EVENT SPEED FILTERS
        mHeaderFertility = (RelativeLayout) findViewById(R.id.header_fertility);
        mHeaderProduction = (RelativeLayout) findViewById(R.id.header_production);
        mHeaderHealth = (RelativeLayout) findViewById(R.id.header_health);
    }

    protected void setListeners() {
        mStartDate.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // The callback's year/month/day arguments are ignored; the date is read back from
                // the picker. The remove button appears, the end picker's minimum becomes the new
                // start, and the oldest box mirrors whether the start is exactly the earliest task
                // date.
                savePreference(getSTART_DATE(), DateFormatter.dateToString(mStartDate.getSelectedDate()));
                mRemoveStartDate.setVisibility(View.VISIBLE);

                mEndDate.setMinAndMaxDate(mStartDate.getSelectedDate(), null);
                // Ticking the box here runs its listener, which re-saves the same date (no write)
                // and reselects it. Unticking runs the listener too, but its equality check fails
                // for a different date, so the new start is kept.
                mOldestDate.setChecked(mStartDate.getSelectedDate().equals(mMinDate));
            }
        });

        mEndDate.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // Mirror of the start listener: saves the end, shows its remove button, caps the
                // start picker at this date and syncs the newest box.
                savePreference(getEND_DATE(), DateFormatter.dateToString(mEndDate.getSelectedDate()));
                mRemoveEndDate.setVisibility(View.VISIBLE);

                mStartDate.setMinAndMaxDate(null, mEndDate.getSelectedDate());
                mNewestDate.setChecked(mEndDate.getSelectedDate().equals(mMaxDate));
            }
        });

        mRemoveStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end picker loses its lower bound because there is no start any more. The
                // start picker is reset to today with empty text, so the field shows blank while
                // still holding a date.
                mEndDate.setMinAndMaxDate(null, null);
                mStartDate.setSelection(GeneralUtilClass.getToday());
                mStartDate.setText("");
                // Because current.equals(null) is never true, the string overload always treats
                // this as a change: it commits and sets RESULT_CHANGED_CODE even if no start was
                // stored. Putting null removes the key, so it later reads back as the empty-string
                // default.
                savePreference(getSTART_DATE(), null);
                mRemoveStartDate.setVisibility(View.GONE);
                // If the box was ticked, unticking it calls its listener, which clicks this button
                // again only while the start still equals the earliest date. On that second pass
                // the box is already unticked, so no further callback fires and the loop ends.
                mOldestDate.setChecked(false);
            }
        });

        mRemoveEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the start remove button: the start picker loses its upper bound, the
                // end is blanked and its key removed, and the newest box is unticked, which can
                // re-enter this handler as the start side describes.
                mStartDate.setMinAndMaxDate(null, null);
                mEndDate.setSelection(GeneralUtilClass.getToday());
                mEndDate.setText("");
                savePreference(getEND_DATE(), null);
                mRemoveEndDate.setVisibility(View.GONE);
                mNewestDate.setChecked(false);
            }
        });

        mOldestDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Ticking stores the earliest date first, then selects it on the picker and
                    // makes it the end picker's minimum.
                    savePreference(getSTART_DATE(), DateFormatter.dateToString(mMinDate));
                    mRemoveStartDate.setVisibility(View.VISIBLE);
                    mStartDate.setSelection(mMinDate);

                    mEndDate.setMinAndMaxDate(mStartDate.getSelectedDate(), null);
                } else if (mStartDate.getSelectedDate().equals(mMinDate)) {
                    // Unticking while the start is still the earliest date reuses the remove
                    // button's handler, so the stored start date is cleared as well.
                    mRemoveStartDate.performClick();
                }
            }
        });

        mNewestDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Ticking stores the latest date, selects it and makes it the start picker's
                    // maximum.
                    savePreference(getEND_DATE(), DateFormatter.dateToString(mMaxDate));
                    mRemoveEndDate.setVisibility(View.VISIBLE);
                    mEndDate.setSelection(mMaxDate);

                    mStartDate.setMinAndMaxDate(null, mEndDate.getSelectedDate());
                } else if (mEndDate.getSelectedDate().equals(mMaxDate)) {
                    // Unticking while the end is still the latest date clears it through the
                    // remove button's handler, as on the start side.
                    mRemoveEndDate.performClick();
                }
            }
        });

        //FILTER SPEED
        mHeaderFertility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the whole group. With all seven fertility boxes ticked, all become
                // unticked; with any fewer (for example 6 of 7), all become ticked. Each box whose
                // state changes fires its own listener, so every box is saved separately.
                setCheckedAllFertilityEvents(!isAllFertilityEventsSelected());
            }
        });

        mCalving.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each event box saves its own boolean on every change. savePreference skips the
                // write when the stored value already matches.
                savePreference(getCALVING(), isChecked);
            }
        });
        mInsemination.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(getINSEMINATION(), isChecked);
            }
        });
        mRHC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(getRHC(), isChecked);
            }
        });
        mSync.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(getSYNC_ACTION(), isChecked);
            }
        });
        mAbortion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(getABORTION(), isChecked);
            }
        });
        mHeat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(getHEAT(), isChecked);
            }
        });
        mDoNotBreed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(getDO_NOT_BREED(), isChecked);
            }
        });

        mHeaderProduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle rule as fertility, over the five production boxes.
                setCheckedAllProductionEvents(!isAllProductionEventsSelected());
            }
        });
        mMovements.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(getMOVEMENTS(), isChecked);
            }
        });
        mDryOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(getDRY_OFF(), isChecked);
            }
        });
        mCulling.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(getCULLING(), isChecked);
            }
        });
        mWeighing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(getWEIGHING(), isChecked);
            }
        });
        mGSC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(getGSC(), isChecked);
            }
        });

        mHeaderHealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle rule over the five health boxes.
                setCheckedAllHealthEvents(!isAllHealthEventsSelected());
            }
        });
        mHealthCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(getHEALTH_CHECK(), isChecked);
            }
        });
        mVaccination.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(getVACCINATION(), isChecked);
            }
        });
        mHoofCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(getHOOF_CHECK(), isChecked);
            }
        });
        mQuarantineStart.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(getQUARANTINE_START(), isChecked);
            }
        });
        mQuarantineEnd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(getQUARANTINE_END(), isChecked);
            }
        });

    }

    protected void getPreferences() {
        // A missing or empty date string leaves the picker's text blank and its remove button
        // untouched. Otherwise the stored string is parsed back with DateFormatter, selected on
        // the picker, and the remove button is shown.
        String startDateString = sp.getString(getSTART_DATE(), "");
        if ("".equals(startDateString)) {
            mStartDate.setText("");
        } else {
            mStartDate.setSelection(DateFormatter.stringToDate(startDateString));
            mRemoveStartDate.setVisibility(View.VISIBLE);
        }
        String endDateString = sp.getString(getEND_DATE(), "");
        if ("".equals(endDateString)) {
            mEndDate.setText("");
        } else {
            mEndDate.setSelection(DateFormatter.stringToDate(endDateString));
            mRemoveEndDate.setVisibility(View.VISIBLE);
        }
        //FERTILITY
        mCalving.setChecked(sp.getBoolean(getCALVING(), false));
        mInsemination.setChecked(sp.getBoolean(getINSEMINATION(), false));
        mRHC.setChecked(sp.getBoolean(getRHC(), false));
        mSync.setChecked(sp.getBoolean(getSYNC_ACTION(), false));
        mAbortion.setChecked(sp.getBoolean(getABORTION(), false));
        mHeat.setChecked(sp.getBoolean(getHEAT(), false));
        mDoNotBreed.setChecked(sp.getBoolean(getDO_NOT_BREED(), false));
        //PRODUCTION
        mMovements.setChecked(sp.getBoolean(getMOVEMENTS(), false));
        mDryOff.setChecked(sp.getBoolean(getDRY_OFF(), false));
        mCulling.setChecked(sp.getBoolean(getCULLING(), false));
        mWeighing.setChecked(sp.getBoolean(getWEIGHING(), false));
        mGSC.setChecked(sp.getBoolean(getGSC(), false));
        //HEALTH
        mHealthCheck.setChecked(sp.getBoolean(getHEALTH_CHECK(), false));
        mVaccination.setChecked(sp.getBoolean(getVACCINATION(), false));
        mHoofCheck.setChecked(sp.getBoolean(getHOOF_CHECK(), false));
        mQuarantineStart.setChecked(sp.getBoolean(getQUARANTINE_START(), false));
        mQuarantineEnd.setChecked(sp.getBoolean(getQUARANTINE_END(), false));
    }

    /**
     * The stored value is read with a false default, so saving false under a missing key counts as
     * no change and writes nothing. On a change, commit writes synchronously and its success is
     * returned. The result code is set before the commit, so it is set even if the commit fails.
     * The method returns true when nothing needed writing.
     */
    protected boolean savePreference(String key, boolean value) {
        SharedPreferences.Editor editor;
        boolean result = true;
        boolean current = sp.getBoolean(key, false);
        if (current != value) {
            editor = sp.edit();
            editor.putBoolean(key, value);
            setResult(RESULT_CHANGED_CODE);
            result = editor.commit();
        }
        return result;
    }

    /**
     * Compares against the stored string, using "" for a missing key. For example, a stored "x"
     * with value "x" writes nothing and returns true. Otherwise the key is removed and rewritten
     * in the same editor, the result code is set, and the commit outcome is returned.
     */
    private boolean savePreference(String key, String value) {
        SharedPreferences.Editor editor;
        boolean result = true;
        String current = sp.getString(key, "");
        if (!current.equals(value)) {
            editor = sp.edit();
            editor.remove(key);
            editor.putString(key, value);
            setResult(RESULT_CHANGED_CODE);
            result = editor.commit();
        }
        return result;
    }

    protected void getMaxAndMinDate() {
        // The list must hold at least two dates: index 0 is used as the latest and index 1 as the
        // earliest. A shorter list throws IndexOutOfBoundsException here, during onCreate.
        List<Date> dates = Repository.getReadRepositories().readScheduledTask().getMaxAndMinTaskDate();
        mMaxDate = dates.get(0);
        mMinDate = dates.get(1);
    }

    /**
     * True only when all seven fertility boxes are ticked. This decides which way the header
     * toggle goes.
     */
    protected boolean isAllFertilityEventsSelected() {
        return mCalving.isChecked() &&
                mInsemination.isChecked() &&
                mRHC.isChecked() &&
                mSync.isChecked() &&
                mAbortion.isChecked() &&
                mHeat.isChecked() &&
                mDoNotBreed.isChecked();

    }

    /**
     * Every box whose state actually changes fires its listener, so this also saves each one.
     */
    protected void setCheckedAllFertilityEvents(boolean value) {
        mCalving.setChecked(value);
        mInsemination.setChecked(value);
        mRHC.setChecked(value);
        mSync.setChecked(value);
        mAbortion.setChecked(value);
        mHeat.setChecked(value);
        mDoNotBreed.setChecked(value);
    }

    /**
     * True only when all five production boxes are ticked.
     */
    private boolean isAllProductionEventsSelected() {
        return mMovements.isChecked() &&
                mDryOff.isChecked() &&
                mCulling.isChecked() &&
                mWeighing.isChecked() &&
                mGSC.isChecked();

    }

    /**
     * As with fertility, each changed box persists itself through its listener.
     */
    private void setCheckedAllProductionEvents(boolean value) {
        mMovements.setChecked(value);
        mDryOff.setChecked(value);
        mCulling.setChecked(value);
        mWeighing.setChecked(value);
        mGSC.setChecked(value);

    }

    /**
     * True only when all five health boxes are ticked.
     */
    private boolean isAllHealthEventsSelected() {
        return mHealthCheck.isChecked()
                && mVaccination.isChecked()
                && mHoofCheck.isChecked()
                && mQuarantineStart.isChecked()
                && mQuarantineEnd.isChecked();
    }

    /**
     * Each changed health box saves itself through its own listener.
     */
    private void setCheckedAllHealthEvents(boolean value) {
        mHealthCheck.setChecked(value);
        mVaccination.setChecked(value);
        mHoofCheck.setChecked(value);
        mQuarantineStart.setChecked(value);
        mQuarantineEnd.setChecked(value);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The listeners and getPreferences read keys only through these getters, never the fields
     * directly. A subclass that overrides a getter therefore stores and restores that filter under
     * a different key.
     */
    public String getSTART_DATE() {
        return START_DATE;
    }

    public String getEND_DATE() {
        return END_DATE;
    }

    public String getCALVING() {
        return CALVING;
    }

    public String getINSEMINATION() {
        return INSEMINATION;
    }

    public String getSYNC_ACTION() {
        return SYNC_ACTION;
    }

    public String getABORTION() {
        return ABORTION;
    }

    public String getHEAT() {
        return HEAT;
    }

    public String getDO_NOT_BREED() {
        return DO_NOT_BREED;
    }

    public String getRHC() {
        return RHC;
    }

    public String getMOVEMENTS() {
        return MOVEMENTS;
    }

    public String getDRY_OFF() {
        return DRY_OFF;
    }

    public String getCULLING() {
        return CULLING;
    }

    public String getWEIGHING() {
        return WEIGHING;
    }

    public String getGSC() {
        return GSC;
    }

    public String getHEALTH_CHECK() {
        return HEALTH_CHECK;
    }

    public String getVACCINATION() {
        return VACCINATION;
    }

    public String getHOOF_CHECK() {
        return HOOF_CHECK;
    }

    public String getQUARANTINE_START() {
        return QUARANTINE_START;
    }

    public String getQUARANTINE_END() {
        return QUARANTINE_END;
    }

}
