/*
 * Adds single and multiple lookups by integer id to the generic read contract.
 */
package com.cysara.android.library.new_db.persistance.repositories.generic.entity;

import com.cysara.android.library.new_db.persistance.repositories.generic.IReadRepository;

import java.util.List;

public interface IReadEntityRepository<T> extends IReadRepository<T> {
    T getById(int Id);
    List<T> getByIds(List<Integer> ids);
}
