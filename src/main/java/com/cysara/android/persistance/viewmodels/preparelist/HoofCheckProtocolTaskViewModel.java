/*
 * Protocol task view model for a hoof check task. It adds the hoof-check-only flag, the reason and
 * result, and one child view model per hoof check item from the template entry at the task's
 * position.
 */
package com.cysara.android.persistance.viewmodels.preparelist;

import com.cysara.android.library.model.events.EventHoofCheck;
import com.cysara.android.library.model.events.EventHoofCheckItem;
import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.HoofCheckReason;
import com.cysara.android.library.model.staticresources.HoofCheckResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HoofCheckProtocolTaskViewModel extends ProtocolTaskViewModel {

    List<HoofCheckChildProtocolTaskViewModel> treatments = new ArrayList<>();
    boolean IsHoofCheckOnly;
    HoofCheckReason reason;
    HoofCheckResult result;

    public HoofCheckProtocolTaskViewModel(int taskId, int animalId, int instanceId, int position, Date dateInProtocol,
                                          ProtocolTemplate pt) {
        super(EventType.HOOF_CHECK.getId(), taskId, animalId, instanceId, position, dateInProtocol, pt);
        // Without a template item or event data, the flag stays false, reason and result stay null
        // and the list stays empty. Otherwise the data must be an EventHoofCheck.
        ProtocolTemplateItem item = pt.getProtocolItem(position);
        if (item != null) {
            EventHoofCheck event = (EventHoofCheck) item.getEventData();
            if (event != null) {
                this.IsHoofCheckOnly = event.isHoofCheckOnly();
                // Reason and result ids are resolved through GetValue; an id that resolves to null
                // makes the matching getter return null.
                this.reason = HoofCheckReason.GetValue(event.getHoofCheckReasonId());
                this.result = HoofCheckResult.GetValue(event.getHoofCheckResultId());
                setTreatments(event.getHoofCheckItems());
            }
        }
    }

    public boolean isHoofCheckOnly() {return IsHoofCheckOnly;}
    public String getReason() {return reason != null ? reason.getName() : null;}
    public String getResult() {return result != null ? result.getName() : null;}
    public List<HoofCheckChildProtocolTaskViewModel> getTreatments() {return treatments;}
    /**
     * Appends to the current list, so repeated calls add duplicates.
     */
    public void setTreatments(List<EventHoofCheckItem> treatments) {
        for (EventHoofCheckItem e : treatments) {
            this.treatments.add(new HoofCheckChildProtocolTaskViewModel(e));
        }
    }
}
