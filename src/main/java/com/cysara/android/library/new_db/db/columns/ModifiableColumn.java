/*
 * Adds two derived names to a column: the base name plus "_o" for the server copy and "_m" for the
 * mobile copy, so "weight" yields "weight_o" and "weight_m".
 */
package com.cysara.android.library.new_db.db.columns;

public class ModifiableColumn extends Column
{
    public ModifiableColumn(String name, String type)
    {
        super(name, type);

    }

    public String getServerSuffix()
    {
        return "_o";
    }

    public String getMobileSuffix()
    {
        return "_m";
    }

    public String getServerName()
    {
        return getName() + getServerSuffix();
    }

    public String getMobileName()
    {
        return getName() + getMobileSuffix();
    }



    /**
     * Prints the server name rather than the bare name. Inherited equals never matches a plain
     * Column with the same name and type, because the classes differ.
     */
    public String toString()
    {
        return getServerName();
    }


}
