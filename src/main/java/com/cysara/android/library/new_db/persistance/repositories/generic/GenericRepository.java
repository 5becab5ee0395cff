/*
 * Combines a read repository and a write repository into one IRepository, forwarding getObjects
 * and saveObject to them unchanged.
 */
package com.cysara.android.library.new_db.persistance.repositories.generic;

import java.util.List;

public class GenericRepository<T> implements IRepository<T> {

    IReadRepository<T> _readRepository;

    IWriteRepository<T> _writeRepository;

    /**
     * A null argument is not checked and only fails when the matching method is called.
     */
    public GenericRepository(IReadRepository<T> readRepository, IWriteRepository<T> writeRepository) {
        this._readRepository = readRepository;
        this._writeRepository = writeRepository;
    }


    @Override
    public List<T> getObjects() {
        return _readRepository.getObjects();
    }

    @Override
    public long saveObject(T object) {
        return _writeRepository.saveObject(object);
    }
}
