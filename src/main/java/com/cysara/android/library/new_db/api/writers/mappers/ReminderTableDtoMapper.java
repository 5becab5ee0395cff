/*
 * Binds a ReminderDto into a prepared SQLite statement. The injected constructor gives the base
 * class the shared column mapper and the reminder column source. map writes seven columns through
 * that mapper: id, date, text, finished flag, deleted flag, owner flag and public flag. Two of
 * these flags are derived from differently named DTO fields.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.ReminderDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.ReminderSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class ReminderTableDtoMapper
    extends GenericTableDtoMapper<ReminderDto, ReminderSource>
{
    @Inject
    public ReminderTableDtoMapper(GenericColumnDtoMapper mapper, ReminderSource columns)
    {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, ReminderDto object)
    {
        _mapper.bind(args, _source, _source.Id, object.Id);
        _mapper.bind(args, _source, _source.Date, object.Date);
        _mapper.bind(args, _source, _source.Text, object.Text);
        // The DTO's IsChecked flag fills the IsFinished column.
        _mapper.bind(args, _source, _source.IsFinished, object.IsChecked);
        // The deleted column stores the inverse of IsActive. An active reminder (true) is written
        // with IsDeleted false, and an inactive one (false) with IsDeleted true.
        _mapper.bind(args, _source, _source.IsDeleted, !object.IsActive);
        _mapper.bind(args, _source, _source.IsOwner, object.IsOwner);
        _mapper.bind(args, _source, _source.IsPublic, object.IsPublic);
    }
}
