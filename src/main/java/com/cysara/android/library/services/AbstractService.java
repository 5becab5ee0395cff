/*
 * Runs a subclass's executeImpl as one unit of work inside a repository transaction. It commits
 * only when executeImpl returns true, always ends the transaction, and notifies observers on
 * success.
 */
package com.cysara.android.library.services;

import com.cysara.android.library.new_db.persistance.repositories.Repository;

public abstract class AbstractService
{
	boolean shouldTransaction;

	protected abstract boolean executeImpl();

	protected abstract void notifyObsImpl();

	public AbstractService()
	{
		super();
		// Fixed at construction: if a transaction is already open, this service neither starts,
		// commits, ends nor notifies, and leaves all of that to the outer one.
		shouldTransaction = !Repository.isInTransaction();
	}

	protected void notifyObs()
	{
		if (shouldTransaction)
		{
			notifyObsImpl();
		}
	}

	protected void startTransaction()
	{
		if (shouldTransaction)
		{
			Repository.startTransaction();
		}
	}

	protected void commitTransaction()
	{
		if (shouldTransaction)
		{
			Repository.commitTransaction();
		}
	}

	protected void endTransaction()
	{
		if (shouldTransaction)
		{
			Repository.endTransaction();
		}
	}

	public boolean execute()
	{
		// Transaction start, commit and end only act when shouldTransaction is set.
		startTransaction();
		boolean result;
		try
		{
			result = executeImpl();
			if (result)
			{
				commitTransaction();
			}
		}
		finally
		{
			// Runs even when executeImpl throws. A result of false ends the transaction without a
			// commit.
			endTransaction();
		}
		if (result)
		{
			notifyObs();
		}
		return result;
	}
}
