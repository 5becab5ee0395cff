/*
 * Describes one table column as a name plus an SQL type string, with equality over both; the
 * static constants are type clauses meant to be passed as that type.
 */
package com.cysara.android.library.new_db.db.columns;

public class Column {
    public static final String PRIMARY_KEY = "INTEGER PRIMARY KEY AUTOINCREMENT";

    public static final String STRING = "TEXT";

    public static final String FLOAT = "FLOAT";

    public static final String INTEGER = "INTEGER";


    private String _name;
    private String _type;

    public Column(String name, String type){
        _name = name;
        _type = type;
    }

    public String getName()
    {
        return _name;
    }



    public String getType()
    {
        return _type;
    }



    public String toString()
    {
        return getName();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Column column = (Column) o;

        if (!_name.equals(column._name)) return false;
        return _type.equals(column._type);

    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal columns hash alike; e.g. name
        // "a" (97) and type "b" (98) give 31*97+98 = 3105. Both fields must be non-null here and
        // in equals, since each dereferences them.
        int result = _name.hashCode();
        result = 31 * result + _type.hashCode();
        return result;
    }
}
