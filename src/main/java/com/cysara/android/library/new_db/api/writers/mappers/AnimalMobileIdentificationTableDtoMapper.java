/*
 * Binds the six fields of a mobile animal-identification action DTO onto a prepared SQLite
 * statement, column by column, using the shared column mapper and the table's column source.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.ActionCreateAnimalMobileIdentificationDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class AnimalMobileIdentificationTableDtoMapper extends GenericTableDtoMapper<ActionCreateAnimalMobileIdentificationDto, AnimalMobileIdentificationSource> {

	@Inject
	public AnimalMobileIdentificationTableDtoMapper(GenericColumnDtoMapper mapper, AnimalMobileIdentificationSource columns) {
		super(mapper, columns);
	}

	@Override
	public void map(SQLiteStatement args, ActionCreateAnimalMobileIdentificationDto object) {
		// Every field is bound through the same mapper with the source and one of its columns, so
		// a column added to the table needs a matching bind line here.
		_mapper.bind(args, _source, _source.Id,         object.Id);
		_mapper.bind(args, _source, _source.AnimalId,   object.AnimalId);
		_mapper.bind(args, _source, _source.Date,       object.Date);
		_mapper.bind(args, _source, _source.StallId,    object.StallId);
		_mapper.bind(args, _source, _source.BoxId,      object.BoxId);
		_mapper.bind(args, _source, _source.Method,     object.Method);

	}
}
