/*
 * Reads ProtocolTemplateItem objects from a Cursor whose rows carry a template id, a position and
 * a JSON body. setIndices resolves the column positions and empties the cache. map then
 * deserializes the JSON for each new (template id, position) pair and returns the already-built
 * object when the same pair appears again on that cursor.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;
import android.support.v4.util.Pair;

import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateItemSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;
import com.cysara.android.library.util.json.JSONSerializer;

import java.util.HashMap;

import javax.inject.Inject;

public class ProtocolTemplateItemReadMapper extends GenericReadMapper<ProtocolTemplateItem, ProtocolTemplateItemSource> {
    /**
     * Public column positions filled by setIndices; each is -1 when the cursor lacks that column.
     */
    public int index_ProtocolTemplateId, index_ProtocolPosition, index_EventTypeId, index_ItemsJson;

    /**
     * Maps a (template id, position) pair to the item already built for it. The support Pair
     * compares both elements, so rows with equal ids and positions hit the same entry.
     */
    public HashMap<Pair<Integer, Integer>, ProtocolTemplateItem> cache = new HashMap();

    @Inject
    public ProtocolTemplateItemReadMapper(ProtocolTemplateItemSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_ProtocolTemplateId = c.getColumnIndex(getName(_columns.ProtocolTemplateId));
        index_ProtocolPosition = c.getColumnIndex(getName(_columns.ProtocolPosition));
        index_EventTypeId = c.getColumnIndex(getName(_columns.EventTypeId));
        index_ItemsJson = c.getColumnIndex(getName(_columns.ItemsJson));
        // Clearing here confines the cache to the cursor just indexed, so items from an earlier
        // cursor are never returned for a new one.
        cache.clear();
    }

    /**
     * Rows with a template id or position of 0 give null before any lookup. Only the template id
     * column is checked for -1 first.
     */
    @Override
    public ProtocolTemplateItem map(Cursor cursor) {
        // Do not create the object if the Id is 0
        if (index_ProtocolTemplateId == -1) return null;
        int id = cursor.getInt(index_ProtocolTemplateId);
        if (id == 0) return null;

        int position = cursor.getInt(index_ProtocolPosition);
        if (position == 0) return null;

        // Template id and position are boxed into the key. For example, rows (5,1), (5,2), (5,1)
        // build two items, and the third row returns the very object built for the first.
        Pair<Integer, Integer> key = new Pair(id, position);
        // On a cache hit the row's own JSON is never read, so a later row with the same key but
        // different JSON still gets the first object. Callers also share one instance, so a change
        // made through one reference is visible through all the others.
        ProtocolTemplateItem item = cache.get(key);

        // if in cache, return the object. otherwise, create it.
        if (item != null) return item;

        // A null or empty JSON body gives null and nothing is cached, so a later row with the same
        // key is looked up and parsed again.
        String json = cursor.getString(index_ItemsJson);
        if (json == null || json.isEmpty()) return null;

        // The parsed item is cached under its key before being returned, so later rows with the
        // same template id and position skip deserialization.
        item = JSONSerializer.fromJSON(json, ProtocolTemplateItem.class, true);
        cache.put(key, item);

        return item;
    }
}
