/*
 * Contract for removing one object, reporting success as a boolean.
 */
package com.cysara.android.library.new_db.persistance.repositories.generic;

public interface IDeleteRepository<T> {

    boolean deleteObject(T object);
}
