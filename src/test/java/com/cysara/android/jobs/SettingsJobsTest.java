package com.cysara.android.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.cysara.android.R;
import com.cysara.android.bluetooth.AutomaticFinishingPreferences;
import com.cysara.android.host.Screens;
import com.cysara.android.host.TestFarm;
import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.bluetooth.BluetoothService;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.stubs.server.ApiServerStandIn;
import com.cysara.android.ui.activities.FarmBoardActivity;
import com.cysara.android.ui.activities.listactivities.ListAnimalsActivity;
import com.cysara.android.ui.activities.listactivities.ListSyncFailedActionsActivity;
import com.cysara.android.ui.activities.settingsactivities.SettingsApplicationActivity;
import com.cysara.android.ui.activities.settingsactivities.SettingsAutomaticFinishingActivity;
import com.cysara.android.ui.activities.settingsactivities.SettingsHelpAndFeedbackActivity;
import com.cysara.android.ui.activities.vetcheckactivity.VetCheckActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

import static com.cysara.android.host.TestFarm.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * Created fresh in setUp for every test and stopped in tearDown, so no server state is carried
     * from one test to the next.
     */
    private ApiServerStandIn mServer;

    @Before
    public void setUp() throws Exception {
        // Started first so that adding the account and the sync that follow run against it.
        mServer = TestFarm.startServer();
        TestFarm.addAccount();
        TestFarm.sync();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Builds a new FarmBoardActivity on every call, fires the drawer menu item with the given id,
     * and returns what Screens.next gives for that board. Two calls therefore give two separate
     * instances of the screen, never a shared one.
     */
    private static Activity fromDrawer(int id) {
        FarmBoardActivity board = Robolectric.buildActivity(FarmBoardActivity.class).setup().get();
        ((NavigationView) board.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(id, 0);
        return Screens.next(board);
    }

    /**
     * Assumes the click shows an AlertDialog straight away; the latest dialog is returned, so a
     * row that opened nothing would yield an older dialog or fail the cast.
     */
    private static AlertDialog openDialog(Activity settings, int rowId) {
        settings.findViewById(rowId).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * An unset key reads as false, the same as an unchecked box, so these checks cannot tell unset
     * from unchecked.
     */
    private static boolean preference(String key) {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean(key, false);
    }

    @Test
    public void soundSettingsAreSavedAndShownAgain() {
        Activity settings = fromDrawer(R.id.settings);
        assertTrue(settings instanceof SettingsApplicationActivity);
        AlertDialog dialog = openDialog(settings, R.id.sound_settings);
        CheckBox animalId = (CheckBox) dialog.findViewById(R.id.audio_cues_animal_id);
        // The animal-ID cue stays disabled until the master audio-cue box is checked.
        assertFalse(animalId.isEnabled());
        ((CheckBox) dialog.findViewById(R.id.audio_cues)).performClick();
        assertTrue(animalId.isEnabled());
        animalId.performClick();
        ((CheckBox) dialog.findViewById(R.id.audio_cues_event_details)).performClick();
        // The positive button saves. It is followed by a TestFarm wait whose condition already
        // holds, the same step every save in these tests takes before results are read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestFarm.waitFor(() -> true);

        // Master, animal ID and details were each clicked once and event type never, so only event
        // type reads false.
        assertTrue(preference("AUDIO_SETTINGS_AUDIO_CUE"));
        assertTrue(preference("AUDIO_SETTINGS_AUDIO_CUE_ANIMAL_ID"));
        assertFalse(preference("AUDIO_SETTINGS_AUDIO_CUE_EVENT_TYPE"));
        assertTrue(preference("AUDIO_SETTINGS_AUDIO_CUE_EVENT_DETAILS"));
        // Reopening the dialog must show the saved values, not the defaults.
        dialog = openDialog(settings, R.id.sound_settings);
        assertTrue(((CheckBox) dialog.findViewById(R.id.audio_cues)).isChecked());
        assertTrue(((CheckBox) dialog.findViewById(R.id.audio_cues_animal_id)).isChecked());
        assertFalse(((CheckBox) dialog.findViewById(R.id.audio_cues_event_type)).isChecked());

        // turning the cues off turns every cue off, and cancel keeps what was saved
        ((CheckBox) dialog.findViewById(R.id.audio_cues)).performClick();
        // Unchecking the master box clears the animal-ID box in the dialog. The negative button
        // then leaves the stored value true.
        assertFalse(((CheckBox) dialog.findViewById(R.id.audio_cues_animal_id)).isChecked());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(preference("AUDIO_SETTINGS_AUDIO_CUE_ANIMAL_ID"));
    }

    @Test
    public void numericKeyboardSettingChangesTheSearchKeyboard() {
        Activity settings = fromDrawer(R.id.settings);
        AlertDialog dialog = openDialog(settings, R.id.keyboard_settings);
        ((CheckBox) dialog.findViewById(R.id.numeric_keyboard)).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestFarm.waitFor(() -> true);
        assertTrue(((CheckBox) openDialog(settings, R.id.keyboard_settings).findViewById(R.id.numeric_keyboard)).isChecked());

        // A new board is built to reach the animal list, which must pick up the saved keyboard
        // choice in its search view.
        Activity animals = fromDrawer(R.id.animal_list);
        assertTrue(animals instanceof ListAnimalsActivity);
        TestFarm.waitFor(() -> true);
        Toolbar toolbar = (Toolbar) animals.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        assertEquals(InputType.TYPE_CLASS_NUMBER, search.getInputType());
    }

    @Test
    public void settingsOpenTheFailedSyncListAndTheAutomaticFinishingSettings() {
        Activity settings = fromDrawer(R.id.settings);
        settings.findViewById(R.id.failed_sync_log).performClick();
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // intent from the second click.
        assertEquals(ListSyncFailedActionsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.autocomplete_recording).performClick();
        assertEquals(SettingsAutomaticFinishingActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpAndFeedbackOpensFromTheDrawer() {
        assertTrue(fromDrawer(R.id.help_and_feedback) instanceof SettingsHelpAndFeedbackActivity);
    }

    /**
     * setChecked puts each box in a fixed state whatever it held before, unlike performClick,
     * which toggles. The master box is set first, ahead of the boxes it enables.
     */
    private static void chooseSoundSettings(boolean animalId, boolean details) {
        Activity settings = fromDrawer(R.id.settings);
        AlertDialog dialog = openDialog(settings, R.id.sound_settings);
        ((CheckBox) dialog.findViewById(R.id.audio_cues)).setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.audio_cues_animal_id)).setChecked(animalId);
        ((CheckBox) dialog.findViewById(R.id.audio_cues_event_details)).setChecked(details);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestFarm.waitFor(() -> true);
    }

    /**
     * Waits until the task list shows SI100000000102, so later scans only start once the list has
     * loaded.
     */
    private static VetCheckActivity openTodayTasks() {
        VetCheckActivity vetCheck = (VetCheckActivity) fromDrawer(R.id.today_tasks);
        View list = vetCheck.findViewById(R.id.listview);
        TestFarm.waitFor(() -> Screens.texts(list).contains("SI100000000102"));
        return vetCheck;
    }

    /**
     * Posts the RFID bytes followed by a carriage return and line feed as a MESSAGE_READ to the
     * application's Bluetooth handler, with the byte count as arg1 and -1 as arg2. A 15-digit RFID
     * gives 17 bytes.
     */
    private static void scan(String rfid) {
        byte[] read = (rfid + "\r\n").getBytes();
        ((CysaraApplication) RuntimeEnvironment.getApplication()).getBluetoothHandler()
                .obtainMessage(BluetoothService.MESSAGE_READ, read.length, -1, read).sendToTarget();
        TestFarm.waitFor(() -> true);
    }

    private static List<String> spoken() {
        // Spoken lines pile up over a test, so index 1 is the second line spoken in that test,
        // index 2 the third.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
    }

    @Test
    public void audioCuesSpeakWhatTheScanFinds() {
        // US English is made available on the TextToSpeech shadow so the spoken cues can play.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        chooseSoundSettings(true, true);
        VetCheckActivity vetCheck = openTodayTasks();

        // An unknown RFID speaks one line and opens a dialog. The dialog is dismissed so it does
        // not stay the latest one for the later scans.
        scan("999000000000001");
        assertEquals(Collections.singletonList(vetCheck.getString(R.string.audio_rfidUnknown)), spoken());
        ShadowDialog.getLatestDialog().dismiss();

        // This scan finds no task: it shows a toast and plays one tone. It adds nothing to the
        // spoken list, which is why the next spoken line is at index 1.
        scan("982000123456701");
        assertEquals(vetCheck.getString(R.string.audio_noTaskAvailable), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());

        scan("982000123456702");
        // With both the animal-ID and details cues on, the label and the task name are joined with
        // no space between them.
        assertEquals("SI100000000102GnRH injection", spoken().get(1));

        Spinner stalls = (Spinner) vetCheck.findViewById(R.id.spinner1);
        // Choosing the second stall entry makes the next scanned animal count as being in the
        // wrong place, and the third spoken line is the wrong-location cue.
        stalls.setSelection(1);
        TestFarm.waitFor(() -> true);
        scan("982000123456705");
        assertEquals(vetCheck.getString(R.string.audio_wrongLocation), spoken().get(2));
    }

    @Test
    public void withoutAudioCuesTheScansAreSilent() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        // The sound settings are never saved here, so the cues are off. No speech, no tones, and
        // no TemporaryEventData row may follow from the scans.
        openTodayTasks();
        scan("999000000000001");
        ShadowDialog.getLatestDialog().dismiss();
        scan("982000123456701");
        scan("982000123456702");
        assertTrue(spoken().isEmpty());
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
        assertEquals(0, count("SELECT COUNT(*) FROM TemporaryEventData"));
    }

    @Test
    public void automaticFinishingSettingLetsTheVetCheckRecordTheTask() {
        // Only the animal-ID cue is on, so the spoken line checked at the end starts with the
        // animal label.
        chooseSoundSettings(true, false);
        Activity settings = fromDrawer(R.id.settings);
        settings.findViewById(R.id.autocomplete_recording).performClick();
        Activity finishing = Screens.next(settings);
        ((CheckBox) finishing.findViewById(R.id.sync)).performClick();
        assertTrue(preference(SettingsAutomaticFinishingActivity.SYNC_ACTION));
        assertTrue(((CheckBox) Robolectric.buildActivity(SettingsAutomaticFinishingActivity.class).setup().get()
                .findViewById(R.id.sync)).isChecked());

        openTodayTasks();
        scan("982000123456702");
        // The scan of an animal with a task records one TemporaryEventData row. The toast joins
        // the label and the recorded count of 1 with a space.
        TestFarm.waitFor(() -> count("SELECT COUNT(*) FROM TemporaryEventData") == 1);
        TestFarm.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("SI100000000102 " + finishing.getString(R.string.successes_recordedXEvents_partial, 1), ShadowToast.getTextOfLatestToast());
        // The spoken list is passed as the failure message so a mismatch shows everything that was
        // spoken.
        assertTrue(spoken().toString(), spoken().get(0).startsWith("SI100000000102"));
    }

    @Test
    public void finishingGroupHeaderFillsAPartlyCheckedGroupAndClearsAFullOne() {
        SettingsAutomaticFinishingActivity finishing = Robolectric.buildActivity(SettingsAutomaticFinishingActivity.class).setup().get();
        ((CheckBox) finishing.findViewById(R.id.vaccination)).performClick();
        finishing.findViewById(R.id.header_health).performClick();
        for (String key : new String[]{SettingsAutomaticFinishingActivity.HEALTH_CHECK, SettingsAutomaticFinishingActivity.VACCINATION,
                SettingsAutomaticFinishingActivity.HOOF_CHECK, SettingsAutomaticFinishingActivity.QUARANTINE_START,
                SettingsAutomaticFinishingActivity.QUARANTINE_END}) {
            assertTrue(key, preference(key));
        }
        // The preferences list the five health event type ids in this order once the header has
        // filled the group.
        assertEquals(Arrays.asList(EventType.HEALTH_CHECK.getId(), EventType.VACCINATION.getId(), EventType.HOOF_CHECK.getId(),
                EventType.QUARANTINE_START.getId(), EventType.QUARANTINE_END.getId()),
                new AutomaticFinishingPreferences(finishing).getEventTypeIds());

        // A second header click on the now full group clears every box in it, vaccination
        // included.
        finishing.findViewById(R.id.header_health).performClick();
        assertTrue(new AutomaticFinishingPreferences(finishing).getEventTypeIds().isEmpty());
        assertFalse(((CheckBox) finishing.findViewById(R.id.vaccination)).isChecked());
    }

}
