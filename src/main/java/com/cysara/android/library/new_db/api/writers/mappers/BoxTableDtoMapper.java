/*
 * Writes a box DTO into a prepared SQLite statement by binding its id, stall, name, capacity and
 * feeding group to the matching BoxSource columns through the shared column mapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.BoxDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.BoxSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class BoxTableDtoMapper extends GenericTableDtoMapper<BoxDto, BoxSource> {

	@Inject
	public BoxTableDtoMapper(GenericColumnDtoMapper mapper, BoxSource columns) {
		super(mapper, columns);
	}

	@Override
	public void map(SQLiteStatement args, BoxDto object) {
		// Every DTO field here maps to a column of the same name; a new column on the box table
		// needs its own bind line.
		_mapper.bind(args, _source,  _source.Id,                object.Id);
		_mapper.bind(args, _source,  _source.StallId,            object.StallId);
		_mapper.bind(args, _source,  _source.Name,              object.Name);
		_mapper.bind(args, _source,  _source.Capacity,            object.Capacity);
		_mapper.bind(args, _source,  _source.FeedingGroupId,     object.FeedingGroupId);
	}
}
