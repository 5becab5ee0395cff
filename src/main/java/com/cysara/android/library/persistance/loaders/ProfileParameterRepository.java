/*
 * Builds the fixed, ordered set of parameters shown on an animal's profile. Each call makes a new
 * list, fills it with the getInstance result of each of 52 parameter classes in a fixed order, and
 * returns that as an array. Entries come from both the animalinfo package and its groupparams
 * subpackage, and the array order is exactly the order of the add calls below.
 */
package com.cysara.android.library.persistance.loaders;

import com.cysara.android.library.persistance.repositories.animalinfo.InfoParameter;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterAge;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterBCS;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterCorrectiveRecommendation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDCC;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDIM;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDailyMilk;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDateOfBirth;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDaysOpenLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDaysTillDry;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDueDate;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDueDry;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterFeedingGroup;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterFirstRecommendation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterHealthStatus;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastCalf;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastDiagnosis;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastMilkTestLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastScanDate;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastScanLocation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastScanTime;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastSire;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLocation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMeatWithholding;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMilkWithholding;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMotherLifeNumber;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterPreviousCalf;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterRFID;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterSecondRecommendation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterSire;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterThirdRecommendation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterWeight;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastAbortionLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastCalving;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastCulling;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastDNB;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastDryOff;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastGSC;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastHealthCheckLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastHeatLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastHoofCheckLesionsLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastHoofCheckRoutineTrimsLactation;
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

public class ProfileParameterRepository
{
	/**
	 * Returns a new array on each call, so a caller may reorder or replace its slots without
	 * changing what the next call returns.
	 */
	public static InfoParameter[] getProfileParams()
	{
		// Holds the entries only while the array is built, and the list itself is not returned.
		List<InfoParameter> list = new Vector<>();
		// The first group holds DCC, due date, days open, last sire and the recommendation
		// parameters, so these come first in the array.
		list.add(ParameterDCC.getInstance());
		list.add(ParameterDueDate.getInstance());
		list.add(ParameterDaysOpenLactation.getInstance());
		list.add(ParameterLastSire.getInstance());
		list.add(ParameterFirstRecommendation.getInstance());
		list.add(ParameterSecondRecommendation.getInstance());
		list.add(ParameterThirdRecommendation.getInstance());
		list.add(ParameterCorrectiveRecommendation.getInstance());
		// Counts of the last heat, insemination, RHC, sync, abortion, calving and DNB events
		// follow, in this order.
		list.add(ParameterCountLastHeatLactation.getInstance());
		list.add(ParameterCountLastInseminationLactation.getInstance());
		list.add(ParameterCountLastRHCLactation.getInstance());
		list.add(ParameterCountLastSyncLactation.getInstance());
		list.add(ParameterCountLastAbortionLactation.getInstance());
		list.add(ParameterCountLastCalving.getInstance());
		list.add(ParameterCountLastDNB.getInstance());
		// The milk and meat withholding parameters come next, before health status and last
		// diagnosis.
		list.add(ParameterMilkWithholding.getInstance());
		list.add(ParameterMeatWithholding.getInstance());
		list.add(ParameterHealthStatus.getInstance());
		list.add(ParameterLastDiagnosis.getInstance());
		// Counts of the last health check, mastitis, lameness, hoof check, vaccination and
		// quarantine events follow.
		list.add(ParameterCountLastHealthCheckLactation.getInstance());
		list.add(ParameterCountLastMastitisLactation.getInstance());
		list.add(ParameterCountLastLamenessLactation.getInstance());
		list.add(ParameterCountLastHoofCheckLesionsLactation.getInstance());
		list.add(ParameterCountLastHoofCheckRoutineTrimsLactation.getInstance());
		list.add(ParameterCountLastVaccinationLactation.getInstance());
		list.add(ParameterCountLastQuarantineStart.getInstance());
		list.add(ParameterCountLastQuarantineEnd.getInstance());
		// The DIM, lactation, last milk test, daily milk, weight and BCS parameters come next,
		// then the dry-related ones.
		list.add(ParameterDIM.getInstance());
		list.add(ParameterLactation.getInstance());
		list.add(ParameterLastMilkTestLactation.getInstance());
		list.add(ParameterDailyMilk.getInstance());
		list.add(ParameterWeight.getInstance());
		list.add(ParameterBCS.getInstance());
		list.add(ParameterDueDry.getInstance());
		list.add(ParameterDaysTillDry.getInstance());
		// Counts of the last migration, dry off, weighing, GSC and culling events come next.
		list.add(ParameterCountLastMigrationLactation.getInstance());
		list.add(ParameterCountLastDryOff.getInstance());
		list.add(ParameterCountLastWeighing.getInstance());
        list.add(ParameterCountLastGSC.getInstance());
		list.add(ParameterCountLastCulling.getInstance());
		// Age, date of birth, location, feeding group, sire and mother life number come next, in
		// this order.
		list.add(ParameterAge.getInstance());
		list.add(ParameterDateOfBirth.getInstance());
		list.add(ParameterLocation.getInstance());
		list.add(ParameterFeedingGroup.getInstance());
		list.add(ParameterSire.getInstance());
		list.add(ParameterMotherLifeNumber.getInstance());
		// Calf parameters, then RFID and the last scan location, date and time, close the array.
		list.add(ParameterLastCalf.getInstance());
		list.add(ParameterPreviousCalf.getInstance());
		list.add(ParameterRFID.getInstance());
		list.add(ParameterLastScanLocation.getInstance());
		list.add(ParameterLastScanDate.getInstance());
		list.add(ParameterLastScanTime.getInstance());


		// A target array of exactly the list's size is filled and returned directly, so no second
		// array is allocated.
		return list.toArray(new InfoParameter[list.size()]);
	}
}
