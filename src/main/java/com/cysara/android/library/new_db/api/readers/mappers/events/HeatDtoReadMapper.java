/*
 * Reads one heat event row from a cursor into an EventHeatDto, turning six integer columns into
 * boolean flags on top of the event fields the inherited mapping fills. setIndices caches each
 * column position for the current cursor, and map reads them per row. A column absent from the
 * query leaves its flag as the new DTO started.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventHeatDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.HeatSource;

import javax.inject.Inject;

public class HeatDtoReadMapper extends GenericDtoEventReadMapper<EventHeatDto,HeatSource>
{
	@Inject
	public HeatDtoReadMapper(HeatSource _columns)
	{
		super(_columns);
	}

	@Override
	protected EventHeatDto createAction()
	{
		return new EventHeatDto();
	}

	/**
	 * Each index is -1 when the cursor lacks that column. Before setIndices runs they are all 0,
	 * which would make map read the first column for every flag.
	 */
	int index_IsMilkProgesterone;
	int index_IsMounting;
	int index_IsNoHeat;
	int index_IsNotStanding;
	int index_IsStanding;
	int index_IsTooEarly;

	@Override
	public void setIndices(Cursor c)
	{
		super.setIndices(c);

		index_IsMilkProgesterone = c.getColumnIndex(getName(_columns.IsMilkProgesterone));
		index_IsMounting = c.getColumnIndex(getName(_columns.IsMounting));
		index_IsNoHeat = c.getColumnIndex(getName(_columns.IsNoHeat));
		index_IsNotStanding = c.getColumnIndex(getName(_columns.IsNotStanding));
		index_IsStanding = c.getColumnIndex(getName(_columns.IsStanding));
		index_IsTooEarly = c.getColumnIndex(getName(_columns.IsTooEarly));

	}

	public EventHeatDto map(Cursor c)
	{
		EventHeatDto eventHeatDto = map(createAction(), c);

		// Every flag below is true only for stored values above 0, so 1 or 2 give true and 0 gives
		// false.
		if(index_IsMilkProgesterone > -1)
			eventHeatDto.setMilkProgesteron(c.getInt(index_IsMilkProgesterone) > 0);

		if(index_IsMounting > -1)
			eventHeatDto.setMounting(c.getInt(index_IsMounting) > 0);

		if(index_IsNoHeat > -1)
			eventHeatDto.setNoHeat(c.getInt(index_IsNoHeat) > 0);

		if(index_IsNotStanding > -1)
			eventHeatDto.setNotStanding(c.getInt(index_IsNotStanding) > 0);

		if(index_IsStanding > -1)
			eventHeatDto.setStanding(c.getInt(index_IsStanding) > 0);

		if(index_IsTooEarly > -1)
			eventHeatDto.setTooEarly(c.getInt(index_IsTooEarly) > 0);

		return eventHeatDto;

	}
}
