/*
 * Lists the two ways an animal is identified on the device, Scan with id 1 and Tap with id 2, each
 * shown through a localized label from the application's resources.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

public enum AnimalMobileIdentificationMethod implements INamedEntity {
    Scan(1, R.string.animals_idMethods_scan),
    Tap(2, R.string.animals_idMethods_tap);

    int mId;
    int mKey;

    AnimalMobileIdentificationMethod(int id, int key) {
        this.mId = id;
        this.mKey = key;
    }

    /**
     * Scans values() in order; an unmatched id such as 0 gives null.
     */
    public static AnimalMobileIdentificationMethod GetValue(int id){
        for(AnimalMobileIdentificationMethod value : AnimalMobileIdentificationMethod.values()){
            if (value.mId == id) return value;
        }
        return null;
    }

    @Override
    public int getId() {
        return this.mId;
    }

    @Override
    public String getName() {
        // When no key is set, this falls back to the no_value string and keeps it in the field.
        if (mKey == 0) mKey = R.string.no_value;
        return CysaraApplication.getInstance().getResources().getString(this.mKey);
    }

    @Override
    public String toString(){
        return getName();
    }
}
