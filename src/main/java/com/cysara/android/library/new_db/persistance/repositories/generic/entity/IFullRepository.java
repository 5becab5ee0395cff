/*
 * Extends the read-and-save contract with deletion, for full read, save and delete access.
 */
package com.cysara.android.library.new_db.persistance.repositories.generic.entity;

import com.cysara.android.library.new_db.persistance.repositories.generic.IDeleteRepository;

public interface IFullRepository<T> extends IEntityRepository<T>, IDeleteRepository<T> {
}
