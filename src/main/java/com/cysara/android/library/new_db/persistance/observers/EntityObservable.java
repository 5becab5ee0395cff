/*
 * Observable whose setChanged is public and whose notifications are skipped while Repository
 * reports an open transaction.
 */
package com.cysara.android.library.new_db.persistance.observers;

import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.Observable;

public class EntityObservable extends Observable {
    @Override
    public void setChanged() {
        super.setChanged();
    }

    @Override
    public void notifyObservers() {
        // Skipping super leaves the changed flag set, so a later notify after the transaction
        // still reaches observers.
        if (!Repository.isInTransaction())
            super.notifyObservers();
    }

    @Override
    public void notifyObservers(Object data) {
        if (!Repository.isInTransaction())
            super.notifyObservers(data);
    }
}
