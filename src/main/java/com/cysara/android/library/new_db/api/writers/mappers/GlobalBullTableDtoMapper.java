/*
 * Writes a GlobalBullDto into a prepared SQLite statement. It binds Id, Name, NAABCode and
 * RegistrationCode through the shared column mapper, against the GlobalBullSource column set.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.GlobalBullDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.GlobalBullSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class GlobalBullTableDtoMapper extends GenericTableDtoMapper<GlobalBullDto, GlobalBullSource> {


    @Inject
    public GlobalBullTableDtoMapper(GenericColumnDtoMapper mapper, GlobalBullSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, GlobalBullDto object) {

        // Every bind pairs one column from _source with the same-named DTO field; a null object
        // throws on this first read.
        _mapper.bind(args,_source,_source.Id,object.Id);
        _mapper.bind(args,_source,_source.Name,object.Name);
        _mapper.bind(args,_source,_source.NAABCode,object.NAABCode);
        _mapper.bind(args,_source,_source.RegistrationCode,object.RegistrationCode);

    }

}
