/*
 * Reads one health check event row from a cursor into an EventHealthCheckDto, adding a single flag
 * to the event fields that the inherited mapping fills. setIndices must run on the cursor before
 * map so the cached column position matches that cursor.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventHealthCheckDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.HealthCheckSource;

import javax.inject.Inject;

public class HealthCheckDtoReadMapper extends GenericDtoEventReadMapper<EventHealthCheckDto, HealthCheckSource>
{
	@Inject
	public HealthCheckDtoReadMapper(HealthCheckSource _columns)
	{
		super(_columns);
	}

	@Override
	protected EventHealthCheckDto createAction()
	{
		return new EventHealthCheckDto();
	}

	int index_HealthCheckOnly;

		@Override
		public void setIndices(Cursor c)
		{
			super.setIndices(c);
			index_HealthCheckOnly =
					c.getColumnIndex(getName(_columns.HealthCheckOnly));
		}

	@Override
	public EventHealthCheckDto map(Cursor c)
	{
		EventHealthCheckDto eventHealthCheckDto = map(createAction(), c);

		// The flag is stored as an integer: any value above 0, such as 1, gives true, while 0 or a
		// negative value gives false.
		if (index_HealthCheckOnly > -1)
				eventHealthCheckDto.setHealthCheckOnly(c.getInt(index_HealthCheckOnly) > 0);

		return eventHealthCheckDto;

	}
}
