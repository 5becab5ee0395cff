/*
 * Contract for loading every object of type T as a list.
 */
package com.cysara.android.library.new_db.persistance.repositories.generic;

import java.util.List;

public interface IReadRepository<T> {
    List<T> getObjects();
}
