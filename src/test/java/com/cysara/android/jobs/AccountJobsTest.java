/*
 * Drives the account screens end to end under Robolectric against a local test server: logging in
 * and choosing a farm, picking among saved accounts, adding another account, the first full sync
 * with its failure messages, and renewing a refused token. Each test starts a fresh server in
 * setUp, which also points the app's "domain" property at it. Screens are walked through the
 * Screens helper (launch, follow, followTo, next). The private helpers fill the login form, pick
 * dialog items and list rows by the text they show, and check which account database is open.
 */
package com.cysara.android.jobs;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.cysara.android.host.Screens;
import com.cysara.android.host.TestFarm;
import com.cysara.android.library.R;
import com.cysara.android.library.api.syncing.AccountGeneral;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.ui.activities.DairyLoginActivity;
import com.cysara.android.library.ui.activities.DatabaseInitializationActivity;
import com.cysara.android.library.ui.activities.FlowControlActivityAbstract;
import com.cysara.android.library.ui.activities.SelectAccountActivity;
import com.cysara.android.library.util.Hash;
import com.cysara.android.stubs.server.ApiServerStandIn;
import com.cysara.android.ui.activities.FarmBoardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String HILLSIDE = "Hillside Farm";
    private static final String HILLSIDE_KEY = "farm-hillside";
    /**
     * Tests set the "domain" property to this address to make requests fail, then expect "No
     * internet connection" or "Error has occurred".
     */
    private static final String DEAD_SERVER = "http://127.0.0.1:9/";

    /**
     * Fresh for each test; tests read its port to restore "domain" and call invalidateTokens to
     * make it refuse issued tokens.
     */
    private ApiServerStandIn mServer;
    private AccountManager mAccountManager;

    @Before
    public void setUp() throws Exception {
        mServer = TestFarm.startServer();
        mAccountManager = AccountManager.get(RuntimeEnvironment.getApplication());
    }

    /**
     * Order matters: screens close first, then any sync they requested is waited out while the
     * server still answers, and only then does the server stop.
     */
    @After
    public void tearDown() {
        Screens.closeAll();
        TestFarm.waitForSync();
        mServer.stop();
    }

    @Test
    public void signInAddsTheFarmAccountAndRestartsTheFlow() {
        // With no saved account, the launch flow ends on the login screen, which follow returns.
        Activity login = Screens.follow(Screens.launch());

        logIn(login, TestFarm.EMAIL, TestFarm.PASSWORD);
        chooseFarm(TestFarm.FARM_NAME);
        // Choosing a farm adds the account asynchronously; once login has started its next screen,
        // the account is stored and can be read below.
        TestFarm.waitFor(() -> Screens.hasNext(login));

        Account[] accounts = AccountGeneral.getAccounts(mAccountManager);
        assertEquals(1, accounts.length);
        Account account = accounts[0];
        assertEquals("Green Meadow Dairy - farmer@example.com", account.name);
        // Only the MD5 of the password is stored as the account password.
        assertEquals(Hash.md5(TestFarm.PASSWORD), mAccountManager.getPassword(account));
        assertEquals(TestFarm.EMAIL, mAccountManager.getUserData(account, "Email"));
        assertEquals(TestFarm.FARM_KEY, mAccountManager.getUserData(account, "FarmId"));
        assertEquals(TestFarm.FARM_NAME, mAccountManager.getUserData(account, "FarmName"));
        assertNotNull(mAccountManager.peekAuthToken(account, "Full access"));
        Screens.followTo(login, DatabaseInitializationActivity.class);
    }

    @Test
    public void signInRefusesEmptyFieldsAndWrongPasswordAndShowsNoInternet() {
        Activity login = Screens.follow(Screens.launch());

        // An empty email or an empty password is refused before any dialog is shown, which the
        // null check on the latest dialog proves.
        logIn(login, "", TestFarm.PASSWORD);
        logIn(login, TestFarm.EMAIL, "");
        assertNull(ShadowDialog.getLatestDialog());

        logIn(login, TestFarm.EMAIL, "wrong");
        waitForDialog("You are not authorized");

        // With correct credentials but an unreachable server, no account is added and login stays
        // the current screen.
        System.setProperty("domain", DEAD_SERVER);
        logIn(login, TestFarm.EMAIL, TestFarm.PASSWORD);
        waitForDialog("No internet connection").dismiss();
        assertEquals(0, AccountGeneral.getAccounts(mAccountManager).length);
        assertFalse(Screens.hasNext(login));

        // Clearing the active network makes a fresh launch show the same dialog, without trying
        // the login form.
        ConnectivityManager connectivity = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Screens.follow(Screens.launch());
        waitForDialog("No internet connection");
    }

    @Test
    public void chooseAccountAmongSeveralAndFromTheDrawerHeader() throws Exception {
        Account greenMeadow = TestFarm.addAccount();
        Account hillside = TestFarm.addAccount(HILLSIDE, HILLSIDE_KEY);
        // Clearing the last selection makes launch stop on the account list instead of opening a
        // saved account directly.
        AccountGeneral.setLastSelectedAccount(RuntimeEnvironment.getApplication(), null);

        Activity select = Screens.follow(Screens.launch());
        assertTrue(select instanceof SelectAccountActivity);
        List<String> rows = Screens.texts(select);
        assertTrue(rows.containsAll(List.of(TestFarm.FARM_NAME, HILLSIDE, "Add account")));

        clickRow(select, HILLSIDE);
        // Picking a row opens database initialization for that account; assertDatabaseOf checks
        // the repository switched to its database.
        Activity initialization = Screens.followTo(select, DatabaseInitializationActivity.class);
        assertDatabaseOf(hillside);
        TestFarm.waitFor(() -> Screens.hasNext(initialization));
        Activity board = Screens.follow(initialization);
        assertTrue(board instanceof FarmBoardActivity);
        assertTrue(Screens.texts(board).contains(HILLSIDE));

        // The farm view in the board's drawer header opens the account list again, so the user can
        // switch back to the first farm.
        board.findViewById(R.id.farm).performClick();
        Activity selectAgain = Screens.next(board);
        assertTrue(selectAgain instanceof SelectAccountActivity);
        clickRow(selectAgain, TestFarm.FARM_NAME);
        Screens.followTo(selectAgain, DatabaseInitializationActivity.class);
        assertDatabaseOf(greenMeadow);
    }

    @Test
    public void addAnotherAccountFromTheAccountList() throws Exception {
        TestFarm.addAccount();
        Activity select = Screens.start(SelectAccountActivity.class);

        clickRow(select, "Add account");
        Activity login = Screens.next(select);
        assertTrue(login instanceof DairyLoginActivity);
        logIn(login, TestFarm.EMAIL, TestFarm.PASSWORD);
        // Same user and password, other farm: a second account is added and becomes the last
        // selected one.
        chooseFarm(HILLSIDE);
        TestFarm.waitFor(() -> Screens.hasNext(login));

        assertEquals(2, AccountGeneral.getAccounts(mAccountManager).length);
        Account selected = AccountGeneral.getLastSelectedAccount(login, mAccountManager);
        assertEquals("Hillside Farm - farmer@example.com", selected.name);
        assertEquals(HILLSIDE_KEY, mAccountManager.getUserData(selected, "FarmId"));
        Screens.followTo(login, DatabaseInitializationActivity.class);
    }

    @Test
    public void initialSyncShowsProgressAndEndsOnTheFarmBoard() throws Exception {
        TestFarm.addAccount();
        Activity initialization = Screens.followTo(Screens.launch(), DatabaseInitializationActivity.class);

        List<String> shown = new ArrayList<>();
        // One-minute cap, the same limit TestFarm.waitFor uses.
        long end = System.currentTimeMillis() + 60_000;
        while (!Screens.hasNext(initialization) && System.currentTimeMillis() < end) {
            // one broadcast at a time, to see each text the screen shows
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
                shown.addAll(Screens.texts(initialization));
            }
            // Short sleep keeps the loop from spinning while the looper has nothing queued.
            Thread.sleep(1);
        }

        assertTrue(shown.contains("Waiting for server..."));
        assertTrue(shown.contains("Saving animals..."));
        // Matches one or two digits without a leading zero, so 1% to 99%: "54%" matches, "0%" and
        // "100%" do not, proving an intermediate step was shown.
        assertTrue(shown.stream().anyMatch(text -> text.matches("[1-9][0-9]?%")));
        assertTrue(shown.contains("100%"));
        Activity board = Screens.follow(initialization);
        assertTrue(board instanceof FarmBoardActivity);
        List<String> texts = Screens.texts(board);
        // Each count follows its label in screen order; 11 is the whole herd of the server's farm.
        int total = texts.indexOf("Total animals");
        assertEquals("11", texts.get(total + 1));
    }

    @Test
    public void initialSyncFailuresShowTheirMessage() throws Exception {
        Account account = TestFarm.addAccount();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the offline step.
        NetworkInfo network = connectivity.getActiveNetworkInfo();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity offline = Screens.follow(Screens.launch());
        AlertDialog retry = waitForDialog("No internet connection");
        // The negative button of the retry dialog gives up and finishes the launching screen.
        retry.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestFarm.waitFor(offline::isFinishing);
        shadowOf(connectivity).setActiveNetworkInfo(network);

        System.setProperty("domain", DEAD_SERVER);
        Activity unreachable = Screens.follow(Screens.launch());
        TestFarm.waitFor(() -> Screens.texts(unreachable).contains("Error has occurred"));

        // Server reachable again, but its tokens are invalid and the stored password no longer
        // matches, so getting a new token fails and the account error shows; a full sync stays
        // pending.
        System.setProperty("domain", "http://127.0.0.1:" + mServer.getPort() + "/");
        mServer.invalidateTokens();
        mAccountManager.setPassword(account, Hash.md5("changed"));
        Activity refused = Screens.follow(Screens.launch());
        TestFarm.waitFor(() -> Screens.texts(refused).contains("There is an error with the account"));
        assertTrue(FlowControlActivityAbstract.isFullSyncNeeded());
    }

    @Test
    public void syncGetsANewTokenWhenTheServerRefusesTheOldOne() throws Exception {
        Account account = TestFarm.addAccount();
        String oldToken = mAccountManager.peekAuthToken(account, "Full access");
        // The stored token is now refused, so sync must log in again with the stored MD5 password
        // to get a new one.
        mServer.invalidateTokens();

        TestFarm.sync();

        String newToken = mAccountManager.peekAuthToken(account, "Full access");
        assertNotNull(newToken);
        assertNotEquals(oldToken, newToken);
        assertFalse(FlowControlActivityAbstract.isFullSyncNeeded());
    }

    private static void logIn(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // Submits with the Button that Screens.find returns from the login window.
        Screens.find(login.getWindow().getDecorView(), Button.class).performClick();
    }

    private static void chooseFarm(String farmName) {
        // The farm choice dialog lists each farm of the user; the item whose text equals the name
        // is clicked, with position and id both set to its index and no view.
        AlertDialog dialog = waitForDialog(farmName);
        ListView list = dialog.getListView();
        ListAdapter items = list.getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (farmName.equals(items.getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
    }

    /** Waits until the latest dialog shows the text. */
    private static AlertDialog waitForDialog(String text) {
        TestFarm.waitFor(() -> dialogTexts().contains(text));
        // Callers rely on the latest dialog being a support AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * A dismissed or missing dialog yields no texts, so an earlier dialog cannot satisfy a later
     * wait.
     */
    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? Screens.texts(dialog) : Collections.emptyList();
    }

    /**
     * Only rows currently laid out as children of the first RecyclerView are searched; no matching
     * row raises an AssertionError naming the text.
     */
    private static void clickRow(Activity activity, String text) {
        RecyclerView list = Screens.find(activity.getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Screens.texts(row).contains(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void assertDatabaseOf(Account account) {
        // The repository names the open database after the account name.
        assertEquals(account.name, Repository.mDbName);
        assertTrue(Repository.getDatabase().isOpen());
    }
}
