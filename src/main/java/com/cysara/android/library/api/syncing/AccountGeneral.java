/*
 * Remembers the last chosen account by name in private shared preferences and resolves it against
 * the AccountManager accounts of the application's account type, which also supply the account
 * list. The account type and authority come from the application instance.
 */
package com.cysara.android.library.api.syncing;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.cysara.android.library.CysaraApplication;

public class AccountGeneral {
    private static final String ACCOUNT_NAME = "ACCOUNT_NAME";
    private static final String ACCOUNT_PREFS = "ACCOUNT_PREFS";

    public static final String ACCOUNT_EMAIL = "Email";
    public static final String ACCOUNT_FARM_NAME = "FarmName";
    public static final String ACCOUNT_FARM_ID = "FarmId";

    public static final String AUTHTOKEN_TYPE_READ_ONLY = "Read only";
    public static final String AUTHTOKEN_TYPE_FULL_ACCESS = "Full access";


    public static Account getLastSelectedAccount(Context context, AccountManager accountManager){
        SharedPreferences settings =
                context.getSharedPreferences(ACCOUNT_PREFS, Activity.MODE_PRIVATE);

        String accountName = settings.getString(ACCOUNT_NAME, "");

        Account selectedAccount = null;


        // If several accounts share the stored name, the last one listed wins; with no match,
        // including after the name was cleared, null is returned.
        for (Account account : accountManager.getAccountsByType(getAccountType())) {
            if (account.name.equals(accountName))
                selectedAccount = account;
        }
        return selectedAccount;
    }


    public static Account[] getAccounts(AccountManager accountManager){
        return accountManager.getAccountsByType(getAccountType());
    }

    public static String getAccountType(){
        return CysaraApplication.getInstance().getAccountType();
    }

    public static String getAccountAuthority(){
        return CysaraApplication.getInstance().getAccountAuthority();
    }

    public static void setLastSelectedAccount(Context context, Account account){
        SharedPreferences settings =
                context.getSharedPreferences(ACCOUNT_PREFS, Activity.MODE_PRIVATE);
        // A null account stores null, which clears the saved name.
        String accountName = account != null ? account.name : null;
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(ACCOUNT_NAME, accountName);
        // apply writes asynchronously, so the change is visible to this process at once but
        // reaches disk later.
        editor.apply();
    }

}
