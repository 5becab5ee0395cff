/*
 * Lists the seven diagnosis groups with ids 1 to 7, each named by a string resource looked up
 * through the application instance; getValue maps an id back to its group by linear search.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

public enum DiagnosisGroup implements INamedEntity
{
    Lameness(1, R.string.diagnosisGroups_lameness ),
    Internal(2, R.string.diagnosisGroups_internal ),
    ParasiticDiseases(3, R.string.diagnosisGroups_parasiticDiseases),
    Obstetrics(4, R.string.diagnosisGroups_obstretics),
    Toxicology(5, R.string.diagnosisGroups_toxicology),
    InfectiousDiseases(6, R.string.diagnosisGroups_infectiousDiseases),
    Others(7, R.string.diagnosisGroups_others);

    int mId;
    int mKey;

    private DiagnosisGroup(int id, int key)
    {
        mId = id;
        mKey = key;
    }

    /**
     * Any id outside 1 to 7 yields null, so callers must check the result before calling getName.
     */
    public static DiagnosisGroup getValue(int id)
    {
        for(DiagnosisGroup group : DiagnosisGroup.values())
        {
            if(group.mId == id)
                return group;
        }
        return null;
    }

    @Override
    public int getId()
    {
        return mId;
    }

    @Override
    public String getName()
    {
        // A zero key is swapped for the no-value string and, because the constant is shared, stays
        // swapped.
        if(mKey==0)mKey=R.string.no_value;
        return CysaraApplication.getInstance().getResources().getString(mKey);
    }

    @Override
    public String toString()
    {
        return getName();
    }

}
