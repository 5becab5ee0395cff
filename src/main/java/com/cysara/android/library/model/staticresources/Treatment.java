/*
 * Lists the treatments that can be recorded, each with an id from 1 to 22, a label resource and a
 * flag marking general treatments. DefaultTreatments holds the three constants flagged as general.
 * GetValue maps a stored id back to a constant and returns null when none matches, while getName
 * and toString give the localized label.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

import java.util.Arrays;
import java.util.List;

public enum  Treatment implements INamedEntity {
    VetAssistance(1, R.string.treatments_vetAssistance, true),
    SupportiveCare(2, R.string.treatments_supportiveCare, true),
    Antibiotics(3, R.string.treatments_antibiotics, true),
    AssistedPulling(4, R.string.treatments_assistedPulling, false),
    TinctureOfTime(5, R.string.treatments_tinctureTime, false),
    Lifting(6, R.string.treatments_lifting, false),
    AntiInflammatoryAgents(7, R.string.treatments_antiInflammatoryAgents, false),
    Antibacterials(8, R.string.treatments_antibacterials, false),
    CleanArea(9, R.string.treatments_cleanArea, false),
    SheetsToHelpLiftUterus(10, R.string.treatments_sheetsHelpLiftUterus, false),
    Feedsacks(11, R.string.treatments_feedsacks, false),
    RemoveSuspendedMembranes(12, R.string.treatments_removeSuspendedMembranes, false),
    Lutalyse(13, R.string.treatments_lutalyse, false),
    CalciumIVSubcutaneous(14, R.string.treatments_calciumIVSubcutaneous, false),
    Surgery(15, R.string.treatments_surgery, false),
    DextroseIV(16, R.string.treatments_dextroseIV, false),
    PropyleneGlycolDrenching(17, R.string.treatments_proplyleneGlycolDrenching, false),
    Glucocorticoids(18, R.string.treatments_glucocorticoids, false),
    HoofTrimming(19, R.string.treatments_hoofCheck, false),
    Bandages(20, R.string.treatments_bandages, false),
    Magnet(21, R.string.treatments_magnet, false),
    DCI(22, R.string.treatments_dci, false);




    /**
     * Built with Arrays.asList, so the list has a fixed size: add or remove throw
     * UnsupportedOperationException, though set can replace entries. Its order, with Antibiotics
     * first, differs from declaration order, and the field is not final, so it can be reassigned.
     */
    public static List<Treatment> DefaultTreatments = Arrays.asList(Treatment.Antibiotics,
            Treatment.VetAssistance, Treatment.SupportiveCare);
    int mKey;
    int mId;
    /**
     * True only for VetAssistance, SupportiveCare and Antibiotics, the same three constants listed
     * in DefaultTreatments.
     */
    boolean mGeneralTreatment;


    Treatment(int id, int key, boolean generalTreatment) {

        mId = id;
        mKey = key;
        mGeneralTreatment = generalTreatment;
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public String getName() {

        // The zero check rewrites mKey on the shared constant, so the fallback stays in place for
        // the rest of the process.
        if (mKey == 0) {
            mKey = R.string.no_value;
        }
        String name;
        name = CysaraApplication.getInstance().getResources().getString(mKey);
        return name;
    }

    @Override
    public String toString() {
        return getName();
    }

    public static Treatment GetValue(int id){
        for (Treatment treatmentType : Treatment.values())
            if (treatmentType.mId == id)
                return treatmentType;

        return null;
    }
}
