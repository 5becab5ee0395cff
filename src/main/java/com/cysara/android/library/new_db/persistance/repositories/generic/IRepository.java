/*
 * Joins the read and write contracts into one type, adding no methods.
 */
package com.cysara.android.library.new_db.persistance.repositories.generic;

public interface IRepository<T> extends IReadRepository<T>, IWriteRepository<T> {
}
