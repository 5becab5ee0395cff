/*
 * Reads bulls, limiting every query built from this base to rows whose IsActive column is 1.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import com.cysara.android.library.model.Bull;
import com.cysara.android.library.new_db.db.source.BullSource;
import com.cysara.android.library.new_db.persistance.generators.SelectQuery;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericEntityReadRepository;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class BullReadRepository extends GenericEntityReadRepository<Bull, BullSource> {

    public BullReadRepository(SQLiteDatabase _db,
                              BullSource _source,
                              IReadMapper<Bull> _mapper) {
        super(_db, _source, _mapper);
    }

    @Override
    public SelectQuery getQuery() {
        SelectQuery query = new SelectQuery();
        query.from(_source);
        // The inherited lookups extend this query, so inactive bulls never appear in any result.
        query.where(_source, _source.IsActive, 1);
        return query;
    }

}
