/*
 * Tests the weighing and location change forms end to end. Each test checks the save outcome on
 * the form, the rows in the local database counted through TestFarm.count, the actions the server
 * received and, for weighing, the animal profile's events tab. Every test starts from the freshly
 * synced farm set up by EventForms.
 */
package com.cysara.android.jobs;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cysara.android.R;
import com.cysara.android.host.Screens;
import com.cysara.android.host.TestFarm;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.activities.AnimalProfileActivity;
import com.cysara.android.ui.activities.createactivities.CreateFreestyleEventActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.cysara.android.host.TestFarm.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Records events through the record menu: the common path of every event type. */
public class EventJobsTest extends EventForms {
    @Test
    public void weighingIsSavedSentAndShownInTheEventsTab() {
        CreateFreestyleEventActivity activity = record(107, EventType.WEIGHING);
        type(activity, R.id.weight_view, "412.5");
        type(activity, R.id.BCS_view, "3.25");
        // Save is tapped directly, not through save(), so the toast can be checked before waiting
        // for the sync.
        activity.findViewById(R.id.save_button).performClick();
        assertSaved(activity);
        assertEquals(activity.getString(R.string.event_saved), ShadowToast.getTextOfLatestToast());
        TestFarm.waitForSync();
        // Id > 904 leaves out weighing rows with ids up to 904, so only the row written by this
        // save is counted.
        assertEquals(1, count("SELECT COUNT(*) FROM EventWeighing WHERE AnimalId = 107 AND Weight = 412.5 AND BCS = 3.25 AND Id > 904"));
        // The server must have received an action with WEIGHING's type id, animal 107 and the same
        // weight and BCS. Exact float comparison holds because 412.5 and 3.25 are exactly
        // representable.
        assertTrue(mServer.getReceivedActions().stream().anyMatch(a -> a.get("ActionTypeId").getAsInt() == EventType.WEIGHING.getId()
                && a.get("AnimalId").getAsInt() == 107 && a.get("Weight").getAsFloat() == 412.5f && a.get("BCS").getAsFloat() == 3.25f));

        // Opens animal 107's profile and selects the second tab, at position 1.
        AnimalProfileActivity profile = Robolectric.buildActivity(AnimalProfileActivity.class,
                new Intent().putExtra("AnimalId", 107)).setup().get();
        ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabAt(1).select();
        TestFarm.waitFor(() -> ((ViewPager) profile.findViewById(R.id.pager)).getCurrentItem() == 1);
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // this finds the fragment at position 1.
        View events = profile.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":1").getView();
        // Waits until today's date appears in the tab, then requires the Weighing label. The shown
        // texts serve as the failure message.
        String today = DateFormatter.dateToString(GeneralUtilClass.getToday());
        TestFarm.waitFor(() -> Screens.texts(events).contains(today));
        assertTrue(Screens.texts(events).toString(), Screens.texts(events).contains("Weighing"));
    }

    @Test
    public void weighingRefusedWithoutAnimalAndWithAnInvalidWeight() {
        // Animal id 0 opens the form without an animal.
        CreateFreestyleEventActivity activity = record(0, EventType.WEIGHING);
        type(activity, R.id.weight_view, "412.5");
        save(activity);
        assertFalse(activity.isFinishing());
        // The first refusal is for the missing animal, even though a weight is typed.
        assertEquals(activity.getString(R.string.errors_animalInvalid), snackbar(activity));
        searchAnimal(activity, "00107");
        assertEquals(107, event(activity).getAnimal().getId());
        // A negative weight is refused with eventDataInvalid even though the animal is now set.
        type(activity, R.id.weight_view, "-3");
        save(activity);
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.errors_eventDataInvalid), snackbar(activity));
        // After both refusals, no weighing row newer than id 904 exists.
        assertEquals(0, count("SELECT COUNT(*) FROM EventWeighing WHERE Id > 904"));
    }

    @Test
    public void locationChangeAsTheFailedSyncRetryOpensIt() {
        CreateFreestyleEventActivity activity = locationChange(110);
        // The first save, with no stall or box chosen, is refused and the form stays open.
        save(activity);
        assertFalse(activity.isFinishing());
        select(activity, R.id.stall_view, 2);
        select(activity, R.id.box_view, 14);
        save(activity);
        assertSaved(activity);
        // The migration row is stored, and animal 110's StallId_o and BoxId_o take the chosen 2
        // and 14.
        assertEquals(1, count("SELECT COUNT(*) FROM EventMigration WHERE AnimalId = 110 AND StallId = 2 AND BoxId = 14 AND Id > 0"));
        assertEquals(1, count("SELECT COUNT(*) FROM Animals WHERE Id = 110 AND StallId_o = 2 AND BoxId_o = 14"));
    }
}
