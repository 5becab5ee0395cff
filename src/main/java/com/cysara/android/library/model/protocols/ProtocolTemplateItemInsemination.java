/*
 * Protocol step holding the insemination settings: bull, animal resource, material, storage unit,
 * quantity and breeding code. getEventData copies all six into a new insemination event dated
 * today. The getters and the setter expose quantity, material and storage unit on their own, apart
 * from the event.
 */
package com.cysara.android.library.model.protocols;

import com.cysara.android.library.model.events.EventInsemination;
import com.cysara.android.library.util.GeneralUtilClass;

public class ProtocolTemplateItemInsemination extends ProtocolTemplateItem<EventInsemination> {
    public int AnimalResourceId;
    public int BullId;
    public int MaterialId;
    public float Quantity;
    public int StorageUnitId;
    public int BreedingCodeId;


    public float getQuantity() {
        return Quantity;
    }

    public void setQuantity(float quantity) {
        Quantity = quantity;
    }

    public int getMaterialId() {
        return MaterialId;
    }

    public int getStorageUnitId() {
        return StorageUnitId;
    }


    @Override
    public EventInsemination getEventData() {
        // A new event is made on every call, so the template's values are copied and the template
        // is never shared with the event.
        EventInsemination insemination = new EventInsemination(0, 0, GeneralUtilClass.getToday());
        insemination.setBullId(BullId);
        insemination.setAnimalResourceId(AnimalResourceId);
        insemination.setMaterialId(MaterialId);
        insemination.setStorageUnitId(StorageUnitId);
        insemination.setQuantity(Quantity);
        insemination.setBreedingCodeId(BreedingCodeId);
        return insemination;
    }
}
