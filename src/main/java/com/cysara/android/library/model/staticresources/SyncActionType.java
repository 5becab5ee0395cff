/*
 * Identifies the three synchronization actions, GnRH, PGF2a and CIDR, by ids 1 to 3 with localized
 * labels. Lookup by id is available under two names, GetValue and getValue, which run the same
 * linear scan and both return null for an unknown id.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

public enum SyncActionType implements INamedEntity{
    GnRH(1, R.string.events_syncActionTypes_gnrh),
    PGF2a(2, R.string.events_syncActionTypes_pgf2a),
    CIDR(3, R.string.events_syncActionTypes_CIDR);

    int mKey;
    int mId;


    SyncActionType(int id, int key) {
        mId = id;
        mKey = key;
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public String getName() {

        // The zero check rewrites mKey once, so every later call resolves R.string.no_value
        // directly.
        if (mKey == 0) {
            mKey = R.string.no_value;
        }
        String name;
        name = CysaraApplication.getInstance().getResources().getString(mKey);
        return name;
    }

    public static SyncActionType GetValue(int id){
        for (SyncActionType syncActionType : SyncActionType.values())
            if (syncActionType.mId == id)
                return syncActionType;

        return null;
    }

    public static SyncActionType getValue(int id) {
        for (SyncActionType type : SyncActionType.values()) {
            if (type.mId == id) {
                return type;
            }
        }
        return null;
    }

    public String toString() {
        return getName();
    }

}
