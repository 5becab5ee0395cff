/*
 * Drives one full user session under Robolectric and prints each screen's visible texts. It
 * follows the launcher to the login screen, enters the test credentials, clicks the matching farm
 * in the dialog, and steps the main looper through the initial sync. It then closes every screen
 * and launches again. The server is stopped in finally, so a failing step does not leave it
 * running.
 */
package com.cysara.android.host;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.cysara.android.library.R;
import com.cysara.android.library.ui.activities.DatabaseInitializationActivity;
import com.cysara.android.stubs.server.ApiServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * One session of the app as a user has it, run by StartApp: the launcher starts the app against
 * the stand-in server, the user signs in, the initial sync runs, the farm board shows; then the
 * app is started again. Each screen is printed as it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSession {

    @Test
    public void run() throws Exception {
        ApiServerStandIn server = TestFarm.startServer();
        try {
            Activity login = Screens.follow(Screens.launch());
            print(login);

            ((EditText) login.findViewById(R.id.email)).setText(TestFarm.EMAIL);
            ((EditText) login.findViewById(R.id.password)).setText(TestFarm.PASSWORD);
            print(login);
            // Clicks the first shown Button in the login window, searched in layout order.
            Screens.find(login.getWindow().getDecorView(), Button.class).performClick();
            // Polls until farmDialog finds a showing AlertDialog instead of assuming the click
            // shows it at once.
            TestFarm.waitFor(() -> farmDialog() != null);
            AlertDialog farms = farmDialog();
            print(login.getClass().getSimpleName() + " dialog", Screens.texts(farms));
            ListView list = farms.getListView();
            ListAdapter items = list.getAdapter();
            // Clicks every row whose item equals the farm name, compared with String.equals.
            for (int i = 0; i < items.getCount(); i++) {
                if (TestFarm.FARM_NAME.equals(items.getItem(i))) {
                    list.performItemClick(null, i, i);
                }
            }
            // Waits until login has started its next activity before following it.
            TestFarm.waitFor(() -> Screens.hasNext(login));

            // followTo stops at the initialization screen even if that screen has already
            // finished, so its texts can still be printed.
            Activity initialization = Screens.followTo(login, DatabaseInitializationActivity.class);
            print(initialization);
            List<String> shown = Screens.texts(initialization);
            // A two-minute cap ends the loop if the screen never starts its successor.
            long end = System.currentTimeMillis() + 120_000;
            while (!Screens.hasNext(initialization) && System.currentTimeMillis() < end) {
                // one broadcast at a time, to print each text the screen shows
                if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                    shadowOf(Looper.getMainLooper()).runOneTask();
                    List<String> texts = Screens.texts(initialization);
                    // Prints only when the texts differ from the last print and the screen is not
                    // finishing, so repeats and the closing frame are left out.
                    if (!texts.equals(shown) && !initialization.isFinishing()) {
                        shown = texts;
                        print(initialization);
                    }
                }
                // The short sleep gives other threads time to post work while the looper is idle.
                Thread.sleep(1);
            }

            print(Screens.follow(initialization));

            // Closing every screen first makes the second launch start with no open activities.
            Screens.closeAll();
            System.out.println("-- closed and started again");
            print(Screens.follow(Screens.launch()));
        } finally {
            server.stop();
        }
    }

    private static AlertDialog farmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null for a dismissed or non-alert dialog, so waitFor keeps polling until the
        // farm dialog shows.
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    private static void print(Activity activity) {
        print(activity.getClass().getSimpleName(), Screens.texts(activity));
    }

    private static void print(String screen, List<String> texts) {
        // Produces one line per screen, such as "[Name] first | second".
        System.out.println("[" + screen + "] " + String.join(" | ", texts));
    }
}
