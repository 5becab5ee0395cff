/*
 * Binds an array of accounts to RecyclerView rows and appends one extra row for adding an account,
 * so the list is never empty. Account rows show two user data values read through AccountManager
 * and pass the tapped account to the listener. The trailing row calls the listener's no-argument
 * onClick instead.
 */
package com.cysara.android.library.ui.adapters;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysara.android.library.R;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountViewHolder>
{
    private final Account[] _accounts;
    private final Context _context;
    private final OnClickListener listener;

    public AccountAdapter(Account[] accounts, Context context, OnClickListener selectListener)
    {
        _accounts = accounts;
        _context = context;
        listener = selectListener;
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.select_account_row, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public int getItemCount()
    {
        // One more than the account count, or 1 for a null array. With two accounts there are
        // three rows, and position 2 is the add row.
        return (_accounts != null) ? _accounts.length + 1 : 1;
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position)
    {
        Account account = null;
        // Positions past the array, and every position when the array is null, leave account null
        // and fall into the add row branch.
        if(_accounts != null && position < _accounts.length)
        {
            account = _accounts[position];
        }
        AccountManager accountManager = AccountManager.get(_context);
        if (account != null)
        {
            String email = accountManager.getUserData(account, "Email");
            String farm = accountManager.getUserData(account, "FarmName");
            holder.emailTextView.setText(email);
            holder.farmTextView.setText(farm);
            // A final copy is needed because account is reassigned above, and the anonymous
            // listener can only capture a final variable.
            final Account account1 = account;
            // A new listener is set on every bind, so a recycled holder never keeps the click
            // target of the row it showed before.
            holder.root.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    listener.onClick(account1);
                }
            });
        }
        else
        {
            holder.emailTextView.setText(R.string.add_cysara_account);
            // Cleared so that a recycled holder which last showed an account does not keep its
            // farm text.
            holder.farmTextView.setText(null);
            holder.root.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    listener.onClick();
                }
            });
        }
    }

    class AccountViewHolder extends RecyclerView.ViewHolder
    {
        final View root;
        final TextView emailTextView;
        final TextView farmTextView;

        public AccountViewHolder(View itemView)
        {
            super(itemView);
            root = itemView;
            emailTextView = (TextView) itemView.findViewById(R.id.email);
            farmTextView = (TextView) itemView.findViewById(R.id.farm);
        }
    }

    public interface OnClickListener
    {
        void onClick();
        void onClick(Account account);
    }
}
