/*
 * Turns one Column into the SQL column definitions that GenericTableGenerator joins into a CREATE
 * TABLE statement, each written as name, space, type.
 */
package com.cysara.android.library.new_db.db.generators;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.columns.ModifiableColumn;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GenericColumnGenerator
{
    @Inject
    public GenericColumnGenerator(){};

    public List<String> getColumns(Column c)
    {
        List<String> result = new ArrayList<>();

        // A ModifiableColumn expands into two definitions sharing its type, server name first and
        // mobile name second. Any other column yields exactly one, built from getName().
        if(c instanceof ModifiableColumn)
        {
            result.add(((ModifiableColumn) c).getServerName() + " " + c.getType());
            result.add(((ModifiableColumn) c).getMobileName() + " " + c.getType());
        }
        else
        {
            result.add(c.getName() + " " + c.getType());
        }

        return result;
    }
}
