/*
 * Represents a pen that holds a list of animals and has a display name that may come from app
 * string resources. getName looks up the resource key through the application instance and falls
 * back to the stored name. toString and isValid use the stored name directly. Equality and hashing
 * use id, name and the animal list, and ignore the resource key and the active flag.
 */
package com.cysara.android.library.model;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.util.ResourceManager;

import java.util.List;
import java.util.Vector;

public class Pen implements INamedEntity
{

    int id;
    String name;
    boolean isActive;
    List<Animal> animals;
    String resourceKey;

    /**
     * Leaves animals null, unlike the other constructors, which start it as an empty Vector.
     */
    public Pen()
    {

    }

    public Pen(int id, String name, String resourceKey)
    {
        this.id = id;
        this.name = name;
        this.resourceKey = resourceKey;
        this.animals = new Vector<Animal>();
    }

    public Pen(int id, String name)
    {
        this.id = id;
        this.name = name;
        this.animals = new Vector<Animal>();
    }

    /**
     * id stays 0 until setId is called.
     */
    public Pen(String name)
    {
        this.name = name;
        this.animals = new Vector<Animal>();
    }

    /**
     * @return true if the pen has a non-empty name.
     */
    public boolean isValid()
    {
        boolean isValid = false;
        if (name != null && name.length() > 0)
            isValid = true;
        return isValid;
    }

    /**
     * @return the name of the pen defined in the resource keys, if exists, if
     *         not, the predefined name from the database is returned.
     */
    @Override
    public String getName()
    {
        // 0 stands for "no resource": it is kept when resourceKey is null and also when the lookup
        // returns 0, and either way the stored name is returned.
        int key = 0;
        if (resourceKey != null)
        {
            key = ResourceManager.getStringIdentifier(CysaraApplication
                    .getInstance(), resourceKey);
        }

        // A key that resolves to a nonzero identifier returns the resource string instead, so the
        // result can differ from toString and from what isValid checked.
        String name = key == 0 ? this.name : CysaraApplication.getInstance()
                                                                .getResources()
                                                                .getString(key);
        return name;
    }

    @Override
    public int getId()
    {
        return this.id;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Pen pen = (Pen) o;

        // The animals clause holds when both lists are equal or both are null, so a pen with a
        // null list never equals one with an empty list.
        return id == pen.id && (name != null ? name.equals(pen.name) : pen.name == null)
                && !(animals != null ? !animals.equals(pen.animals) : pen.animals != null);

    }

    @Override
    public int hashCode()
    {
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        // Uses the same three fields as equals, so equal pens hash alike. Changing the animal list
        // after a Pen is placed in a hash-based collection changes its hash.
        result = 31 * result + (animals != null ? animals.hashCode() : 0);

        return result;
    }

    @Override
    public String toString()
    {
        return name;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getResourceKey()
    {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey)
    {
        this.resourceKey = resourceKey;
    }

    public List<Animal> getAnimals()
    {
        return animals;
    }

    public void setAnimals(List<Animal> animals)
    {
        this.animals = animals;
    }

    public boolean isActive()
    {
        return isActive;
    }

    public void setActive(boolean active)
    {
        isActive = active;
    }
}
