/*
 * Fills a prepared SQLite statement from an EventHoofCheckDto. After the inherited EventMapper.map
 * runs, the hoof-check-only flag, reason, result and worker ids are bound to their HoofCheckSource
 * columns. The remark ids are serialized to one JSON string and bound as well.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventHoofCheckDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.HoofCheckSource;
import com.cysara.android.library.util.json.JSONSerializer;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class HoofCheckTableDtoMapper extends EventMapper<EventHoofCheckDto, HoofCheckSource> {

    @Inject
    public HoofCheckTableDtoMapper(GenericColumnDtoMapper mapper, HoofCheckSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventHoofCheckDto object) {
        super.map(args, object);
        _mapper.bind(args, _source, _source.IsHoofCheckOnly, object.IsHoofCheckOnly);
        _mapper.bind(args, _source, _source.ReasonId, object.HoofCheckReasonId);
        _mapper.bind(args, _source, _source.ResultId, object.HoofCheckResultId);
        _mapper.bind(args, _source, _source.WorkerId, object.WorkerId);
        // The HoofCheckRemarkIds value is turned into a single JSON string by JSONSerializer, so
        // all remark ids are stored in the one RemarkIds column.
        String remarkIds = JSONSerializer.toJSON(object.HoofCheckRemarkIds);
        _mapper.bind(args, _source, _source.RemarkIds, remarkIds);
    }

}
