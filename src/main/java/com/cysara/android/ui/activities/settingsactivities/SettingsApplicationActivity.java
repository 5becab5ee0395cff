/*
 * Application settings screen inside the navigation frame. It fills a header and wires five text
 * entries to actions: the failed-sync log, confirmed database deletion, the automatic-finishing
 * settings screen, a sound dialog and a keyboard dialog. The sound and keyboard dialogs preset
 * their checkboxes from the default SharedPreferences and write back only when Save is pressed,
 * through savePreference. A successful database deletion restarts the application flow.
 */
package com.cysara.android.ui.activities.settingsactivities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cysara.android.R;
import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.ui.activities.navigationactivities.NavigationActivity;
import com.cysara.android.ui.activities.listactivities.ListSyncFailedActionsActivity;

public class SettingsApplicationActivity extends NavigationActivity {

    /**
     * The default shared preferences, read by both dialogs to preset their checkboxes and written
     * by savePreference.
     */
    SharedPreferences sp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before initialize wires the click handlers, so sp is set before any dialog can
        // open.
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        initialize();
    }

    @Override
    protected int getLayoutId() {
        // Layout resource returned to the NavigationActivity base for this screen.
        return R.layout.activity_application_settings;
    }

    @Override
    protected int getItemId() {
        // Menu item id returned to the NavigationActivity base as this screen's entry.
        return R.id.settings;
    }

    private void initialize() {
        // The header reuses generic text1, text2, avatar and icon views, each styled here for the
        // settings screen.
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.header);
        layout.setBackgroundColor(getResources().getColor(android.R.color.black));
        TextView text1 = (TextView) layout.findViewById(R.id.text1);
        text1.setText(R.string.cysara_android);
        text1.setTextColor(getResources().getColor(android.R.color.white));
        TextView text2 = (TextView) layout.findViewById(R.id.text2);
        text2.setText(R.string.application_settings);
        text2.setTextColor(getResources().getColor(R.color.caption));
        ImageView avatar = (ImageView) layout.findViewById(R.id.avatar);
        avatar.setImageResource(R.drawable.ic_app_settings);
        ImageView icon = (ImageView) layout.findViewById(R.id.icon);
        // INVISIBLE hides the icon but keeps its space in the header layout, unlike GONE.
        icon.setVisibility(View.INVISIBLE);

        TextView textFailedSyncList = (TextView) findViewById(R.id.failed_sync_log);
        textFailedSyncList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingsApplicationActivity.this, ListSyncFailedActionsActivity.class);
                startActivity(intent);
            }
        });

        TextView textDeleteDatabase = (TextView) findViewById(R.id.delete_database);
        textDeleteDatabase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteData();
            }
        });

        TextView textAutoCompleteRecording = (TextView) findViewById(R.id.autocomplete_recording);
        textAutoCompleteRecording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAutoCompleteOptions();
            }
        });

        TextView textSoundSettings = (TextView) findViewById(R.id.sound_settings);
        textSoundSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSoundOptions();
            }
        });

        TextView textKeyboardSettings = (TextView) findViewById(R.id.keyboard_settings);
        textKeyboardSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectKeyboardOptions();
            }
        });
    }

    @Override
    protected void onPause() {
        // Only delegates to the base class; the dialogs save on Save, not on pause.
        super.onPause();
    }

    private void selectAutoCompleteOptions() {
        Intent settingsIntent = new Intent(getApplicationContext(), SettingsAutomaticFinishingActivity.class);
        startActivity(settingsIntent);
    }

    private void deleteData() {
        // Confirmation text, so the database is deleted only after the user presses the positive
        // button.
        String message = getResources().getString(R.string.dialogs_messages_deleteDatabase);
        String title = getResources().getString(R.string.dialogs_titles_deleteDatabase);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle(title);

        builder.setPositiveButton(getResources().getString(R.string.delete), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // deleteDatabase reports success as a boolean, and that flag picks which toast is
                // shown.
                boolean deleted = Repository.deleteDatabase();
                if (deleted) {
                    Toast.makeText(SettingsApplicationActivity.this, getResources().getString(R.string.database_delete_success), Toast.LENGTH_SHORT).show();
                    CysaraApplication application = (CysaraApplication) getApplication();
                    // Only after a successful delete is the application flow restarted from this
                    // activity; on failure the user stays here with an error toast.
                    application.restartApplicationFlow(SettingsApplicationActivity.this);
                } else {
                    Toast.makeText(SettingsApplicationActivity.this, getResources().getString(R.string.database_delete_failure), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A null listener lets the cancel button just dismiss the dialog with no other effect.
        builder.setNegativeButton(getResources().getString(R.string.cancel), null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void selectSoundOptions() {

        // The view is inflated anew on each call, so every dialog starts from freshly read
        // preferences.
        View soundView = View.inflate(this, R.layout.dialog_sound_settings, null);
        final CheckBox audioCuesCheckBox = (CheckBox) soundView.findViewById(R.id.audio_cues);
        final CheckBox audioCuesAnimalIdCheckBox = (CheckBox) soundView.findViewById(R.id.audio_cues_animal_id);
        final CheckBox audioCuesTypeCheckBox = (CheckBox) soundView.findViewById(R.id.audio_cues_event_type);
        final CheckBox audioCuesDetailsCheckBox = (CheckBox) soundView.findViewById(R.id.audio_cues_event_details);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.choose_audio_settings);
        builder.setView(soundView);

        builder.setPositiveButton(getResources().getString(R.string.save), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Each call commits on its own, so one Save means four separate synchronous
                // writes.
                savePreference("AUDIO_SETTINGS_AUDIO_CUE", audioCuesCheckBox.isChecked());
                savePreference("AUDIO_SETTINGS_AUDIO_CUE_ANIMAL_ID", audioCuesAnimalIdCheckBox.isChecked());
                savePreference("AUDIO_SETTINGS_AUDIO_CUE_EVENT_TYPE", audioCuesTypeCheckBox.isChecked());
                savePreference("AUDIO_SETTINGS_AUDIO_CUE_EVENT_DETAILS", audioCuesDetailsCheckBox.isChecked());
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Cancelling dismisses the dialog without writing, so the saved values stay as
                // they were.
                dialog.cancel();
            }
        });

        final AlertDialog dialog = builder.create();

        // Unchecking the master box disables and unchecks the three detail boxes, so a later Save
        // stores false for each. Checking it only enables them again and leaves them unchecked.
        // The listener is attached before the saved values load, so the setChecked call below
        // fires it when it changes the master box.
        audioCuesCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    audioCuesTypeCheckBox.setEnabled(true);
                    audioCuesDetailsCheckBox.setEnabled(true);
                    audioCuesAnimalIdCheckBox.setEnabled(true);
                } else {
                    audioCuesTypeCheckBox.setEnabled(false);
                    audioCuesDetailsCheckBox.setEnabled(false);
                    audioCuesAnimalIdCheckBox.setEnabled(false);
                    //if this is turned off, then all other are turned off implicitly
                    audioCuesTypeCheckBox.setChecked(false);
                    audioCuesDetailsCheckBox.setChecked(false);
                    audioCuesAnimalIdCheckBox.setChecked(false);
                }
            }
        });

        // Each key defaults to false when it has never been saved.
        audioCuesCheckBox.setChecked(sp.getBoolean("AUDIO_SETTINGS_AUDIO_CUE", false));
        audioCuesAnimalIdCheckBox.setChecked(sp.getBoolean("AUDIO_SETTINGS_AUDIO_CUE_ANIMAL_ID", false));
        audioCuesTypeCheckBox.setChecked(sp.getBoolean("AUDIO_SETTINGS_AUDIO_CUE_EVENT_TYPE", false));
        audioCuesDetailsCheckBox.setChecked(sp.getBoolean("AUDIO_SETTINGS_AUDIO_CUE_EVENT_DETAILS", false));
        //if "Audio cues" are turned off, then all others are turned off implicitly
        audioCuesAnimalIdCheckBox.setEnabled(audioCuesCheckBox.isChecked());
        audioCuesTypeCheckBox.setEnabled(audioCuesCheckBox.isChecked());
        audioCuesDetailsCheckBox.setEnabled(audioCuesCheckBox.isChecked());
        dialog.show();
    }

    private void selectKeyboardOptions() {

        View keyboardView = View.inflate(this, R.layout.dialog_keyboard_settings, null);
        // The single checkbox maps to the NUMERIC_KEYBOARD preference.
        final CheckBox keyboardCheckBox = (CheckBox) keyboardView.findViewById(R.id.numeric_keyboard);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.choose_keyboard_settings);
        builder.setView(keyboardView);
        builder.setPositiveButton(getResources().getString(R.string.save), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                savePreference("NUMERIC_KEYBOARD", keyboardCheckBox.isChecked());
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Cancel closes the dialog and leaves NUMERIC_KEYBOARD unchanged.
                dialog.cancel();
            }
        });
        final AlertDialog dialog = builder.create();
        // Preset from the saved flag, false if none exists, before the dialog shows.
        keyboardCheckBox.setChecked(sp.getBoolean("NUMERIC_KEYBOARD", false));
        dialog.show();
    }

    /**
     * @return If the preference was saved successfully
     */
    private boolean savePreference(String key, boolean isOn) {
        // commit writes synchronously and returns whether the write reached storage, which is the
        // boolean this method passes back; apply would report nothing.
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, isOn);
        return editor.commit();
    }
}
