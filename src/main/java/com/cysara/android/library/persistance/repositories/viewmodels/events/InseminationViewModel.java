/*
 * Turns insemination rows into display models. The rows are joined with animal, bull, material,
 * global bull and worker tables so that one coalesced "genetic resource" label is produced. The
 * static readers build their own SQL from getSelectionQuery and map rows with
 * fromCursorInsemination, so models they return never get a technician. The inherited per-animal
 * path goes through getQuery and the overridden fromCursor, which also reads worker names at
 * columns 13 and 14. Both paths depend on the same column positions 0 to 11, so column order in
 * either query must not change.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import android.database.Cursor;

import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.staticresources.BredCode;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.RecordHeatInsemination;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;
import java.util.Vector;

/**
 * Also exposes a display name through INamedEntity, built from the date, the genetic resource and
 * a day count.
 */
public class InseminationViewModel extends EventViewModel implements INamedEntity {
    private int bullId;
    private int animalResourceId;
    private int materialId;
    private String bredCode;
    private String quantity;
    private String heatRecorded;
    private String geneticResource;
    private String technician;

    // TODO: check if this query works ( checks if value of COALESCE is null
    private static String getSelectionQuery(){
        // The COALESCE picks the first non-null label in a fixed order: global bull codes, then
        // the animal resource, the bull, the material's bull and finally a "Code - Name (Unit)"
        // text built from the material row. The string ends with a trailing space so callers can
        // append JOIN or WHERE clauses directly.
        return "SELECT " +
                "ei.Id, " +
                "ei.EventsId, " +
                "ei.AnimalId, " +
                "ei.Comment, " +
                "ei.Date, " +
                "ei.BullId, " +
                "ei.AnimalResourceId, " +
                "ei.MaterialId, " +
                "ei.BreedCodeId, " +
                "ei.Quantity, " +
                "COALESCE( " +
                "gb.NAABCode, gb.RegistrationCode, a.AnimalId, b.Name, b.AnimalId, bfm.AnimalId, bfm.Name, m.Code || ' - ' || m.Name || ' (' || m.MeasurementUnit || ')' " +
                ") AS GeneticResource, " +
                // TODO: rewrite queries to use columns by names
                "ei.HeatId, " +
                "ei.BreedCodeId " +
                "FROM EventInsemination ei " +
                "LEFT JOIN Animals a ON ei.AnimalResourceId = a.Id " +
                "LEFT JOIN Bulls b ON ei.BullId = b.Id " +
                "LEFT JOIN Materials m ON m.Id = ei.MaterialID " +
                "LEFT JOIN Bulls bfm ON m.BullId = bfm.Id " +
                "LEFT JOIN GlobalBulls gb ON m.GlobalBullId = gb.Id " +
                ""
              ;
    }

    /**
     * Passes the id to the inherited read and keeps only the results that are
     * InseminationViewModel instances; the result has the same order as read returned.
     */
    public static List<InseminationViewModel> readInseminations(int animalResourceId){
        List<EventViewModel> events = new InseminationViewModel().read(animalResourceId);

        List<InseminationViewModel> result = new Vector<>(events.size());
        for( int i = 0; i < events.size(); ++i ){
            EventViewModel event = events.get(i);
            if(event instanceof InseminationViewModel){
                result.add((InseminationViewModel)event);
            }
        }

        return result;
    }

    /**
     * An id of 0 skips the query and yields an empty list.
     */
    public static List<InseminationViewModel> readForCurrentCycle(int animalId) {
        List<InseminationViewModel> result = new Vector<>();
        if( animalId != 0 ){
            // The inner join keeps only inseminations whose BreedingId matches the animal's
            // current breeding (the manual _m value when present, otherwise _o), and drops rows
            // whose coalesced gynecological status id is 4 or 7. The animal id is appended as a
            // number into the SQL text.
            String query = getSelectionQuery() +
                    " INNER JOIN AnimalGynecologicalStatus ags ON " +
                    "(ei.AnimalId = ags.Id AND ei.BreedingId = COALESCE(ags.BreedingId_m, ags.BreedingId_o) AND COALESCE(ags.GynecologicalStatusId_m, ags.GynecologicalStatusId_o) NOT IN ( 4, 7 ) " +
                    " )" +
                    " WHERE ei.AnimalId = " + animalId;
            Cursor c = Repository.getDatabase().rawQuery(query, null);
            // Each row is mapped with fromCursorInsemination, so technician stays null on these
            // models.
            while( c.moveToNext() ){
                InseminationViewModel model = new InseminationViewModel();
                model.fromCursorInsemination(c);
                result.add(model);
            }
            c.close();
        }

        return result;
    }

    /**
     * Uses the same current-cycle filter as readForCurrentCycle, but sorts by date descending with
     * LIMIT 1, so the loop runs at most once. It returns null when animalId is 0 or no row
     * matches.
     */
    public static InseminationViewModel readLastInCurrentCycle(int animalId){
        InseminationViewModel result = null;
        if( animalId != 0 ){
            String query = getSelectionQuery() +
                    " INNER JOIN AnimalGynecologicalStatus ags ON " +
                    "(ei.AnimalId = ags.Id AND ei.BreedingId = COALESCE(ags.BreedingId_m, ags.BreedingId_o) AND COALESCE(ags.GynecologicalStatusId_m, ags.GynecologicalStatusId_o) NOT IN ( 4, 7 ) " +
                    " )" +
                    " WHERE ei.AnimalId = " + animalId + " ORDER BY ei.Date DESC LIMIT 1";
            Cursor c = Repository.getDatabase().rawQuery(query, null);
            while( c.moveToNext() ){
                result = new InseminationViewModel();
                result.fromCursorInsemination(c);
            }
            c.close();
        }

        return result;
    }

