/*
 * Base class for Robolectric tests of the event forms. Before each test it starts TestFarm's
 * server, adds an account and syncs, and after each test it stops the server. Static helpers open
 * CreateFreestyleEventActivity from the intent the app itself would start, then wait until the
 * event fragment has its animal and no loader running. Other helpers fill fields, tap save and
 * wait for the sync it starts. Outcomes are judged by whether the activity is finishing and by the
 * snackbar text. Subclasses combine these steps and then count rows through TestFarm.count or
 * inspect mServer's received actions.
 */
package com.cysara.android.jobs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.host.TestFarm;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.ui.customviews.MaterialDesignEditText;
import com.cysara.android.library.ui.customviews.MaterialDesignSpinner;
import com.cysara.android.stubs.server.ApiServerStandIn;
import com.cysara.android.ui.activities.createactivities.CreateEventActivity;
import com.cysara.android.ui.activities.createactivities.CreateFreestyleEventActivity;
import com.cysara.android.ui.activities.createactivities.RecordActivity;
import com.cysara.android.ui.activities.selectionactivities.SelectionHoofCheckRemarkActivity;
import com.cysara.android.ui.fragments.EventFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The farm on the stand-in server for each event test, what the user does on the event forms and
 * the screens they open, and what the tests read back.
 */
@RunWith(RobolectricTestRunner.class)
abstract class EventForms {
    /**
     * Set in setUp and stopped in tearDown. Subclasses read the actions it received.
     */
    ApiServerStandIn mServer;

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

