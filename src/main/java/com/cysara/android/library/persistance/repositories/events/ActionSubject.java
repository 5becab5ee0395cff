/*
 * Process-wide Observable singleton whose notifyObservers override sets the changed flag first, so
 * each call actually reaches the registered observers.
 */
package com.cysara.android.library.persistance.repositories.events;

import java.util.Observable;

public class ActionSubject extends Observable {
    private static ActionSubject instance = new ActionSubject();

    public static ActionSubject getInstance() {
        return instance;
    }

    private ActionSubject() {
    }

    @Override
    public void notifyObservers() {
        setChanged();
        super.notifyObservers();
    }
}
