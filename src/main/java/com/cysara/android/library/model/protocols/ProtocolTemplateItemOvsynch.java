/*
 * Protocol step for a sync action. It builds an EventSyncAction dated today with the configured
 * sync action type, material, storage unit and quantity.
 */
package com.cysara.android.library.model.protocols;

import com.cysara.android.library.model.events.EventSyncAction;
import com.cysara.android.library.util.GeneralUtilClass;

public class ProtocolTemplateItemOvsynch extends ProtocolTemplateItem<EventSyncAction> {
    public int syncActionTypeId;
    public int materialId;
    public int storageUnitId;
    public float quantity;

    @Override
    public EventSyncAction getEventData() {
        EventSyncAction syncAction = new EventSyncAction(0,0, GeneralUtilClass.getToday());
        syncAction.setMaterialId(materialId);
        syncAction.setStorageUnitId(storageUnitId);
        syncAction.setQuantity(quantity);
        syncAction.setSyncActionTypeId(syncActionTypeId);
        // The duration is always 1 and is not taken from the template.
        syncAction.setDuration(1);
        return syncAction;
    }
}
