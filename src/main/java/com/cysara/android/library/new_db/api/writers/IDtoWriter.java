/*
 * Contract for writers that persist one DTO, report the newest sync date written and expose their
 * target table source.
 */
package com.cysara.android.library.new_db.api.writers;

import com.cysara.android.library.api.dtos.interfaces.IUpdateable;
import com.cysara.android.library.new_db.db.source.abstracts.ISource;

import java.util.Date;

public interface IDtoWriter<T extends IUpdateable> {

    boolean save(T object);
    Date getLastSync();

    ISource getSource();
}
