/*
 * Each hoof check result constant pairs an id, a string resource key and a HoofCheckResultGroup,
 * which getGroup exposes. Ids 1 to 12 fall in NonInfectious, 13 to 17 in Infectious and 18 to 23
 * in Other. A stored id is turned back into a constant by get or GetValue, which search
 * identically, or straight into its group by getGroupForTypeId; each returns null for an unknown
 * id. getName, which toString also returns, reads the localized text from the application's
 * resources.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.IGroupedEntity;

/**
 * Enum representing available choices for the result field of HoofCheck
 */
public enum HoofCheckResult implements IGroupedEntity
{
	/**
	 * Ids run from 1 to 23 without gaps in declaration order; every lookup below matches on this
	 * id, not on the ordinal.
	 */
	AbscessWhiteLineLesion(1, R.string.events_results_abscess_whiteLineLesion, HoofCheckResultGroup.NonInfectious),
	SoleUlcer(2, R.string.events_results_soleUlcer, HoofCheckResultGroup.NonInfectious),
	BruiseWhiteLineHemorrhage(3, R.string.events_results_bruise_whiteLineHemorrhage, HoofCheckResultGroup.NonInfectious),
	ToeUlcer(4, R.string.events_results_toeUlcer, HoofCheckResultGroup.NonInfectious),
	CorkscrewClawRotatedP3(5, R.string.events_results_corkscrewClaw_rotatedP3, HoofCheckResultGroup.NonInfectious),
	HorizontalFissureHardShipGroove(6, R.string.events_results_horizontalFissure_hardshipGroove, HoofCheckResultGroup.NonInfectious),
	VerticalFissureSandCrack(7, R.string.events_results_verticalFissure_sandCrack, HoofCheckResultGroup.NonInfectious),
	AxialFissureWhiteLine(8, R.string.events_results_axialFissure_whiteLine, HoofCheckResultGroup.NonInfectious),
	CornInterdigitalHyperplasia(9, R.string.events_results_corn_interdigitalHyperplasia, HoofCheckResultGroup.NonInfectious),
	ThinSole(10, R.string.events_results_thinSole, HoofCheckResultGroup.NonInfectious),
	HemorrhageSole(11, R.string.events_results_hemorrhageSole, HoofCheckResultGroup.NonInfectious),
	SoleFractureHeelUlcer(12, R.string.events_results_soleFracture_heelUlcer, HoofCheckResultGroup.NonInfectious),

	HeelWartDigitalDermatitis(13, R.string.events_results_heelWart_digitalDermatitis, HoofCheckResultGroup.Infectious),
	ErosionHeelHorn(14, R.string.events_results_erosion_heelHorn, HoofCheckResultGroup.Infectious),
	InterDigitalDermatitis(15, R.string.events_results_interdigitalDermatitis, HoofCheckResultGroup.Infectious),
	FootRotPhlegmon(16, R.string.events_results_footRot_phlegmon, HoofCheckResultGroup.Infectious),
	DeepDigitalSepsis(17, R.string.events_results_deepDigitalSepsis, HoofCheckResultGroup.Infectious),

	/**
	 * RoutineTrim, Injury and Ok share names with HoofCheckReason constants but have ids 18, 21
	 * and 23 here against 1, 10 and 4 there, so an id only has meaning with its own enum.
	 */
	RoutineTrim(18, R.string.events_results_routineTrim, HoofCheckResultGroup.Other),
	OverGrowth(19, R.string.events_results_overGrowth, HoofCheckResultGroup.Other),
	Imbalance(20, R.string.events_results_imbalance, HoofCheckResultGroup.Other),
	Injury(21, R.string.events_results_injury, HoofCheckResultGroup.Other),
	Treatment(22, R.string.events_results_treatment, HoofCheckResultGroup.Other),
	Ok(23, R.string.events_results_ok, HoofCheckResultGroup.Other);
   
    int mId;
    int mKey;
    /**
     * Group chosen per constant in the declarations; nothing in this enum changes it after
     * construction.
     */
    HoofCheckResultGroup mGroup;

    HoofCheckResult(int id, int key, HoofCheckResultGroup group) {
        this.mId = id;
        this.mKey = key;
        this.mGroup = group;
    }
   
    public int getId()
    {
        return mId;
    }
    
    public int getKey() {
		return mKey;
	}
    
    public static HoofCheckResult get(int id) {
        for(HoofCheckResult value : HoofCheckResult.values())
        {
            if (value.mId == id)
            {
                return value;
            }
        }
        return null;
    }

    /**
     * Finds the constant with the id and returns its group: id 15 finds InterDigitalDermatitis and
     * returns Infectious, id 18 finds RoutineTrim and returns Other, and id 0 or 24 returns null.
     */
    public static HoofCheckResultGroup getGroupForTypeId(int id)
    {
        HoofCheckResultGroup group;

        for (HoofCheckResult type : HoofCheckResult.values())
        {
            if (type.mId == id)
            {
                group = type.getGroup();
                return group;
            }
        }

        return null;
    }

    @Override
    public String getName()
    {
        // A zero key is replaced with no_value and kept on the constant, so getKey changes after
        // the first such call.
        if (mKey == 0)
        {
            mKey = R.string.no_value;
        }
        return CysaraApplication.getInstance().getResources().getString(mKey);
    }

    @Override
    public HoofCheckResultGroup getGroup()
    {
        return mGroup;
    }

    public String toString()
    {
        return getName();
    }

    /**
     * Same linear search as get, with the same null result for unknown ids.
     */
    public static HoofCheckResult GetValue(int id) {
        for(HoofCheckResult value : HoofCheckResult.values()){
            if (value.mId == id)
            {
                return value;
            }
        }
        return null;
    }
}
