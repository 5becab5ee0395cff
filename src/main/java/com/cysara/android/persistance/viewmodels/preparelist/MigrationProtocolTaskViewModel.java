/*
 * Builds a list row for a migration step of a protocol template. After the base constructor stores
 * the task identity, the constructor reads the step's location-change data, loads the stall by id
 * from the stall repository and picks the box with the matching id from that stall. The getters
 * turn the resolved stall and box into display names.
 */
package com.cysara.android.persistance.viewmodels.preparelist;

import com.cysara.android.library.model.Box;
import com.cysara.android.library.model.Stall;
import com.cysara.android.library.model.events.EventLocationChange;
import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.new_db.persistance.dagger.Components;

import java.util.Date;

public class MigrationProtocolTaskViewModel extends ProtocolTaskViewModel {

    Stall stall;
    Box box;

    public MigrationProtocolTaskViewModel(
            int id,
            int animalId,
            int instanceId,
            int positionInProtocol,
            Date date,
            ProtocolTemplate template) {

        super(EventType.MIGRATION.getId(), id, animalId, instanceId, positionInProtocol, date, template);

        // The step's event data must be an EventLocationChange, or the cast throws.
        ProtocolTemplateItem item= template.getProtocolItem(positionInProtocol);
        if (item != null) {
            EventLocationChange event = (EventLocationChange)item.getEventData();
            if (event != null) {

                Stall stall = Components.stall().repo().getById(event.getStallId());
                this.stall = stall;

                if(stall != null && stall.getBoxes() != null)
                    for (Box box :stall.getBoxes())
                    {
                        // The loop has no break, so the last box with the matching id wins; a box
                        // id not found in the stall leaves box null.
                        if(box.getId() == event.getBoxId())
                            this.box = box;
                    }
            }
        }
    }

    public String getStall()
    {
        return this.stall != null ? this.stall.getName() : null;
    }

    public String getBox()
    {
        return this.box != null ? this.box.getName() : null;

    }

    /**
     * Adds the comma only when both names exist: stall "A" and box "3" give "A, 3", stall alone
     * gives "A", and neither gives "" rather than null.
     */
    public String getLocation(){
        String location = "";
        if(stall!=null)
        {
            location += stall.getName();

        }
        if(stall!=null && box!=null)
        {
            location += ", ";

        }
        if(box!=null)
        {
            location += box.getName();
        }
        return location;
    }
}
