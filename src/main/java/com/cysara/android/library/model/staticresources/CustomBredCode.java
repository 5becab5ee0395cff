/*
 * Mutable implementation of BredCode.IBredCode whose ID and name start as 0 and null and are set
 * through setters.
 */
package com.cysara.android.library.model.staticresources;

public class CustomBredCode implements BredCode.IBredCode
{
    int id;
    String name;

    public CustomBredCode()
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
