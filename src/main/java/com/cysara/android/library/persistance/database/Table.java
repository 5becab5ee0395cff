/*
 * Base for table descriptions: each subclass names its table through getTableName and fills the
 * columns list with TableColumn entries holding a name, an SQL type and an optional definition
 * suffix.
 */
package com.cysara.android.library.persistance.database;

import java.util.List;
import java.util.Vector;

abstract public class Table {
    abstract public String getTableName();

    public static String TEXT = "TEXT";
    public static String INT = "INTEGER";
    public static String FLOAT = "FLOAT";
    public static String INTEGER = "INTEGER";
    /**
     * getColumns hands out this same list, not a copy.
     */
    protected List<TableColumn> columns = new Vector<>();

    protected Table() {
    }

    public List<TableColumn> getColumns() {
        return this.columns;
    }

    public class TableColumn {
        String name, type, definitionSuffixes;

        /**
         * Single-name form yields an INTEGER PRIMARY KEY AUTOINCREMENT column.
         */
        public TableColumn(String name) {
            this(name, INTEGER, "PRIMARY KEY AUTOINCREMENT");
        }

        public TableColumn(String name, String type) {
            this(name, type, null);
        }

        public TableColumn(String name, String type, String definitionSuffixes) {
            this.name = name;
            this.type = type;
            this.definitionSuffixes = definitionSuffixes;
        }
    }
}
