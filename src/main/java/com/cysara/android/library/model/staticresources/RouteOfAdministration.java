/*
 * Lists seven routes of administration with ids 1 to 7 and localized labels, exposed through
 * INamedEntity. GetValue maps a stored id back to a route. GetValuesForVaccination returns the
 * subset offered for vaccinations, selected by id rather than by a separate flag.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

import java.util.List;
import java.util.Vector;

public enum RouteOfAdministration implements INamedEntity {
    Intramuscular(1, R.string.events_routesOfAdministration_intramuscular),
    Intravenous(2, R.string.events_routesOfAdministration_intravenous),
    Subcutaneous(3, R.string.events_routesOfAdministration_subcutaneous),
    Intranasal(4, R.string.events_routesOfAdministration_intranasal),
    Intramammary(5, R.string.events_routesOfAdministration_intramammary),
    Oral(6, R.string.events_routesOfAdministration_oral),
    Topical(7, R.string.events_routesOfAdministration_topical);

    int mKey;
    int mId;

    RouteOfAdministration(int id, int key) {
        mId = id;
        mKey = key;
    }
    @Override
    public int getId() {
        return mId;
    }

    @Override
    public String getName() {
        if (mKey == 0) {
            mKey = R.string.no_value;
        }
        String name;
        name = CysaraApplication.getInstance().getResources().getString(mKey);
        return name;
    }

    public static RouteOfAdministration GetValue(int id){
        for (RouteOfAdministration routeOfAdministration : RouteOfAdministration.values()) {
            if (routeOfAdministration.mId == id) {
                return routeOfAdministration;
            }
        }
        // Returns null for ids outside 1 to 7.
        return null;
    }

    /**
     * Keeps routes whose id is at most 4, which are Intramuscular, Intravenous, Subcutaneous and
     * Intranasal, in declaration order. Any new constant given an id of 4 or less would join this
     * list without further changes.
     */
    public static List<RouteOfAdministration> GetValuesForVaccination() {
        List<RouteOfAdministration> list = new Vector<>();
        for (RouteOfAdministration e : values()) {
            if (e.mId <= 4) {
                list.add(e);
            }
        }

        return list;
    }
    @Override
    public String toString() {
        return getName();
    }
}
