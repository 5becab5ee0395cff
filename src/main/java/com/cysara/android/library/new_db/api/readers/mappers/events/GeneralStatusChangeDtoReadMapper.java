/*
 * Reads one general status change event from a database cursor row into an
 * EventGeneralStatusChangeDto. setIndices finds the column positions once per cursor, using column
 * names from the injected GeneralStatusChangeSource. map then reads each row with those cached
 * positions, so setIndices must run on the same cursor before map.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventGeneralStatusChangeDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.GeneralStatusChangeSource;

import javax.inject.Inject;

public class GeneralStatusChangeDtoReadMapper extends GenericDtoEventReadMapper<EventGeneralStatusChangeDto, GeneralStatusChangeSource>
{

	@Inject
	public GeneralStatusChangeDtoReadMapper(GeneralStatusChangeSource _columns)
	{
		super(_columns);
	}


	@Override
	protected EventGeneralStatusChangeDto createAction()
	{
		return new EventGeneralStatusChangeDto();
	}

	/**
	 * Column positions cached by setIndices. A value of -1 means the cursor lacks that column.
	 * Until setIndices runs they hold 0, and since 0 > -1, map would read column 0 for both ids.
	 */
	int index_GeneralStatusId;
	int index_EventMigrationId;

	@Override
	public void setIndices(Cursor c)
	{
		super.setIndices(c);

		index_GeneralStatusId = c.getColumnIndex(getName(_columns.GeneralStatusId));
		index_EventMigrationId = c.getColumnIndex(getName(_columns.EventMigrationId));
	}

	public EventGeneralStatusChangeDto map(Cursor c)
	{
		// The inherited map overload takes a fresh DTO from createAction and returns the DTO that
		// this method completes with its two integer columns.
		EventGeneralStatusChangeDto eventGeneralStatusChangeDto = map(createAction(), c);

		if(index_GeneralStatusId > -1) eventGeneralStatusChangeDto.setGeneralStatusId(c.getInt(index_GeneralStatusId));

		if(index_EventMigrationId > -1) eventGeneralStatusChangeDto.setEventMigrationId(c.getInt(index_EventMigrationId));

		return eventGeneralStatusChangeDto;

	}
}
