/*
 * Combines the id-based read contract with saving, without deletion.
 */
package com.cysara.android.library.new_db.persistance.repositories.generic.entity;

public interface IEntityRepository<T> extends IReadEntityRepository<T>, IWriteEntityRepository<T> {

}
