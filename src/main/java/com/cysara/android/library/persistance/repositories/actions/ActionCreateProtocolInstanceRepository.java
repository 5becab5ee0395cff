/*
 * Saves protocol-run creations to the ActionCreateProtocolInstance table through the
 * ActionForAnimalRepository base. It writes the instance and template ids, the auto-finish flag,
 * the originating events id and the run date.
 */
package com.cysara.android.library.persistance.repositories.actions;

import android.content.ContentValues;

import com.cysara.android.library.model.extendedevents.ActionCreateProtocolRun;
import com.cysara.android.library.persistance.repositories.events.ActionForAnimalRepository;
import com.cysara.android.library.util.GeneralUtilClass;

public class ActionCreateProtocolInstanceRepository extends ActionForAnimalRepository<ActionCreateProtocolRun> {
    @Override
    protected String getTableName() {
        return "ActionCreateProtocolInstance";
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, ActionCreateProtocolRun action) {
        args.put("ProtocolInstanceId", action.protocolInstanceId);
        args.put("ProtocolTemplateId", action.protocolTemplateId);
        // The boolean auto-finish flag is stored as an integer: 1 for true, 0 for false.
        args.put("AutoFinish", action.autoFinish ? 1 : 0);
        args.put("EventsId", action.originEventsId);
        // The date is converted with GeneralUtilClass.toTimestamp, the same helper used for
        // reminder dates.
        args.put("Date", GeneralUtilClass.toTimestamp(action.date));
    }
}
