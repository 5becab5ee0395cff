/*
 * Puts a read repository and a write repository behind one interface, passing each read call to
 * the first and each save to the second unchanged; it offers no delete.
 */
package com.cysara.android.library.new_db.persistance.repositories.generic.entity;

import java.util.List;

public class GenericEntityRepository<T> implements IEntityRepository<T> {
    IReadEntityRepository<T> _readRepository;
    IWriteEntityRepository<T> _writeRepository;

    public GenericEntityRepository(IReadEntityRepository<T> readRepository, IWriteEntityRepository<T> writeRepository){
        _readRepository = readRepository;
        _writeRepository = writeRepository;
    }

    @Override
    public T getById(int Id) {
        return _readRepository.getById(Id);
    }

    @Override
    public List<T> getByIds(List<Integer> ids) {
        return _readRepository.getByIds(ids);
    }

    @Override
    public long saveObject(T t) {
        return _writeRepository.saveObject(t);
    }

    @Override
    public List<T> getObjects() {
        return _readRepository.getObjects();
    }
}
