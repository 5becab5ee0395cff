/*
 * Lets the user turn on or off a set of per-event-type flags, grouped under fertility, production
 * and health headers, and keeps them in the default SharedPreferences under the key constants
 * declared below. onCreate finds the views, attaches listeners and then loads the stored flags
 * into the checkboxes. Every checkbox change is committed at once through savePreference, which
 * stores only true values. Tapping a group header flips the whole group. When the screen is
 * destroyed, observers of the repository's task observable are notified.
 */
package com.cysara.android.ui.activities.settingsactivities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.cysara.android.R;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;

public class SettingsAutomaticFinishingActivity extends ActionBarActivity {

    /**
     * Preference keys, one per checkbox. A key holds true when its event type is selected and is
     * absent otherwise, so any reader must use false as the default.
     */
    public static String INSEMINATION = "inseminationSettingsFilter";
    public static String SYNC_ACTION = "syncActionSettingsFilter";
    public static String ABORTION = "abortionSettingsFilter";
    public static String HEAT = "heatSettingsFilter";
    public static String DO_NOT_BREED = "doNotBreedSettingsFilter";

    public static String DRY_OFF = "dryOffSettingsFilter";
    public static String LOCATION_CHANGE = "locationChangeSettingsFilter";
    public static String CULL = "cullSettingsFilter";
    public static String HEALTH_CHECK = "healthCheckSettingsFilter";
    public static String VACCINATION = "vaccinationSettingsFilter";
    public static String HOOF_CHECK = "hoofCheckSettingsFilter";
    public static String QUARANTINE_START = "quarantineStartSettingsFilter";
    public static String QUARANTINE_END = "quarantineEndSettingsFilter";

    /**
     * Checkboxes for each event type. Each is bound to exactly one key by its listener in
     * setListeners and by the matching line in getPreferences.
     */
    CheckBox mInsemination, mSync, mAbortion, mHeat, mDoNotBreed;
    CheckBox mDryOff, mLocationChange, mCull;
    CheckBox mHealthCheck, mVaccination, mHoofCheck, mQuarantineStart, mQuarantineEnd;
    /**
     * Clickable group headers. A click toggles every checkbox in that group rather than changing
     * any single preference itself.
     */
    RelativeLayout mHeaderFertility;
    RelativeLayout mHeaderProduction;
    RelativeLayout mHeaderHealth;

