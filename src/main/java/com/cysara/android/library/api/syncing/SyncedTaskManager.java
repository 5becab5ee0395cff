/*
 * Keeps a static table from local scheduled task IDs to the IDs the server gave the same tasks.
 * mapSyncedTasks fills it from a push's results and the local database, and getServerId reads it.
 * Entries are only added or overwritten here.
 */
package com.cysara.android.library.api.syncing;

import com.cysara.android.library.api.dtos.actions.ActionCreateProtocolInstanceDto;
import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.synchronizers.failure.ResultMapper;
import com.cysara.android.library.model.ScheduledTask;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.read.ScheduledTaskReadRepository;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SyncedTaskManager {
    private static final Map<Integer, Integer> sServerIds = new ConcurrentHashMap<>();

    public static int getServerId(int localTaskId) {
        Integer serverId = sServerIds.get(localTaskId);
        // Unknown local IDs yield 0, which callers must read as "no server ID known".
        return serverId != null ? serverId : 0;
    }

    /**
     * Pairs each local task of a pushed protocol run with the server's task at the same position
     * of the instance the server created. Must run after the pull and before the cleanup deletes
     * the local tasks.
     */
    static void mapSyncedTasks(List<ActionDto> actions, SyncToResponse response) {
        if (response == null) {
            return;
        }
        // Actions the mapper cannot pair with a result get no entry, so the lookup below returns
        // null and they are skipped.
        Map<ActionDto, SyncResult> resultMap = new ResultMapper(actions, response.ActionResults).bindActionsAndResults();
        ScheduledTaskReadRepository taskRepository = Repository.getReadRepositories().readScheduledTask();
        for (ActionDto action : actions) {
            SyncResult result = resultMap.get(action);
            if (action instanceof ActionCreateProtocolInstanceDto && result != null && result.EntityId != 0) {
                ActionCreateProtocolInstanceDto createProtocol = (ActionCreateProtocolInstanceDto) action;
                for (ScheduledTask task : taskRepository.getByInstanceIdAndAnimalId(createProtocol.ProtocolInstanceId, createProtocol.AnimalId)) {
                    // Example: local task 42 at position 3 of local instance 7 for animal 15, with
                    // server instance 900, finds the task at position 3 of instance 900 for animal
                    // 15, say 5120, and stores 42 to 5120.
                    int serverId = taskRepository.getIdByAnimalIdAndInstanceIdAndPositionInProtocol(
                            task.getAnimalId(), result.EntityId, task.getPositionInProtocol());
                    // A 0 here means no such server task is stored locally; any earlier mapping
                    // for the local ID is then kept, while a found ID replaces it.
                    if (serverId != 0) {
                        sServerIds.put(task.getId(), serverId);
                    }
                }
            }
        }
    }
}
