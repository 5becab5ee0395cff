/*
 * Names the steps of a sync run, each with a numeric id carried in progress broadcasts and a
 * status message for display. SyncAdapter.updatePhase sends getId, and a receiver turns the id
 * back into a constant with getById. Waiting uses -1 and the saving steps run from 0 to 28 with no
 * repeats, so each id maps to exactly one constant.
 */
package com.cysara.android.library.api.syncing;

public enum SyncPhase {
 //   phase              int             string
    Waiting             (-1,            "Waiting for server..."),
    Reminder            (0,             "Saving reminders..."),
    Animal              (1,             "Saving animals..."),
    Pen                 (2,             "Saving pens..."),
    PenAnimal           (3,             "Saving animals in pens..."),
    CustomFeedingGroup  (4,             "Saving custom feeding groups..."),
    Stall               (5,             "Saving stalls..."),
    Box                 (6,             "Saving boxes..."),
    ScheduledTask       (7,             "Saving scheduled tasks..."),
    MilkTest            (8,             "Saving milk tests..."),
    MilkingResult       (9,             "Saving milking results..."),
    Event               (10,            "Saving events..."),
    ProtocolTemplate    (11,            "Saving protocol templates..."),
    ProtocolInstance    (12,            "Saving protocol instances..."),
    Bull                (13,            "Saving bulls..."),
    Material            (14,            "Saving materials..."),
    MaterialBatch       (15,            "Saving material batches..."),
    StorageLocation     (16,            "Saving storage locations..."),
    StorageUnit         (17,            "Saving storage units..."),
    CustomDiagnosis     (18,            "Saving custom diagnoses..."),
    Worker              (19,            "Saving workers..."),
    Partner             (20,            "Saving partners..."),
    FarmSettings        (21,            "Saving farm settings..."),
    CustomBredCode      (22,            "Saving custom bred codes..."),
    AnimalScan          (23,            "Saving mobile identifications..."),
    DeletedEvent        (24,            "Saving ..."),
    DeletedEventAnimal  (25,            "Saving ..."),
    GlobalBull          (26,            "Saving global bulls..."),
    MatingRecommendation(27,            "Saving mating recommendations..."),
    CustomCullReason    (28,            "Saving custom cull reasons...");

    /**
     * Set only by the constructor, and read directly by getById.
     */
    int _id;
    String _message;

    SyncPhase(int id, String message){
        _id = id;
        _message = message;
    }
    /**
     * Searches values() linearly in declaration order. For example, getById(3) returns PenAnimal,
     * while an id with no constant, such as 29, returns null, so callers must check for null.
     */
    public static SyncPhase getById(int id){
        for (SyncPhase e : values()){
            if (e._id == id) return e;
        }
        return null;
    }
    public int getId(){
        return _id;
    }

    /**
     * The messages are fixed English literals rather than Android resources, so they are not
     * localized.
     */
    public String getMessage(){
        return _message;
    }
}
