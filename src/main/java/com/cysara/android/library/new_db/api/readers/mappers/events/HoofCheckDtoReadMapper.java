/*
 * Reads one hoof check event row from a cursor into an EventHoofCheckDto. It covers a boolean
 * flag, the reason, result and worker ids, and a list of remark ids stored as JSON text.
 * setIndices caches the column positions for the current cursor and must run before map. map then
 * skips any column the query did not include.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventHoofCheckDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.HoofCheckSource;
import com.cysara.android.library.util.json.JSONSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class HoofCheckDtoReadMapper extends GenericDtoEventReadMapper<EventHoofCheckDto, HoofCheckSource>
{
	@Inject
	public HoofCheckDtoReadMapper(HoofCheckSource _columns)
	{
		super(_columns);
	}

	@Override
	protected EventHoofCheckDto createAction()
	{
		return new EventHoofCheckDto();
	}

	int index_IsHoofCheckOnly;
	int index_ReasonId;
	int index_ResultId;
	int index_RemarkIds;
	int index_WorkerId;

	@Override
	public void setIndices(Cursor c)
	{
		super.setIndices(c);

		index_IsHoofCheckOnly = c.getColumnIndex(getName(_columns.IsHoofCheckOnly));
		index_ReasonId = c.getColumnIndex(getName(_columns.ReasonId));
		index_ResultId = c.getColumnIndex(getName(_columns.ResultId));
		index_RemarkIds = c.getColumnIndex(getName(_columns.RemarkIds));
		index_WorkerId = c.getColumnIndex(getName(_columns.WorkerId));


	}

	public EventHoofCheckDto map(Cursor c)
	{
		EventHoofCheckDto eventHoofCheckDto = map(createAction(), c);

		// Values above 0 become true, so 1 gives true and 0 gives false.
		if(index_IsHoofCheckOnly > -1)
			eventHoofCheckDto.setHoofCheckOnly(c.getInt(index_IsHoofCheckOnly) > 0);

		if(index_ReasonId > -1)
			eventHoofCheckDto.setHoofCheckReasonId(c.getInt(index_ReasonId));

		if(index_ResultId > -1)
			eventHoofCheckDto.setHoofCheckResultId(c.getInt(index_ResultId));

		if(index_RemarkIds > -1)
		{
			// All remark ids sit in one text column. The anonymous TypeToken subclass keeps the
			// List<Integer> element type at runtime, so JSONSerializer.fromJSON gets the full
			// target type. Its result is then cast without a check.
			String remarksString = c.getString(index_RemarkIds);
			Type listOfRemarkIds = new TypeToken<List<Integer>>(){}.getType();
			List<Integer> remarks = (List<Integer>) JSONSerializer.fromJSON(remarksString, listOfRemarkIds);

			eventHoofCheckDto.setHoofCheckRemarkIds(remarks);
		}

		if(index_WorkerId > -1)
			eventHoofCheckDto.setWorkerId(c.getInt(index_WorkerId));

		return eventHoofCheckDto;

	}
}
