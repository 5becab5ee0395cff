/*
 * Maps a numeric parameter id to a text value about one animal by holding a fixed list of
 * InfoParameter singletons and passing each lookup to the one whose getId matches. The repository
 * is itself an eagerly built singleton, so the list is assembled once, when this class is first
 * loaded, by calling getInstance on every parameter class. Callers use getRepository and then
 * read. Each parameter runs its own queries against the database that Repository provides, so this
 * class holds no data beyond the list.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastAbortionLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastCalving;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastCulling;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastDNB;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastDryOff;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastGSC;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastHealthCheckLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastHeatLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastHoofCheckLesionsLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastInseminationLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastLamenessLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastMastitisLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastMigrationLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastQuarantineEnd;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastQuarantineStart;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastRHCLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastSyncLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastVaccinationLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastWeighing;

import java.util.List;
import java.util.Vector;

public class AnimalInfoParameterRepository extends Repository {

  /**
   * Created during static initialisation, so building it calls getInstance on every listed
   * parameter class; if any of those throws, this class fails to initialise and cannot be used.
   */
  private static final AnimalInfoParameterRepository instance = new AnimalInfoParameterRepository();
  /**
   * Search order for read. It is filled only in the constructor and never changed later in the
   * code shown here, so it acts as a fixed registry.
   */
  private final List<InfoParameter> parameters;

  private AnimalInfoParameterRepository() {
    // Entries are the shared objects returned by each class's getInstance, not new instances, so
    // the repository and any other caller of getInstance work with the same object.
    parameters = new Vector<>();
    parameters.add(ParameterAge.getInstance());
    parameters.add(ParameterBCS.getInstance());
    parameters.add(ParameterCountHoofCheckLactation.getInstance());
    parameters.add(ParameterCountInseminationLactation.getInstance());
    parameters.add(ParameterCountLamenessLactation.getInstance());
    parameters.add(ParameterCountMastitisLactation.getInstance());
    parameters.add(ParameterCountSyncLactation.getInstance());
    parameters.add(ParameterDailyMilk.getInstance());
    parameters.add(ParameterDateOfBirth.getInstance());
    parameters.add(ParameterDaysTillDry.getInstance());
    parameters.add(ParameterDCC.getInstance());
    parameters.add(ParameterDIM.getInstance());
    parameters.add(ParameterDueDate.getInstance());
    parameters.add(ParameterFeedingGroup.getInstance());
    parameters.add(ParameterGeneralStatus.getInstance());
    parameters.add(ParameterGynecologicalStatus.getInstance());
    parameters.add(ParameterHealthStatus.getInstance());
    parameters.add(ParameterHeight.getInstance());
    parameters.add(ParameterInDNBPen.getInstance());
    parameters.add(ParameterInQuarantine.getInstance());
    parameters.add(ParameterLactation.getInstance());
    parameters.add(ParameterLastAbortionLactation.getInstance());
    parameters.add(ParameterLastBredCodeLactation.getInstance());
    parameters.add(ParameterLastCalf.getInstance());
    parameters.add(ParameterLastCalving.getInstance());
    parameters.add(ParameterLastCulling.getInstance());
    parameters.add(ParameterLastDeviation.getInstance());
    parameters.add(ParameterLastDiagnosis.getInstance());
    parameters.add(ParameterLastDNB.getInstance());
    parameters.add(ParameterLastDryOff.getInstance());
    parameters.add(ParameterLastDryOffDaysSince.getInstance());
    parameters.add(ParameterLastGSC.getInstance());
    parameters.add(ParameterLastHealthCheckLactation.getInstance());
    parameters.add(ParameterLastHeatDaysSinceLactation.getInstance());
    parameters.add(ParameterLastHeatLactation.getInstance());
    parameters.add(ParameterLastHoofCheckLactation.getInstance());
    parameters.add(ParameterLastInseminationLactation.getInstance());
    parameters.add(ParameterLastLamenessLactation.getInstance());
    parameters.add(ParameterLastMastitisLactation.getInstance());
    parameters.add(ParameterLastMigrationLactation.getInstance());
    parameters.add(ParameterLastMilkTestLactation.getInstance());
    parameters.add(ParameterLastQuarantineEnd.getInstance());
    parameters.add(ParameterLastQuarantineStart.getInstance());
    parameters.add(ParameterLastRHCLactation.getInstance());
    parameters.add(ParameterLastRHCRemark.getInstance());
    parameters.add(ParameterLastScanDate.getInstance());
    parameters.add(ParameterLastScanLocation.getInstance());
    parameters.add(ParameterLastScanTime.getInstance());
    parameters.add(ParameterLastSire.getInstance());
    parameters.add(ParameterLastSireConception.getInstance());
    parameters.add(ParameterLastSireLactation.getInstance());
    parameters.add(ParameterLastSyncDaysSinceLactation.getInstance());
    parameters.add(ParameterLastSyncLactation.getInstance());
    parameters.add(ParameterLastSyncTypeLactation.getInstance());
    parameters.add(ParameterLastVaccination.getInstance());
    parameters.add(ParameterLastVaccinationDaysSince.getInstance());
    parameters.add(ParameterLastVaccinationLactation.getInstance());
    parameters.add(ParameterLastVaccine.getInstance());
    parameters.add(ParameterLastWeighing.getInstance());
    parameters.add(ParameterLifeNumber.getInstance());
    parameters.add(ParameterLocation.getInstance());
    parameters.add(ParameterMeatWithholding.getInstance());
    parameters.add(ParameterMilk.getInstance());
    parameters.add(ParameterMilkWithholding.getInstance());
    parameters.add(ParameterMotherLifeNumber.getInstance());
    parameters.add(ParameterPreviousCalf.getInstance());
    parameters.add(ParameterRFID.getInstance());
    parameters.add(ParameterDaysOpenLactation.getInstance());
    parameters.add(ParameterShortId.getInstance());
    parameters.add(ParameterSire.getInstance());
    parameters.add(ParameterWeight.getInstance());
    // Parameters from the groupparams package share this list with the rest. Their ids must not
    // repeat an earlier entry's id, because read does not stop at the first match.
    parameters.add(ParameterCountLastAbortionLactation.getInstance());
    parameters.add(ParameterCountLastCalving.getInstance());
    parameters.add(ParameterCountLastDNB.getInstance());
    parameters.add(ParameterCountLastHeatLactation.getInstance());
    parameters.add(ParameterFirstRecommendation.getInstance());
    parameters.add(ParameterSecondRecommendation.getInstance());
    parameters.add(ParameterThirdRecommendation.getInstance());
    parameters.add(ParameterCorrectiveRecommendation.getInstance());
    parameters.add(ParameterCountLastInseminationLactation.getInstance());
    parameters.add(ParameterCountLastRHCLactation.getInstance());
    parameters.add(ParameterCountLastSyncLactation.getInstance());
    parameters.add(ParameterCountLastMigrationLactation.getInstance());
    parameters.add(ParameterCountLastDryOff.getInstance());
    parameters.add(ParameterCountLastWeighing.getInstance());
    parameters.add(ParameterCountLastGSC.getInstance());
    parameters.add(ParameterCountLastCulling.getInstance());
    parameters.add(ParameterCountLastHealthCheckLactation.getInstance());
    parameters.add(ParameterCountLastMastitisLactation.getInstance());
    parameters.add(ParameterCountLastLamenessLactation.getInstance());
    parameters.add(ParameterCountLastHoofCheckLesionsLactation.getInstance());
    parameters.add(ParameterCountLastVaccinationLactation.getInstance());
    parameters.add(ParameterCountLastQuarantineStart.getInstance());
    parameters.add(ParameterCountLastQuarantineEnd.getInstance());
  }

  /**
   * Returns the single shared repository. Nothing resets it, so the parameter list stays the same
   * for the life of the process.
   */
  public static AnimalInfoParameterRepository getRepository() {
    return instance;
  }

  /**
   * Returns the text of the parameter with the given id for this animal. It returns null when no
   * registered parameter has that id or when the matching parameter yields null. For example,
   * read(animalId, 100009) reaches ParameterBCS, which returns the BCS of the newest weighing.
   */
  public String read(int animalId, int parameterId) {
    String result = null;
    // Walks the whole list on every call with a linear search, not a lookup by id, so the cost
    // grows with the number of registered parameters.
    for (InfoParameter parameter : parameters) {
      if(parameter.getId() == parameterId){
        // The loop has no break. If two parameters shared an id, both would run their queries and
        // the one listed later would win.
        result =  parameter.read(animalId);
      }
    }
    return result;
  }
}
