/*
 * Filter screen for an animal's profile events, built on the vet-check filter screen and reusing
 * its checkbox and preference logic. Each overridden getter returns a profile-event-specific key,
 * so settings saved here are stored under keys distinct from the parent's. It adds a birth
 * checkbox that follows the same pattern: loaded in getPreferences, saved on change in
 * setListeners and included in the select-all fertility handling. The animal id is taken from the
 * launching intent.
 */
package com.cysara.android.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.cysara.android.R;

/**
 * Package: com.cysara.android.ui.activities
 */
public class FilterProfileEventsActivity extends FilterVetCheckActivity {
    /**
     * Keys under which each filter setting is stored in preferences; the getters below hand them
     * to the base class in place of its own keys.
     */
    public static String START_DATE = "startDateProfileEventFilter";
    public static String END_DATE = "endDateProfileEventFilter";
    public static String BIRTH = "birthProfileEventFilter";
    public static String CALVING = "calvingProfileEventFilter";
    public static String INSEMINATION = "inseminationProfileEventFilter";
    public static String SYNC_ACTION = "syncActionProfileEventFilter";
    public static String ABORTION = "abortionProfileEventFilter";
    public static String HEAT = "heatProfileEventFilter";
    public static String DO_NOT_BREED = "doNotBreedProfileEventFilter";
    public static String RHC = "rhcProfileEventFilter";
    public static String MOVEMENTS = "movementsProfileEventFilter";
    public static String DRY_OFF = "dryOffProfileEventFilter";
    public static String CULLING = "cullingProfileEventFilter";
    public static String WEIGHING = "weighingProfileEventFilter";
    public static String GSC ="gscProfileEventFilter";
    public static String HEALTH_CHECK = "healthCheckProfileEventFilter";
    public static String VACCINATION = "vaccinationProfileEventFilter";
    public static String HOOF_CHECK = "hoofCheckProfileEventFilter";
    public static String QUARANTINE_START = "quarantineStartProfileEventFilter";
    public static String QUARANTINE_END = "quarantineEndProfileEventFilter";


    /**
     * Extra checkbox for birth events, which the parent screen does not handle.
     */
    CheckBox mBirth;
    int mAnimalId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the intent carries no animal id.
        mAnimalId = getIntent().getIntExtra(ANIMAL_ID_KEY, 0);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_profile_events_filter;
    }

    /**
     * Runs the parent's view setup first, then adds the birth checkbox.
     */
    @Override
    protected void initializeView() {
        super.initializeView();
        mBirth = (CheckBox) findViewById(R.id.birth);
        // The date checkboxes are replaced with new instances created here rather than found in
        // this layout.
        mOldestDate = new CheckBox(this);
        mNewestDate = new CheckBox(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final boolean modified;

        // The home button closes the screen through onBackPressed and counts as handled.
        if(item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            modified = true;
        } else {
            modified = super.onOptionsItemSelected(item);
        }

        return  modified;
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        // Every change is written at once under the birth key, including changes made by
        // setCheckedAllFertilityEvents once this listener is set.
        mBirth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(getBirth(), isChecked);
            }
        });
    }

    @Override
    protected void getPreferences() {
        super.getPreferences();
        // An unset birth preference reads as unchecked.
        mBirth.setChecked(sp.getBoolean(getBirth(), false));
    }

    @Override
    protected boolean isAllFertilityEventsSelected() {
        // The "all fertility events" state now also requires birth to be checked.
        return super.isAllFertilityEventsSelected() && mBirth.isChecked();
    }

    @Override
    protected void setCheckedAllFertilityEvents(boolean value) {
        super.setCheckedAllFertilityEvents(value);
        // Toggling all fertility events also toggles birth, which through its listener persists
        // the new value.
        mBirth.setChecked(value);
    }

    /**
     * Not an override; it supplies the key only for the birth checkbox added by this class.
     */
    public String getBirth() {
        return BIRTH;
    }

    @Override
    public String getSTART_DATE() {
        return START_DATE;
    }

    @Override
    public String getEND_DATE() {
        return END_DATE;
    }

    @Override
    public String getCALVING() {
        return CALVING;
    }

    @Override
    public String getINSEMINATION() {
        return INSEMINATION;
    }

    @Override
    public String getSYNC_ACTION() {
        return SYNC_ACTION;
    }

    @Override
    public String getABORTION() {
        return ABORTION;
    }

    @Override
    public String getHEAT() {
        return HEAT;
    }

    @Override
    public String getDO_NOT_BREED() {
        return DO_NOT_BREED;
    }

    @Override
    public String getRHC() {
        return RHC;
    }

    @Override
    public String getMOVEMENTS() {
        return MOVEMENTS;
    }

    @Override
    public String getDRY_OFF() {
        return DRY_OFF;
    }

    @Override
    public String getCULLING() {
        return CULLING;
    }

    @Override
    public String getWEIGHING() {
        return WEIGHING;
    }

    @Override
    public String getGSC() {
        return GSC;
    }

    @Override
    public String getHEALTH_CHECK() {
        return HEALTH_CHECK;
    }

    @Override
    public String getVACCINATION() {
        return VACCINATION;
    }

    @Override
    public String getHOOF_CHECK() {
        return HOOF_CHECK;
    }

    @Override
    public String getQUARANTINE_START() {
        return QUARANTINE_START;
    }

    @Override
    public String getQUARANTINE_END() {
        return QUARANTINE_END;
    }
}
