/*
 * Writes a custom bred-code DTO into a prepared SQLite statement, binding only its id and name to
 * the CustomBredCodeSource columns through the shared column mapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.CustomBredCodeDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.CustomBredCodeSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class CustomBredCodeTableDtoMapper extends GenericTableDtoMapper<CustomBredCodeDto, CustomBredCodeSource> {

	@Inject
	public CustomBredCodeTableDtoMapper(GenericColumnDtoMapper mapper, CustomBredCodeSource columns) {
		super(mapper, columns);
	}

	@Override
	public void map(SQLiteStatement args, CustomBredCodeDto object) {

		// This method sets just these two columns; a new column on the table needs a matching bind
		// line.
		_mapper.bind(args, _source, _source.Id,             object.Id);
		_mapper.bind(args, _source, _source.Name,           object.Name);

	}
}
