/*
 * Puts read, write and delete repositories behind IFullRepository and forwards each call unchanged
 * to the one that handles it. What a delete does is therefore decided by the delete repository
 * supplied, such as the flag update in GenericEntityDeleteRepository.
 */
package com.cysara.android.library.new_db.persistance.repositories.generic.entity;

import com.cysara.android.library.new_db.persistance.repositories.generic.IDeleteRepository;

import java.util.List;

public class GenericFullRepository<T> implements IFullRepository<T> {
    IReadEntityRepository<T> _readRepository;
    IWriteEntityRepository<T> _writeRepository;
    IDeleteRepository<T> _deleteRepository;

    /**
     * None of the three is checked here; a null one fails only when a method that uses it is
     * called.
     */
    public GenericFullRepository(
            IReadEntityRepository<T> readRepository,
            IWriteEntityRepository<T> writeRepository,
            IDeleteRepository<T> deleteRepository){
        _readRepository = readRepository;
        _writeRepository = writeRepository;
        _deleteRepository = deleteRepository;
    }

    @Override
    public boolean deleteObject(T t) {
        return _deleteRepository.deleteObject(t);
    }

    @Override
    public List<T> getObjects() {
        return _readRepository.getObjects();
    }

    @Override
    public long saveObject(T t) {
        return _writeRepository.saveObject(t);
    }

    @Override
    public T getById(int Id) {
        return _readRepository.getById(Id);
    }

    @Override
    public List<T> getByIds(List<Integer> ids) {
        return _readRepository.getByIds(ids);
    }
}
