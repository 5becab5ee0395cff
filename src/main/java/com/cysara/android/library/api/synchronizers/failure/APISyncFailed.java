/*
 * After a sync upload, finds the actions the server did not accept and stores them as failed sync
 * data for later rebuilding. mapFailedEvents pairs each uploaded DTO with its server result and
 * rewrites local ids to server ids, first in saved failed actions and then in the batch. It then
 * folds related actions into their main action and saves each main action whose result is missing
 * or failed. The result map must exist before either id mapper runs, and grouping must follow the
 * id rewrite.
 */
package com.cysara.android.library.api.synchronizers.failure;

import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.syncing.SyncResult;
import com.cysara.android.library.api.syncing.SyncToResponse;
import com.cysara.android.library.model.extendedevents.Action;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;
import java.util.Map;
import java.util.Vector;

public class APISyncFailed {
    /**
     * Returns the number of actions saved as failed. With a null response or no results, no action
     * finds a match, so every main action that can be rebuilt is saved.
     */
    public int mapFailedEvents(List<ActionDto> syncData, SyncToResponse response) {

        int failedActions = 0;

        List<SyncResult> results = new Vector<SyncResult>();
        if (response != null && response.ActionResults != null) {
            results.addAll(response.ActionResults);
        }
        // The batch is copied into a new list so that sorting and grouping do not reorder the
        // caller's list. The DTO objects themselves are shared, and their ids are changed in
        // place.
        List<ActionDto> actions = new Vector<ActionDto>(syncData);
        ResultMapper resultMapper = new ResultMapper(actions, results);
        Map<ActionDto, SyncResult> resultMap = resultMapper.bindActionsAndResults();

        // Server ids are applied inside the batch before related actions are grouped, so the
        // grouping sees the rewritten ids. Saved failed actions are rewritten first, because they
        // are matched on the local ids that the batch mapper overwrites.
        ExistingFailedActionMapper existingActionMapper = new ExistingFailedActionMapper(actions, resultMap);
        existingActionMapper.mapSavedEntitiesToExistingActions();

        NewlyCreatedActionMapper newlyCreatedActionMapper = new NewlyCreatedActionMapper(actions, resultMap);
        newlyCreatedActionMapper.mapSavedEntitiesToNewlyCreatedActions();

        ActionMapper actionMapper = new ActionMapper(actions);
        List<ActionDto> mainActions = actionMapper.mapRelatedActions();

        ActionSorter actionSorter = new ActionSorter(actions);
        actionSorter.sort();

        // Save actions for rebuilding at once
        for (ActionDto dto: mainActions){
            SyncResult result = resultMap.get(dto);
            // A missing result is treated like an explicit failure, for example an action the
            // server never answered.
            if (result == null || result.StatusId == SyncResult.SyncStatus.failed.getId()){
                 Action action = dto.getActionMapper().getRebuiltAction();
                // Actions whose mapper rebuilds nothing are skipped and not counted.
                if (action != null){
                    // The DTO's update time is copied onto the rebuilt action before it is saved.
                    action.setUpdated(dto.getUpdated());
                    Repository.getWriteRepositories().writeFailedSyncData().saveObject(action);
                    failedActions++;
                }
            }
        }

        // Observers of failed data are notified only when at least one action was saved.
        if (failedActions > 0){
            ObservableRepository.getFailedObservable().notifyObservers();
        }
        return failedActions;
    }
}
