/*
 * Outcome of one uploaded action as returned by the sync upload call, with the status stored as a
 * SyncStatus integer id.
 */
package com.cysara.android.library.api.syncing;

public class SyncResult {
    public int Id;
    public int StatusId;
    public int EntityId;
    public int ActionTypeId;

    public SyncResult(int id, SyncStatus syncStatus, int actionTypeId){
        Id = id;
        StatusId = syncStatus.getId();
        ActionTypeId = actionTypeId;
    }

    public enum SyncStatus {
        /**
         * StatusId holds one of these ids: 0, 1 or 2. SyncToResponse counts 1 as failed.
         */
        success(0),
        failed(1),
        secondary(2);

        private int id;
        SyncStatus(int i){
            id = i;
        }

        public int getId() {
            return id;
        }
    }
}
