/*
 * Writes a custom cull-reason DTO into a prepared SQLite statement by binding its id and reason
 * text through the shared column mapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.CustomCullReasonDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.CustomCullReasonSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class CustomCullTableDtoMapper extends GenericTableDtoMapper<CustomCullReasonDto, CustomCullReasonSource> {

	@Inject
	public CustomCullTableDtoMapper(GenericColumnDtoMapper mapper, CustomCullReasonSource columns) {
		super(mapper, columns);
	}

	@Override
	public void map(SQLiteStatement args, CustomCullReasonDto object) {
		_mapper.bind(args, _source,  _source.Id,   object.Id);
		// The table column is Name while the DTO field is Reason, so the reason text is stored
		// under the name column.
		_mapper.bind(args, _source,  _source.Name,  object.Reason);
	}
}
