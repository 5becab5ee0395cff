/*
 * Cull reasons come from two sources: a fixed set of built-in instances named by string resources,
 * and custom reasons read from the repository and named by plain text. getValue searches the
 * built-in list before asking the repository, and getValues returns the built-ins followed by the
 * custom ones. getName prefers the stored text and otherwise resolves the resource key through the
 * application instance, not through a stored context.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

public class CullReason extends GeneralResource
{

    /**
     * Set only for text-named reasons; when non-null it overrides the resource key in getName.
     */
    String mName;
    public CullReason()
    {
        super(0, 0, null);
    };
    /**
     * Text-named reasons keep key 0, so equality with another reason rests on the id alone and the
     * name is ignored.
     */
    public CullReason(int id, String name)
    {
        super(id, 0,null);
        mName = name;
    }

    public CullReason(int id, int key)
    {
        super(id, key, null);
    }

    public static CullReason Mastitis = new CullReason(1, R.string.events_reasons_mastitis);
    public static CullReason CullForReproductiveReason = new CullReason(4,R.string.events_reasons_cullReprodaction);
    public static CullReason CullForProduction = new CullReason(5,R.string.events_reasons_cullProduction);
    public static CullReason CullForBadUdder = new CullReason(6,R.string.events_reasons_cullBadUdder);
    public static CullReason MetabolicDisease = new CullReason(7,R.string.events_reasons_metabolicDisease);
    public static CullReason LegsProblems = new CullReason(8,R.string.events_reasons_legsProblems);
    public static CullReason Diarrhea = new CullReason(9,R.string.events_reasons_diarrhea);
    public static CullReason Accident = new CullReason(10,R.string.events_reasons_accident);
    public static CullReason Limbs = new CullReason(13,R.string.events_reasons_limbs);
    public static CullReason InfectiousDisease = new CullReason(14,R.string.events_reasons_infectiousDisease);
    public static CullReason Pneumonia = new CullReason(15,R.string.events_reasons_pneumonia);
    public static CullReason Skin = new CullReason(70, R.string.events_reasons_skin);
    public static CullReason EyesProblem = new CullReason(71, R.string.events_reasons_eyesProblem);


    /**
     * Fixed-size list from Arrays.asList. Its ids run 1, 4 to 10, 13 to 15, 70 and 71, so gaps
     * such as 2 can only be resolved by the repository.
     */
    public static List<CullReason> DefaultCullReason = Arrays.asList(Mastitis,
            CullForReproductiveReason,CullForProduction,CullForBadUdder,MetabolicDisease,
            LegsProblems,Diarrhea,Accident,Limbs,InfectiousDisease,Pneumonia,Skin,EyesProblem);

    /**
     * Scans the built-in list first. For example, getValue(5) returns CullForProduction without
     * touching the repository, while getValue(2) falls through to the custom-reason lookup.
     */
    public static CullReason getValue(int id)
    {
        CullReason result = null;
        for(CullReason cr : DefaultCullReason)
        {
            if(cr.getId() == id)
            {
                result = cr;
                break;
            }
        }

        if(result == null)
            result = Repository.getReadRepositories().readCustomCullReason().getById(id);

        return result;
    }

    public static List<CullReason> getValues()
    {
        // A new Vector is built on each call, so callers can add to it without changing
        // DefaultCullReason.
        List<CullReason> returnList = new Vector<>();
        returnList.addAll(DefaultCullReason);
        returnList.addAll(Repository.getReadRepositories().readCustomCullReason().getObjects());
        return returnList;
    }

    @Override
    public String getName() {
        String name;
        if(mName != null)
            name = mName;
        else {
            // The substitution is written back to the field, so a reason without a key keeps
            // showing the no-value text.
            if(key==0) key=R.string.no_value;
            name = CysaraApplication.getInstance().getResources().getString(key);
        }
        return name;
    }

    @Override
    public String toString()
    {
        return getName();
    }

    public void setName(String name)
    {
        mName = name;
    }
}
