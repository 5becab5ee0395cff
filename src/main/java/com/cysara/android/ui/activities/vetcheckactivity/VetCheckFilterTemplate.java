/*
 * Value object describing which vet-check event types and which date range to filter on. Seventeen
 * public boolean flags fall into fertility, production and health groups, and each group is
 * switched as a block by its own setter; startDate and endDate bound the range, and either may be
 * null. The static factories build the empty template and four presets. isDefaultFilterTemplate
 * compares a template by value against fresh copies of those presets, which is why equals and
 * hashCode cover every flag and both dates.
 */
package com.cysara.android.ui.activities.vetcheckactivity;

import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public class VetCheckFilterTemplate
{
    /**
     * All flags are false and both dates null; this template equals any other untouched instance
     * and hashes to 0.
     */
    public static VetCheckFilterTemplate GetEmptyFilter()
    {
        return new VetCheckFilterTemplate();
    }

    public static VetCheckFilterTemplate GetDefaultTodayFilter()
    {
        VetCheckFilterTemplate filter = new VetCheckFilterTemplate();
        // Start and end both come from getToday, in two separate calls.
        filter.setStartDate(GeneralUtilClass.getToday());
        filter.setEndDate(GeneralUtilClass.getToday());
        return filter;
    }

    public static VetCheckFilterTemplate GetDefaultFertilityFilter()
    {
        VetCheckFilterTemplate filter = new VetCheckFilterTemplate();
        filter.setFertilityFilters(true);
        // Start is left null while end is today; the production and health presets use the same
        // shape.
        filter.setStartDate(null);
        filter.setEndDate(GeneralUtilClass.getToday());
        return filter;
    }

    public static VetCheckFilterTemplate GetDefaultProductionFilter()
    {
        VetCheckFilterTemplate filter = new VetCheckFilterTemplate();
        filter.setProductionFilters(true);
        filter.setStartDate(null);
        filter.setEndDate(GeneralUtilClass.getToday());
        return filter;
    }

    public static VetCheckFilterTemplate GetDefaultHealthFilter()
    {
        VetCheckFilterTemplate filter = new VetCheckFilterTemplate();
        filter.setHealthFilters(true);
        filter.setStartDate(null);
        filter.setEndDate(GeneralUtilClass.getToday());
        return filter;
    }

    /**
     * The date presets call GeneralUtilClass.getToday again here, so a template made earlier
     * matches them only if those calls return Dates with the same millisecond value, as
     * Date.equals requires.
     */
    public boolean isDefaultFilterTemplate()
    {
        return this.equals(VetCheckFilterTemplate.GetEmptyFilter()) ||
                this.equals(VetCheckFilterTemplate.GetDefaultTodayFilter()) ||
                this.equals(VetCheckFilterTemplate.GetDefaultFertilityFilter()) ||
                this.equals(VetCheckFilterTemplate.GetDefaultProductionFilter()) ||
                this.equals(VetCheckFilterTemplate.GetDefaultHealthFilter());
    }

    public boolean calving;
    public boolean insemination;
    public boolean syncAction;
    public boolean abortion;
    public boolean heat;
    public boolean doNotBreed;
    public boolean RHC;

    public boolean movements;
    public boolean dryOff;
    public boolean culling;
    public boolean weighing;
    public boolean GSC;

    public boolean HC;
    public boolean vaccination;
    public boolean hoofCheck;
    public boolean quarantineStart;
    public boolean quarantineEnd;

    public Date startDate;
    public Date endDate;

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof VetCheckFilterTemplate)) return false;

        VetCheckFilterTemplate that = (VetCheckFilterTemplate) o;

        // Flags are compared directly, and each date is equal when both are null or equals says
        // so, so a null date never matches a non-null one.
        return calving == that.calving
                && insemination == that.insemination
                && syncAction == that.syncAction
                && abortion == that.abortion
                && heat == that.heat
                && doNotBreed == that.doNotBreed
                && RHC == that.RHC
                && movements == that.movements
                && dryOff == that.dryOff
                && culling == that.culling
                && weighing == that.weighing
                && GSC == that.GSC
                && HC == that.HC
                && vaccination == that.vaccination
                && hoofCheck == that.hoofCheck
                && quarantineStart == that.quarantineStart
                && quarantineEnd == that.quarantineEnd
                && (startDate != null ? startDate.equals(that.startDate) : that.startDate == null) && (endDate != null ? endDate.equals(that.endDate) : that.endDate == null);
    }

    @Override
    public int hashCode()
    {
        // Folds every field with the usual 31 multiplier, using the same fields equals uses, so
        // equal templates hash alike; int overflow just wraps.
        int result = (calving ? 1 : 0);
        result = 31 * result + (insemination ? 1 : 0);
        result = 31 * result + (syncAction ? 1 : 0);
        result = 31 * result + (abortion ? 1 : 0);
        result = 31 * result + (heat ? 1 : 0);
        result = 31 * result + (doNotBreed ? 1 : 0);
        result = 31 * result + (RHC ? 1 : 0);
        result = 31 * result + (movements ? 1 : 0);
        result = 31 * result + (dryOff ? 1 : 0);
        result = 31 * result + (culling ? 1 : 0);
        result = 31 * result + (weighing ? 1 : 0);
        result = 31 * result + (GSC ? 1 : 0);
        result = 31 * result + (HC ? 1 : 0);
        result = 31 * result + (vaccination ? 1 : 0);
        result = 31 * result + (hoofCheck ? 1 : 0);
        result = 31 * result + (quarantineStart ? 1 : 0);
        result = 31 * result + (quarantineEnd ? 1 : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        return result;
    }

    public void setStartDate(Date startDate)
    {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate)
    {
        this.endDate = endDate;
    }

    /**
     * Sets the seven fertility flags, from calving to RHC, to the same value and leaves the other
     * groups untouched.
     */
    public void setFertilityFilters(boolean value)
    {
        RHC = value;
        doNotBreed = value;
        heat = value;
        abortion = value;
        syncAction = value;
        insemination = value;
        calving = value;
    }

    /**
     * Sets the five production flags, movements to GSC.
     */
    public void setProductionFilters(boolean value)
    {
        GSC = value;
        weighing = value;
        culling = value;
        dryOff = value;
        movements = value;
    }

    /**
     * Sets the five health flags, HC to quarantineEnd.
     */
    public void setHealthFilters(boolean value)
    {
        quarantineEnd = value;
        quarantineStart = value;
        hoofCheck = value;
        vaccination = value;
        HC = value;
    }
}
