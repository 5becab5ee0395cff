/*
 * Replaces Robolectric's getSearchableInfo. It reads the activity's info with its meta-data from
 * the package manager and builds the searchable info from it for the current user. A component the
 * package manager does not know gives null.
 */
package com.cysara.android.host;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSearchManager;

/**
 * The host's search manager: Robolectric's answers no searchable info, Android's reads it from
 * the activity's android.app.searchable meta-data, as this does.
 */
@Implements(SearchManager.class)
public class ShadowSearchHost extends ShadowSearchManager {

    @Implementation
    @Override
    protected SearchableInfo getSearchableInfo(ComponentName componentName) {
        try {
            // GET_META_DATA is needed so that the info carries the meta-data that
            // getActivityMetaData reads.
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(componentName, PackageManager.GET_META_DATA);
            return SearchableInfo.getActivityMetaData(RuntimeEnvironment.getApplication(), info, UserHandle.myUserId());
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
