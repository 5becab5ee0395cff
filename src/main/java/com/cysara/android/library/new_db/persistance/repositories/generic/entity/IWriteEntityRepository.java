/*
 * Declares saving one object, which returns a long result.
 */
package com.cysara.android.library.new_db.persistance.repositories.generic.entity;

public interface IWriteEntityRepository<T> {
    long saveObject(T t);
}
