/*
 * Maps eight ovary findings (corpus luteum, follicle, follicle cyst and luteal cyst, each on the
 * left or right) to ids 1 to 8 and localized names. GetValue turns an id back into a finding, and
 * getName resolves the label through the application's resources.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;

public enum OvaryDiagnosis {
    CorpusLuteumLeft(1, R.string.diagnoses_corpusLuteumLeftOvary),
    CorpusLuteumRight(2, R.string.diagnoses_corpusLuteumRightOvary),
    FolicleLeft(3, R.string.diagnoses_folicleLeftOvary),
    FolicleRight(4, R.string.diagnoses_folicleRightOvary),
    FolicleCystLeft(5, R.string.diagnoses_folicleCystLeftOvary),
    FolicleCystRight(6, R.string.diagnoses_folicleCystRightOvary),
    LutealCystLeft(7, R.string.diagnoses_lutealCystLeftOvary),
    LutealCystRight(8, R.string.diagnoses_lutealCystRightOvary);

    /**
     * String resource id for the display name; getName replaces a zero with R.string.no_value and
     * keeps that replacement on the constant for the rest of the process.
     */
    int mKey;
    int mId;
    OvaryDiagnosis(int id, int key) {
        mId = id;
        mKey = key;
    }

    public static OvaryDiagnosis GetValue(int id){
        for (OvaryDiagnosis ovaryDiagnosis : OvaryDiagnosis.values()) {
            if (ovaryDiagnosis.mId == id) {
                return ovaryDiagnosis;
            }
        }
        return null;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        if (mKey == 0) {
            mKey = R.string.no_value;
        }
        String name;
        name = CysaraApplication.getInstance().getResources().getString(mKey);
        return name;
    }

    public String toString() {
        return getName();
    }
}
