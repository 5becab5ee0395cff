/*
 * Reads failed-sync records as Action objects through the injected mapper, filtered by record id
 * and action type. The single-record lookups return the first match or null, and one of them also
 * narrows the result to an Event.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.extendedevents.Action;
import com.cysara.android.library.new_db.db.source.FailedSyncDataSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericReadRepository;

import java.util.List;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class FailedSyncReadRepository extends GenericReadRepository<Action, FailedSyncDataSource> {

    /**
     * Marked for injection, so it can be built from the three dependencies by the DI factory.
     */
    @Inject
    public FailedSyncReadRepository(SQLiteDatabase _db, FailedSyncDataSource _source, IReadMapper<Action> _mapper) {
        super(_db, _source, _mapper);
    }

    public Action getActionByIdAndActionTypeId(long id, int actionTypeId) {
        // A row must match both the id and the action type; if more than one matches, only the
        // first is returned.
        List<Action> actions = getObjects(getQuery().where(_source, _source.Id, id).and().equal(_source, _source.ActionTypeId, actionTypeId).generate());
        return actions.size() > 0 ? actions.get(0) : null;
    }

    public Event getEventByIdAndActionTypeId(long id, int actionTypeId) {
        List<Action> actions = getObjects(getQuery().where(_source, _source.Id, id).and().equal(_source, _source.ActionTypeId, actionTypeId).generate());
        // Returns null both when nothing matches and when the first match is an Action that is not
        // an Event.
        return actions != null && actions.size() > 0 ? (actions.get(0) instanceof Event ? (Event)actions.get(0) : null) : null;
    }

    public List<Action> getActionByActionTypeId(int actionTypeId) {
        return getObjects(getQuery().where(_source, _source.ActionTypeId, actionTypeId).generate());
    }

    public List<Action> getActionByActionTypeIds(List<Integer> actionTypeIds) {
        // Passes the whole id list to the list overload of where; an Action is returned for each
        // matching row.
        return getObjects(getQuery().where(_source, _source.ActionTypeId, actionTypeIds).generate());
    }
}
