/*
 * Contract for saving one object; GenericWriteRepository returns its id, or 0 on failure.
 */
package com.cysara.android.library.new_db.persistance.repositories.generic;

public interface IWriteRepository<T> {

    long saveObject(T object);
}
