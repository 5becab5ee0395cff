/*
 * Base view model for one protocol step in the prepare list: subclasses pass their event type id
 * along with the task identity, and the constructor copies these into fields declared in
 * TaskViewModel and keeps the template.
 */
package com.cysara.android.persistance.viewmodels.preparelist;

import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.persistance.repositories.viewmodels.TaskViewModel;

import java.util.Date;

public class ProtocolTaskViewModel extends TaskViewModel {

    ProtocolTemplate template;

    public ProtocolTaskViewModel (
                                int eventTypeId,
                                  int id,
                                  int animalId,
                                  int instanceId,
                                  int positionInProtocol,
                                  Date date,
                                  ProtocolTemplate template) {
        this.id = id;
        this.evenTypeId = eventTypeId;
        this.animalId = animalId;
        this.instanceId = instanceId;
        this.positionInProtocol = positionInProtocol;
        this.date = date;
        this.template = template;

        // Needs a non-null template whose header is non-null, or this line throws before any
        // subclass code runs.
        this.templateName = template.getHeader().getName();
    }

    public EventType getEventType() {
        return EventType.get(evenTypeId);
    }
}
