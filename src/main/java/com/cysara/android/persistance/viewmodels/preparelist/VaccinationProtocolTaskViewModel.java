/*
 * Builds a list row for a vaccination step. After the base constructor stores the task identity,
 * the constructor reads the step's vaccination data and wraps each of its items, in order, in a
 * VaccinationChildProtocolTaskViewModel, so the list can show one line per treatment.
 */
package com.cysara.android.persistance.viewmodels.preparelist;

import com.cysara.android.library.model.events.EventVaccination;
import com.cysara.android.library.model.events.EventVaccinationItem;
import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.model.staticresources.EventType;

import java.util.Date;
import java.util.List;
import java.util.Vector;

public class VaccinationProtocolTaskViewModel extends ProtocolTaskViewModel {

    List<VaccinationChildProtocolTaskViewModel> treatments = new Vector<VaccinationChildProtocolTaskViewModel>();

    public VaccinationProtocolTaskViewModel(

            int id,
            int animalId,
            int instanceId,
            int positionInProtocol,
            Date date,
            ProtocolTemplate template) {

        super(EventType.VACCINATION.getId(), id, animalId, instanceId, positionInProtocol, date, template);

        ProtocolTemplateItem item= template.getProtocolItem(positionInProtocol);
        if (item != null) {
            // The step's event data must be an EventVaccination, or the cast throws; without an
            // item or event, treatments stays empty.
            EventVaccination event = (EventVaccination)item.getEventData();
            if (event != null) {
                setTreatments(event.getVaccinationItems());
            }
        }
    }

    public List<VaccinationChildProtocolTaskViewModel> getTreatments() {
        return treatments;
    }

    /**
     * Appends rather than replaces, so a second call adds the items again; a null list throws.
     */
    public void setTreatments(List<EventVaccinationItem> treatments) {
        for (EventVaccinationItem item :treatments) {
            this.treatments.add(new VaccinationChildProtocolTaskViewModel(item));
        }
    }
}
