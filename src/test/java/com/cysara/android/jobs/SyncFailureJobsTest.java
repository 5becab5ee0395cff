package com.cysara.android.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.host.Screens;
import com.cysara.android.host.TestFarm;
import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.api.syncing.AccountGeneral;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Pen;
import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.model.events.EventWeighing;
import com.cysara.android.library.model.extendedevents.ActionAssignPen;
import com.cysara.android.library.model.staticresources.ActionType;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.new_db.persistance.dagger.reminders.DaggerReminderComponent;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.services.CancelAnimalRunService;
import com.cysara.android.library.services.CompleteReminderService;
import com.cysara.android.library.services.CreateEventService;
import com.cysara.android.library.services.CreateHoldingPenService;
import com.cysara.android.library.services.CreateProtocolInstanceService;
import com.cysara.android.library.services.CreateReminderService;
import com.cysara.android.library.services.HoldingPenAssignmentService;
import com.cysara.android.library.services.UpdateRfidService;
import com.cysara.android.library.ui.activities.DatabaseInitializationActivity;
import com.cysara.android.library.ui.builders.SyncNotificationBuilder;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.stubs.server.ApiServerStandIn;
import com.cysara.android.ui.activities.FarmBoardActivity;
import com.cysara.android.ui.activities.FlowControlActivity;
import com.cysara.android.ui.activities.createactivities.CreateFreestyleEventActivity;
import com.cysara.android.ui.activities.createactivities.CreateReminderActivity;
import com.cysara.android.ui.activities.listactivities.ListSyncFailedActionsActivity;
import com.cysara.android.ui.activities.settingsactivities.SettingsApplicationActivity;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.cysara.android.host.TestFarm.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A RecyclerView only lays out rows that fit on screen, and these tests count its children; a tall
 * screen keeps every failed action laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SyncFailureJobsTest {
    private ApiServerStandIn mServer;

    @Before
    public void setUp() throws Exception {
        mServer = TestFarm.startServer();
        TestFarm.addAccount();
        TestFarm.sync();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Reads the shadow content resolver's sync-request counter for the app account and authority.
     * Comparing it before and after an action shows whether a sync was requested.
     */
    private static int syncRequests() {
        return ShadowContentResolver.getStatus(CysaraApplication.mAccount, AccountGeneral.getAccountAuthority()).syncRequests;
    }

    private static void selectDrawerItem(FarmBoardActivity activity, int id) {
        NavigationView navigation = (NavigationView) activity.findViewById(R.id.navigation_view);
        navigation.getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void manualSyncFromTheDrawerShowsProgressThenTheResult() {
        // On success the progress dialog shows during the sync and is then hidden, and no other
        // dialog appears after it, so the latest dialog is still the progress one.
        FarmBoardActivity activity = Robolectric.buildActivity(FarmBoardActivity.class).setup().get();
        selectDrawerItem(activity, R.id.sync);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertTrue(progress.isShowing());
        TestFarm.waitForSync();
        TestFarm.waitFor(() -> !progress.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() == progress);

        // With the server stopped, the same drawer item ends in a connection-error dialog, and the
        // progress dialog is gone.
        mServer.stop();
        selectDrawerItem(activity, R.id.sync);
        TestFarm.waitForSync();
        TestFarm.waitFor(() -> ShadowDialog.getLatestDialog() != progress);
        assertEquals(activity.getString(R.string.errors_syncingConnection), message(ShadowDialog.getLatestDialog()));
        assertFalse(progress.isShowing());
    }

    @Test
    public void manualSyncWithoutConnectionSaysSo() {
        FarmBoardActivity activity = Robolectric.buildActivity(FarmBoardActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the error dialog is read straight away, with no wait, and the
        // request counter must be unchanged.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        int requests = syncRequests();
        selectDrawerItem(activity, R.id.sync);
        assertEquals(activity.getString(R.string.errors_noInternet), message(ShadowDialog.getLatestDialog()));
        assertEquals(requests, syncRequests());
    }

    @Test
    public void localChangeIsUploadedAtOnceAndGetsTheServerId() {
        Reminder reminder = new Reminder(0, GeneralUtilClass.getToday(), "Buy salt", false, true, true, new Date());
        assertTrue(new CreateReminderService(reminder).execute());
        TestFarm.waitForSync();

        // The first action the server received is the reminder creation, carrying its text.
        JsonObject received = mServer.getReceivedActions().get(0);
        assertEquals(ActionType.REMINDER_CREATION.getId(), received.get("ActionTypeId").getAsInt());
        assertEquals("Buy salt", received.get("Text").getAsString());
        // The local reminder has a positive Id and is the only row with that text, so the upload
        // did not leave a second copy.
        try (Cursor c = Repository.getDatabase().rawQuery("SELECT Id FROM Reminders WHERE Text = ?", new String[]{"Buy salt"})) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getInt(0) > 0);
            assertEquals(1, c.getCount());
        }
        // Once uploaded, the reminder no longer waits in ActionCreateReminder.
        assertEquals(0, count("SELECT COUNT(*) FROM ActionCreateReminder"));
    }

    private static String shownText(Activity activity) {
        return shownText(activity.getWindow().getDecorView());
    }

    private static String shownText(View root) {
        // Joins the shown texts with newlines, so a contains check matches within one shown text
        // or across a line break.
        return String.join("\n", Screens.texts(root));
    }

    private ListSyncFailedActionsActivity recordRefusedActions() {
        // Three kinds are refused: pen assignment and reminder creation by action type id,
        // weighing by event type id.
        mServer.refuse(ActionType.PEN_ASSIGNMENT.getId());
        mServer.refuse(ActionType.REMINDER_CREATION.getId());
        mServer.refuse(EventType.WEIGHING.getId());
        // Assigns animal 101 to pen 23, the pair later checked in PensAnimals. Each service call
        // is followed by its own sync.
        assertTrue(new HoldingPenAssignmentService(23, 101).execute());
        TestFarm.waitForSync();
        assertTrue(new CreateReminderService(new Reminder(0, GeneralUtilClass.getToday(), "Buy salt", false, true, true, new Date())).execute());
        TestFarm.waitForSync();
        // A weighing of 612 for animal 102, later retried with 615.
        EventWeighing weighing = new EventWeighing(102, 0, GeneralUtilClass.getToday());
        weighing.setWeight(612);
        weighing.setAnimal(Repository.getReadRepositories().readAnimal().getById(102));
        assertTrue(new CreateEventService(RuntimeEnvironment.getApplication(), weighing).execute());
        TestFarm.waitForSync();
        // Each refused upload leaves one FailedSyncData row, so three here.
        assertEquals(3, count("SELECT COUNT(*) FROM FailedSyncData"));

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(SyncNotificationBuilder.FAILED_NOTIFICATION_ID);
        // The notification's content text must equal the failure format string filled with 1.
        assertEquals(String.format(RuntimeEnvironment.getApplication().getString(R.string.synchronization_actionsFailedToSync), 1),
                shadowOf(notification).getContentText().toString());
        // The list is built from the notification's own saved intent, the same one a tap on the
        // notification would send.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        ListSyncFailedActionsActivity list = Robolectric.buildActivity(ListSyncFailedActionsActivity.class, intent).setup().get();
        RecyclerView recycler = (RecyclerView) list.findViewById(R.id.recycler_view);
        TestFarm.waitFor(() -> recycler.getChildCount() == 3);
        // Each header click opens the row's details. These are filled in later, hence the wait for
        // the animal label before returning.
        for (int i = 0; i < 3; i++) {
            recycler.getChildAt(i).findViewById(R.id.header_container).performClick();
        }
        TestFarm.waitFor(() -> shownText(list).contains("SI100000000102"));
        return list;
    }

    /** Taps the action's retry button and confirms the dialog that it opens. */
    private static void retryAndConfirm(ListSyncFailedActionsActivity list, int actionTypeId) {
        // Taps the row's retry button, then the positive button of the latest dialog; fails if the
        // retry opened no AlertDialog.
        row(list, actionTypeId).findViewById(R.id.btnRecord).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestFarm.waitFor(() -> true);
    }

    /**
     * Matches the adapter's view type against the id, so action type ids and event type ids share
     * one space of row types. Throws an AssertionError if no laid-out row has that type.
     */
    private static View row(ListSyncFailedActionsActivity list, int actionTypeId) {
        RecyclerView recycler = (RecyclerView) list.findViewById(R.id.recycler_view);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View child = recycler.getChildAt(i);
            if (recycler.getChildViewHolder(child).getItemViewType() == actionTypeId) {
                return child;
            }
        }
        throw new AssertionError("no row of type " + actionTypeId);
    }

    @Test
    public void refusedActionsAreListedWithWhatTheyConcern() {
        ListSyncFailedActionsActivity list = recordRefusedActions();
        String shown = shownText(list);
        assertTrue(shown, shown.contains("SI100000000101"));
        assertTrue(shown, shown.contains("Hoof trimming"));
        assertTrue(shown, shown.contains("Buy salt"));
        assertTrue(shown, shown.contains("SI100000000102"));
    }

    @Test
    public void retryReopensTheScreenOrDialogOfEachKind() {
        ListSyncFailedActionsActivity list = recordRefusedActions();
        // Pen assignment is accepted before its retry so the resent action succeeds; the other two
        // kinds are still refused at this point.
        mServer.accept(ActionType.PEN_ASSIGNMENT.getId());

        // Retrying the weighing opens the event form for animal 102 and the weighing type, with
        // the animal fixed.
        row(list, EventType.WEIGHING.getId()).findViewById(R.id.btnRecord).performClick();
        Intent event = shadowOf(list).getNextStartedActivity();
        assertEquals(CreateFreestyleEventActivity.class.getName(), event.getComponent().getClassName());
        assertEquals(102, event.getIntExtra("ANIMAL_ID", 0));
        assertEquals(EventType.WEIGHING.getId(), event.getIntExtra("EVENT_TYPE_ID", 0));
        assertFalse(event.getBooleanExtra("ANIMAL_SELECTABLE", true));

        // Retrying the reminder opens the reminder form with the old text passed in for reuse.
        row(list, ActionType.REMINDER_CREATION.getId()).findViewById(R.id.btnRecord).performClick();
        Intent reminder = shadowOf(list).getNextStartedActivity();
        assertEquals(CreateReminderActivity.class.getName(), reminder.getComponent().getClassName());
        assertEquals("Buy salt", reminder.getStringExtra(CreateReminderActivity.REMINDER_REUSE_TEXT));

        // Retrying the pen assignment opens a dialog showing the animal and the pen. Confirming it
        // resends the action, which drops the list to two rows and adds the PensAnimals row.
        row(list, ActionType.PEN_ASSIGNMENT.getId()).findViewById(R.id.btnRecord).performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        String shown = shownText(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("SI100000000101"));
        assertTrue(shown, shown.contains("Hoof trimming"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestFarm.waitFor(() -> true);
        TestFarm.waitForSync();
        RecyclerView recycler = (RecyclerView) list.findViewById(R.id.recycler_view);
        TestFarm.waitFor(() -> recycler.getChildCount() == 2);
        assertEquals(2, count("SELECT COUNT(*) FROM FailedSyncData"));
        assertEquals(1, count("SELECT COUNT(*) FROM PensAnimals WHERE PenId = 23 AND AnimalId = 101"));

        mServer.accept(EventType.WEIGHING.getId());
        // The intent captured from the retry is replayed to build the form. Typing 615 replaces
        // the old 612, and the last action the server received must carry 615.
        CreateFreestyleEventActivity form = Robolectric.buildActivity(CreateFreestyleEventActivity.class, event).setup().get();
        EventForms.waitForAnimal(form);
        EventForms.type(form, R.id.weight_view, "615");
        EventForms.save(form);
        TestFarm.waitFor(() -> recycler.getChildCount() == 1);
        assertEquals(1, count("SELECT COUNT(*) FROM FailedSyncData"));
        JsonObject resent = mServer.getReceivedActions().get(mServer.getReceivedActions().size() - 1);
        assertEquals(EventType.WEIGHING.getId(), resent.get("EventTypeId").getAsInt());
        assertEquals(615, resent.get("Weight").getAsInt());

        mServer.accept(ActionType.REMINDER_CREATION.getId());
        // Saving the reminder form built from its captured intent resends the reused text and
        // empties the list. The reminder then has a positive Id.
        CreateReminderActivity reminderForm = Robolectric.buildActivity(CreateReminderActivity.class, reminder).setup().get();
        reminderForm.findViewById(R.id.btnSaveReminder).performClick();
        TestFarm.waitForSync();
        TestFarm.waitFor(() -> recycler.getChildCount() == 0);
        assertEquals(0, count("SELECT COUNT(*) FROM FailedSyncData"));
        try (Cursor c = Repository.getDatabase().rawQuery("SELECT Id FROM Reminders WHERE Text = ?", new String[]{"Buy salt"})) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getInt(0) > 0);
        }
    }

    @Test
    public void failedActionsAreDeletedOneByOneOrAllAtOnce() {
        ListSyncFailedActionsActivity list = recordRefusedActions();
        RecyclerView recycler = (RecyclerView) list.findViewById(R.id.recycler_view);
        row(list, ActionType.REMINDER_CREATION.getId()).findViewById(R.id.btnDelete).performClick();
        TestFarm.waitFor(() -> recycler.getChildCount() == 2);
        assertFalse(shownText(list).contains("Buy salt"));
        assertEquals(2, count("SELECT COUNT(*) FROM FailedSyncData"));

        Toolbar toolbar = (Toolbar) list.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_clear_all, 0);
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestFarm.waitFor(() -> recycler.getChildCount() == 0);
        assertEquals(0, count("SELECT COUNT(*) FROM FailedSyncData"));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(null, shadowOf(notifications).getNotification(SyncNotificationBuilder.FAILED_NOTIFICATION_ID));
    }

    @Test
    public void deletingTheLocalDatabaseForcesANewFullSync() {
        SettingsApplicationActivity settings = Robolectric.buildActivity(SettingsApplicationActivity.class).setup().get();
        // Deleting asks for confirmation first, and a success toast follows. No animals remain
        // until the app has synced again.
        settings.findViewById(R.id.delete_database).performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.dialogs_messages_deleteDatabase), message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestFarm.waitFor(() -> true);
        assertEquals(settings.getString(R.string.database_delete_success), ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("SELECT COUNT(*) FROM Animals"));

        // After the delete, the app moves on to the flow control screen and then to database
        // initialization. That screen is waited on until it starts another, and following it ends
        // on the farm board with 11 animals synced back.
        Activity flow = Screens.next(settings);
        assertTrue(flow instanceof FlowControlActivity);
        Activity initialization = Screens.next(flow);
        assertTrue(initialization instanceof DatabaseInitializationActivity);
        TestFarm.waitFor(() -> Screens.hasNext(initialization));
        assertTrue(Screens.follow(initialization) instanceof FarmBoardActivity);
        assertEquals(11, count("SELECT COUNT(*) FROM Animals"));
    }

    @Test
    public void retryOfPenRunReminderAndRfidActionsOpensTheirDialogs() {
        // Five more kinds are refused. Each is created through its own service and synced, leaving
        // five FailedSyncData rows.
        int[] kinds = {ActionType.PEN_CREATION.getId(), ActionType.PROTOCOL_RUN_CREATION.getId(),
                ActionType.PROTOCOL_RUN_CANCELLATION.getId(), ActionType.REMINDER_COMPLETION.getId(),
                ActionType.RFID_CHANGE.getId()};
        for (int kind : kinds) {
            mServer.refuse(kind);
        }
        assertTrue(new CreateHoldingPenService(new Pen("Lame cows")).create());
        TestFarm.waitForSync();
        assertTrue(new CreateProtocolInstanceService(301, GeneralUtilClass.getToday(), 101).execute());
        TestFarm.waitForSync();
        assertTrue(new CancelAnimalRunService(103, 402).execute());
        TestFarm.waitForSync();
        assertTrue(new CompleteReminderService(DaggerReminderComponent.builder().build().repo().getById(201)).execute());
        TestFarm.waitForSync();
        Animal calf = Repository.getReadRepositories().readAnimal().getById(111);
        calf.setRfid("982000123456711");
        assertTrue(new UpdateRfidService(calf).update());
        TestFarm.waitForSync();
        assertEquals(5, count("SELECT COUNT(*) FROM FailedSyncData"));

        ListSyncFailedActionsActivity list = Robolectric.buildActivity(ListSyncFailedActionsActivity.class).setup().get();
        RecyclerView recycler = (RecyclerView) list.findViewById(R.id.recycler_view);
        TestFarm.waitFor(() -> recycler.getChildCount() == 5);
        // shown and inDialog match kinds by index: the texts each expanded row must show, and the
        // texts its retry dialog must show.
        String[][] shown = {{"Lame cows"}, {"SI100000000101", "Ovsynch"}, {"SI100000000103", "MAS-1"},
                {"Call the vet about Bella"}, {"SI100000000111", "982000123456711"}};
        String[][] inDialog = {{"Lame cows"}, {"Ovsynch", "SI100000000101"}, {"MAS-1 Mastitis treatment", "SI100000000103"},
                {"Call the vet about Bella"}, {"982000123456711", "SI100000000111"}};
        for (int i = 0; i < kinds.length; i++) {
            View row = row(list, kinds[i]);
            row.findViewById(R.id.header_container).performClick();
            String[] expected = shown[i];
            // Waits for the last expected text, as the details arrive after the header click. The
            // header is clicked again at the end to fold the row.
            TestFarm.waitFor(() -> shownText(row).contains(expected[expected.length - 1]));
            for (String text : expected) {
                assertTrue(shownText(row), shownText(row).contains(text));
            }
            row.findViewById(R.id.btnRecord).performClick();
            android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            String dialogText = shownText(dialog.getWindow().getDecorView());
            for (String text : inDialog[i]) {
                assertTrue(dialogText, dialogText.contains(text));
            }
            dialog.dismiss();
            row.findViewById(R.id.header_container).performClick();
        }

        // Cancellation is still refused on the server, yet its confirmed retry shows the
        // removed-from-run toast.
        retryAndConfirm(list, ActionType.PROTOCOL_RUN_CANCELLATION.getId());
        assertEquals(list.getString(R.string.successes_animalRemovedFromProtocolRun), ShadowToast.getTextOfLatestToast());
        TestFarm.waitForSync();

        // Only the RFID change is accepted. After both retries the list and FailedSyncData hold
        // four rows, and the last action received carries the new RFID.
        mServer.accept(ActionType.RFID_CHANGE.getId());
        retryAndConfirm(list, ActionType.RFID_CHANGE.getId());
        TestFarm.waitForSync();
        TestFarm.waitFor(() -> recycler.getChildCount() == 4);
        assertEquals(4, count("SELECT COUNT(*) FROM FailedSyncData"));
        JsonObject resent = mServer.getReceivedActions().get(mServer.getReceivedActions().size() - 1);
        assertEquals("982000123456711", resent.get("RFID").getAsString());
    }

    @Test
    public void refusedAssignFollowsItsPenWhenThePenIsCreatedAgain() {
        mServer.refuse(ActionType.PEN_CREATION.getId());
        mServer.refuse(ActionType.PEN_ASSIGNMENT.getId());
        Pen pen = new Pen("Lame cows");
        // The pen is created and assigned in one transaction, so the assignment uses the pen's
        // local id before any sync runs. The sync afterwards refuses both actions.
        Repository.startTransaction();
        assertTrue(new CreateHoldingPenService(pen).create());
        assertTrue(new HoldingPenAssignmentService(pen.getId(), 101).execute());
        Repository.commitTransaction();
        Repository.endTransaction();
        TestFarm.sync();
        assertEquals(2, count("SELECT COUNT(*) FROM FailedSyncData"));

        mServer.accept(ActionType.PEN_CREATION.getId());
        ListSyncFailedActionsActivity list = Robolectric.buildActivity(ListSyncFailedActionsActivity.class).setup().get();
        RecyclerView recycler = (RecyclerView) list.findViewById(R.id.recycler_view);
        TestFarm.waitFor(() -> recycler.getChildCount() == 2);
        retryAndConfirm(list, ActionType.PEN_CREATION.getId());
        TestFarm.waitForSync();
        // The count helper is given an Id query with the pen name bound as an argument, and its
        // result is used as the pen's Id after the accepted retry.
        int penId = count("SELECT Id FROM Pens WHERE Name = ?", "Lame cows");
        assertTrue(penId > 0);
        // The assignment still waiting in FailedSyncData must now point at that new pen Id, not
        // the one it was created with.
        ActionAssignPen assign = (ActionAssignPen) Repository.getReadRepositories().readFailedSyncData()
                .getActionByActionTypeIds(Collections.singletonList(ActionType.PEN_ASSIGNMENT.getId())).get(0);
        assertEquals(penId, assign.getPenId());
    }
}
