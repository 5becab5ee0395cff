/*
 * Assembles full protocol templates, header plus items, from one query that left-joins item rows
 * onto template headers. getQuery builds that join, and getObjects folds the flat rows back into
 * one ProtocolTemplate per header id. The public lookups only add a where clause to getQuery
 * before calling getObjects. A query built any other way must keep the same join, or the mappers
 * cannot find their columns.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import android.database.Cursor;

import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.model.protocols.ProtocolTemplateHeader;
import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateHeaderSource;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateItemSource;
import com.cysara.android.library.new_db.persistance.generators.SelectQuery;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolTemplateHeaderReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolTemplateItemReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericSourceRepository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class ProtocolTemplateReadRepository extends GenericSourceRepository<ProtocolTemplateHeaderSource> {
    IReadMapper<ProtocolTemplateHeader> _protocolTemplateHeaderMapper;
    ProtocolTemplateItemSource _protocolTemplateItemSource;
    IReadMapper<ProtocolTemplateItem> _protocolTemplateItemMapper;

    /**
     * Takes the concrete header and item mapper classes but stores them as IReadMapper, the only
     * type the rest of the class uses.
     */
    public ProtocolTemplateReadRepository(SQLiteDatabase _db, ProtocolTemplateHeaderSource _protocolTemplateHeaderSource,
                                          ProtocolTemplateItemSource _protocolTemplateItemSource,
                                          ProtocolTemplateHeaderReadMapper _protocolTemplateHeaderMapper,
                                          ProtocolTemplateItemReadMapper _protocolTemplateItemMapper) {
        super(_db, _protocolTemplateHeaderSource);
        this._protocolTemplateHeaderMapper = _protocolTemplateHeaderMapper;
        this._protocolTemplateItemSource = _protocolTemplateItemSource;
        this._protocolTemplateItemMapper = _protocolTemplateItemMapper;
    }

    public List<ProtocolTemplate> getByIds(List<Integer> protocolTemplateIds){
        return getObjects(getQuery().where(_source, _source.Id, protocolTemplateIds).generate());
    }

    public ProtocolTemplate getByTemplateId(int protocolTemplateId){
        List<ProtocolTemplate> templates = getObjects(getQuery().where(_source, _source.Id, protocolTemplateId).generate());
        // Returns the first template of the result, or null. Because of the HashMap grouping, a
        // single id yields at most one template.
        return templates != null && templates.size() > 0 ? templates.get(0) : null;
    }

    public List<ProtocolTemplate> getObjects() {
        return getObjects(getQuery().generate());
    }

    protected List<ProtocolTemplate> getObjects(String sql) {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        Cursor c = _db.rawQuery(sql, null);
        _protocolTemplateHeaderMapper.setIndices(c);
        _protocolTemplateItemMapper.setIndices(c);

        // Keyed by header id, because the left join repeats the header on each item row. For
        // example, template 4 with items A and B gives two rows, which end up as one template
        // holding A and B. A null item from the mapper is skipped, so a header with no item still
        // yields a template.
        HashMap<Integer, ProtocolTemplate> hashMap = new HashMap<>();
        while (c.moveToNext()) {
            ProtocolTemplateHeader header = _protocolTemplateHeaderMapper.map(c);
            ProtocolTemplate template;
            if (!hashMap.containsKey(header.getId())) {
                template = new ProtocolTemplate(header);
            } else {
                template = hashMap.get(header.getId());
            }
            ProtocolTemplateItem item = _protocolTemplateItemMapper.map(c);
            if (item != null) {
                template.getItems().add(item);
            }
            hashMap.put(header.getId(), template);
        }
        c.close();
        // The order comes from HashMap.values(), which is unspecified and need not follow the SQL
        // row order or the id order.
        ArrayList<ProtocolTemplate> list = new ArrayList<>(hashMap.values());
        logger.logTime(String.format("Loaded %s protocol templates with items", list.size()));
        return list;
    }

    public SelectQuery getQuery() {
        SelectQuery query = new SelectQuery();
        query.from(_source);
        // A left join keeps templates that have no items. Each item's ProtocolTemplateId is
        // matched to the header Id.
        query.leftJoin(_protocolTemplateItemSource, _protocolTemplateItemSource.ProtocolTemplateId, _source.Id);
        return query;
    }
}
