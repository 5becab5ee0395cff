package com.cysara.android.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.host.Screens;
import com.cysara.android.host.TestFarm;
import com.cysara.android.library.bluetooth.BluetoothService;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.staticresources.ActionType;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.ui.customviews.MaterialDesignSpinner;
import com.cysara.android.stubs.reader.TagReaderStandIn;
import com.cysara.android.stubs.server.ApiServerStandIn;
import com.cysara.android.ui.activities.AnimalProfileActivity;
import com.cysara.android.ui.activities.createactivities.CreateHoldingPenActivity;
import com.cysara.android.ui.activities.createactivities.CreateMovementActivity;
import com.cysara.android.ui.activities.createactivities.CreateReminderActivity;
import com.cysara.android.ui.activities.createactivities.RecordActivity;
import com.cysara.android.ui.activities.listactivities.ListRemindersActivity;
import com.cysara.android.ui.activities.selectionactivities.SelectionHoldingPenActivity;
import com.cysara.android.ui.activities.settingsactivities.SessionActivity;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static com.cysara.android.host.TestFarm.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReminderPenJobsTest {
    /**
     * Server for the current test, created in setUp and stopped in tearDown; tests read from it
     * the actions it received, grouped by action or event type id.
     */
    private ApiServerStandIn mServer;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before the account is added and the first sync pulls the
        // seed data the tests assert on.
        mServer = TestFarm.startServer();
        TestFarm.addAccount();
        TestFarm.sync();
    }

    @After
    public void tearDown() {
        // Screens are closed before the last sync and before the server stops, so no screen is
        // left acting on a server that is gone.
        Screens.closeAll();
        TestFarm.waitForSync();
        mServer.stop();
    }

    /**
     * Reads only the rows the RecyclerView has attached as children, so callers must lay the list
     * out first, as loadedReminders does.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            result.add(((TextView) list.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString());
        }
        return result;
    }

    /**
     * Returns the first attached row whose title matches. If no row matches it throws an
     * AssertionError that names the title, which fails the test at this point.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.txtTitle)).getText().toString().equals(title)) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * The condition is run again on each check, and each run measures and lays the list out again
     * so rows loaded since the last check get attached. measure(0, 0) passes an unspecified spec,
     * and the 1000x5000 layout leaves room for every row. The wait ends only when the count is
     * exactly the expected number.
     */
    private static RecyclerView loadedReminders(ListRemindersActivity activity, int rows) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.reminderListView);
        TestFarm.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 5000);
            return list.getChildCount() == rows;
        });
        return list;
    }

    @Test
    public void remindersAreListedCreatedAndSent() {
        ListRemindersActivity list = Screens.open(ListRemindersActivity.class, null).get();
        RecyclerView rows = loadedReminders(list, 3);
        // The seed data gives three reminders, and the assertion expects this title as the third
        // row in list order.
        assertEquals("Check the water troughs", titles(rows).get(2));

        list.findViewById(R.id.floating_button).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        ActivityController<CreateReminderActivity> controller = Screens.open(CreateReminderActivity.class, intent);
        CreateReminderActivity create = controller.get();
        ((EditText) create.findViewById(R.id.txtReminderName)).setText("Trim Luna's hooves");
        // The click checks the box; the server payload asserted below has IsPublic true.
        create.findViewById(R.id.chkPublic).performClick();
        create.findViewById(R.id.btnSaveReminder).performClick();
        assertTrue(create.isFinishing());
        // The creation screen is taken through its full lifecycle before the database is queried.
        controller.pause().stop().destroy();
        // A reminder that was only saved locally has a negative Id, so this query finds only
        // unsynced rows with the typed text.
        assertEquals(1, count("SELECT COUNT(*) FROM Reminders WHERE Id < 0 AND Text = ?", "Trim Luna's hooves"));

        TestFarm.waitForSync();
        JsonObject sent = mServer.getReceivedActions(ActionType.REMINDER_CREATION.getId()).get(0);
        assertEquals("Trim Luna's hooves", sent.get("Text").getAsString());
        assertTrue(sent.get("IsPublic").getAsBoolean());
        // After the sync the list has to grow from three rows to four.
        loadedReminders(list, 4);
    }

    @Test
    public void remindersAreCompletedDeletedAndReused() {
        ListRemindersActivity list = Screens.open(ListRemindersActivity.class, null).get();
        RecyclerView rows = loadedReminders(list, 3);

        View bella = row(rows, "Call the vet about Bella");
        bella.findViewById(R.id.reminder_info).performClick();
        // Reminder 201 is the one titled Call the vet about Bella in the seed data. Completing it
        // writes the finished flag locally, and the flag is read through COALESCE, so a non-null
        // _m value overrides the _o value.
        bella.findViewById(R.id.buttonCheck).performClick();
        assertEquals(list.getString(R.string.successes_reminderCompletion), ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("SELECT COUNT(*) FROM Reminders WHERE Id = 201 AND COALESCE(IsFinished_m, IsFinished_o) = 1"));
        TestFarm.waitForSync();
        assertEquals(201, mServer.getReceivedActions(ActionType.REMINDER_COMPLETION.getId()).get(0).get("ReminderId").getAsInt());

        // Waiting for three rows again lets the list settle after the completion before the next
        // row is looked up.
        loadedReminders(list, 3);
        View semen = row(rows, "Order semen");
        semen.findViewById(R.id.reminder_info).performClick();
        semen.findViewById(R.id.btnDelete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the work the dialog posted finish before the toast is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(list.getString(R.string.successes_reminderDeletion), ShadowToast.getTextOfLatestToast());
        // A count of zero means that no row with Id 202 is left as not deleted.
        assertEquals(0, count("SELECT COUNT(*) FROM Reminders WHERE Id = 202 AND COALESCE(IsDeleted_m, IsDeleted_o) = 0"));
        TestFarm.waitForSync();
        assertEquals(202, mServer.getReceivedActions(ActionType.REMINDER_DELETION.getId()).get(0).get("ReminderId").getAsInt());
        // The deleted reminder drops out of the list, which leaves two rows.
        loadedReminders(list, 2);

        View troughs = row(rows, "Check the water troughs");
        troughs.findViewById(R.id.reminder_info).performClick();
        // Reuse opens the creation screen already filled from this reminder; the next assertions
        // check the copied name and the public flag.
        troughs.findViewById(R.id.buttonReuse).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        ActivityController<CreateReminderActivity> controller = Screens.open(CreateReminderActivity.class, intent);
        CreateReminderActivity create = controller.get();
        assertEquals("Check the water troughs", ((EditText) create.findViewById(R.id.txtReminderName)).getText().toString());
        assertTrue(((CheckBox) create.findViewById(R.id.chkPublic)).isChecked());
        // Save and add stores the reminder but keeps the screen open with an empty name field,
        // ready for another entry.
        create.findViewById(R.id.btnSaveAddNewReminder).performClick();
        assertFalse(create.isFinishing());
        assertEquals("", ((EditText) create.findViewById(R.id.txtReminderName)).getText().toString());
        assertEquals(1, count("SELECT COUNT(*) FROM Reminders WHERE Id < 0 AND Text = ? AND IsPublic = 1", "Check the water troughs"));
        controller.pause().stop().destroy();
        TestFarm.waitForSync();
        // The reminder is saved locally and sent after the screen is destroyed; the server then
        // receives one creation with the reused text.
        assertEquals("Check the water troughs", mServer.getReceivedActions(ActionType.REMINDER_CREATION.getId()).get(0).get("Text").getAsString());
    }

    @Test
    public void reminderWithoutTextOrWithAPastDateIsRefused() {
        CreateReminderActivity create = Screens.open(CreateReminderActivity.class, null).get();
        create.findViewById(R.id.txtDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // The date-set callback is called directly with yesterday's year, month and day. This is
        // the same as a user picking that date.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(),
                yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        // The name is still empty, so one save has to set both field errors together and must not
        // finish the screen.
        create.findViewById(R.id.btnSaveReminder).performClick();
        assertFalse(create.isFinishing());
        assertEquals(create.getString(R.string.errors_reminderCreationLength),
                ((EditText) create.findViewById(R.id.txtReminderName)).getError().toString());
        assertEquals(create.getString(R.string.errors_reminderCreationDate),
                ((EditText) create.findViewById(R.id.txtDate)).getError().toString());
        // No local row is written when validation fails.
        assertEquals(0, count("SELECT COUNT(*) FROM Reminders WHERE Id < 0"));
    }

    /** Taps the item of the record menu, opened for the animal (0: none), and returns what it starts. */
    private Intent fromRecordMenu(int animalId, int item) {
        // RecordActivity gets the animal id as an extra; 0 stands for no animal. The row is found
        // by comparing its shown text with the string resource the caller passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class)
                .putExtra(RecordActivity.ANIMAL_ID_KEY, animalId);
        RecordActivity menu = Screens.open(RecordActivity.class, intent).get();
        ExpandableListView list = (ExpandableListView) menu.findViewById(R.id.listView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                // A passing null as the convertView builds a new child view each time. The loop
                // taps every child whose text matches; if none matches, nothing is tapped.
                View row = adapter.getChildView(group, child, false, null, list);
                if (((TextView) row.findViewById(R.id.text)).getText().toString().equals(menu.getString(item))) {
                    row.findViewById(R.id.relativeLayout).performClick();
                }
            }
        }
        // A request that the tap started for a result is taken off its queue and dropped; only the
        // next plain started intent is returned.
        shadowOf(menu).getNextStartedActivityForResult();
        return shadowOf(menu).getNextStartedActivity();
    }

    private static List<Integer> selectedAnimals(Activity activity) {
        ListView list = (ListView) activity.findViewById(R.id.list_selected_animals);
        // The list has header views, so its adapter is wrapped. Unwrapping it gives only the
        // animal items, in display order.
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            ids.add(((Animal) adapter.getItem(i)).getId());
        }
        return ids;
    }

    /**
     * Typing the life number starts the suggestion filter. The wait goes on until exactly one
     * suggestion exists, so a number that matches several animals never completes. The main looper
     * is then idled so the drop-down is ready, and the first entry is committed.
     */
    private static void type(Activity activity, String lifeNumber) {
        AutoCompleteTextView autocomplete = (AutoCompleteTextView) activity.findViewById(R.id.animalIdAutoCompleteTextView);
        autocomplete.setText(lifeNumber);
        TestFarm.waitFor(() -> autocomplete.getAdapter().getCount() == 1);
        autocomplete.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        autocomplete.setListSelection(0);
        autocomplete.performCompletion();
    }

    /**
     * Service controller that connectReader sets; the reader test destroys it in its finally
     * block.
     */
    private ServiceController<BluetoothService> mReader;

    private TagReaderStandIn connectReader() throws Exception {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // The adapter is enabled and the shadow device is marked bonded and listed among the
        // bonded devices, so Bluetooth code sees a paired reader.
        bluetooth.enable();
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:07:80:12:34:56");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(device));
        TagReaderStandIn reader = TagReaderStandIn.attach(device);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BluetoothService.class)
                .putExtra(BluetoothService.BLUETOOTH_DEVICE, device);
        // The service is created and started once, with flags 0 and start id 1.
        mReader = Robolectric.buildService(BluetoothService.class, intent).create().startCommand(0, 1);
        // Binding to BluetoothService from now on hands out the binder of this started instance.
        // Screens that bind therefore talk to the same service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(RuntimeEnvironment.getApplication(), BluetoothService.class),
                new ComponentName(RuntimeEnvironment.getApplication(), BluetoothService.class),
                mReader.get().onBind(intent));
        // Returns only after the service reports the connected state.
        TestFarm.waitFor(() -> BluetoothService.getState() == BluetoothService.STATE_CONNECTED);
        return reader;
    }

    @Test
    public void animalsFromASessionTypedAndReadAreMovedTogether() throws Exception {
        // connectReader runs outside the try, so if it fails the finally cleanup below does not
        // run.
        TagReaderStandIn reader = connectReader();
        try {
            // The Morning session holds three tag numbers. The assertions expect two of them to
            // resolve to animals 102 and 103 and the third one to be named in a warning dialog.
            reader.addSession("Morning", "982000123456702", "982000123456703", "999000000000001");
            CreateMovementActivity movement = Screens.open(CreateMovementActivity.class, fromRecordMenu(0, R.string.animal_location)).get();
            movement.findViewById(R.id.buttonSession).performClick();
            // The session button starts its chooser after a delay, so the test waits until a
            // for-result request is queued.
            TestFarm.waitFor(() -> shadowOf(movement).peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult request = shadowOf(movement).getNextStartedActivityForResult();
            SessionActivity sessions = Screens.open(SessionActivity.class, request.intent).get();
            ExpandableListView list = (ExpandableListView) sessions.findViewById(R.id.expandableListViewSessions);
            list.getExpandableListAdapter().getChildView(0, 0, false, null, list)
                    .findViewById(R.id.buttonChooseSession).performClick();
            // The result SessionActivity set on the first session's choose button is delivered
            // back as the answer to the movement screen's request.
            shadowOf(movement).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(sessions).getResultIntent());
            assertEquals(Arrays.asList(102, 103), selectedAnimals(movement));
            assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("999000000000001"));

            type(movement, "SI100000000105");
            reader.read("982000123456704");
            TestFarm.waitFor(() -> selectedAnimals(movement).size() == 4);
            // Animals are appended in arrival order: the two from the session, then 105 that was
            // typed, then 104 from the reader.
            assertEquals(Arrays.asList(102, 103, 105, 104), selectedAnimals(movement));

            ((MaterialDesignSpinner) movement.findViewById(R.id.stall_view)).setSelection(2);
            ((MaterialDesignSpinner) movement.findViewById(R.id.box_view)).setSelection(14);
            movement.findViewById(R.id.buttonSendToServer).performClick();
            TestFarm.waitFor(movement::isFinishing);
            assertEquals(movement.getString(R.string.successes_animalMovement), ShadowToast.getTextOfLatestToast());
            // a sync the first move started may be running: it swaps the sent events for the server's
            TestFarm.waitForSync();
            // There is one migration event per animal, and each animal's box (the _m value
            // overriding _o) becomes 14.
            assertEquals(4, count("SELECT COUNT(*) FROM EventMigration WHERE StallId = 2 AND BoxId = 14 AND AnimalId IN (102, 103, 104, 105)"));
            assertEquals(4, count("SELECT COUNT(*) FROM Animals WHERE COALESCE(BoxId_m, BoxId_o) = 14 AND Id IN (102, 103, 104, 105)"));
            // None of the four animal rows may have a BirthDate of 0 once the sync has rewritten
            // them.
            assertEquals(0, count("SELECT COUNT(*) FROM Animals WHERE BirthDate = 0 AND Id IN (102, 103, 104, 105)"));
            List<JsonObject> sent = mServer.getReceivedActions(EventType.MIGRATION.getId());
            assertEquals(4, sent.size());
            assertEquals(14, sent.get(0).get("BoxId").getAsInt());
        } finally {
            mReader.destroy();
            TestFarm.waitFor(() -> BluetoothService.getState() == BluetoothService.STATE_NONE);
            reader.stop();
            ShadowBluetoothDevice.reset();
        }
    }

    @Test
    public void movementWithoutStallOrBoxIsRefused() {
        // When the record menu is opened for animal 101, that animal is preselected.
        CreateMovementActivity movement = Screens.open(CreateMovementActivity.class, fromRecordMenu(101, R.string.animal_location)).get();
        assertEquals(Collections.singletonList(101), selectedAnimals(movement));
        movement.findViewById(R.id.buttonSendToServer).performClick();
        // The stall is checked before the box, so with nothing chosen the stall error shows first.
        // Once a stall is chosen, the box error follows.
        assertEquals(movement.getString(R.string.errors_animalStallNotSelected), ShadowToast.getTextOfLatestToast());
        ((MaterialDesignSpinner) movement.findViewById(R.id.stall_view)).setSelection(2);
        movement.findViewById(R.id.buttonSendToServer).performClick();
        assertEquals(movement.getString(R.string.errors_animalBoxNotSelected), ShadowToast.getTextOfLatestToast());
        assertFalse(movement.isFinishing());
        // Both refusals leave no local migration event.
        assertEquals(0, count("SELECT COUNT(*) FROM EventMigration WHERE Id < 0"));
    }

    private static void createPen(CreateHoldingPenActivity activity, String name) {
        // The plus menu item opens a dialog for the name. The positive button submits it, and
        // idling the main looper lets the outcome's toast appear.
        shadowOf(activity).clickMenuItem(R.id.action_plus);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The selection screen is opened from the request the pen field starts. The checkbox of every
     * row whose text matches a name is clicked, and names with no row are skipped. The result the
     * selection screen sets when back is pressed is then delivered to the creating screen.
     */
    private void choosePens(CreateHoldingPenActivity activity, String... names) {
        activity.findViewById(R.id.relative_layout).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        SelectionHoldingPenActivity selection = Screens.open(SelectionHoldingPenActivity.class, request.intent).get();
        ListView pens = (ListView) selection.findViewById(R.id.listView);
        for (String name : names) {
            for (int i = 0; i < pens.getAdapter().getCount(); i++) {
                View row = pens.getAdapter().getView(i, null, pens);
                if (((TextView) row.findViewById(R.id.text)).getText().toString().equals(name)) {
                    row.findViewById(R.id.checkbox).performClick();
                }
            }
        }
        selection.onBackPressed();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(selection).getResultIntent());
    }

    /**
     * Counts active links between the animal and the pen; a non-null _m flag overrides _o.
     * Duplicated links give counts above 1.
     */
    private static int inPen(int animalId, int penId) {
        return count("SELECT COUNT(*) FROM PensAnimals WHERE AnimalId = ? AND PenId = ? AND COALESCE(IsActive_m, IsActive_o) != 0", animalId, penId);
    }

    @Test
    public void holdingPenIsCreatedFromTheMenuAndFilled() {
        CreateHoldingPenActivity activity = Screens.open(CreateHoldingPenActivity.class, fromRecordMenu(0, R.string.titles_addHoldingPens)).get();
        createPen(activity, "Lame cows");
        assertEquals(activity.getString(R.string.successes_createHoldingPen), ShadowToast.getTextOfLatestToast());
        // the new pen goes up by itself, and the server's id replaces the local one
        TestFarm.waitForSync();
        assertEquals("Lame cows", mServer.getReceivedActions(ActionType.PEN_CREATION.getId()).get(0).get("Name").getAsString());
        // Once synced, no pen with a negative local Id is left. The pen exists only under a
        // positive server id.
        assertEquals(0, count("SELECT COUNT(*) FROM Pens WHERE Id < 0"));
        assertEquals(1, count("SELECT COUNT(*) FROM Pens WHERE Id > 0 AND Name = ?", "Lame cows"));

        type(activity, "SI100000000101");
        choosePens(activity, "Lame cows");
        activity.findViewById(R.id.buttonSendToServer).performClick();
        TestFarm.waitFor(activity::isFinishing);
        TestFarm.waitForSync();
        // The link is looked for through the pen's name and a positive id, so the wait ends only
        // when the assignment refers to the server's pen row.
        TestFarm.waitFor(() -> count("SELECT COUNT(*) FROM PensAnimals pa JOIN Pens p ON p.Id = pa.PenId"
                + " WHERE p.Id > 0 AND p.Name = ? AND pa.AnimalId = 101", "Lame cows") == 1);
    }

    @Test
    public void animalsAreAddedToTheChosenHoldingPens() {
        // Animal 101 comes preselected from the menu and 102 is typed. Choosing two pens therefore
        // makes 2 x 2 = 4 assignments, which is the server count checked below.
        CreateHoldingPenActivity activity = Screens.open(CreateHoldingPenActivity.class, fromRecordMenu(101, R.string.titles_addHoldingPens)).get();
        type(activity, "SI100000000102");
        choosePens(activity, "Hoof trimming", "For sale");
        // The pen field shows how many pens are chosen, followed by the label string.
        assertEquals("2 " + activity.getString(R.string.holding_pens_selected),
                ((TextView) activity.findViewById(R.id.holding_pen)).getText().toString());
        activity.findViewById(R.id.buttonSendToServer).performClick();
        TestFarm.waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.successes_animalAddHoldingPenSuccess), ShadowToast.getTextOfLatestToast());
        // a sync the first assignment started may be running: it replaces the uploaded rows by the server's
        TestFarm.waitForSync();
        // The product is 1 only when every pairing occurs exactly once. A missing link makes it 0,
        // and a duplicated one makes it 2 or more.
        assertEquals(1, inPen(101, 23) * inPen(101, 24) * inPen(102, 23) * inPen(102, 24));
        assertEquals(4, mServer.getReceivedActions(ActionType.PEN_ASSIGNMENT.getId()).size());
    }

    @Test
    public void holdingPenRefusals() {
        CreateHoldingPenActivity activity = Screens.open(CreateHoldingPenActivity.class, fromRecordMenu(104, R.string.titles_addHoldingPens)).get();
        // A pen named For sale already exists, so creating it again is refused and there is still
        // only one pen with that name.
        createPen(activity, "For sale");
        assertEquals(activity.getString(R.string.errors_enteredHoldingPenName), ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("SELECT COUNT(*) FROM Pens WHERE Name = 'For sale'"));

        // Sending with no pen chosen is refused.
        activity.findViewById(R.id.buttonSendToServer).performClick();
        assertEquals(activity.getString(R.string.errors_animalHoldingPenNotSelected), ShadowToast.getTextOfLatestToast());

        type(activity, "SI100000000101");
        choosePens(activity, "Hoof trimming");
        activity.findViewById(R.id.buttonSendToServer).performClick();
        TestFarm.waitFor(activity::isFinishing);
        // Animal 104 is already linked to Hoof trimming, which the queries treat as pen 23. The
        // screen names it in a toast but still finishes and assigns 101.
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.animal) + " SI100000000104 "
                + activity.getString(R.string.already_in) + " Hoof trimming"));
        // 104 keeps its single link, and only 101's new link reaches the server.
        assertEquals(1, count("SELECT COUNT(*) FROM PensAnimals WHERE AnimalId = 104 AND PenId = 23"));
        assertEquals(1, inPen(101, 23));
        TestFarm.waitForSync();
        assertEquals(1, mServer.getReceivedActions(ActionType.PEN_ASSIGNMENT.getId()).size());
    }

    /**
     * Depth-first search over the view tree for a shown TextView with id text1 and the given text.
     * It returns that view's parent, or null when nothing matches. Because of the isShown check,
     * hidden views are not matched.
     */
    private static View penRow(View root, String name) {
        if (root.getId() == R.id.text1 && root instanceof TextView && root.isShown()
                && ((TextView) root).getText().toString().equals(name)) {
            return (View) root.getParent();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = penRow(((ViewGroup) root).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void animalIsRemovedFromAHoldingPenOnItsProfile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimalProfileActivity.class)
                .putExtra(AnimalProfileActivity.ANIMAL_ID_KEY, 104);
        AnimalProfileActivity profile = Screens.open(AnimalProfileActivity.class, intent).get();
        View decor = profile.getWindow().getDecorView();
        // Pen rows on the profile load after the screen opens, so the test waits for the row to
        // appear before it taps the row's cancel control.
        TestFarm.waitFor(() -> penRow(decor, "Hoof trimming") != null);
        penRow(decor, "Hoof trimming").findViewById(R.id.cancel).performClick();
        assertEquals(profile.getString(R.string.successes_holdingPenDeletion), ShadowToast.getTextOfLatestToast());
        assertEquals(0, inPen(104, 23));
        // Removing the link has to take the row off the profile as well as deactivate it in the
        // database.
        TestFarm.waitFor(() -> penRow(decor, "Hoof trimming") == null);
        TestFarm.waitForSync();
        JsonObject sent = mServer.getReceivedActions(ActionType.PEN_UNASSIGNMENT.getId()).get(0);
        assertEquals(23, sent.get("PenId").getAsInt());
        assertEquals(104, sent.get("AnimalId").getAsInt());
    }
}
