/*
 * Loads an animal's hoof checks, with the worker and any treatment and its material, and turns ids
 * into display text. The LEFT JOINs give one row, and so one view model, per treatment, and a
 * check with no treatment or no worker still appears. fromCursor resolves the reason and the
 * result through static lookups and decodes the JSON list of remark ids. getRemarkAsString then
 * writes those remarks out, gathered under their remark group.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import android.database.Cursor;

import com.cysara.android.library.model.IGroupedEntity;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.HoofCheckReason;
import com.cysara.android.library.model.staticresources.HoofCheckRemark;
import com.cysara.android.library.model.staticresources.HoofCheckResult;
import com.cysara.android.library.util.json.JSONSerializer;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

public class HoofCheckViewModel extends EventViewModel {
    private String reason;
    private String result;
    private String remarks;
    private String technician;
    private boolean IsHoofCheckOnly;
    private String quantity;
    private String duration;
    private String witholdingTimeMilk;
    private String witholdingTimeMeat;
    /**
     * Used only by hasMaterial, where 0 means the row has no material.
     */
    private int materialId;
    private String material;
    private String dosagePerDay;

    @Override
    public EventType getType() {
        return EventType.HOOF_CHECK;
    }

    @Override
    protected EventViewModel getInstance() {
        return new HoofCheckViewModel();
    }

    @Override
    protected String getQuery() {
        // The date is aliased to HoofCheckDate. This does not affect the base class, which reads
        // the date by index 4.
        return "SELECT ehc.Id, ehc.EventsId, ehc.AnimalId, ehc.Comment, ehc.DATE AS HoofCheckDate, w.FirstName, w.LastName, ehc.ReasonId, ehc.ResultId, ehc.RemarkIds, ehc.IsHoofCheckOnly, m.Id, m.Name, ehct.QuantityPerDosage, ehct.DosagesPerDay, ehct.Duration, ehct.WithholdingTimeMilk, ehct.WithholdingTimeMeat FROM EventHoofCheck ehc " +
                "LEFT JOIN EventHoofCheckTreatments ehct ON ehc.Id = ehct.EventHoofCheckId " +
                "LEFT JOIN Materials m ON ehct.MaterialId = m.Id " +
                "LEFT JOIN Workers w ON ehc.WorkerId = w.Id " +
                "WHERE ehc.AnimalId = ?";
    }

    @Override
    protected void fromCursor(Cursor c) {
        super.fromCursor(c);

        // The technician is built from whichever name parts are present: the first name alone, the
        // last name alone, or both joined by one space. It is null when both are null.
        String firstName = c.getString(5);
        String lastName = c.getString(6);
        if (firstName == null && lastName == null) {
            this.technician = null;
        } else if (firstName != null && lastName == null) {
            this.technician = firstName;
        } else if (firstName == null && lastName != null) {
            this.technician = lastName;
        } else {
            this.technician = firstName + " " + lastName;
        }

        int reasonId = (c.getInt(7));
        this.reason = HoofCheckReason.GetValue(reasonId).getName();

        int resultId = (c.getInt(8));
        this.result = HoofCheckResult.GetValue(resultId).getName();

        // RemarkIds holds a JSON array of remark ids, such as "[4,2]". It is parsed through
        // JSONSerializer with a TypeToken for List<Integer>.
        String remarkIds = c.getString(9);
        List<Integer> remarkIdsItems = (List<Integer>) JSONSerializer.fromJSON(remarkIds, new TypeToken<List<Integer>>() {
        }.getType());
        this.remarks = getRemarkAsString(remarkIdsItems);

        this.IsHoofCheckOnly = c.getInt(10) > 0;

        materialId = (c.getInt(11));
        material = c.getString(12);

        // The quantity is shown with two decimals in the default locale. Dosages per day, duration
        // and the withholding times become whole-number text.
        this.quantity = String.format("%.2f", c.getFloat(13));
        this.dosagePerDay = Integer.toString(c.getInt(14));
        this.duration = Integer.toString(c.getInt(15));
        this.witholdingTimeMilk = Integer.toString(c.getInt(16));
        this.witholdingTimeMeat = Integer.toString(c.getInt(17));
    }

    public String getTechnician() {
        return technician;
    }

    public String getReason() {
        return reason;
    }

    public String getResult() {
        return result;
    }

    public String getRemarks() {
        return remarks;
    }

    public boolean isHoofCheckOnly() {
        return IsHoofCheckOnly;
    }

    public String getMaterial() {
        return material;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getDuration() {
        return duration;
    }

    public String getWitholdingTimeMilk() {
        return witholdingTimeMilk;
    }

    public String getWitholdingTimeMeat() {
        return witholdingTimeMeat;
    }

    public String getDosagePerDay() {
        return dosagePerDay;
    }

    public boolean hasMaterial() {
        return materialId != 0;
    }

    /**
     * Each id is looked up as a HoofCheckRemark, and each result must also implement
     * IGroupedEntity because the sort and the grouping below cast to it.
     */
    public String getRemarkAsString(List<Integer> ids) {
        final List<INamedEntity> remarks = new Vector<>();
        for (int id : ids) {
            remarks.add(HoofCheckRemark.get(id));
        }
        // Sorting by group id brings each group's remarks together. Collections.sort is stable, so
        // remarks in the same group keep the order they had in the JSON.
        Collections.sort(remarks, new Comparator<INamedEntity>() {
            @Override
            public int compare(INamedEntity o1, INamedEntity o2) {
                int result = ((IGroupedEntity) o1).getGroup().getId() - ((IGroupedEntity) o2).getGroup().getId();
                return result;
            }
        });
        final List<INamedEntity> groups = new Vector<>();
        final StringBuilder sb = new StringBuilder();
        int i = 0;
        int size = remarks.size();
        // The group name is written once, before the first remark of its group, and ", " follows
        // every remark except the last. Example: a and c in group G1 and b in G2, given as [a, b,
        // c], sort to [a, c, b] and give "G1: a, c, G2: b".
        for (INamedEntity entity : remarks) {
            i++;
            // Groups are matched with contains, which uses the group's equals. An empty id list
            // gives "".
            if (!groups.contains(((IGroupedEntity) entity).getGroup())) {
                groups.add(((IGroupedEntity) entity).getGroup());
                sb.append(((IGroupedEntity) entity).getGroup().getName() + ": ");
                sb.append(entity.getName());
                if (size != i) {
                    sb.append(", ");
                }
            } else {
                sb.append(entity.getName());
                if (size != i) {
                    sb.append(", ");
                }
            }
        }
        return sb.toString();
    }
}
