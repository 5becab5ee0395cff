/*
 * Maps reproductive health check events and resolves their result, reason and remark ids into
 * display text through static lookups. The worker join supplies the technician's name parts. The
 * RHC-only flag is kept as a boolean.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.ReproductiveHealthCheckReason;
import com.cysara.android.library.model.staticresources.ReproductiveHealthCheckRemark;
import com.cysara.android.library.model.staticresources.ReproductiveHealthCheckResult;

public class ReproductiveHealthCheckViewModel extends EventViewModel {
    private String result;
    private String reason;
    private String remark;
    private String technician;
    private boolean IsRHCOnly;

    public EventType getType(){
        return EventType.REPRODUCTIVE_HEALTH_CHECK;
    }

    @Override
    protected EventViewModel getInstance(){
        return new ReproductiveHealthCheckViewModel();
    }

    @Override
    protected String getQuery(){
        // Column order matters: ids at 5 to 7, the RHC-only flag at 8 and worker name parts at 9
        // and 10, all read by position in fromCursor.
        return "SELECT erhc.Id, erhc.EventsId, erhc.AnimalId, erhc.Comment, erhc.Date, " +
                "erhc.ResultId, erhc.ReasonId, erhc.RemarkId, erhc.IsReproductiveHealthCheckOnly, w.FirstName, w.LastName " +
                "FROM EventReproductiveHealthCheck erhc " +
                "LEFT JOIN Workers w ON erhc.WorkerId = w.Id " +
                "WHERE AnimalId = ?;";
    }

    protected void fromCursor(Cursor c){
        super.fromCursor(c);

        int resultId = c.getInt(5);
        int reasonId = c.getInt(6);
        int remarkId = c.getInt(7);
        IsRHCOnly = c.getInt(8) > 0;

        String firstName = c.getString(9);
        String lastName = c.getString(10);
        // The technician is built like the insemination one: whichever name parts are non-null,
        // joined by a space when both exist.
        if( firstName == null && lastName == null ){
            technician = null;
        } else if( firstName != null && lastName == null ){
            technician = firstName;
        } else if( firstName == null && lastName != null ){
            technician = lastName;
        } else {
            technician = firstName + " " + lastName;
        }

        // Each lookup runs only for a non-zero id, and an unresolved id leaves its field null. The
        // reason uses toString() of the resolved object, while result and remark use getName().
        if( reasonId != 0 ){
            ReproductiveHealthCheckReason reasonObject = ReproductiveHealthCheckReason.getValue(reasonId);
            if( reasonObject != null ){
                reason = reasonObject.toString();
            }
        }
        if( resultId != 0 ){
            ReproductiveHealthCheckResult resultObject = ReproductiveHealthCheckResult.getValue(resultId);
            if( resultObject != null ){
                result = resultObject.getName();
            }
        }
        if( remarkId != 0){
            ReproductiveHealthCheckRemark remarkObject = ReproductiveHealthCheckRemark.getValue(remarkId);
            if( remarkObject != null ){
                remark = remarkObject.getName();
            }
        }
    }

    public String getReason(){
        return reason;
    }

    public String getResult(){
        return result;
    }

    public String getRemark(){
        return remark;
    }

    public String getTechnician(){
        return technician;
    }

    public boolean isRHCOnly(){
        return IsRHCOnly;
    }
}
