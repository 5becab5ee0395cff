/*
 * Exercises the app's Bluetooth tag-reader support under Robolectric, from connecting on the
 * settings screen to what each screen does when a tag number arrives. setUp starts a TestFarm
 * server, adds an account and syncs, then pairs one shadow device and attaches a TagReaderStandIn
 * to it, whose read, addSession and switchOff calls drive the tests. Tests connect either through
 * the settings UI (connect) or by starting BluetoothService directly and registering its binder
 * (connectReader), then open screens through open so tearDown can wind them down. Because
 * BluetoothService.getState is static, tearDown waits for STATE_NONE before the next test begins.
 * Results are checked in the local database, in toasts and dialogs, and in the actions the server
 * receives after TestFarm.sync.
 */
package com.cysara.android.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.host.TestFarm;
import com.cysara.android.library.bluetooth.BluetoothNotificationManager;
import com.cysara.android.library.bluetooth.BluetoothService;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.staticresources.ActionType;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.ui.activities.settingsactivities.SettingsBluetoothActivity;
import com.cysara.android.library.ui.builders.AudioMessageBuilder;
import com.cysara.android.library.ui.customviews.MaterialDesignEditText;
import com.cysara.android.stubs.reader.TagReaderStandIn;
import com.cysara.android.stubs.server.ApiServerStandIn;
import com.cysara.android.ui.activities.AnimalProfileActivity;
import com.cysara.android.ui.activities.createactivities.CreateFreestyleEventActivity;
import com.cysara.android.ui.activities.createactivities.CreateHoldingPenActivity;
import com.cysara.android.ui.activities.createactivities.CreateMovementActivity;
import com.cysara.android.ui.activities.createactivities.CreateTemporaryEventActivity;
import com.cysara.android.ui.activities.listactivities.ListAnimalsActivity;
import com.cysara.android.ui.activities.settingsactivities.SessionActivity;
import com.cysara.android.ui.activities.vetcheckactivity.VetCheckActivity;
import com.cysara.android.ui.fragments.EventFragment;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static com.cysara.android.host.TestFarm.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BluetoothJobsTest {
    /**
     * Address of the single paired device; setUp names it "RFID reader", the label connect expects
     * in the first paired row.
     */
    private static final String READER_ADDRESS = "00:07:80:12:34:56";
    /**
     * UUID used only to obtain a socket on which the unreachable-reader test sets a connect
     * exception.
     */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Started anew for each test; it collects the actions the app uploads on TestFarm.sync and is
     * stopped last in tearDown.
     */
    private ApiServerStandIn mServer;
    private BluetoothDevice mReader;
    private TagReaderStandIn mStandIn;
    /**
     * Set by runStartedService or connectReader; the disconnect test destroys it itself and clears
     * it so tearDown does not destroy it a second time.
     */
    private ServiceController<BluetoothService> mService;
    /**
     * Every controller created through open, kept so tearDown can pause, stop and destroy whatever
     * activities a test leaves running.
     */
    private final List<ActivityController<?>> mActivities = new ArrayList<>();

    /**
     * The device is bonded and placed in the adapter's bonded set before any test opens the
     * settings screen, because connect asserts on the first row of the paired list.
     */
    @Before
    public void setUp() throws Exception {
        mServer = TestFarm.startServer();
        TestFarm.addAccount();
        TestFarm.sync();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        mReader = ShadowBluetoothDevice.newInstance(READER_ADDRESS);
        shadowOf(mReader).setName("RFID reader");
        shadowOf(mReader).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(mReader));
        mStandIn = TagReaderStandIn.attach(mReader);
    }

    @After
    public void tearDown() throws Exception {
        // A resumed activity is paused before being stopped, keeping the lifecycle steps in order;
        // an activity already destroyed is left untouched.
        for (ActivityController<?> controller : mActivities) {
            if (controller.get().isResumed()) {
                controller.pause();
            }
            if (!controller.get().isDestroyed()) {
                controller.stop().destroy();
            }
        }
        // The service is destroyed before the reader stops, and the wait for STATE_NONE keeps the
        // static state from carrying over into the next test's connection wait.
        if (mService != null) {
            mService.destroy();
            TestFarm.waitFor(() -> BluetoothService.getState() == BluetoothService.STATE_NONE);
        }
        if (mStandIn != null) {
            mStandIn.stop();
        }
        // Clears the shadow's static device state so the next setUp builds its device from
        // scratch.
        ShadowBluetoothDevice.reset();
        mServer.stop();
    }

    /**
     * setup() takes the activity through create, start and resume, so the returned activity is in
     * front and recorded for tearDown.
     */
    private <T extends Activity> ActivityController<T> open(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        mActivities.add(controller);
        return controller;
    }

    /**
     * For screens that need no extras; a null intent is passed to the controller-returning
     * overload.
     */
    private <T extends Activity> T open(Class<T> activityClass) {
        return open(activityClass, null).get();
    }

    /** Runs the service the app has asked to start, as Android would. */
    private void runStartedService() {
        // Robolectric only records startService requests, so the queue is drained until the
        // BluetoothService intent appears; any other service requests ahead of it are discarded.
        // If none is queued the loop ends on null and the service is built with a null intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (intent != null && !BluetoothService.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // create then startCommand follows the order the system uses when starting a service;
        // callers then poll the static state for the outcome.
        mService = Robolectric.buildService(BluetoothService.class, intent).create().startCommand(0, 1);
    }

    private static Notification readerNotification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns null once the service has removed its notification, which the disconnect and
        // failure tests assert.
        return shadowOf(manager).getNotification(BluetoothNotificationManager.ID);
    }

    /** Connects to the paired reader from the Bluetooth settings screen. */
    private ActivityController<SettingsBluetoothActivity> connect() {
        ActivityController<SettingsBluetoothActivity> controller = open(SettingsBluetoothActivity.class, null);
        // populateItems lays out the rows so getChildAt(0) exists; clicking row 0 makes the screen
        // request the service, which runStartedService then starts.
        ListView devices = (ListView) controller.get().findViewById(R.id.pairedDeviceListView);
        shadowOf(devices).populateItems();
        assertEquals("RFID reader", ((TextView) devices.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        shadowOf(devices).performItemClick(0);
        runStartedService();
        TestFarm.waitFor(() -> BluetoothService.getState() == BluetoothService.STATE_CONNECTED);
        return controller;
    }

    /** Connects the reader as the settings screen does, and lets screens bind to the service. */
    private void connectReader() {
        // Skips the settings screen and hands the device to the service in the BLUETOOTH_DEVICE
        // extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BluetoothService.class)
                .putExtra(BluetoothService.BLUETOOTH_DEVICE, mReader);
        mService = Robolectric.buildService(BluetoothService.class, intent).create().startCommand(0, 1);
        // With this binder registered, any later bindService for BluetoothService from an opened
        // screen gets this instance, so connectReader must run before screens open, as every
        // caller does.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(RuntimeEnvironment.getApplication(), BluetoothService.class),
                new ComponentName(RuntimeEnvironment.getApplication(), BluetoothService.class),
                mService.get().onBind(intent));
        TestFarm.waitFor(() -> BluetoothService.getState() == BluetoothService.STATE_CONNECTED);
    }

    private static int scans(int animalId) {
        // Counts identification rows recorded for one animal; tests expect one row per read a
        // screen acts on and zero for reads it ignores.
        return count("SELECT COUNT(*) FROM AnimalMobileIdentification WHERE AnimalId = " + animalId);
    }

    private static void waitMillis(long millis) {
        // Measured in wall-clock time, so waitMillis(500) returns once more than 500 ms have
        // passed, giving a read time to take effect before a test asserts that nothing happened.
        long end = System.currentTimeMillis() + millis;
        TestFarm.waitFor(() -> System.currentTimeMillis() > end);
    }

    private static Intent waitForStartedActivity(Activity activity) {
        // peek leaves the intent queued, so the get below returns and consumes that same intent,
        // and a later call sees only newer starts.
        TestFarm.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void connectsToAPairedReaderAndDisconnects() {
        ActivityController<SettingsBluetoothActivity> controller = connect();
        SettingsBluetoothActivity activity = controller.get();
        Notification notification = readerNotification();
        // The notification title joins the connected_to_ string with the device name, and its
        // content intent leads back to the settings screen.
        assertEquals(activity.getString(R.string.connected_to_) + "RFID reader",
                shadowOf(notification).getContentTitle().toString());
        assertEquals(SettingsBluetoothActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        View disconnect = activity.findViewById(R.id.buttonDisconnect);
        assertEquals(View.VISIBLE, disconnect.getVisibility());

        disconnect.performClick();
        // Robolectric records the stop request but does not destroy the service, so the test
        // destroys it and nulls mService to keep tearDown from destroying it again.
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(BluetoothService.class.getName(), stopped.getComponent().getClassName());
        mService.destroy();
        mService = null;
        TestFarm.waitFor(() -> BluetoothService.getState() == BluetoothService.STATE_NONE);
        assertNull(readerNotification());
        assertEquals(View.GONE, disconnect.getVisibility());
    }

    @Test
    public void readerThatCannotBeReachedIsReportedAsFailed() throws Exception {
        // The connect exception is set through this socket's shadow before any screen exists; the
        // failure toast, the missing notification and the hidden disconnect button below show the
        // connection attempt failed.
        BluetoothSocket socket = mReader.createRfcommSocketToServiceRecord(SERIAL_PORT);
        shadowOf(socket).setConnectException(new IOException("out of range"));
        socket.close();
        SettingsBluetoothActivity activity = open(SettingsBluetoothActivity.class);
        ListView devices = (ListView) activity.findViewById(R.id.pairedDeviceListView);
        shadowOf(devices).performItemClick(0);
        runStartedService();
        TestFarm.waitFor(() -> BluetoothService.getState() == BluetoothService.STATE_CONNECTION_FAILED);
        assertEquals(activity.getString(R.string.connection_failed), ShadowToast.getTextOfLatestToast());
        assertNull(readerNotification());
        assertEquals(View.GONE, activity.findViewById(R.id.buttonDisconnect).getVisibility());
    }

    @Test
    public void noticesBluetoothSwitchedOffAndTheConnectionEnds() throws Exception {
        ActivityController<SettingsBluetoothActivity> controller = connect();
        SettingsBluetoothActivity activity = controller.get();
        // Discards any activity start left over from connecting, so the next start read below is
        // the one caused by the state broadcast.
        shadowOf(activity).getNextStartedActivity();
        // The adapter is disabled and the reader link dropped before the broadcast, so the screen
        // faces both an empty paired list and a lost connection.
        BluetoothAdapter.getDefaultAdapter().disable();
        mStandIn.switchOff();
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        // The condition holds at once; the assertions after it rely on the broadcast having been
        // handled by the time this returns.
        TestFarm.waitFor(() -> true);
        ListView devices = (ListView) activity.findViewById(R.id.pairedDeviceListView);
        assertEquals(0, devices.getAdapter().getCount());
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());

        TestFarm.waitFor(() -> BluetoothService.getState() == BluetoothService.STATE_NONE);
        assertNull(readerNotification());
        assertEquals(View.GONE, activity.findViewById(R.id.buttonDisconnect).getVisibility());
    }

    @Test
    public void tagReadOnTheAnimalListOpensTheProfileAndIsSentAsAScan() {
        connectReader();
        ListAnimalsActivity list = open(ListAnimalsActivity.class);
        // Read while the list screen is in front; the profile start is recorded on the list
        // activity, and exactly one scan row is stored for animal 105.
        mStandIn.read("982000123456705");
        Intent profile = waitForStartedActivity(list);
        assertEquals(AnimalProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(105, profile.getIntExtra(AnimalProfileActivity.ANIMAL_ID_KEY, 0));
        assertEquals(1, scans(105));

        // Uploads pending actions, after which an ANIMAL_SCAN action for animal 105 must be among
        // those received.
        TestFarm.sync();
        assertTrue(mServer.getReceivedActions().stream().anyMatch(a ->
                a.get("ActionTypeId").getAsInt() == ActionType.ANIMAL_SCAN.getId() && a.get("AnimalId").getAsInt() == 105));
    }

    @Test
    public void tagReadOnTheProfileJumpsOnlyToAnotherAnimal() {
        connectReader();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimalProfileActivity.class)
                .putExtra(AnimalProfileActivity.ANIMAL_ID_KEY, 101);
        AnimalProfileActivity profile = open(AnimalProfileActivity.class, intent).get();
        // Reading the tag of animal 101, whose profile is already shown, must start nothing within
        // 500 ms, while the next read of animal 102's tag opens its profile and stores one scan.
        mStandIn.read("982000123456701");
        waitMillis(500);
        assertNull(shadowOf(profile).getNextStartedActivity());
        mStandIn.read("982000123456702");
        Intent next = waitForStartedActivity(profile);
        assertEquals(102, next.getIntExtra(AnimalProfileActivity.ANIMAL_ID_KEY, 0));
        assertEquals(1, scans(102));
    }

    private static Event event(CreateFreestyleEventActivity activity) {
        // Reaches the event being edited through the fragment in fragmentContainer; the cast
        // expects an EventFragment there.
        return ((EventFragment<?>) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer)).getEvent();
    }

    private CreateFreestyleEventActivity recordEvent(int eventTypeId) {
        // EVENT_TYPE_ID chooses which event form is built; the tests use ids 19 and 6.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateFreestyleEventActivity.class)
                .putExtra("EVENT_TYPE_ID", eventTypeId);
        return open(CreateFreestyleEventActivity.class, intent).get();
    }

    @Test
    public void tagReadPicksTheAnimalOfTheEvent() {
        connectReader();
        CreateFreestyleEventActivity activity = recordEvent(19);
        mStandIn.read("982000123456703");
        // The event's animal is filled asynchronously, so the test polls until it is set, then
        // expects animal 103 and one scan row.
        TestFarm.waitFor(() -> event(activity).getAnimal() != null);
        assertEquals(103, event(activity).getAnimal().getId());
        assertEquals(1, scans(103));
    }

    @Test
    public void calvingTakesOnlyAFreeTagForTheCalfThenTheCowAgain() {
        connectReader();
        CreateFreestyleEventActivity activity = recordEvent(6);
        // The first read sets the event's animal to 101; clicking calf_rfid_assign then opens a
        // dialog that waits for the calf's tag.
        mStandIn.read("982000123456701");
        TestFarm.waitFor(() -> event(activity).getAnimal() != null);

        activity.findViewById(R.id.calf_rfid_assign).performClick();
        Dialog waiting = ShadowDialog.getLatestDialog();
        // A tag already assigned to animal 103 is refused with a toast naming 103's life number,
        // and the waiting dialog stays open.
        mStandIn.read("982000123456703");
        String taken = activity.getString(R.string.errors_rfidTagAlreadyAssignedTo,
                Repository.getReadRepositories().readAnimal().getById(103).getLifeNumber());
        TestFarm.waitFor(() -> taken.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(waiting.isShowing());

        // A tag that belongs to no animal fills calf_rfid while the event's animal stays 101; only
        // then does a later read of animal 102's tag replace the event's animal.
        mStandIn.read("982000999999001");
        MaterialDesignEditText calfRfid = (MaterialDesignEditText) activity.findViewById(R.id.calf_rfid);
        TestFarm.waitFor(() -> "982000999999001".equals(calfRfid.getText()));
        assertEquals(101, event(activity).getAnimal().getId());

        mStandIn.read("982000123456702");
        TestFarm.waitFor(() -> event(activity).getAnimal().getId() == 102);
    }

    /**
     * The list carries header or footer views, so its adapter is a HeaderViewListAdapter;
     * unwrapping gives counts and positions of the selected animals alone.
     */
    private static ListAdapter selectedAnimals(Activity activity) {
        ListView list = (ListView) activity.findViewById(R.id.list_selected_animals);
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    @Test
    public void tagReadAddsTheAnimalToTheMovement() {
        connectReader();
        CreateMovementActivity activity = open(CreateMovementActivity.class);
        mStandIn.read("982000123456704");
        ListAdapter selected = selectedAnimals(activity);
        TestFarm.waitFor(() -> selected.getCount() == 1);
        assertEquals(104, ((Animal) selected.getItem(0)).getId());
        assertEquals(1, scans(104));
    }

    @Test
    public void movementTakesNoShortReadAndNoAnimalTwice() {
        connectReader();
        CreateMovementActivity activity = open(CreateMovementActivity.class);
        // An 11-digit read, shorter than the 15-digit tags used elsewhere, must add nothing; after
        // 500 ms the full tag adds animal 104 once, and a repeat read only raises the duplicate
        // toast.
        mStandIn.read("98200012345");
        waitMillis(500);
        mStandIn.read("982000123456704");
        ListAdapter selected = selectedAnimals(activity);
        TestFarm.waitFor(() -> selected.getCount() == 1);
        mStandIn.read("982000123456704");
        TestFarm.waitFor(() -> activity.getString(R.string.errors_animalAlreadyAddedToTheList)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, selected.getCount());
        // No alert dialog means the short read was not taken for an unknown tag, which would show
        // one.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void readsGoToTheFrontScreenAndNotToTheAppInTheBackground() {
        connectReader();
        ActivityController<ListAnimalsActivity> list = open(ListAnimalsActivity.class, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimalProfileActivity.class)
                .putExtra(AnimalProfileActivity.ANIMAL_ID_KEY, 101);
        // Both screens are resumed and the profile was opened last, so it takes the read and the
        // list must start nothing.
        ActivityController<AnimalProfileActivity> profile = open(AnimalProfileActivity.class, intent);
        mStandIn.read("982000123456702");
        assertEquals(102, waitForStartedActivity(profile.get()).getIntExtra(AnimalProfileActivity.ANIMAL_ID_KEY, 0));
        assertNull(shadowOf(list.get()).getNextStartedActivity());

        // With both screens paused none is in front, so a read must neither start an activity nor
        // store a scan.
        profile.pause();
        list.pause();
        mStandIn.read("982000123456703");
        waitMillis(500);
        assertNull(shadowOf(profile.get()).getNextStartedActivity());
        assertEquals(0, scans(103));
    }

    @Test
    public void tagReadInTheVetCheckOpensTheAnimalsTask() {
        connectReader();
        VetCheckActivity activity = open(VetCheckActivity.class);
        ListView animals = (ListView) activity.findViewById(R.id.listview);
        // The read is sent only after the task list has rows, so the screen can match animal 103
        // to its task; TASK_ID 412 comes from the synced farm data.
        TestFarm.waitFor(() -> animals.getAdapter() != null && animals.getAdapter().getCount() > 0);
        mStandIn.read("982000123456703");
        Intent task = waitForStartedActivity(activity);
        assertEquals(CreateTemporaryEventActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(103, task.getIntExtra("ANIMAL_ID", 0));
        assertEquals(412, task.getIntExtra("TASK_ID", 0));
    }

    @Test
    public void unknownTagIsIgnoredOrGivenToTheAnimalTheUserNames() {
        connectReader();
        ListAnimalsActivity list = open(ListAnimalsActivity.class);
        mStandIn.read("982000999999002");
        // An unknown tag shows the rfidUnassigned dialog; its negative button must close it
        // without opening a profile or storing the tag on any animal.
        TestFarm.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ignored = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(list.getString(R.string.dialogs_titles_rfidUnassigned), shadowOf(ignored).getTitle().toString());
        ignored.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestFarm.waitFor(() -> !ignored.isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(0, count("SELECT COUNT(*) FROM Animals WHERE RFID = '982000999999002'"));

        mStandIn.read("982000999999002");
        // The dismissed dialog stays the latest until another appears, so the wait compares
        // identity to catch the dialog shown by the second read.
        TestFarm.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != ignored);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("982000999999002", ((TextView) dialog.findViewById(R.id.rfid_view)).getText().toString());
        AutoCompleteTextView lifeNumber = (AutoCompleteTextView) dialog.findViewById(R.id.animal_search_view);
        Button assign = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Assign stays disabled while the text matches no animal and is enabled once animal 111's
        // exact life number is typed.
        assertFalse(assign.isEnabled());
        lifeNumber.setText("SI1000");
        assertFalse(assign.isEnabled());
        lifeNumber.setText(Repository.getReadRepositories().readAnimal().getById(111).getLifeNumber());
        assertTrue(assign.isEnabled());

        // Assigning opens 111's profile, shows the success toast and stores the tag on the animal;
        // after sync an RFID_CHANGE action carries the animal id and tag.
        assign.performClick();
        Intent profile = waitForStartedActivity(list);
        assertEquals(111, profile.getIntExtra(AnimalProfileActivity.ANIMAL_ID_KEY, 0));
        assertEquals(list.getString(R.string.successes_rfidAssignment), ShadowToast.getTextOfLatestToast());
        assertEquals("982000999999002", Repository.getReadRepositories().readAnimal().getById(111).getRfid());

        TestFarm.sync();
        JsonObject sent = mServer.getReceivedActions().stream()
                .filter(a -> a.get("ActionTypeId").getAsInt() == ActionType.RFID_CHANGE.getId()).findFirst().get();
        assertEquals(111, sent.get("AnimalId").getAsInt());
        assertEquals("982000999999002", sent.get("RFID").getAsString());
    }

    @Test
    public void readerSessionIsImportedIntoTheHoldingPens() {
        connectReader();
        // Queues a session named Morning with three tags; the first two belong to animals 106 and
        // 107 and the third must be reported as unmatched.
        mStandIn.addSession("Morning", "982000123456706", "982000123456707", "982000999999003");
        CreateHoldingPenActivity pens = open(CreateHoldingPenActivity.class);
        View lightsaber = pens.findViewById(R.id.buttonSession);
        // The test waits for lightsaber to become visible before clicking it.
        TestFarm.waitFor(() -> lightsaber.getVisibility() == View.VISIBLE);

        lightsaber.performClick();
        Intent sessions = waitForStartedActivity(pens);
        assertEquals(SessionActivity.class.getName(), sessions.getComponent().getClassName());
        // The reader must have been asked for the session headers and then for session 1, in
        // exactly that order, by the time the session screen is requested.
        assertEquals(Arrays.asList("read_headers", "read_session_ascii 1"), mStandIn.getCommands());
        // Robolectric records but does not launch the requested activity, so the test opens
        // SessionActivity itself with the same intent.
        SessionActivity sessionActivity = open(SessionActivity.class, sessions).get();
        ExpandableListView list = (ExpandableListView) sessionActivity.findViewById(R.id.expandableListViewSessions);
        // Builds the view for group 0's first child straight from the adapter, so no group has to
        // be expanded before its choose button is clicked.
        View chooseRow = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        chooseRow.findViewById(R.id.buttonChooseSession).performClick();
        assertTrue(sessionActivity.isFinishing());

        // The session screen's result intent is handed to the holding pen screen as its activity
        // result, standing in for the system's delivery after the session screen finishes.
        shadowOf(pens).receiveResult(sessions, Activity.RESULT_OK, shadowOf(sessionActivity).getResultIntent());
        ListAdapter selected = selectedAnimals(pens);
        // Matched animals are added in session order, and the unmatched tag appears in the alert
        // message.
        assertEquals(2, selected.getCount());
        assertEquals(106, ((Animal) selected.getItem(0)).getId());
        assertEquals(107, ((Animal) selected.getItem(1)).getId());
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(message, message.contains("982000999999003"));
    }

    @Test
    public void animalOutsideTheChosenStallIsOfferedTheMoveWithItsCue() {
        // commit writes synchronously, so audio cues are already on when the list screen and the
        // dialog read the preference.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(AudioMessageBuilder.AUDIO_CUES, true).commit();
        connectReader();
        ListAnimalsActivity list = open(ListAnimalsActivity.class);
        Spinner stalls = (Spinner) list.findViewById(R.id.spinner1);
        // Each spinner is filled after its screen loads, so the test waits for more than one item
        // before choosing Barn A and then box A2.
        TestFarm.waitFor(() -> stalls.getAdapter().getCount() > 1);
        select(stalls, "Barn A");
        Spinner boxes = (Spinner) list.findViewById(R.id.spinner2);
        TestFarm.waitFor(() -> boxes.getAdapter().getCount() > 1);
        select(boxes, "A2");

        mStandIn.read("982000123456705");
        TestFarm.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Animal molly = Repository.getReadRepositories().readAnimal().getById(105);
        assertEquals(list.getString(R.string.dialog_title, molly.getLifeNumber()), shadowOf(dialog).getTitle().toString());
        // text3 shows the animal's current stall and box, which differ from the chosen location,
        // while the dialog's spinners start at Barn A and A2; the wrongLocation cue must have been
        // spoken.
        assertEquals("Barn B/B1", ((TextView) dialog.findViewById(R.id.text3)).getText().toString());
        assertEquals("Barn A", ((INamedEntity) ((Spinner) dialog.findViewById(R.id.spinner1)).getSelectedItem()).getName());
        assertEquals("A2", ((INamedEntity) ((Spinner) dialog.findViewById(R.id.spinner2)).getSelectedItem()).getName());
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList()
                .contains(list.getString(R.string.audio_wrongLocation)));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent profile = waitForStartedActivity(list);
        assertEquals(105, profile.getIntExtra(AnimalProfileActivity.ANIMAL_ID_KEY, 0));
        assertEquals(list.getString(R.string.successes_animalMovement), ShadowToast.getTextOfLatestToast());
        // After the move the animal's box id is 12, and the scan action sent at sync carries stall
        // 1 and box 12.
        assertEquals(12, Repository.getReadRepositories().readAnimal().getById(105).getBox().getId());

        TestFarm.sync();
        JsonObject scan = mServer.getReceivedActions().stream()
                .filter(a -> a.get("ActionTypeId").getAsInt() == ActionType.ANIMAL_SCAN.getId()).findFirst().get();
        assertEquals(1, scan.get("StallId").getAsInt());
        assertEquals(12, scan.get("BoxId").getAsInt());
    }

    /**
     * Sets the selection at each item whose name matches, so with duplicate names the last match
     * stays selected; null items are skipped, and every other item must be an INamedEntity or the
     * cast throws.
     */
    private static void select(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            Object item = spinner.getAdapter().getItem(i);
            if (item != null && name.equals(((INamedEntity) item).getName())) {
                spinner.setSelection(i);
            }
        }
        // The condition holds at once; callers rely on the work triggered by the new selection
        // being done when this returns.
        TestFarm.waitFor(() -> true);
    }
}
