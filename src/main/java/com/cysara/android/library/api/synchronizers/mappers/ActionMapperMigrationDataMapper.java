/*
 * Static helpers that let a mapper whose master DTO carries a migration id treat EventMigrationDto
 * replicas as its slaves and copy their stall and box ids into the rebuilt EventLocationChange.
 */
package com.cysara.android.library.api.synchronizers.mappers;

import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.dtos.events.EventMigrationDto;
import com.cysara.android.library.api.dtos.events.IHasMigrationId;
import com.cysara.android.library.model.events.EventLocationChange;

import java.util.List;

public class ActionMapperMigrationDataMapper {
    public static void mapData(EventLocationChange masterGeneratedData, List<ActionDto> slaves)
    {
        // Every migration in the list is applied in order, so with several, the stall and box ids
        // of the last one remain; other action types are skipped.
        for(ActionDto action:slaves){
            if(action instanceof EventMigrationDto)
            {
                EventMigrationDto migration = (EventMigrationDto)action;
                masterGeneratedData.setStallId(migration.StallId);
                masterGeneratedData.setBoxId(migration.BoxId);
            }
        }
    }
    public static boolean isSlave(IHasMigrationId master, ActionDto potentialSlave){
        if(potentialSlave instanceof EventMigrationDto)
        {
            EventMigrationDto potentialMigration = (EventMigrationDto)potentialSlave;
            return potentialMigration.Id == master.getMigrationId();
        }

        return false;
    }
}
