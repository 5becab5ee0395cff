/*
 * Binds a bull DTO's id, name, animal id and active flag onto a prepared SQLite statement through
 * the shared column mapper and the BullSource columns.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.BullDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.BullSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class BullTableDtoMapper extends GenericTableDtoMapper<BullDto, BullSource> {

	@Inject
	public BullTableDtoMapper(GenericColumnDtoMapper mapper, BullSource columns) {
		super(mapper, columns);
	}

	@Override
	public void map(SQLiteStatement args, BullDto object) {
		// Four fields are bound here; any BullSource column not listed is not set by this method.
		_mapper.bind(args, _source,  _source.Id,      object.Id);
		_mapper.bind(args, _source,  _source.Name,     object.Name);
		_mapper.bind(args, _source,  _source.AnimalId,       object.AnimalId);
		_mapper.bind(args, _source,  _source.IsActive,       object.IsActive);
	}

}