    /**
     * Looks up one insemination by its own row id through a bound parameter. The list collects
     * every row, but only the first is returned, or null when none match.
     */
    public static InseminationViewModel readForResourceId(long id){
        List<InseminationViewModel> result = new Vector<>();
        String query = getSelectionQuery() +
                "WHERE ei.Id = ? ";
        Cursor c = Repository.getDatabase().rawQuery(query, new String[]{Long.toString(id)});
        while( c.moveToNext() ){
            InseminationViewModel model = new InseminationViewModel();
            model.fromCursorInsemination(c);
            result.add(model);
        }
        c.close();
        return result.size() > 0 ? result.get(0) : null;
    }


    protected EventViewModel getInstance() {
        return new InseminationViewModel();
    }

    /**
     * Unlike getSelectionQuery, this COALESCE tries names before animal ids and skips global
     * bulls. It adds the worker's FirstName and LastName as columns 13 and 14 and is filtered by
     * ei.AnimalId through the single bound parameter.
     */
    protected String getQuery() {
        return "SELECT " +
                "ei.Id, " +
                "ei.EventsId, " +
                "ei.AnimalId, " +
                "ei.Comment, " +
                "ei.Date, " +
                "ei.BullId, " +
                "ei.AnimalResourceId, " +
                "ei.MaterialId, " +
                "ei.BreedCodeId, " +
                "ei.Quantity, " +
                "COALESCE( " +
                "   a.Name, a.AnimalId, " +
                "   b.Name, b.AnimalId, " +
                "   bfm.Name, bfm.AnimalId, " +
                "m.Code || ' - ' || m.Name || ' (' || m.MeasurementUnit || ')' " +
                ") AS GeneticResource, " +
                // TODO: rewrite queries to use columns by names
                "ei.HeatId, " +
                "ei.BreedCodeId, " +
                "w.FirstName, w.LastName " +
                "FROM EventInsemination ei " +
                "LEFT JOIN Animals a ON ei.AnimalResourceId = a.Id " +
                "LEFT JOIN Bulls b ON ei.BullId = b.Id " +
                "LEFT JOIN Materials m ON m.Id = ei.MaterialID " +
                "LEFT JOIN Bulls bfm ON m.BullId = bfm.Id " +
                "LEFT JOIN Workers w ON ei.WorkerId = w.Id " +
                "" +
                "WHERE ei.AnimalId = ?";
    }

    public EventType getType(){
        return EventType.INSEMINATION;
    }

    @Override
    void fromCursor(Cursor c) {
        fromCursorInsemination(c);
        String firstName = c.getString(13);
        String lastName = c.getString(14);
        if( firstName == null && lastName == null ){
            technician = null;
        } else if( firstName != null && lastName == null ){
            technician = firstName;
        } else if( firstName == null && lastName != null ){
            technician = lastName;
        } else {
            technician = firstName + " " + lastName;
        }
    }

    /**
     * Maps columns 0 to 11 only, so it works with both query shapes. bredCode is filled only for a
     * non-zero id that BredCode resolves; otherwise it keeps its prior value, which is null on a
     * fresh instance.
     */
    void fromCursorInsemination(Cursor c) {
        super.fromCursor(c);

        bullId = c.getInt(5);
        animalResourceId = c.getInt(6);
        materialId = c.getInt(7);
        int breedCodeId = c.getInt(8);
        if( breedCodeId != 0 ){
            BredCode.IBredCode breedCode = BredCode.getBredCode(breedCodeId);
            bredCode = breedCode != null ? breedCode.getName() : null;
        }
        // The quantity is kept as float text, so a stored 2 becomes "2.0".
        quantity = Float.toString(c.getFloat(9));
        geneticResource = c.getString(10);
        // Any positive HeatId counts as heat recorded; 0 or a missing value selects the
        // not-seen-in-heat label.
        boolean isHeatRecorded = c.getInt(11) > 0;
        if (isHeatRecorded){
            heatRecorded = RecordHeatInsemination.RecordHeat.getName();
        }else {
            heatRecorded = RecordHeatInsemination.RecordNotSeenInHeat.getName();
        }
    }

    /**
     * A non-zero material id marks the insemination as artificial.
     */
    public boolean isArtificialInsemination(){
        return this.materialId != 0;
    }

    public String getQuantity(){
        return quantity;
    }

    public String getBredCode(){
        return bredCode;
    }

    public String getHeatRecorded(){
        return heatRecorded;
    }

    public String getGeneticResource(){
        return geneticResource;
    }

    /**
     * Starts from the formatted date and appends " - " plus the genetic resource when present.
     * When a date exists it also appends " - DCC: " plus the truncated dateDiff between the date
     * and today.
     */
    public String getName(){
        String result = DateFormatter.dateToString(date);
        if(geneticResource != null){
            result += " - ";
            result += geneticResource;
        }
        if(date != null){
            result += " - DCC: ";
            result += (int)GeneralUtilClass.dateDiff(date, GeneralUtilClass.getToday(), 5);
        }
        return result;
    }

    public int getAnimalResourceId(){
        return animalResourceId;
    }

    public int getBullId(){
        return bullId;
    }

    public int getMaterialId(){
        return materialId;
    }

    public String getTechnician(){
        return technician;
    }
}