    /**
     * Default shared preferences. It is assigned in onCreate only when a support action bar
     * exists, and savePreference and getPreferences both depend on it.
     */
    SharedPreferences sp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar); // Attaching the layout to the toolbar object
        setSupportActionBar(toolbar);                           // Setting toolbar as the ActionBar with setSupportActionBar() call

        // All view setup runs only inside this check. If there is no action bar, sp stays null and
        // no listeners are attached.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            initializeView();

            // sp must be assigned before getPreferences reads it, and before any listener can call
            // savePreference.
            sp = PreferenceManager.getDefaultSharedPreferences(this);
            // Listeners are attached before the stored values are loaded. Any checkbox whose state
            // changes during loading fires its listener and writes the same value back, which
            // leaves storage unchanged.
            setListeners();
            getPreferences();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow simply closes this screen. Settings are already committed by
        // then.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Looks up every checkbox and header from activity_settings. If any id is missing from that
     * layout, setListeners fails on a null view.
     */
    private void initializeView() {

        mInsemination = (CheckBox) findViewById(R.id.insemination);
        mSync = (CheckBox) findViewById(R.id.sync);
        mAbortion = (CheckBox) findViewById(R.id.abortion);
        mHeat = (CheckBox) findViewById(R.id.heat);
        mDoNotBreed = (CheckBox) findViewById(R.id.do_not_breed);

        mDryOff = (CheckBox) findViewById(R.id.dryoff);
        mLocationChange = (CheckBox) findViewById(R.id.location_change);
        mCull = (CheckBox) findViewById(R.id.cull);

        mHealthCheck = (CheckBox) findViewById(R.id.health_check);
        mVaccination = (CheckBox) findViewById(R.id.vaccination);
        mHoofCheck = (CheckBox) findViewById(R.id.hoof_check);
        mQuarantineStart = (CheckBox) findViewById(R.id.quarantine_start);
        mQuarantineEnd = (CheckBox) findViewById(R.id.quarantine_end);

        mHeaderFertility = (RelativeLayout) findViewById(R.id.header_fertility);
        mHeaderProduction = (RelativeLayout) findViewById(R.id.header_production);
        mHeaderHealth = (RelativeLayout) findViewById(R.id.header_health);

    }

    private void setListeners() {

        // If every fertility box is checked, a click clears all of them. Otherwise it checks all
        // of them. For example, with 3 of 5 checked, the click checks all 5. Each box that changes
        // state then saves through its own listener.
        mHeaderFertility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheckedAllFertilityEvents(!isAllFertilityEventsSelected());
            }
        });
        // Each listener persists only its own key, so a preference is written whenever its box
        // changes state, whether the user tapped it, a header toggled it or getPreferences loaded
        // it.
        mInsemination.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(INSEMINATION, isChecked);
            }
        });
        mSync.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(SYNC_ACTION, isChecked);
            }
        });
        mAbortion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(ABORTION, isChecked);
            }
        });
        mHeat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(HEAT, isChecked);
            }
        });
        mDoNotBreed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(DO_NOT_BREED, isChecked);
            }
        });

        mHeaderProduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheckedAllProductionEvents(!isAllProductionEventsSelected());
            }
        });
        mDryOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(DRY_OFF, isChecked);
            }
        });
        mLocationChange.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(LOCATION_CHANGE, isChecked);
            }
        });
        mCull.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(CULL, isChecked);
            }
        });

        mHeaderHealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheckedAllHealthEvents(!isAllHealthEventsSelected());
            }
        });
        mHealthCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(HEALTH_CHECK, isChecked);
            }
        });
        mVaccination.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(VACCINATION, isChecked);
            }
        });
        mHoofCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(HOOF_CHECK, isChecked);
            }
        });
        mQuarantineStart.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(QUARANTINE_START, isChecked);
            }
        });
        mQuarantineEnd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(QUARANTINE_END, isChecked);
            }
        });

    }

    /**
     * Reads each key with a default of false, which matches savePreference storing nothing for an
     * unchecked box.
     */
    private void getPreferences() {
        mInsemination.setChecked(sp.getBoolean(INSEMINATION, false));
        mSync.setChecked(sp.getBoolean(SYNC_ACTION, false));
        mAbortion.setChecked(sp.getBoolean(ABORTION, false));
        mHeat.setChecked(sp.getBoolean(HEAT, false));
        mDoNotBreed.setChecked(sp.getBoolean(DO_NOT_BREED, false));

        mDryOff.setChecked(sp.getBoolean(DRY_OFF, false));
        mLocationChange.setChecked(sp.getBoolean(LOCATION_CHANGE, false));
        mCull.setChecked(sp.getBoolean(CULL, false));

        mHealthCheck.setChecked(sp.getBoolean(HEALTH_CHECK, false));
        mVaccination.setChecked(sp.getBoolean(VACCINATION, false));
        mHoofCheck.setChecked(sp.getBoolean(HOOF_CHECK, false));
        mQuarantineStart.setChecked(sp.getBoolean(QUARANTINE_START, false));
        mQuarantineEnd.setChecked(sp.getBoolean(QUARANTINE_END, false));
    }

    /**
     * Removes the key first and puts it back only when value is true, so false is stored as
     * absence rather than as an explicit false. commit writes synchronously and returns whether
     * the write succeeded.
     */
    private boolean savePreference(String key, boolean value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        if (value) {
            editor.putBoolean(key, value);
        }
        return editor.commit();
    }

    /**
     * This check is true only when all five fertility boxes are checked. One unchecked box makes
     * the header's next click check the whole group.
     */
    private boolean isAllFertilityEventsSelected() {
        return mInsemination.isChecked() &&
                mSync.isChecked() &&
                mAbortion.isChecked() &&
                mHeat.isChecked() &&
                mDoNotBreed.isChecked();
    }

    /**
     * Each setChecked that actually changes a box's state triggers that box's listener. A group
     * toggle can therefore perform up to five separate commits.
     */
    private void setCheckedAllFertilityEvents(boolean value) {
        mInsemination.setChecked(value);
        mSync.setChecked(value);
        mAbortion.setChecked(value);
        mHeat.setChecked(value);
        mDoNotBreed.setChecked(value);
    }

    /**
     * This is the same all-checked test as for fertility, applied to the three production boxes.
     */
    private boolean isAllProductionEventsSelected() {
        return mDryOff.isChecked() &&
                mLocationChange.isChecked() &&
                mCull.isChecked();
    }

    /**
     * Each changed box commits through its own listener, so a toggle performs up to three commits.
     */
    private void setCheckedAllProductionEvents(boolean value) {
        mDryOff.setChecked(value);
        mLocationChange.setChecked(value);
        mCull.setChecked(value);
    }

    /**
     * This check is true only when all five health boxes are checked.
     */
    private boolean isAllHealthEventsSelected() {
        return mHealthCheck.isChecked() &&
                mVaccination.isChecked() &&
                mHoofCheck.isChecked() &&
                mQuarantineStart.isChecked() &&
                mQuarantineEnd.isChecked();

    }

    /**
     * Each changed box commits through its own listener, so a toggle performs up to five commits.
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
        // Tells the task observers registered with ObservableRepository that this screen has
        // closed, so they can react to any flags changed here.
        ObservableRepository.getTaskObservable().notifyObservers();

    }
}
