/*
 * Describes the CustomBredCodes table, which adds no columns of its own, so all its columns come
 * from AbstractNamedSource.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.source.abstracts.AbstractNamedSource;

import javax.inject.Inject;

public class CustomBredCodeSource extends AbstractNamedSource
{
    @Override
    public String getTableName()
    {
        return "CustomBredCodes";
    }

    @Inject
    public CustomBredCodeSource()
    {
        super();
    }
}
