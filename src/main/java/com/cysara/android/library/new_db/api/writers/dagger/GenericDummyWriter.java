/*
 * An IDtoWriter that writes nothing: save accepts every DTO and reports success, getLastSync
 * reports no date, and getSource returns the source given to the constructor.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.interfaces.IUpdateable;
import com.cysara.android.library.new_db.api.writers.IDtoWriter;
import com.cysara.android.library.new_db.db.source.abstracts.ISource;

import java.util.Date;

public class GenericDummyWriter implements IDtoWriter{

    ISource _source;
    public GenericDummyWriter(ISource source){
        _source = source;
    }
    @Override
    public Date getLastSync() {
        return null;
    }

    @Override
    public boolean save(IUpdateable dto) {
        // Returns true without touching the database or _source.
        return true;
    }

    @Override
    public ISource getSource() {
        return _source;
    }
}
