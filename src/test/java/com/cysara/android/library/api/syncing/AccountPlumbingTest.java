/*
 * Robolectric tests of account plumbing: Hash.md5 output, BuildConfigGetter reading build fields
 * with the "domain" system property taking precedence, and AccountAuthenticator either issuing a
 * token or returning a login intent. setUp starts ApiServerStandIn on port 0 with the farms.json
 * data. tearDown stops the server and clears "domain", since the property lives for the whole JVM
 * and would otherwise carry into later tests.
 */
package com.cysara.android.library.api.syncing;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cysara.android.library.ui.activities.DairyLoginActivity;
import com.cysara.android.library.util.Hash;
import com.cysara.android.stubs.server.ApiServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountPlumbingTest {
    /**
     * The md5 of "secret", as md5IsLowercaseHex checks. The account is stored with this hash as
     * its password, not the plain text.
     */
    private static final String PASSWORD_MD5 = "5eb65d433a752f20d1da4eb86c784c8a";

    private ApiServerStandIn mServer;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port. getAuthTokenSignsInAgainAndStoresToken reads
        // the real port back with getPort.
        mServer = ApiServerStandIn.start(0, Paths.get("stubs/data/farms.json"));
    }

    @After
    public void tearDown() {
        mServer.stop();
        System.clearProperty("domain");
    }

    @Test
    public void md5IsLowercaseHex() {
        // Each expected digest is 32 lowercase hex characters, so Hash.md5 must not uppercase or
        // shorten its output.
        assertEquals("5f933566e6a228758725650790720349", Hash.md5("password"));
        assertEquals(PASSWORD_MD5, Hash.md5("secret"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Hash.md5(""));
    }

    @Test
    public void buildConfigGetterReadsFieldsAndHonoursSetting() {
        Context context = RuntimeEnvironment.getApplication();
        // Cleared first so that the build field's own value is read, whatever an earlier test set.
        System.clearProperty("domain");
        assertEquals("2.9.3", BuildConfigGetter.getValue(context, "VERSION_NAME"));
        assertEquals("https://api2.herdapp.example", BuildConfigGetter.getValue(context, "domain"));
        // Once set, the system property is returned in place of the build field's value.
        System.setProperty("domain", "http://127.0.0.1:8080/");
        assertEquals("http://127.0.0.1:8080/", BuildConfigGetter.getValue(context, "domain"));
        // An unknown field name yields null rather than an exception.
        assertNull(BuildConfigGetter.getValue(context, "NO_SUCH_FIELD"));
    }

    @Test
    public void getAuthTokenSignsInAgainAndStoresToken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Points the authenticator at this test's server.
        System.setProperty("domain", "http://127.0.0.1:" + mServer.getPort() + "/");
        AccountManager accountManager = AccountManager.get(context);
        Account account = new Account("Green Meadow Dairy - farmer@example.com", AccountGeneral.getAccountType());
        Bundle userData = new Bundle();
        userData.putString("Email", "farmer@example.com");
        userData.putString("FarmId", "farm-green-meadow");
        userData.putString("FarmName", "Green Meadow Dairy");
        // The user data supplies the Email, FarmId and FarmName keys, and the password slot holds
        // the md5 hash.
        accountManager.addAccountExplicitly(account, PASSWORD_MD5, userData);

        // No token is cached yet, so the authenticator signs in with the stored hash. It returns
        // the token with the account name and also stores the token, which is why peekAuthToken
        // gives the same value.
        Bundle result = new AccountAuthenticator(context).getAuthToken(null, account, "Full access", null);

        String token = result.getString(AccountManager.KEY_AUTHTOKEN);
        assertNotNull(token);
        assertEquals(account.name, result.getString(AccountManager.KEY_ACCOUNT_NAME));
        assertEquals(token, accountManager.peekAuthToken(account, "Full access"));

        // With a wrong hash the sign-in is refused. The result then holds an intent for
        // DairyLoginActivity and no token.
        accountManager.setPassword(account, Hash.md5("wrong"));
        Bundle rejected = new AccountAuthenticator(context).getAuthToken(null, account, "Full access", null);
        Intent login = rejected.getParcelable(AccountManager.KEY_INTENT);
        assertEquals(DairyLoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(rejected.getString(AccountManager.KEY_AUTHTOKEN));
    }

    @Test
    public void addAccountOpensLogin() {
        Context context = RuntimeEnvironment.getApplication();
        // addAccount does not sign in. It only returns a login intent that carries the
        // authenticator response, so the activity can hand its result back to AccountManager.
        Bundle result = new AccountAuthenticator(context).addAccount(null, AccountGeneral.getAccountType(), "Full access", null, null);
        Intent login = result.getParcelable(AccountManager.KEY_INTENT);
        assertEquals(DairyLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.hasExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE));
    }
}
