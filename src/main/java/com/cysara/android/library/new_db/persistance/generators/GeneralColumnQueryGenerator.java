/*
 * Turns a source and a column into SQL column text qualified with the source's table name. A
 * ModifiableColumn is read as COALESCE of its mobile column and then its server column, so the
 * mobile value is used whenever it is not null; other columns use their plain name. The AS
 * variants add an alias made of the table name, two underscores and the column name, which keeps
 * columns of joined tables apart in one result.
 */
package com.cysara.android.library.new_db.persistance.generators;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.columns.ModifiableColumn;
import com.cysara.android.library.new_db.db.source.abstracts.ISource;

import java.util.Formatter;
import java.util.List;

public class GeneralColumnQueryGenerator {

    private static final String STANDARD_FORMAT = "%1$s.%2$s";
    /**
     * For table animal and column id this gives animal.id AS animal__id.
     */
    private static final String STANDARD_FORMAT_AS = "%1$s.%2$s AS %1$s__%2$s";
    private static final String MODIFIABLE_FORMAT = "COALESCE(%1$s.%2$s, %1$s.%3$s)";
    private static final String MODIFIABLE_FORMAT_AS = "COALESCE(%1$s.%2$s, %1$s.%3$s) AS %1$s__%4$s";


    public String generateColumn(ISource table, Column column){
        Formatter formatter = new Formatter();
        if(column instanceof ModifiableColumn){
            return formatter.format(MODIFIABLE_FORMAT, table.getTableName(), ((ModifiableColumn) column).getMobileName(), ((ModifiableColumn) column).getServerName()).toString();
        }
        return formatter.format(STANDARD_FORMAT, table.getTableName(), column.getName()).toString();
    }

    public String generateColumnAs(ISource table, Column column){
        Formatter formatter = new Formatter();
        if(column instanceof ModifiableColumn){
            return formatter.format(MODIFIABLE_FORMAT_AS, table.getTableName(), ((ModifiableColumn) column).getMobileName(), ((ModifiableColumn) column).getServerName(), column.getName()).toString();
        }
        return formatter.format(STANDARD_FORMAT_AS, table.getTableName(), column.getName()).toString();
    }

    /**
     * Returns one aliased entry per column, in list order; an empty list gives an empty array.
     */
    public String[] generateColumnsAs(ISource table, List<Column> columns){
        String[] result = new String[columns.size()];
        for (int i = 0; i < columns.size(); i++) {
            result[i] = generateColumnAs(table, columns.get(i));
        }
        return result;
    }

    public String[] generateColumnsAs(ISource table) {
        return generateColumnsAs(table, table.getColumns());
    }
}
