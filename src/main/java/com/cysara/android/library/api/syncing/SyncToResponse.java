/*
 * Wraps a list of per-action SyncResult outcomes and counts how many of them failed.
 */
package com.cysara.android.library.api.syncing;

import java.util.List;
import java.util.Vector;

public class SyncToResponse {

    public List<SyncResult> ActionResults = new Vector<>();

    public SyncToResponse(List<SyncResult> actionResults){
        // addAll copies the entries into this Vector, so a null list throws NullPointerException.
        ActionResults.addAll(actionResults);
    }

    /**
     * Returns the number of failed actions
     */
    public int numberOfFailed() {
        int result = 0;
        if ((ActionResults != null) && (ActionResults.size() != 0)) {
            for (SyncResult syncResult : ActionResults) {
                // For example, statuses 0, 1, 1 and 2 give a count of 2.
                if (SyncResult.SyncStatus.failed.getId() == syncResult.StatusId) result++;
            }
        }
        return result;
    }
}
