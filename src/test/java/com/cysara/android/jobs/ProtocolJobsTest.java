package com.cysara.android.jobs;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.host.Screens;
import com.cysara.android.host.TestFarm;
import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.bluetooth.BluetoothService;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.staticresources.ActionType;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.VetCheckAnimal;
import com.cysara.android.library.services.CreateProtocolInstanceService;
import com.cysara.android.library.services.HoldingPenAssignmentService;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.stubs.reader.TagReaderStandIn;
import com.cysara.android.stubs.server.ApiServerStandIn;
import com.cysara.android.ui.activities.AnimalProfileActivity;
import com.cysara.android.ui.activities.FilterVetCheckActivity;
import com.cysara.android.ui.activities.createactivities.CreateFreestyleEventActivity;
import com.cysara.android.ui.activities.createactivities.CreateProtocolRunActivity;
import com.cysara.android.ui.activities.createactivities.CreateTemporaryEventActivity;
import com.cysara.android.ui.activities.createactivities.RecordActivity;
import com.cysara.android.ui.activities.listactivities.ListPreparedTasksActivity;
import com.cysara.android.ui.activities.listactivities.ListProtocolTasksActivity;
import com.cysara.android.ui.activities.selectionactivities.SelectionProtocolTemplateActivity;
import com.cysara.android.ui.activities.settingsactivities.SettingsAutomaticFinishingActivity;
import com.cysara.android.ui.activities.vetcheckactivity.VetCheckActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.cysara.android.host.TestFarm.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProtocolJobsTest {
    /**
     * Set in setUp for every test and stopped in tearDown; received actions are read from it by
     * action or event type id.
     */
    private ApiServerStandIn mServer;

    @Before
    public void setUp() throws Exception {
        // The account and the first sync come after the server starts, so the sync has a server to
        // reach.
        mServer = TestFarm.startServer();
        TestFarm.addAccount();
        TestFarm.sync();
    }

    @After
    public void tearDown() {
        // Screens close first, then the pending sync is awaited, so actions queued by the test are
        // sent before the server stops.
        Screens.closeAll();
        TestFarm.waitForSync();
        mServer.stop();
    }

    /** Opens a new protocol run from the record menu opened for the animal. */
    private CreateProtocolRunActivity protocolRun(int animalId) {
        // The record menu opens with the animal id as an extra, so the protocol run form it starts
        // is bound to that animal.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class)
                .putExtra(RecordActivity.ANIMAL_ID_KEY, animalId);
        RecordActivity menu = Screens.open(RecordActivity.class, intent).get();
        ExpandableListView list = (ExpandableListView) menu.findViewById(R.id.listView);
        // getGroupView builds a fresh row for each group; only the row whose text equals the
        // new-protocol-run label is clicked.
        for (int group = 0; group < list.getExpandableListAdapter().getGroupCount(); group++) {
            View row = list.getExpandableListAdapter().getGroupView(group, false, null, list);
            if (((TextView) row.findViewById(R.id.text)).getText().toString().equals(menu.getString(R.string.new_protocol_run))) {
                row.performClick();
            }
        }
        // Takes the for-result record of the start off the shadow; the intent itself is then read
        // with getNextStartedActivity.
        shadowOf(menu).getNextStartedActivityForResult();
        return Screens.open(CreateProtocolRunActivity.class, shadowOf(menu).getNextStartedActivity()).get();
    }

    /** Picks the template in the selection screen that the template field opens. */
    private void chooseTemplate(Activity activity, String name) {
        // The template field's inner edit text is what starts the selection screen.
        activity.findViewById(R.id.template).findViewById(R.id.edit_text).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        SelectionProtocolTemplateActivity selection = Screens.open(SelectionProtocolTemplateActivity.class, intent).get();
        ExpandableListView list = (ExpandableListView) selection.findViewById(R.id.listView);
        // Goes through every child of every group and clicks each row whose text1 equals the name.
        for (int group = 0; group < list.getExpandableListAdapter().getGroupCount(); group++) {
            for (int child = 0; child < list.getExpandableListAdapter().getChildrenCount(group); child++) {
                View row = list.getExpandableListAdapter().getChildView(group, child, false, null, list);
                if (((TextView) row.findViewById(android.R.id.text1)).getText().toString().equals(name)) {
                    row.performClick();
                }
            }
        }
        // Clicking a template finishes the selection screen; if no row matched, this fails.
        assertTrue(selection.isFinishing());
        // Runs pending main-looper tasks so the chosen template shows in the form before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void save(Activity activity) {
        // The save button is looked up inside the toolbar.
        activity.findViewById(R.id.toolbar).findViewById(R.id.save_button).performClick();
    }

    /**
     * A standard run for animal 101 with template 303 must schedule its first task and send a
     * creation action with the template and animal ids.
     */
    @Test
    public void standardRunStartsWithItsFirstTask() {
        CreateProtocolRunActivity run = protocolRun(101);
        // The animal's data loads asynchronously; the test waits for the life number and param5,
        // then reads param4, which shows 40 with the dim label.
        TestFarm.waitFor(() -> Screens.texts(run).contains("SI100000000101"));
        TestFarm.waitFor(() -> Screens.texts(run.findViewById(R.id.param5)).contains("3"));
        assertEquals(Arrays.asList("40", run.getString(R.string.dim)), Screens.texts(run.findViewById(R.id.param4)));
        chooseTemplate(run, "Mastitis treatment");
        assertTrue(Screens.texts(run).contains("Mastitis treatment"));
        save(run);
        // Saving works asynchronously, so the test waits for the form to finish before reading the
        // toast.
        TestFarm.waitFor(run::isFinishing);
        assertEquals(run.getString(R.string.successes_protocolRunCreationSuccess), ShadowToast.getTextOfLatestToast());
        // Server actions are read only after the sync has run.
        TestFarm.waitForSync();
        assertEquals(2, count("SELECT COUNT(*) FROM ProtocolInstances WHERE ProtocolTemplateId = 303"));
        // The first task, at position 1, is scheduled for the animal with event type 4.
        assertEquals(1, count("SELECT COUNT(*) FROM ScheduledTasks WHERE AnimalId = 101 AND EventTypeId = 4 AND ProtocolPosition = 1"));
        JsonObject sent = mServer.getReceivedActions(ActionType.PROTOCOL_RUN_CREATION.getId()).get(0);
        assertEquals(303, sent.get("ProtocolTemplateId").getAsInt());
        assertEquals(101, sent.get("AnimalId").getAsInt());
    }

    /**
     * Template 302 shows an auto-finish confirmation; accepting it sends the run creation and a
     * vaccination and leaves no active tasks for animal 105.
     */
    @Test
    public void autoFinishingRunRecordsEveryStepAtOnce() {
        CreateProtocolRunActivity run = protocolRun(105);
        chooseTemplate(run, "Clostridial vaccination");
        save(run);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(run.getString(R.string.dialogs_messages_autoFinishRunDescription),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // Only the positive button of the latest dialog leads to the run and its events being
        // recorded.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestFarm.waitFor(run::isFinishing);
        TestFarm.waitForSync();
        assertEquals(302, mServer.getReceivedActions(ActionType.PROTOCOL_RUN_CREATION.getId()).get(0).get("ProtocolTemplateId").getAsInt());
        assertEquals(105, mServer.getReceivedActions(EventType.VACCINATION.getId()).get(0).get("AnimalId").getAsInt());
        assertEquals(1, count("SELECT COUNT(*) FROM EventVaccinationHeader WHERE AnimalId = 105"));
        // No task remains active for 105, so every step of the run was recorded at once.
        assertEquals(0, count("SELECT COUNT(*) FROM ScheduledTasks WHERE AnimalId = 105 AND COALESCE(IsActive_m, IsActive_o) = 1"));
    }

    private static String snackbar(Activity activity) {
        // Idles the main looper first, so a snackbar posted by the preceding click is shown before
        // its text is read from the decor view.
        shadowOf(Looper.getMainLooper()).idle();
        View text = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return ((TextView) text).getText().toString();
    }

    /**
     * Without a template the save shows protocol-data-invalid and marks the template field; with
     * Ovsynch it is refused because animal 102 is already in a run.
     */
    @Test
    public void runRefusedWithoutTemplateOrWhenItAlreadyRuns() {
        CreateProtocolRunActivity run = protocolRun(102);
        save(run);
        assertEquals(run.getString(R.string.errors_protocolDataInvalid), snackbar(run));
        assertTrue(Screens.texts(run).contains(run.getString(R.string.errors_protocolTemplateInvalid)));
        chooseTemplate(run, "Ovsynch");
        save(run);
        assertEquals(run.getString(R.string.errors_animalAlreadyInProtocolRun), snackbar(run));
        assertFalse(run.isFinishing());
        // The refused save must leave two instances of template 301.
        assertEquals(2, count("SELECT COUNT(*) FROM ProtocolInstances WHERE ProtocolTemplateId = 301"));
    }

    /**
     * A heat form with Ovsynch attached through its plus button must store the heat, schedule the
     * run's first task and send a run creation for template 301.
     */
    @Test
    public void templateAttachedToAnEventStartsARun() {
        CreateFreestyleEventActivity activity = EventForms.record(101, EventType.HEAT);
        EventForms.check(activity, R.id.heat);
        EventForms.check(activity, R.id.standing);
        // Empties the queue of for-result starts, so the next one read is the start the plus
        // button makes.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // the record menu's start of this form
        }
        activity.findViewById(R.id.button_plus_view).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The plus button must start the template selection screen for a result.
        assertEquals(SelectionProtocolTemplateActivity.class.getName(), request.intent.getComponent().getClassName());
        SelectionProtocolTemplateActivity selection = Screens.open(SelectionProtocolTemplateActivity.class, request.intent).get();
        ExpandableListView list = (ExpandableListView) selection.findViewById(R.id.listView);
        // Same search as chooseTemplate, but the result is delivered by hand below, because this
        // form started the selection for a result.
        for (int group = 0; group < list.getExpandableListAdapter().getGroupCount(); group++) {
            for (int child = 0; child < list.getExpandableListAdapter().getChildrenCount(group); child++) {
                View row = list.getExpandableListAdapter().getChildView(group, child, false, null, list);
                if (((TextView) row.findViewById(android.R.id.text1)).getText().toString().equals("Ovsynch")) {
                    row.performClick();
                }
            }
        }
        // Hands the selection screen's result intent to the heat form with RESULT_OK, as
        // Robolectric does not route results between activities.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(selection).getResultIntent());
        // The plus button now shows the chosen template's name.
        assertEquals("Ovsynch", ((TextView) activity.findViewById(R.id.button_plus_view)).getText().toString());
        EventForms.save(activity);
        EventForms.assertSaved(activity);
        assertEquals(1, count("SELECT COUNT(*) FROM EventHeat WHERE AnimalId = 101"));
        // One save must both store the heat and schedule the run's first task, event type 37 at
        // position 1.
        assertEquals(1, count("SELECT COUNT(*) FROM ScheduledTasks WHERE AnimalId = 101 AND EventTypeId = 37 AND ProtocolPosition = 1"));
        assertEquals(301, mServer.getReceivedActions(ActionType.PROTOCOL_RUN_CREATION.getId()).get(0).get("ProtocolTemplateId").getAsInt());
    }

    /** The first task row of the profile's protocols tab, once it shows. */
    private View profileTask(int animalId) {
        // Opens the animal's profile and selects tab 3, the protocols tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimalProfileActivity.class)
                .putExtra(AnimalProfileActivity.ANIMAL_ID_KEY, animalId);
        AnimalProfileActivity profile = Screens.open(AnimalProfileActivity.class, intent).get();
        ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // The tab's fragment carries the tag FragmentPagerAdapter builds from the pager id and the
        // position, so the test waits until that fragment exists.
        TestFarm.waitFor(() -> profile.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":3") != null);
        RecyclerView tasks = (RecyclerView) profile.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":3").getView();
        // Nothing draws the RecyclerView, so it is measured and laid out by hand on each poll; its
        // children appear only after a layout.
        TestFarm.waitFor(() -> {
            tasks.measure(0, 0);
            tasks.layout(0, 0, 1000, 5000);
            return tasks.getChildCount() > 0;
        });
        // The first task row is the first child of the first item's child_holder.
        return ((ViewGroup) tasks.getChildAt(0).findViewById(R.id.child_holder)).getChildAt(0);
    }

    /**
     * Task 411 of animal 102, recorded from the profile, must close and schedule position 2 of
     * instance 401, then reach the server as a sync action that carries its origin task and
     * material.
     */
    @Test
    public void scheduledTaskRecordedFromTheProfileClosesAndSchedulesTheNext() {
        View task = profileTask(102);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.step) + " 1",
                ((TextView) task.findViewById(R.id.text2)).getText().toString());
        task.performClick();
        // The form's start is read from the application's shadow, not from the profile's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(411, intent.getIntExtra("TASK_ID", 0));
        CreateFreestyleEventActivity activity = Screens.open(CreateFreestyleEventActivity.class, intent).get();
        // The form loads the animal asynchronously; saving before that would act on an empty form.
        EventForms.waitForAnimal(activity);
        EventForms.save(activity);
        EventForms.assertSaved(activity);
        // Task 411 must no longer be active under either IsActive column.
        assertEquals(0, count("SELECT COUNT(*) FROM ScheduledTasks WHERE Id = 411 AND COALESCE(IsActive_m, IsActive_o) = 1"));
        assertEquals(1, count("SELECT COUNT(*) FROM ScheduledTasks WHERE AnimalId = 102 AND ProtocolInstanceId = 401 AND ProtocolPosition = 2"));
        JsonObject sent = mServer.getReceivedActions(EventType.SYNC_ACTION.getId()).get(0);
        assertEquals(411, sent.get("OriginTaskId").getAsInt());
        assertEquals(602, sent.get("MaterialId").getAsInt());
    }

    /**
     * Cancelling animal 104's task on the profile must deactivate all its tasks and send a run
     * cancellation for instance 403.
     */
    @Test
    public void animalIsTakenOutOfItsRunOnTheProfile() {
        View task = profileTask(104);
        task.findViewById(R.id.cancel).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmation's work runs on the main looper, so it is idled before the table is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, count("SELECT COUNT(*) FROM ScheduledTasks WHERE AnimalId = 104 AND COALESCE(IsActive_m, IsActive_o) = 1"));
        TestFarm.waitForSync();
        JsonObject sent = mServer.getReceivedActions(ActionType.PROTOCOL_RUN_CANCELLATION.getId()).get(0);
        assertEquals(403, sent.get("ProtocolInstanceId").getAsInt());
        assertEquals(104, sent.get("AnimalId").getAsInt());
    }

    /** Opens the vet check from the drawer item, as the app's navigation does. */
    private VetCheckActivity vetCheck(int drawerItem) {
        // The app's own navigation builds the intent for the drawer item, so each mode opens as it
        // does from the drawer.
        Intent intent = ((CysaraApplication) RuntimeEnvironment.getApplication()).getNavigationIntent(drawerItem);
        return Screens.open(VetCheckActivity.class, intent).get();
    }

    private static List<Integer> shownAnimals(VetCheckActivity activity) {
        // Reads through the list's adapter, which may contain header rows; only VetCheckAnimal
        // items are collected.
        ListView list = (ListView) activity.findViewById(R.id.listview);
        ListAdapter adapter = list.getAdapter();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof VetCheckAnimal) {
                ids.add(((VetCheckAnimal) adapter.getItem(i)).getAnimalId());
            }
        }
        // Sorted, so the comparison in loaded ignores list order; the expected ids must be given
        // in ascending order.
        Collections.sort(ids);
        return ids;
    }

    /**
     * Waits until the shown animals equal the expected ids; with no ids given it waits for an
     * empty list.
     */
    private static List<Integer> loaded(VetCheckActivity activity, Integer... expected) {
        List<Integer> ids = Arrays.asList(expected);
        TestFarm.waitFor(() -> shownAnimals(activity).equals(ids));
        return ids;
    }

    /** The text of the first section header: the remaining tasks, or the completed ones when none remains. */
    private static String remainingHeader(VetCheckActivity activity) {
        // The wrapped adapter's view 0 is the first section header, built fresh on each call; its
        // text ends with counts such as (2/2) before any task is recorded and (1/2) after one.
        ListView list = (ListView) activity.findViewById(R.id.listview);
        View header = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(0, null, list);
        return ((TextView) header.findViewById(R.id.text)).getText().toString();
    }

    /**
     * Today shows 102 and 103 with (2/2); fertility shows 102, production none, health 103, and
     * the task section 103 with (1/1).
     */
    @Test
    public void eachDrawerModeListsItsAnimalsWithTasks() {
        VetCheckActivity today = vetCheck(R.id.today_tasks);
        loaded(today, 102, 103);
        assertTrue(remainingHeader(today).endsWith("(2/2)"));
        loaded(vetCheck(R.id.fertility_tasks), 102);
        loaded(vetCheck(R.id.production_tasks));
        loaded(vetCheck(R.id.health_tasks), 103);
        VetCheckActivity all = vetCheck(R.id.task_section);
        loaded(all, 103);
        assertTrue(remainingHeader(all).endsWith("(1/1)"));
    }

    /** The animal's row in the vet check list. */
    private static View row(VetCheckActivity activity, int animalId) {
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // Searches the wrapped adapter, so the index found is the one its getView expects.
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof VetCheckAnimal && ((VetCheckAnimal) adapter.getItem(i)).getAnimalId() == animalId) {
                return adapter.getView(i, null, list);
            }
        }
        // An animal missing from the list fails the test here.
        throw new AssertionError("animal " + animalId + " not listed");
    }

    private static void tap(VetCheckActivity activity, int animalId) {
        // Clicks a freshly built row view, which carries the listeners the adapter attached in
        // getView.
        row(activity, animalId).performClick();
    }

    /** Records the task on the screen the vet check opened for it, and returns to the vet check. */
    private void softRecord(VetCheckActivity activity, int taskId) {
        // Precondition: the next for-result start the vet check made must be the temporary event
        // screen for this task.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CreateTemporaryEventActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(taskId, request.intent.getIntExtra("TASK_ID", 0));
        ActivityController<CreateTemporaryEventActivity> controller = Screens.open(CreateTemporaryEventActivity.class, request.intent);
        CreateTemporaryEventActivity recording = controller.get();
        // Waits for the animal to load before saving, as on the other forms.
        EventForms.waitForAnimal(recording);
        recording.findViewById(R.id.save_button).performClick();
        TestFarm.waitFor(recording::isFinishing);
        // The recording screen is paused, stopped and destroyed before its result goes back to the
        // vet check.
        controller.pause().stop().destroy();
        // Hands the recording screen's own result code and intent to the vet check, as the system
        // would.
        shadowOf(activity).receiveResult(request.intent, shadowOf(recording).getResultCode(), shadowOf(recording).getResultIntent());
    }

    /**
     * Tapping 103 soft-records task 412 into TemporaryEventData only; saving the vet check with a
     * footer comment records the health check, closes the task, schedules the next step and sends
     * the comment.
     */
    @Test
    public void taskIsSoftRecordedThenConfirmedWithTheFooterComment() {
        VetCheckActivity activity = vetCheck(R.id.today_tasks);
        loaded(activity, 102, 103);
        tap(activity, 103);
        softRecord(activity, 412);
        // The soft record holds one row of temporary data and no real event yet.
        assertEquals(1, count("SELECT COUNT(*) FROM TemporaryEventData"));
        // One of the two tasks is done, so the header goes from (2/2) to (1/2).
        TestFarm.waitFor(() -> remainingHeader(activity).endsWith("(1/2)"));
        // The soft record must leave no EventHealthCheck row with a negative id for 103.
        assertEquals(0, count("SELECT COUNT(*) FROM EventHealthCheck WHERE AnimalId = 103 AND Id < 0"));

        ((EditText) activity.findViewById(R.id.editComment)).setText("Checked by the vet");
        // Saving the vet check turns the temporary data into events.
        shadowOf(activity).clickMenuItem(R.id.action_save);
        // the progress closes once the events are recorded and their sync is requested
        TestFarm.waitFor(() -> count("SELECT COUNT(*) FROM TemporaryEventData") == 0 && !ShadowDialog.getLatestDialog().isShowing());
        TestFarm.waitForSync();
        // Task 412 is closed and position 2 of instance 402 is scheduled for animal 103.
        assertEquals(0, count("SELECT COUNT(*) FROM ScheduledTasks WHERE Id = 412 AND COALESCE(IsActive_m, IsActive_o) = 1"));
        assertEquals(1, count("SELECT COUNT(*) FROM ScheduledTasks WHERE AnimalId = 103 AND ProtocolInstanceId = 402 AND ProtocolPosition = 2"));
        JsonObject sent = mServer.getReceivedActions(EventType.HEALTH_CHECK.getId()).get(0);
        assertEquals(103, sent.get("AnimalId").getAsInt());
        // The footer comment typed above travels with the health check action.
        assertEquals("Checked by the vet", sent.get("Comment").getAsString());
        // Once recorded, animal 103 leaves the list.
        loaded(activity, 102);
    }

    @Test
    public void checkboxAutoRecordsTheTasksTheSettingsAllowAndUncheckingDeletesThem() {
        // commit writes the preference before the vet check is opened, so the screen sees health
        // checks as allowed to finish automatically.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(SettingsAutomaticFinishingActivity.HEALTH_CHECK, true).commit();
        VetCheckActivity activity = vetCheck(R.id.today_tasks);
        loaded(activity, 102, 103);
        // Animal 102's checkbox is disabled and 103's is enabled; the test name ties this to the
        // automatic-finishing setting.
        assertFalse(row(activity, 102).findViewById(R.id.checkbox).isEnabled());
        CheckBox check = (CheckBox) row(activity, 103).findViewById(R.id.checkbox);
        assertTrue(check.isEnabled());
        // Checking the box soft-records at once: one temporary row appears and the header drops to
        // (1/2).
        check.performClick();
        TestFarm.waitFor(() -> count("SELECT COUNT(*) FROM TemporaryEventData") == 1);
        TestFarm.waitFor(() -> remainingHeader(activity).endsWith("(1/2)"));

        // The row is built again, so the checkbox read here reflects the adapter's current state.
        CheckBox uncheck = (CheckBox) row(activity, 103).findViewById(R.id.checkbox);
        assertTrue(uncheck.isChecked());
        // Unchecking deletes the temporary row, shows the single-deletion toast and restores
        // (2/2).
        uncheck.performClick();
        TestFarm.waitFor(() -> count("SELECT COUNT(*) FROM TemporaryEventData") == 0);
        TestFarm.waitFor(() -> activity.getString(R.string.successes_eventDeletedSingle).equals(ShadowToast.getTextOfLatestToast()));
        TestFarm.waitFor(() -> remainingHeader(activity).endsWith("(2/2)"));
    }

    @Test
    public void scannedAnimalWhoseTasksTheSettingsAllowIsRecordedAtOnce() throws Exception {
        // Allows automatic finishing of health checks, as in the checkbox test.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(SettingsAutomaticFinishingActivity.HEALTH_CHECK, true).commit();
        // Bluetooth is enabled, and a device is created, marked as bonded and set as the adapter's
        // only bonded device.
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        bluetooth.enable();
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:07:80:12:34:56");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(device));
        TagReaderStandIn reader = TagReaderStandIn.attach(device);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BluetoothService.class)
                .putExtra(BluetoothService.BLUETOOTH_DEVICE, device);
        // Starts the Bluetooth service with the device as its extra; startCommand passes flags 0
        // and start id 1.
        ServiceController<BluetoothService> service = Robolectric.buildService(BluetoothService.class, intent).create().startCommand(0, 1);
        try {
            // Tags can only be read once the service reports it is connected.
            TestFarm.waitFor(() -> BluetoothService.getState() == BluetoothService.STATE_CONNECTED);
            VetCheckActivity activity = vetCheck(R.id.today_tasks);
            loaded(activity, 102, 103);
            // This read must create temporary data for task 412 without starting any screen.
            reader.read("982000123456703");
            TestFarm.waitFor(() -> count("SELECT COUNT(*) FROM TemporaryEventData WHERE Id = 412") == 1);
            assertNull(shadowOf(activity).getNextStartedActivityForResult());
            // This read must start a recording screen, for task 411.
            reader.read("982000123456702");
            // peek leaves the start in the queue, so the following get still reads it.
            TestFarm.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
            assertEquals(411, shadowOf(activity).getNextStartedActivityForResult().intent.getIntExtra("TASK_ID", 0));
        } finally {
            // The cleanup runs even when an assertion fails; the service is destroyed and its
            // state awaited before the reader stops and the shadow device is reset.
            service.destroy();
            TestFarm.waitFor(() -> BluetoothService.getState() == BluetoothService.STATE_NONE);
            reader.stop();
            ShadowBluetoothDevice.reset();
        }
    }

    /**
     * Checking the health check box on the filter screen and going back must narrow the list to
     * animal 103.
     */
    @Test
    public void filterScreenChangesTheListedTaskTypes() {
        VetCheckActivity activity = vetCheck(R.id.today_tasks);
        loaded(activity, 102, 103);
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The filter screen is started for a result with the filter's own request code.
        assertEquals(FilterVetCheckActivity.REQUEST_CODE, request.requestCode);
        FilterVetCheckActivity filter = Screens.open(FilterVetCheckActivity.class, request.intent).get();
        CheckBox healthCheck = (CheckBox) filter.findViewById(R.id.health_check);
        // The health check box starts unchecked, so one click checks it.
        assertFalse(healthCheck.isChecked());
        healthCheck.performClick();
        filter.onBackPressed();
        // Going back after a change must finish with RESULT_CHANGED_CODE.
        assertEquals(FilterVetCheckActivity.RESULT_CHANGED_CODE, shadowOf(filter).getResultCode());
        // Hands the filter's result to the vet check, which reloads its list.
        shadowOf(activity).receiveResult(request.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        loaded(activity, 103);
    }

    private static void selectLocation(VetCheckActivity activity, int spinnerId, int locationId) {
        Spinner spinner = (Spinner) activity.findViewById(spinnerId);
        // Finds the adapter position of the entity whose id equals locationId and selects it,
        // idling so the selection listener runs before the list is checked.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (((INamedEntity) spinner.getAdapter().getItem(i)).getId() == locationId) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A location id missing from the spinner fails the test.
        throw new AssertionError("no location " + locationId);
    }

    /**
     * The search box narrows by text, the two location spinners by stall and box, and the pen
     * dialog by pen; each change is undone or checked before the next.
     */
    @Test
    public void listIsNarrowedBySearchBoxAndHoldingPen() {
        // Runs the holding pen assignment with 24 and 102 before the screen opens; the pen filter
        // at the end leaves only 102.
        new HoldingPenAssignmentService(24, 102).execute();
        VetCheckActivity activity = vetCheck(R.id.today_tasks);
        loaded(activity, 102, 103);

        ListView list = (ListView) activity.findViewById(R.id.listview);
        // The search view sits in the first section header, built here from the wrapped adapter.
        View header = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(0, null, list);
        SearchView search = (SearchView) header.findViewById(R.id.searchView);
        // Query 103 leaves only animal 103; the empty query brings 102 back.
        search.setQuery("103", false);
        loaded(activity, 103);
        search.setQuery("", false);
        loaded(activity, 102, 103);

        // Spinner 1 set to 1 and spinner 2 set to 12 leave only 103.
        selectLocation(activity, R.id.spinner1, 1);
        selectLocation(activity, R.id.spinner2, 12);
        loaded(activity, 103);
        // Spinner 1 set to id -1 brings both animals back, so that entry lifts the location
        // filter.
        selectLocation(activity, R.id.spinner1, -1);
        loaded(activity, 102, 103);

        activity.findViewById(R.id.spinner_filter).performClick();
        // The pen filter is a platform AlertDialog, not a support one; item 0 is chosen and
        // confirmed.
        android.app.AlertDialog pens = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(pens).clickOnItem(0);
        pens.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        loaded(activity, 102);
    }

    /**
     * A second run for animal 102 gives it several tasks, so tapping it opens a task list where
     * the health check task is chosen and then soft-recorded.
     */
    @Test
    public void animalWithSeveralTasksHasOneChosenInTheTaskList() {
        // The service must return true for template 303, today and animal 102; the sync is awaited
        // before the vet check opens.
        assertTrue(new CreateProtocolInstanceService(303, GeneralUtilClass.getToday(), 102).execute());
        TestFarm.waitForSync();
        VetCheckActivity activity = vetCheck(R.id.today_tasks);
        loaded(activity, 102, 103);
        tap(activity, 102);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // With several tasks, the tap opens the protocol task list instead of a recording screen.
        assertEquals(ListProtocolTasksActivity.class.getName(), request.intent.getComponent().getClassName());
        ListProtocolTasksActivity tasks = Screens.open(ListProtocolTasksActivity.class, request.intent).get();
        ListView list = (ListView) tasks.findViewById(R.id.listview_tasks);
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // The list loads asynchronously; more than two rows means the new run's tasks are shown.
        TestFarm.waitFor(() -> adapter.getCount() > 2);
        String healthCheck = EventType.HEALTH_CHECK.getName();
        // Clicks each row whose text1 equals the health check type name.
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (((TextView) row.findViewById(R.id.text1)).getText().toString().equals(healthCheck)) {
                row.performClick();
            }
        }
        assertTrue(tasks.isFinishing());
        // Hands the chosen task back to the vet check, which then starts its recording screen.
        shadowOf(activity).receiveResult(request.intent, shadowOf(tasks).getResultCode(), shadowOf(tasks).getResultIntent());
        // count is used here to read an Id, not a count; the query must match exactly one health
        // check task for 102.
        int taskId = count("SELECT Id FROM ScheduledTasks WHERE AnimalId = 102 AND EventTypeId = 4");
        softRecord(activity, taskId);
        // The temporary data row carries the chosen task's id.
        assertEquals(1, count("SELECT COUNT(*) FROM TemporaryEventData WHERE Id = ?", taskId));
    }

    private static View queued(VetCheckActivity activity, String lifeNumber) {
        RecyclerView queue = (RecyclerView) activity.findViewById(R.id.queue_list);
        // Nothing draws the queue, so it is measured and laid out by hand; only children laid out
        // within 1000 by 5000 are searched.
        queue.measure(0, 0);
        queue.layout(0, 0, 1000, 5000);
        for (int i = 0; i < queue.getChildCount(); i++) {
            if (((TextView) queue.getChildAt(i).findViewById(R.id.text1)).getText().toString().equals(lifeNumber)) {
                return queue.getChildAt(i);
            }
        }
        // A life number missing from the queue fails the test.
        throw new AssertionError(lifeNumber + " not queued");
    }

    /**
     * Taps add animals to the queue once each, a repeat tap only warns, cancelling removes an
     * entry, and clicking an entry starts its task's recording.
     */
    @Test
    public void tappedAnimalsAreQueuedAndTakenFromTheQueue() {
        VetCheckActivity activity = vetCheck(R.id.today_tasks);
        loaded(activity, 102, 103);
        // The first tap on 103 queues it and shows the added toast with its life number.
        tap(activity, 103);
        assertEquals(String.format(activity.getString(R.string.successes_animalAddedToQueue), "SI100000000103"),
                ShadowToast.getTextOfLatestToast());
        tap(activity, 102);
        // A second tap on 103 only shows the already-in-queue warning, so the count stays at two.
        tap(activity, 103);
        assertEquals(String.format(activity.getString(R.string.warnings_animalAlreadyInQueue), "SI100000000103"),
                ShadowToast.getTextOfLatestToast());
        assertEquals("2", ((TextView) activity.findViewById(R.id.pending)).getText().toString());
        // 103 was queued first, so it is shown as the next animal.
        assertEquals("SI100000000103", ((TextView) activity.findViewById(R.id.next_animal_in_queue_life_number)).getText().toString());

        // Cancelling 103 drops the pending count from 2 to 1.
        queued(activity, "SI100000000103").findViewById(R.id.cancel).performClick();
        assertEquals("1", ((TextView) activity.findViewById(R.id.pending)).getText().toString());
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // the recording screens the taps opened
        }
        // Clicking 102's queue entry starts the recording screen for its task 411.
        queued(activity, "SI100000000102").findViewById(R.id.layout).performClick();
        assertEquals(411, shadowOf(activity).getNextStartedActivityForResult().intent.getIntExtra("TASK_ID", 0));
    }

    /**
     * In the prepare list, tapping 103 opens its prepared tasks; choosing the last one marks 103's
     * checkbox as checked and drops the header to (1/2).
     */
    @Test
    public void prepareListMarksTheAnimalsWhoseTasksArePrepared() {
        VetCheckActivity activity = vetCheck(R.id.prepare_list);
        loaded(activity, 102, 103);
        // Before any task is prepared, 103's checkbox is disabled.
        assertFalse(row(activity, 103).findViewById(R.id.checkbox).isEnabled());
        tap(activity, 103);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ListPreparedTasksActivity.class.getName(), request.intent.getComponent().getClassName());
        // The started screen receives task ids from the prepare list, and the first must be 412.
        assertEquals(412, request.intent.getIntArrayExtra(VetCheckActivity.SELECTED_ANIMAL_TASK_IDS_FROM_PREPARE_LIST)[0]);
        ListPreparedTasksActivity prepared = Screens.open(ListPreparedTasksActivity.class, request.intent).get();
        ListView tasks = (ListView) prepared.findViewById(R.id.listview_tasks);
        // The tasks load asynchronously; the test waits for the health check name to show.
        TestFarm.waitFor(() -> Screens.texts(prepared).contains(EventType.HEALTH_CHECK.getName()));
        // Builds and clicks the last row of the adapter, which finishes the screen.
        tasks.getAdapter().getView(tasks.getAdapter().getCount() - 1, null, tasks).performClick();
        assertTrue(prepared.isFinishing());
        // Hands the prepared task list's result to the vet check.
        shadowOf(activity).receiveResult(request.intent, shadowOf(prepared).getResultCode(), shadowOf(prepared).getResultIntent());
        TestFarm.waitFor(() -> remainingHeader(activity).endsWith("(1/2)"));
        // 103's row is built again, and its checkbox must now be checked.
        assertTrue(((CheckBox) row(activity, 103).findViewById(R.id.checkbox)).isChecked());
    }
}
