/*
 * Mutable named entity holding an ID and a name, which stay 0 and null until their setters run.
 */
package com.cysara.android.library.model;

public class Partner implements INamedEntity
{
    int id;
    String name;

    public Partner()
    {
    }

    @Override
    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    @Override
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
