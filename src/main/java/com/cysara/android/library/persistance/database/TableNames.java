/*
 * Central list of SQLite table names as string constants, returned by each table class's
 * getTableName. The values are placed unquoted into SQL text, including index names of the form
 * Index_<name>_AnimalId built by BasicEventTable, so each must stay a plain identifier. Renaming a
 * value changes which table and index the code creates or drops, while existing databases keep the
 * old names.
 */
package com.cysara.android.library.persistance.database;

/**
 * use only for simplicity of accessibility, access of tables
 * should be through references to tables classes
 */
public class TableNames {
    public static final String ServerScheduledTasks = "ServerScheduledTasks";
    public static final String ScheduledTasks = "ScheduledTasks";
    /**
     * The constant name is plural but the stored table name is singular, so any SQL written by
     * hand must use the value and not the constant name.
     */
    public static final String EventQuarantineStarts = "EventQuarantineStart";
    /**
     * Stored under the singular name EventQuarantineEnd, which EventQuarantineEndTable returns.
     */
    public static final String EventQuarantineEnds = "EventQuarantineEnd";
    public static final String FailedSyncData = "FailedSyncData";
    public static final String Reminders = "Reminders";
    public static final String Partners = "Partners";
    public static final String Stalls = "Stalls";
    public static final String ActionCreatePen = "ActionCreatePen";
    public static final String ActionAssignPen = "ActionAssignPen";
    public static final String ActionUnassignPen = "ActionUnassignPen";
    public static final String ActionAssignRfid = "ActionAssignRfid";
    public static final String ActionCreateReminder = "ActionCreateReminder";
    public static final String ActionDeleteReminder = "ActionDeleteReminder";
    public static final String ActionCompleteReminder = "ActionCompleteReminder";
    public static final String ActionCreateProtocolInstance = "ActionCreateProtocolInstance";
    public static final String ActionCancelProtocolInstance = "ActionCancelProtocolInstance";
    public static final String FarmSettings = "FarmSettings";
    public static final String FarmInfo = "FarmInfo";
    public static final String Animals = "Animals";
    public static final String AnimalsInactive = "AnimalsInactive";
    public static final String PensAnimals = "PensAnimals";
    /**
     * The value differs from the constant name: the table is AnimalMobileIdentification.
     */
    public static final String AnimalMobileIdentifications = "AnimalMobileIdentification";
    public static final String AnimalGynecologicalStatus = "AnimalGynecologicalStatus";
    public static final String Bulls = "Bulls";
    public static final String GlobalBulls = "GlobalBulls";
    public static final String Boxes = "Boxes";
    public static final String Pens = "Pens";
    public static final String MaterialBatchControls = "MaterialBatchControls";
    public static final String Materials = "Materials";
    public static final String StorageUnits = "StorageUnits";
    public static final String StorageLocations = "StorageLocations";
    public static final String CustomBredCodes = "CustomBredCodes";
    public static final String CustomDiagnoses = "CustomDiagnoses";
    public static final String CustomFeedingGroups = "CustomFeedingGroups";
    public static final String EventSyncActions = "EventSyncAction";
    /**
     * The table is named SyncingInfo, not SyncInfo.
     */
    public static final String SyncInfo = "SyncingInfo";
    /**
     * From here the Event values name singular tables such as EventAbortion and EventBirth.
     * rebuildTable in EventGynecologicalStatusChangeTable writes several of these names as
     * literals in its SQL, so changing EventAbortions, EventBirths, EventCalvings,
     * EventInseminations, EventPregnancyChecks or EventReproductiveHealthChecks also requires
     * editing that query.
     */
    public static final String EventAbortions = "EventAbortion";
    public static final String EventBirths = "EventBirth";
    public static final String EventCalvings = "EventCalving";
    public static final String EventCullings = "EventCulling";
    public static final String EventDoNotBreeds = "EventDoNotBreed";
    public static final String EventDryOffs = "EventDryOff";
    public static final String EventGeneralStatusChanges = "EventGeneralStatusChange";
    /**
     * This value is also hard-coded in the DELETE and INSERT statements of rebuildTable, which
     * would no longer match the table if it changed.
     */
    public static final String EventGynecologicalStatusChange = "EventGynecologicalStatusChange";
    public static final String EventHealthChecks = "EventHealthCheck";
    /**
     * Here the constant name matches its value; the treatments table below refers to rows of this
     * table through its EventHoofCheckId column.
     */
    public static final String EventHoofCheck = "EventHoofCheck";
    public static final String EventHoofCheckTreatments = "EventHoofCheckTreatments";
    public static final String EventHeats = "EventHeat";
    public static final String EventInseminations = "EventInsemination";
    public static final String EventMigrations = "EventMigration";
    public static final String EventNotSeenInHeats = "EventNotSeenInHeat";
    public static final String EventPregnancyChecks = "EventPregnancyCheck";
    public static final String EventReproductiveHealthChecks = "EventReproductiveHealthCheck";
    public static final String EventTreatments = "EventTreatment";
    public static final String EventWeighings = "EventWeighing";
    public static final String EventVaccinations = "EventVaccination";
    public static final String EventVaccinationHeader = "EventVaccinationHeader";
    public static final String MaxEventsId = "MaxEventsId";
    public static final String ProtocolTemplateItems = "ProtocolTemplateItems";
    public static final String ProtocolTemplates = "ProtocolTemplates";
    public static final String ProtocolInstances = "ProtocolInstances";
    public static final String TemporaryEventData = "TemporaryEventData";
    public static final String Workers = "Workers";
    public static final String CustomCullReason = "CustomCullReason";
    public static final String MatingRecommendations = "MatingRecommendations";
    public static final String MilkingResults = "MilkingResults";
    public static final String MilkingTests = "MilkingTests";

}
