/*
 * Callbacks a sync run uses to report its phase, progress and completion.
 */
package com.cysara.android.library.api.syncing;

public interface ProgressListener {
    void updatePhase(SyncPhase phase);
    void updatePercentage(long current);
    void updateDone();
}
