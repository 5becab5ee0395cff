/*
 * Builds a list row for a sync action step. After the base constructor stores the task identity,
 * the constructor reads the step's sync-action data, loads the material through the read
 * repository and maps the action type id through SyncActionType.GetValue. The getters turn these
 * values into display strings.
 */
package com.cysara.android.persistance.viewmodels.preparelist;

import com.cysara.android.library.model.events.EventSyncAction;
import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.SyncActionType;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.Date;

public class SyncProtocolTaskViewModel extends ProtocolTaskViewModel {

    public Material material;
    public float quantity;
    public SyncActionType syncActionType;

    public SyncProtocolTaskViewModel(
            int id,
            int animalId,
            int instanceId,
            int positionInProtocol,
            Date date,
            ProtocolTemplate template) {

        super(EventType.SYNC_ACTION.getId(), id, animalId, instanceId, positionInProtocol, date, template);

        ProtocolTemplateItem item= template.getProtocolItem(positionInProtocol);
        if (item != null) {
            // The step's event data must be an EventSyncAction, or the cast throws; without an
            // item or event, material and syncActionType stay null and quantity stays 0.
            EventSyncAction event = (EventSyncAction)item.getEventData();
            if (event != null) {
                material = Repository.getReadRepositories().readMaterial().getById(event.getMaterialId());
                quantity = event.getQuantity();
                syncActionType = SyncActionType.GetValue(event.getSyncActionTypeId());
            }
        }
    }

    public String getMaterial()
    {
        return material != null ? material.getName() : null;
    }

    public String getQuantity()
    {
        // Uses float formatting, so a quantity of 2 shows as "2.0" and an unset quantity as "0.0".
        return String.valueOf(this.quantity);
    }

    public String getSyncActionType()
    {
        return syncActionType != null ? syncActionType.getName() : null;
    }
}
