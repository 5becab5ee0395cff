/*
 * Builds a material picker whose contents depend on the event type id passed in the launching
 * intent. Health-check and sync-action events load one material set, vaccination loads another,
 * and any other id leaves the picker empty. The loaded materials fill the inherited full and
 * current lists and back a materials adapter. Filtered results reach that adapter through
 * addAllToAdapter.
 */
package com.cysara.android.ui.activities.selectionactivities;

import android.os.Bundle;

import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.ui.adapters.INamedEntityMaterialsAdapter;

import java.util.List;

public class SelectionMaterialActivity extends SelectionMaterialAbstractActivity {

    public static String EVENT_TYPE_ID = "EventTypeId";
    private int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra yields 0, which is then compared against the event type ids below.
        type = getIntent().getIntExtra(EVENT_TYPE_ID, 0);

        // The two branches are exclusive, so at most one repository query fills allEntities.
        if (type == EventType.HEALTH_CHECK.getId() || type == EventType.SYNC_ACTION.getId()) {
            allEntities.addAll(Repository.getReadRepositories().readMaterial().getForSyncActionAndHealthCheck());
        } else if (type == EventType.VACCINATION.getId()){
            allEntities.addAll(Repository.getReadRepositories().readMaterial().getForVaccination());
        }

        // currentEntities starts as a copy of everything loaded, while allEntities keeps the
        // unfiltered set.
        currentEntities.addAll(allEntities);

        // The adapter is built only after currentEntities is filled, so it starts with the full
        // list.
        mAdapter = new INamedEntityMaterialsAdapter(this, currentEntities);

        list.setAdapter(mAdapter);

        notifyAdapter();
    }

    @Override
    protected void addAllToAdapter(List<INamedEntity> filteredList) {
        super.addAllToAdapter(filteredList);
        // The adapter is emptied before setAllMaterials receives the filtered list.
        mAdapter.clear();
        ((INamedEntityMaterialsAdapter) mAdapter).setAllMaterials(filteredList);
    }

}
