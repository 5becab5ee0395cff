/*
 * Exercises the farm board, the animal list with its search and filters, and the animal profile
 * tabs under Robolectric, on a tall screen and with ShadowSearchHost installed. Before each test a
 * fresh server starts, the main farm's account is added and a sync finishes, so the local database
 * already holds the server's farm data when a screen opens. Screens are built through open, which
 * records their controllers; tearDown pauses, stops and destroys them, waits for any sync and
 * stops the server. Assertions compare texts screens show in screen order, local rows counted
 * through TestFarm.count, and actions the server received.
 */
package com.cysara.android.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.host.ShadowSearchHost;
import com.cysara.android.host.Screens;
import com.cysara.android.host.TestFarm;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.Stall;
import com.cysara.android.library.model.events.EventLocationChange;
import com.cysara.android.library.model.staticresources.ActionType;
import com.cysara.android.library.new_db.persistance.dagger.Components;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.viewmodels.AnimalWithHoldingPens;
import com.cysara.android.library.services.CreateEventService;
import com.cysara.android.library.ui.customviews.MultiSelectSpinner;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.stubs.server.ApiServerStandIn;
import com.cysara.android.ui.activities.AnimalProfileActivity;
import com.cysara.android.ui.activities.FarmBoardActivity;
import com.cysara.android.ui.activities.FilterProfileEventsActivity;
import com.cysara.android.ui.activities.createactivities.CreateFreestyleEventActivity;
import com.cysara.android.ui.activities.createactivities.RecordActivity;
import com.cysara.android.ui.activities.listactivities.ListAnimalsActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.cysara.android.host.TestFarm.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Farm board, animal list and search, animal profile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp", shadows = ShadowSearchHost.class)
public class AnimalJobsTest {
    private ApiServerStandIn mServer;
    /**
     * Controllers of every activity a test built; destroyFinished removes those it destroys, so
     * tearDown only destroys the rest.
     */
    private final List<ActivityController<?>> mOpened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        mServer = TestFarm.startServer();
        TestFarm.addAccount();
        // Syncing here means screens opened by a test read the server's data rather than an empty
        // database.
        TestFarm.sync();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : mOpened) {
            controller.pause().stop().destroy();
        }
        TestFarm.waitForSync();
        mServer.stop();
    }

    /** The texts shown in the view, in screen order, joined by "|". */
    private static String shown(View view) {
        // Joining lets one assertEquals check labels, counts and percentages together, such as
        // "Cows|6|54%".
        return String.join("|", Screens.texts(view));
    }

    private static String shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first search returning the first TextView whose whole text equals the given text, or
     * null when none does.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Counts from the app's own today and formats with DateFormatter, so results equal the dates
     * screens show; negative days are in the past, so -45 is 45 days ago.
     */
    private static String daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(GeneralUtilClass.getToday());
        calendar.add(Calendar.DATE, days);
        return DateFormatter.dateToString(calendar.getTime());
    }

    /** The list row that shows the text. */
    private static View rowOf(ListView listView, String text) {
        // The text must be shown in the list; otherwise withText returns null and the climb below
        // cannot start.
        View view = withText(listView, text);
        // Climbs until the view is a direct child of the ListView, which is the row that takes the
        // click.
        while (view.getParent() != listView) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Starts the activity as Android does; the test's end destroys it. */
    private <T extends Activity> T open(Class<T> activityClass, Intent intent) {
        // setup drives the activity through create, start and resume to visible before the test
        // touches it.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        mOpened.add(controller);
        return controller.get();
    }

    private AnimalProfileActivity openProfile(int animalId) {
        return open(AnimalProfileActivity.class, new Intent(RuntimeEnvironment.getApplication(), AnimalProfileActivity.class)
                .putExtra("AnimalId", animalId));
    }

    /** Destroys the finished activities, as Android does after finish(). */
    private void destroyFinished() {
        for (ActivityController<?> controller : new ArrayList<>(mOpened)) {
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                mOpened.remove(controller);
            }
        }
    }

    /**
     * Shows the activity's window as Android's window manager does when it adds it (Robolectric's
     * leaves the app invisible to the window, so a SearchView offers no suggestions).
     */
    private static void showWindow(Activity activity) {
        ((ViewRootImpl) activity.getWindow().getDecorView().getParent()).dispatchAppVisibility(true);
        // Runs the work posted after the visibility change, so suggestions can show before the
        // test types.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Selects the tab, waits until the pager shows it, then finds its fragment by the
     * "android:switcher:<pager id>:<position>" tag under which a FragmentPagerAdapter adds pages.
     */
    private static ViewGroup page(AnimalProfileActivity profile, int tab) {
        ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        ViewPager pager = (ViewPager) profile.findViewById(R.id.pager);
        TestFarm.waitFor(() -> pager.getCurrentItem() == tab);
        return (ViewGroup) profile.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab).getView();
    }

    private static List<String> listed(ListAnimalsActivity list) {
        ListView listView = (ListView) list.findViewById(R.id.listview);
        List<String> lifeNumbers = new ArrayList<>();
        // Starts after the header views, because the adapter counts them first; the filter
        // spinners are looked up inside the list.
        for (int i = listView.getHeaderViewsCount(); i < listView.getAdapter().getCount(); i++) {
            lifeNumbers.add(((AnimalWithHoldingPens) listView.getAdapter().getItem(i)).getLifeNumber());
        }
        return lifeNumbers;
    }

    @Test
    public void farmBoardCountsTheHerdAndRefreshesWhenAnimalsChange() {
        FarmBoardActivity board = open(FarmBoardActivity.class, null);

        String herd = shown(board.findViewById(R.id.basic_container));
        // Percentages of the 11 animals drop fractions: 6 cows are 54.5% and show as 54%, 1 other
        // is 9.09% and shows as 9%.
        assertEquals("Cows|6|54%|Heifers|2|18%|Calves|2|18%|Others|1|9%|Total animals|11|100%", herd);
        assertEquals("Bull|1|9%|Calf (F)|1|9%|Calf (M)|1|9%|Cow|4|36%|Dry cow|2|18%|Heifer|2|18%",
                shown(board.findViewById(R.id.general_status_container)));
        assertEquals("Barn A|4|36%|Barn B|4|36%|Calf barn|3|27%",
                shown(board.findViewById(R.id.location_container)));
        assertEquals("Fresh|1|50%|Inseminated|1|50%",
                shown(board.findViewById(R.id.gynecological_status_container)));

        // Bella moves to the calf barn, as the movement screen records it
        EventLocationChange movement = new EventLocationChange(101, 0, GeneralUtilClass.getToday());
        // Stall 3 is the calf barn, as the later "Calf barn|4" confirms.
        Stall calfBarn = Components.stall().repo().getObjects().stream().filter(st -> st.getId() == 3).findFirst().get();
        movement.setAnimal(Repository.getReadRepositories().readAnimal().getById(101));
        movement.setStall(calfBarn);
        movement.setBox(calfBarn.getBoxes().get(0));
        // Records the move directly through the service; execute returns true once the event is
        // saved.
        assertTrue(new CreateEventService(board, movement).execute());
        // The board refreshes asynchronously, so the test waits for the new count before comparing
        // the whole row.
        TestFarm.waitFor(() -> shown(board.findViewById(R.id.location_container)).contains("Calf barn|4"));
        // Barn A drops from 4 to 3 (27%) and the calf barn rises from 3 to 4 (36%); Barn B is
        // unchanged.
        assertEquals("Barn A|3|27%|Barn B|4|36%|Calf barn|4|36%",
                shown(board.findViewById(R.id.location_container)));
    }

    @Test
    public void animalListSearchesFromTheDrawerAndOpensProfilesAndTheRecordMenu() {
        FarmBoardActivity board = open(FarmBoardActivity.class, null);
        NavigationView drawer = (NavigationView) board.findViewById(R.id.navigation_view);
        // Robolectric records the started intent instead of opening the screen, so the test opens
        // it itself with that intent.
        drawer.getMenu().performIdentifierAction(R.id.search, 0);
        Intent started = shadowOf(board).getNextStartedActivity();
        assertEquals(ListAnimalsActivity.class.getName(), started.getComponent().getClassName());

        ListAnimalsActivity list = open(ListAnimalsActivity.class, started);
        // All 11 animals load asynchronously; the first is 101.
        TestFarm.waitFor(() -> listed(list).size() == 11);
        assertEquals("SI100000000101", listed(list).get(0));
        Toolbar toolbar = (Toolbar) list.findViewById(R.id.toolbar);
        SearchView search = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.action_search));
        // Started from the drawer's search item, the list opens with its search field already
        // expanded.
        assertFalse(search.isIconified());

        search.setQuery("0105", false);
        // Typing filters at once, without submitting: "0105" leaves only SI100000000105.
        assertEquals("[SI100000000105]", listed(list).toString());
        shadowOf(Looper.getMainLooper()).idle();
        ListView listView = (ListView) list.findViewById(R.id.listview);
        rowOf(listView, "SI100000000105").performClick();
        Intent profile = shadowOf(list).getNextStartedActivity();
        assertEquals(AnimalProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(105, profile.getIntExtra("AnimalId", 0));

        list.findViewById(R.id.floating_button).performClick();
        Intent record = shadowOf(list).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), record.getComponent().getClassName());
        // The list's floating button starts the record screen without an animal, so the id reads
        // as the default 0.
        assertEquals(0, record.getIntExtra(RecordActivity.ANIMAL_ID_KEY, 0));
    }

    @Test
    public void animalListFiltersByStallBoxAndHoldingPen() {
        ListAnimalsActivity list = open(ListAnimalsActivity.class, null);
        TestFarm.waitFor(() -> listed(list).size() == 11);
        ListView listView = (ListView) list.findViewById(R.id.listview);

        // The filter spinners live in the list header, hence the lookup through the ListView.
        Spinner stalls = (Spinner) listView.findViewById(R.id.spinner1);
        assertEquals(4, stalls.getAdapter().getCount());
        // Position 2 is a stall holding four animals, 105 to 108.
        stalls.setSelection(2);
        TestFarm.waitFor(() -> listed(list).size() == 4);
        assertEquals("[SI100000000105, SI100000000106, SI100000000107, SI100000000108]", listed(list).toString());

        // The box spinner appears once a stall is chosen; its item 2 is box B2, holding 107 and
        // 108.
        Spinner boxes = (Spinner) listView.findViewById(R.id.spinner2);
        assertEquals(View.VISIBLE, boxes.getVisibility());
        assertEquals("B2", ((INamedEntity) boxes.getAdapter().getItem(2)).getName());
        boxes.setSelection(2);
        TestFarm.waitFor(() -> listed(list).size() == 2);
        assertEquals("[SI100000000107, SI100000000108]", listed(list).toString());

        // Going back to position 0 shows all 11 again and hides the box spinner.
        stalls.setSelection(0);
        TestFarm.waitFor(() -> listed(list).size() == 11);
        assertEquals(View.GONE, boxes.getVisibility());
        MultiSelectSpinner pens = (MultiSelectSpinner) listView.findViewById(R.id.spinner_filter);
        // The pen filter opens a multi-choice dialog; checking "Cull" and confirming leaves only
        // animal 108.
        pens.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Cull", dialog.getListView().getAdapter().getItem(0).toString());
        shadowOf(dialog).clickOnItem(0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestFarm.waitFor(() -> listed(list).size() == 1);
        assertEquals("[SI100000000108]", listed(list).toString());
        // After the pen filter the stall spinner offers only 2 entries.
        assertEquals(2, stalls.getAdapter().getCount());
    }

    @Test
    public void profileBasicTabShowsParametersPensAndWithholdingsAndRemovesFromAPen() {
        AnimalProfileActivity treated = openProfile(103);
        TestFarm.waitFor(() -> ((ViewGroup) treated.findViewById(R.id.withholdings)).getChildCount() == 2);
        // treated for 3 days from 3 days ago: 4 days for milk and 7 for meat after the last dose
        assertEquals("Milk withholding period|" + daysFromToday(3) + "|Meat withholding period|" + daysFromToday(6),
                shown(treated.findViewById(R.id.withholdings)));
        // Animal 108 sits in the system cull pen and has no withholding rows.
        AnimalProfileActivity culled = openProfile(108);
        TestFarm.waitFor(() -> ((ViewGroup) culled.findViewById(R.id.system_pen_holder)).getChildCount() == 1);
        assertEquals("For cull", shown(culled.findViewById(R.id.system_pen_holder)));
        assertEquals(0, ((ViewGroup) culled.findViewById(R.id.withholdings)).getChildCount());

        AnimalProfileActivity profile = openProfile(104);
        TestFarm.waitFor(() -> withText(profile.findViewById(R.id.user_pen_holder), "Hoof trimming") != null);
        String info = shown(profile);
        // Header line: life number, status, id and location as stall and box.
        assertTrue(info, info.contains("SI100000000104|Cow|104|Barn A, A2"));
        assertTrue(info, info.contains("Lactation|1"));
        assertTrue(info, info.contains("RFID|982000123456704"));

        // The label's parent is the pen row that holds its cancel button.
        ViewGroup pen = (ViewGroup) withText(profile.findViewById(R.id.user_pen_holder), "Hoof trimming").getParent();
        pen.findViewById(R.id.cancel).performClick();
        assertEquals("The animal was removed from the holding pen", ShadowToast.getTextOfLatestToast());
        TestFarm.waitFor(() -> ((ViewGroup) profile.findViewById(R.id.user_pen_holder)).getChildCount() == 0);
        // COALESCE takes IsActive_m when set and IsActive_o otherwise, so the count covers links
        // still active for animal 104 in pen 23 after the removal.
        assertEquals(0, count("SELECT COUNT(*) FROM PensAnimals WHERE AnimalId = ? AND PenId = ? AND COALESCE(IsActive_m, IsActive_o) != 0", 104, 23));

        // Waiting for sync lets the removal reach the server before its received actions are
        // searched by action type.
        TestFarm.waitForSync();
        JsonObject sent = mServer.getReceivedActions().stream()
                .filter(a -> a.get("ActionTypeId").getAsInt() == ActionType.PEN_UNASSIGNMENT.getId()).findFirst().get();
        assertEquals(104, sent.get("AnimalId").getAsInt());
        assertEquals(23, sent.get("PenId").getAsInt());
    }

    @Test
    public void profileEventsTabFiltersByDateAndType() {
        AnimalProfileActivity profile = openProfile(102);
        // Tab 1 is the events page; events show newest first, 45 then 150 days ago.
        ViewGroup events = page(profile, 1);
        TestFarm.waitFor(() -> shown(events).contains("Insemination"));
        assertEquals("Insemination|" + daysFromToday(-45) + "|Calving|" + daysFromToday(-150), shown(events));

        // from 100 days ago: the calving 150 days ago goes
        FilterProfileEventsActivity filter = openEventFilter(profile);
        filter.findViewById(R.id.start_date).findViewById(R.id.edit_text).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar start = Calendar.getInstance();
        start.setTime(GeneralUtilClass.getToday());
        start.add(Calendar.DATE, -100);
        // Calendar months are zero-based, as the picker's updateDate expects.
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The filter returns its result to the profile, which then reloads the events page.
        closeEventFilter(profile, filter);
        TestFarm.waitFor(() -> !shown(events).contains("Calving"));
        assertEquals("Insemination|" + daysFromToday(-45), shown(events));

        // calvings only, at any date
        filter = openEventFilter(profile);
        // Reopening shows the start date chosen before, so the filter carries its previous
        // settings.
        assertEquals(daysFromToday(-100), ((TextView) filter.findViewById(R.id.start_date).findViewById(R.id.edit_text)).getText().toString());
        // Removing the start date brings the calving 150 days ago back, and checking calving
        // limits the page to that type.
        filter.findViewById(R.id.removeStartDate).performClick();
        ((CheckBox) filter.findViewById(R.id.calving)).setChecked(true);
        closeEventFilter(profile, filter);
        TestFarm.waitFor(() -> !shown(events).contains("Insemination"));
        assertEquals("Calving|" + daysFromToday(-150), shown(events));
    }

    @Test
    public void profileEventsTabShowsEveryMove() {
        String moved = "Location change|" + daysFromToday(0);
        // Stall 3, box 15; each move is today, so every row reads the same.
        move(105, 3, 15);
        ViewGroup events = page(openProfile(105), 1);
        TestFarm.waitFor(() -> shown(events).contains("Location change"));
        assertEquals(moved, shown(events));

        move(105, 2, 14);
        // Opening another profile for 105 finishes the earlier one, so the new page must show both
        // moves.
        ViewGroup again = page(openProfile(105), 1);
        TestFarm.waitFor(() -> shown(again).equals(moved + "|" + moved));
    }

    @Test
    public void profileTabsStillLoadAfterTheScreenTurns() {
        ActivityController<AnimalProfileActivity> controller = Robolectric.buildActivity(AnimalProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnimalProfileActivity.class).putExtra("AnimalId", 102)).setup();
        mOpened.add(controller);
        // recreate destroys and rebuilds the activity as on a configuration change; the events tab
        // must still load after it.
        controller.recreate();
        ViewGroup events = page(controller.get(), 1);
        TestFarm.waitFor(() -> shown(events).contains("Insemination"));
    }

    /** Moves the animal on the location change form. */
    private static void move(int animalId, int stallId, int boxId) {
        CreateFreestyleEventActivity activity = EventForms.locationChange(animalId);
        EventForms.select(activity, R.id.stall_view, stallId);
        EventForms.select(activity, R.id.box_view, boxId);
        EventForms.save(activity);
        EventForms.assertSaved(activity);
    }

    /**
     * The filter item must be visible; selecting it starts the filter for a result, which
     * Robolectric records instead of opening.
     */
    private FilterProfileEventsActivity openEventFilter(AnimalProfileActivity profile) {
        Toolbar toolbar = (Toolbar) profile.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.action_filter).isVisible());
        profile.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_filter));
        Intent filterIntent = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(FilterProfileEventsActivity.class.getName(), filterIntent.getComponent().getClassName());
        return open(FilterProfileEventsActivity.class, filterIntent);
    }

    private static void closeEventFilter(AnimalProfileActivity profile, FilterProfileEventsActivity filter) {
        filter.onBackPressed();
        assertTrue(filter.isFinishing());
        // Back press sets the result and finishes; receiveResult matches the filter's starting
        // intent to its request and delivers the result to the profile.
        shadowOf(profile).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    @Test
    public void profileProductionTabShowsMilkingsAndTests() {
        AnimalProfileActivity profile = openProfile(102);
        // Tab 2 holds milkings and tests; 31.0 appears once loading has finished.
        ViewGroup production = page(profile, 2);
        TestFarm.waitFor(() -> shown(production).contains("31.0"));
        String shown = shown(production);
        assertTrue(shown, shown.contains("27.5"));
        assertTrue(shown, shown.contains("31.8"));
    }

    @Test
    public void profileProtocolsTabOpensATaskAndRemovesTheAnimalFromTheRun() {
        AnimalProfileActivity profile = openProfile(102);
        // Tab 3 lists protocol tasks; a task row is the grandparent of its "Step 1" label.
        ViewGroup protocols = page(profile, 3);
        TestFarm.waitFor(() -> shown(protocols).contains("Step 1"));

        View task = withText(protocols, "Step 1");
        ((View) task.getParent().getParent()).performClick();
        Intent started = shadowOf(profile).getNextStartedActivity();
        assertEquals(CreateFreestyleEventActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(102, started.getIntExtra("ANIMAL_ID", 0));
        // Clicking the row opens the event form for animal 102 and task 411.
        assertEquals(411, started.getIntExtra("TASK_ID", 0));

        ((ViewGroup) task.getParent().getParent()).findViewById(R.id.cancel).performClick();
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling asks for confirmation; the positive button removes the animal from the run.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestFarm.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The animal was removed from the protocol run", ShadowToast.getTextOfLatestToast());
        // No scheduled task for 102 stays active, and the cancellation sent to the server names
        // protocol instance 401.
        assertEquals(0, count("SELECT COUNT(*) FROM ScheduledTasks WHERE AnimalId = ? AND COALESCE(IsActive_m, IsActive_o) != 0", 102));
        TestFarm.waitFor(() -> !shown(protocols).contains("Step 1"));
        TestFarm.waitForSync();
        JsonObject sent = mServer.getReceivedActions().stream()
                .filter(a -> a.get("ActionTypeId").getAsInt() == ActionType.PROTOCOL_RUN_CANCELLATION.getId()).findFirst().get();
        assertEquals(102, sent.get("AnimalId").getAsInt());
        assertEquals(401, sent.get("ProtocolInstanceId").getAsInt());
    }

    @Test
    public void profileRecordsForTheAnimalAndSearchesAnotherOne() {
        AnimalProfileActivity profile = openProfile(102);
        // Without this the search field offers no suggestions; see showWindow.
        showWindow(profile);
        Toolbar toolbar = (Toolbar) profile.findViewById(R.id.toolbar);
        MenuItemCompat.expandActionView(toolbar.getMenu().findItem(R.id.action_search));
        SearchView search = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.action_search));
        AutoCompleteTextView field = (AutoCompleteTextView) search.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        field.setText("0107");
        TestFarm.waitFor(() -> search.getSuggestionsAdapter().getCount() == 1);
        // Picking the single suggestion is done by calling the field's item listener with that
        // row's id, which starts the profile of animal 107.
        field.getOnItemClickListener().onItemClick(null, null, 0, search.getSuggestionsAdapter().getItemId(0));
        Intent other = shadowOf(profile).getNextStartedActivity();
        assertEquals(107, other.getIntExtra("AnimalId", 0));

        profile.findViewById(R.id.floating_button).performClick();
        Intent record = shadowOf(profile).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), record.getComponent().getClassName());
        // From a profile the floating button starts the record screen for that animal, unlike the
        // list's which passes none.
        assertEquals(102, record.getIntExtra(RecordActivity.ANIMAL_ID_KEY, 0));
    }

    @Test
    public void profilesKeepOneScreenPerAnimalAtMostThreeAndCloseForAnUnknownAnimal() {
        AnimalProfileActivity first = openProfile(101);
        AnimalProfileActivity second = openProfile(102);
        // Opening 101 again finishes its first screen, keeping one screen per animal.
        AnimalProfileActivity again = openProfile(101);
        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());
        destroyFinished();
        openProfile(103);
        openProfile(104);
        // Four profiles were opened after the first was destroyed, so the oldest, 102, is finished
        // to keep at most three.
        assertTrue(second.isFinishing());
        assertFalse(again.isFinishing());

        AnimalProfileActivity unknown = openProfile(999);
        // An id with no animal makes the profile finish itself.
        assertTrue(unknown.isFinishing());
    }
}
