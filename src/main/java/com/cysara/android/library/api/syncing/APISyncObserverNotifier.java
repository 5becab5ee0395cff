/*
 * Broadcasts to every registered ObservableRepository observer once a sync round has finished.
 */
package com.cysara.android.library.api.syncing;

import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;

public class APISyncObserverNotifier {
    public void notifyObservers() {
        ObservableRepository.notifyAllObservers();
    }
}
