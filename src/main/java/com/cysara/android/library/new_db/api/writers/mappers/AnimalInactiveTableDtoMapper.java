/*
 * Writes an inactive-animal DTO into a prepared SQLite statement by handing it to the
 * active-animal table mapper, so both tables get the same column bindings.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.AnimalInactiveDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.AnimalInactiveSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class AnimalInactiveTableDtoMapper extends GenericTableDtoMapper<AnimalInactiveDto, AnimalInactiveSource> {
	AnimalTableDtoMapper _mapper;

	@Inject
	public AnimalInactiveTableDtoMapper(AnimalTableDtoMapper mapper) {
		// Both base arguments are null; binding goes through _mapper below instead.
		super(null, null);
		_mapper = mapper;
	}

	@Override
	public void map(SQLiteStatement statement, AnimalInactiveDto object) {
		_mapper.map(statement, object);
		// if we need to override some columns, here's the right place
	}
}
