/*
 * Reads the stored sync dates, and read() hands back only the first stored row.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.db.source.SyncInfoSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericReadRepository;

import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class SyncInfoReadRepository extends GenericReadRepository<SyncDates, SyncInfoSource>
{
    public SyncInfoReadRepository(
            SQLiteDatabase _db,
            SyncInfoSource _source,
            IReadMapper<SyncDates> _mapper)
    {
        super(_db, _source, _mapper);
    }

    public SyncDates read()
    {
        SyncDates times = null;
        List<SyncDates> list = getObjects();
        // Falls back to a new SyncDates when getObjects returns null or an empty list, so read()
        // never returns null. With several rows only the first is used.
        if(list != null && list.size() != 0)
        {
            times = list.get(0);
        } else times = new SyncDates();

        return times;
    }
}