    /** Opens the record menu for the animal and taps the event type, as the user does. */
    static CreateFreestyleEventActivity record(int animalId, EventType type) {
        // setup() takes the menu through its lifecycle so its expandable list is populated before
        // it is searched.
        RecordActivity menu = Robolectric.buildActivity(RecordActivity.class,
                new Intent().putExtra(RecordActivity.ANIMAL_ID_KEY, animalId)).setup().get();
        ExpandableListView list = (ExpandableListView) menu.findViewById(R.id.listView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        String label = type.toString();
        // Every child of every group is inflated and its label compared with EventType.toString().
        // A matching row's relativeLayout is clicked, which makes the menu start an activity. The
        // loop does not stop at a match.
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                View child = adapter.getChildView(g, c, false, null, list);
                if (((TextView) child.findViewById(R.id.text)).getText().toString().equals(label)) {
                    child.findViewById(R.id.relativeLayout).performClick();
                }
            }
        }
        // Robolectric records started activities without launching them, so the intent is taken
        // from the shadow and the form is built from it here.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        CreateFreestyleEventActivity activity = Robolectric.buildActivity(CreateFreestyleEventActivity.class, intent).setup().get();
        // Animal id 0 opens the form with no animal, so the wait for one is skipped.
        if (animalId != 0) {
            waitForAnimal(activity);
        }
        return activity;
    }

    /** Opens the location change form for the animal, as a failed move's retry opens it. */
    static CreateFreestyleEventActivity locationChange(int animalId) {
        // Builds the intent the way a retry does: the migration type id, the animal id and
        // ANIMAL_SELECTABLE false.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateFreestyleEventActivity.class)
                .putExtra("EVENT_TYPE_ID", EventType.MIGRATION.getId())
                .putExtra("ANIMAL_ID", animalId)
                .putExtra("ANIMAL_SELECTABLE", false);
        CreateFreestyleEventActivity activity = Robolectric.buildActivity(CreateFreestyleEventActivity.class, intent).setup().get();
        waitForAnimal(activity);
        return activity;
    }

    /**
     * Polls until the fragment's event holds an animal and its loader manager has no running
     * loaders. This ensures fields filled from loaded data are ready before a test touches them.
     */
    static void waitForAnimal(CreateEventActivity activity) {
        TestFarm.waitFor(() -> event(activity).getAnimal() != null && !fragment(activity).getLoaderManager().hasRunningLoaders());
    }

    static EventFragment<?> fragment(CreateEventActivity activity) {
        // The event fragment is the one placed in R.id.fragmentContainer.
        return (EventFragment<?>) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    static Event event(CreateEventActivity activity) {
        return fragment(activity).getEvent();
    }

    static void type(CreateFreestyleEventActivity activity, int id, String text) {
        ((MaterialDesignEditText) activity.findViewById(id)).setText(text);
    }

    /** Taps save, then waits for the sync that every saved change starts. */
    static void save(CreateFreestyleEventActivity activity) {
        // Waiting for the sync means that server actions and synced rows are in place when the
        // caller asserts.
        activity.findViewById(R.id.save_button).performClick();
        TestFarm.waitForSync();
    }

    static void saveAndNext(CreateFreestyleEventActivity activity) {
        // A long press on save is the save-and-next gesture. The heat test shows that the form
        // then stays open for another animal.
        activity.findViewById(R.id.save_button).performLongClick();
        TestFarm.waitForSync();
    }

    /** A tag read by the Bluetooth reader picks the animal. */
    static void readTag(CreateFreestyleEventActivity activity, String rfid) {
        // The tag string's bytes are passed to onMessageRead as if they came from the reader, with
        // the whole array length.
        byte[] tag = rfid.getBytes();
        activity.onMessageRead(tag, tag.length);
        waitForAnimal(activity);
    }

    /**
     * Taps the selection field, then the item with the given name on the selection screen it
     * opens; the screen hands the pick back through EventBus, as in the app.
     */
    static void pick(Activity from, int fieldId, String name) throws Exception {
        // Searches from the window's decor view, so the field may sit anywhere in the activity.
        pick(from, (ViewGroup) from.getWindow().getDecorView(), fieldId, name);
    }

    static void chooseOnSelectionScreen(Activity from, String name) throws Exception {
        // Builds whichever activity class the last started intent names. Its list items must
        // implement INamedEntity, or the cast fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity selection = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        ListView list = (ListView) selection.findViewById(R.id.listView);
        StringBuilder offered = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Every offered name is collected, so a failed pick reports what the screen showed.
            offered.append(((INamedEntity) list.getAdapter().getItem(i)).getName()).append("; ");
            if (((INamedEntity) list.getAdapter().getItem(i)).getName().equals(name)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                // Idling the main looper runs the work posted by the item click before control
                // returns to the test.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(name + " is not offered: " + offered);
    }

    static void pick(Activity from, ViewGroup within, int fieldId, String name) throws Exception {
        // The field id names a container, and the first EditText nested in it receives the tap.
        ViewGroup field = (ViewGroup) within.findViewById(fieldId);
        findEditText(field).performClick();
        chooseOnSelectionScreen(from, name);
    }

    /** Ticks the hoof check remark on its selection screen, then goes back, as the user does. */
    static void pickRemark(Activity from, String name) {
        findEditText((ViewGroup) from.findViewById(R.id.hoof_check_remark)).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        SelectionHoofCheckRemarkActivity selection = Robolectric.buildActivity(SelectionHoofCheckRemarkActivity.class, intent).setup().get();
        RecyclerView recycler = (RecyclerView) selection.findViewById(R.id.recycler_view);
        // The RecyclerView creates rows only after measure and layout. An exact 1080 by 100000
        // size lets every row be laid out and reached through getChildAt.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 100000);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            TextView text = (TextView) row.findViewById(R.id.text);
            // Only rows with a checkbox count as remarks, and the label must match exactly. Going
            // back returns the ticked remark to the form.
            if (row.findViewById(R.id.checkbox) != null && text.getText().toString().equals(name)) {
                row.performClick();
                selection.onBackPressed();
                return;
            }
        }
        throw new AssertionError(name + " is not offered");
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null if there is none.
     * A nested group that holds one is searched a second time to return it.
     */
    static EditText findEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
            if (child instanceof ViewGroup && findEditText((ViewGroup) child) != null) {
                return findEditText((ViewGroup) child);
            }
        }
        return null;
    }

    /** Picks the event's date in the date dialog, as the user does. */
    static void pickDate(CreateFreestyleEventActivity activity, Date date) {
        findEditText((ViewGroup) activity.findViewById(R.id.date)).performClick();
        // Clicking the date field opens a DatePickerDialog, taken here as the latest dialog shown.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Only the year, month and day of the date are applied, read in the default time zone. The
        // time of day is ignored.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        dialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types part of a life number in the animal search field and taps the first suggestion. The
     * tapped list holds the suggestions as shown: Robolectric filters at once, so the field's own
     * adapter already changes while the app handles the tap, which a device does later.
     */
    static void searchAnimal(CreateFreestyleEventActivity activity, String text) {
        AutoCompleteTextView search = (AutoCompleteTextView) activity.findViewById(R.id.animal_search);
        search.setText(text);
        // Waits until filtering has produced at least one suggestion.
        TestFarm.waitFor(() -> search.getAdapter().getCount() > 0);
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < search.getAdapter().getCount(); i++) {
            shown.add(search.getAdapter().getItem(i));
        }
        // The listener receives a separate list holding a snapshot of the suggestions. Position 0
        // therefore resolves to the first suggestion shown, even if the field's adapter changes
        // meanwhile.
        ListView suggestions = new ListView(activity);
        suggestions.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, shown));
        search.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        waitForAnimal(activity);
    }

    static void select(CreateFreestyleEventActivity activity, int id, int entityId) {
        ((MaterialDesignSpinner) activity.findViewById(id)).setSelection(entityId);
    }

    static void check(CreateFreestyleEventActivity activity, int id) {
        ((CheckBox) activity.findViewById(id)).setChecked(true);
    }

    static void assertSaved(CreateFreestyleEventActivity activity) {
        // Success means the activity is finishing. Otherwise the snackbar text, if any, becomes
        // the failure message, which shows why the save was refused.
        assertTrue(activity.getSnackBar() == null ? "" : snackbar(activity), activity.isFinishing());
    }

    static String snackbar(CreateFreestyleEventActivity activity) {
        // Reads the text view inside the support library snackbar, so the activity must already
        // show one.
        TextView text = (TextView) activity.getSnackBar().getView().findViewById(android.support.design.R.id.snackbar_text);
        return text.getText().toString();
    }

    /** Records a reproductive health check with the result "pregnant" for the last insemination. */
    static void confirmPregnancy(int animalId) {
        CreateFreestyleEventActivity activity = record(animalId, EventType.REPRODUCTIVE_HEALTH_CHECK);
        // Position 3 of rhc_result is the pregnant result. Later tests expect gynecological status
        // 2 after this call.
        select(activity, R.id.rhc_result, 3);
        save(activity);
        assertSaved(activity);
    }
}
