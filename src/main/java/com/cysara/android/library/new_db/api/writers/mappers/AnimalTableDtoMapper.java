/*
 * Copies an animal DTO's identity, location, status, lactation, birth date and parent life numbers
 * into a prepared SQLite statement, one column at a time through the shared column mapper. The
 * inactive-animal mapper reuses this same method, so changes here affect both writes.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.AnimalDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.AnimalSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class AnimalTableDtoMapper extends GenericTableDtoMapper<AnimalDto, AnimalSource> {

	@Inject
	public AnimalTableDtoMapper(GenericColumnDtoMapper mapper, AnimalSource columns) {
		// The base class keeps these as _mapper and _source, which map() below reads.
		super(mapper, columns);
	}

	@Override
	public void map(SQLiteStatement statement, AnimalDto object) {
		_mapper.bind(statement, _source,  _source.Id,                 object.Id);
		_mapper.bind(statement, _source,  _source.AnimalId,           object.AnimalId);
		_mapper.bind(statement, _source,  _source.ShortId,            object.ShortId);
		_mapper.bind(statement, _source,  _source.RFID,               object.RFID);
		_mapper.bind(statement, _source,  _source.Name,               object.Name);
		_mapper.bind(statement, _source,  _source.GeneralStatusId,    object.GeneralStatusId);
		_mapper.bind(statement, _source,  _source.StallId,            object.StallId);
		_mapper.bind(statement, _source,  _source.BoxId,              object.BoxId);
		// Two columns are fed from differently named DTO fields: Lactation takes CurrentLactation
		// and BirthDate takes DateOfBirth, so renaming either side must keep this pairing.
		_mapper.bind(statement, _source,  _source.Lactation,          object.CurrentLactation);
		_mapper.bind(statement, _source,  _source.BirthDate,          object.DateOfBirth);
		_mapper.bind(statement, _source,  _source.MotherLifeNumber,   object.MotherLifeNumber);
		_mapper.bind(statement, _source,  _source.SireLifeNumber,     object.SireLifeNumber);
	}

}
