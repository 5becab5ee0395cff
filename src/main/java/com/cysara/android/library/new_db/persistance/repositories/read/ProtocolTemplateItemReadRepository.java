/*
 * Reads protocol template items with the inherited query and mapping, and adds a lookup by
 * template and position.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateItemSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericReadRepository;

import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class ProtocolTemplateItemReadRepository extends GenericReadRepository<ProtocolTemplateItem, ProtocolTemplateItemSource> {
    public ProtocolTemplateItemReadRepository(SQLiteDatabase _db, ProtocolTemplateItemSource _source, IReadMapper<ProtocolTemplateItem> _mapper) {
        super(_db, _source, _mapper);
    }

    /**
     * Filters on both ProtocolTemplateId and ProtocolPosition and returns the first row the query
     * yields, or null when none match. If several rows share the pair, the rest are ignored.
     */
    public ProtocolTemplateItem getByTemplateIdAndProtocolPosition(int protocolTemplateId, int protocolPosition){
         List<ProtocolTemplateItem> items = getObjects(getQuery()
                 .where(_source, _source.ProtocolTemplateId, protocolTemplateId)
                 .and()
                 .equal(_source, _source.ProtocolPosition, protocolPosition).generate());
        return items != null && items.size() > 0 ? items.get(0) : null;
    }
}
