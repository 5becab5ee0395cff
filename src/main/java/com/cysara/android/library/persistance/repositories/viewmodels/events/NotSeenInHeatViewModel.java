/*
 * Maps not-seen-in-heat events and turns eight ovary finding flags into one readable detail line.
 * getQuery selects the shared event columns plus the flags at positions 5 to 12, and fromCursor
 * converts each set flag into a Diagnosis name.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.Diagnosis;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;
import java.util.Vector;

public class NotSeenInHeatViewModel extends EventViewModel {
    private String notSeenInHeatDetails;

    @Override
    public EventType getType(){
        return EventType.NOT_SEEN_IN_HEAT;
    }

    @Override
    protected EventViewModel getInstance() {
        return new NotSeenInHeatViewModel();
    }

    @Override
    protected String getQuery(){
        return "SELECT Id, EventsId, AnimalId, Comment, Date, " +
                "IsCorpusLuteumLeftOvary, IsCorpusLuteumRightOvary, IsFolicleLeftOvary, " +
                "IsFolicleRightOvary, IsFolicleCystLeftOvary, IsFolicleCystRightOvary, IsLutealCystLeftOvary, " +
                "IsLutealCystRightOvary " +
                "FROM EventNotSeenInHeat WHERE AnimalId = ?;";
    }

    @Override
    protected void fromCursor(Cursor c){
        super.fromCursor(c);

        boolean isCorpusLuteumLeftOvary = c.getInt(5) > 0;
        boolean isCorpusLuteumRightOvary = c.getInt(6) > 0;
        boolean isFolicleLeftOvary = c.getInt(7) > 0;
        boolean isFolicleRightOvary = c.getInt(8) > 0;
        boolean isFolicleCystLeftOvary = c.getInt(9) > 0;
        boolean isFolicleCystRightOvary = c.getInt(10) > 0;
        boolean isLutealCystLeftOvary = c.getInt(11) > 0;
        boolean isLutealCystRightOvary = c.getInt(12) > 0;

        List<String> noHeatDetails = new Vector<String>();
        if(isCorpusLuteumLeftOvary){
            noHeatDetails.add( Diagnosis.CorpusLuteumOnTheLeftOvary.getName());
        }
        if(isCorpusLuteumRightOvary){
            noHeatDetails.add(Diagnosis.CorpusLuteumOnTheRightOvary.getName());
        }
        if(isFolicleLeftOvary){
            noHeatDetails.add(Diagnosis.FollicleOnTheLeftOvary.getName());
        }
        if(isFolicleRightOvary){
            noHeatDetails.add(Diagnosis.FollicleOnTheRightOvary.getName());
        }
        if(isFolicleCystLeftOvary){
            noHeatDetails.add(Diagnosis.FollicularCystOnTheLeftOvary.getName());
        }
        if(isFolicleCystRightOvary){
            noHeatDetails.add(Diagnosis.FollicularCystOnTheRightOvary.getName());
        }
        if(isLutealCystLeftOvary){
            noHeatDetails.add(Diagnosis.LutealCystOnTheLeftOvary.getName());
        }
        if(isLutealCystRightOvary){
            noHeatDetails.add(Diagnosis.LutealCystOnTheRightOvary.getName());
        }
        // The names are joined with ", ", so left corpus luteum plus right follicle gives the two
        // names separated by a comma. With no flags set, notSeenInHeatDetails stays null rather
        // than becoming an empty string.
        if(noHeatDetails.size() > 0){
            notSeenInHeatDetails = GeneralUtilClass.join(noHeatDetails, ", ");
        }
    }

    public String getNotSeenInHeatDetails(){
        return notSeenInHeatDetails;
    }
}
