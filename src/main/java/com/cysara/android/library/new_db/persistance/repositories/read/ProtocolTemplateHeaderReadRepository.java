/*
 * Reads protocol template headers through the inherited entity repository and adds a filter for
 * active ones.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import com.cysara.android.library.model.protocols.ProtocolTemplateHeader;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateHeaderSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericEntityReadRepository;

import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class ProtocolTemplateHeaderReadRepository extends GenericEntityReadRepository<ProtocolTemplateHeader, ProtocolTemplateHeaderSource> {
    public ProtocolTemplateHeaderReadRepository(SQLiteDatabase _db, ProtocolTemplateHeaderSource _source, IReadMapper<ProtocolTemplateHeader> _mapper) {
        super(_db, _source, _mapper);
    }

    /**
     * Matches IsActive = 1 exactly, so rows holding 0 or any other value are left out. The list is
     * empty when none match.
     */
    public List<ProtocolTemplateHeader> getActiveObjects() {
        return getObjects(getQuery().where(_source, _source.IsActive, 1).generate());
    }
}
