package com.cysara.android.host;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.api.communication.AuthRequest;
import com.cysara.android.library.api.syncing.AccountGeneral;
import com.cysara.android.library.api.syncing.RetrofitManager;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.Hash;
import com.cysara.android.stubs.server.ApiServerStandIn;

import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** The farm of the stand-in server's data, and the waiting that the app's host does. */
public final class TestFarm {
    public static final String EMAIL = "farmer@example.com";
    public static final String PASSWORD = "secret";
    public static final String FARM_NAME = "Green Meadow Dairy";
    public static final String FARM_KEY = "farm-green-meadow";

    private TestFarm() {
    }

    /** Starts the stand-in server on a free port and points the app at it. */
    public static ApiServerStandIn startServer() throws Exception {
        ApiServerStandIn server = ApiServerStandIn.start(0, Paths.get("stubs/data/farms.json"));
        System.setProperty("domain", "http://127.0.0.1:" + server.getPort() + "/");
        return server;
    }

    /** Adds the farm's account as the login screen does, and selects it. */
    public static Account addAccount() throws Exception {
        return addAccount(FARM_NAME, FARM_KEY);
    }

    /** Adds the account of another farm of the same user as the login screen does, and selects it. */
    public static Account addAccount(String farmName, String farmKey) throws Exception {
        String md5 = Hash.md5(PASSWORD);
        String token = RetrofitManager.authenticateFarm(new AuthRequest(EMAIL, md5, farmKey)).body().authToken.authKey;
        Account account = new Account(farmName + " - " + EMAIL, AccountGeneral.getAccountType());
        Bundle userData = new Bundle();
        userData.putString("Email", EMAIL);
        userData.putString("FarmId", farmKey);
        userData.putString("FarmName", farmName);
        AccountManager accountManager = AccountManager.get(RuntimeEnvironment.getApplication());
        accountManager.addAccountExplicitly(account, md5, userData);
        accountManager.setAuthToken(account, "Full access", token);
        ((CysaraApplication) RuntimeEnvironment.getApplication()).setAccount(account);
        return account;
    }

    /** The number that the query gives (a COUNT(*) and the like) in the selected account's database. */
    public static int count(String sql, Object... args) {
        String[] params = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            params[i] = String.valueOf(args[i]);
        }
        try (Cursor c = Repository.getDatabase().rawQuery(sql, params)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Requests a sync as the app does after a change, and waits until it has run. */
    public static void sync() {
        ((CysaraApplication) RuntimeEnvironment.getApplication()).update(null, null);
        waitForSync();
    }

    public static void waitForSync() {
        waitFor(ShadowSyncManager::isIdle);
    }

    /** Idles the main looper until the condition holds (at most a minute). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
