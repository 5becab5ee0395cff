/*
 * Saves protocol-instance cancellations to the ActionCancelProtocolInstance table through the
 * ActionForAnimalRepository base.
 */
package com.cysara.android.library.persistance.repositories.actions;

import android.content.ContentValues;

import com.cysara.android.library.model.extendedevents.ActionCancelProtocolInstance;
import com.cysara.android.library.persistance.repositories.events.ActionForAnimalRepository;

public class ActionCancelProtocolInstanceRepository extends ActionForAnimalRepository<ActionCancelProtocolInstance> {
    @Override
    protected String getTableName() {
        return "ActionCancelProtocolInstance";
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, ActionCancelProtocolInstance action) {
        // The only action-specific column is the id of the protocol instance being cancelled.
        args.put("ProtocolInstanceId", action.protocolInstanceId);
    }
}
