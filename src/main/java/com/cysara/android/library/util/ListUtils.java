/*
 * Indexes named entities by their integer getId(). When ids are duplicated, the entity later in
 * the list replaces the earlier one.
 */
package com.cysara.android.library.util;

import android.util.SparseArray;

import com.cysara.android.library.model.INamedEntity;

import java.util.List;

public class ListUtils {

    public static <T extends INamedEntity> SparseArray<T> toSparseArray(List<T> list) {
        SparseArray<T> result = new SparseArray<T>();

        for(T entity : list) {
            result.put(entity.getId(), entity);
        }

        return result;
    }

}
