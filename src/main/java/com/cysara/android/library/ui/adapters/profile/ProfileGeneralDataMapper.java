/*
 * Registers the general-information TextViews of a profile layout in a caller-owned SparseArray,
 * keyed by each parameter singleton's id. Every entry is a one-element immutable list, so it
 * matches the value type used for grouped parameters elsewhere. It holds no state; each call looks
 * the views up again from the given root.
 */
package com.cysara.android.library.ui.adapters.profile;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.cysara.android.library.R;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterAge;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDateOfBirth;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterFeedingGroup;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastCalf;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastScanDate;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastScanLocation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastScanTime;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLocation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMotherLifeNumber;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterPreviousCalf;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterRFID;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterSire;

import java.util.Collections;
import java.util.List;

public class ProfileGeneralDataMapper {

    /**
     * Twelve lookups, twelve puts; a missing id stores a null inside its list, and SparseArray.put
     * overwrites a key already in the map, so calling this after another mapper that used the same
     * parameter id replaces that mapper's entry.
     */
    public static void bindAndSetGeneralFields(View rootView, SparseArray<List<TextView>> views)
    {
        TextView age = (TextView)rootView.findViewById(R.id.age);
        TextView birthDate = (TextView)rootView.findViewById(R.id.birth_date);
        TextView location = (TextView)rootView.findViewById(R.id.location);
        TextView feedingGroup = (TextView)rootView.findViewById(R.id.feeding_group);
        TextView sire = (TextView)rootView.findViewById(R.id.sire_id);
        // The dam view is keyed by the mother's life-number parameter, so the layout id name and
        // the parameter name differ here.
        TextView dam = (TextView)rootView.findViewById(R.id.dam_id);
        TextView lastCalf = (TextView)rootView.findViewById(R.id.last_calf_id);
        TextView previousCalf = (TextView)rootView.findViewById(R.id.previous_calf_id);
        TextView rfid = (TextView)rootView.findViewById(R.id.rfid);
        // The three last-scan views are separate keys for location, date and time rather than one
        // grouped list.
        TextView lastScanLocation = (TextView)rootView.findViewById(R.id.last_scan_location);
        TextView lastScanDate = (TextView)rootView.findViewById(R.id.last_scan_date);
        TextView lastScanTime = (TextView)rootView.findViewById(R.id.last_scan_time);

        // Lists from Collections.singletonList cannot be added to or removed from, so code wanting
        // extra views for one of these keys must put a new list.
        views.put(ParameterAge.getInstance().getId(), Collections.singletonList(age));
        views.put(ParameterDateOfBirth.getInstance().getId(),Collections.singletonList(birthDate));
        views.put(ParameterLocation.getInstance().getId(),Collections.singletonList(location));
        views.put(ParameterFeedingGroup.getInstance().getId(),Collections.singletonList(feedingGroup));
        views.put(ParameterSire.getInstance().getId(),Collections.singletonList(sire));
        views.put(ParameterMotherLifeNumber.getInstance().getId(),Collections.singletonList(dam));
        views.put(ParameterLastCalf.getInstance().getId(),Collections.singletonList(lastCalf));
        views.put(ParameterPreviousCalf.getInstance().getId(),Collections.singletonList(previousCalf));
        views.put(ParameterRFID.getInstance().getId(),Collections.singletonList(rfid));
        views.put(ParameterLastScanLocation.getInstance().getId(),Collections.singletonList(lastScanLocation));
        views.put(ParameterLastScanDate.getInstance().getId(),Collections.singletonList(lastScanDate));
        views.put(ParameterLastScanTime.getInstance().getId(),Collections.singletonList(lastScanTime));
    }
}
