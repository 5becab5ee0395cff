/*
 * Mutable worker record with ID, first name, last name and email, exposed as a named entity whose
 * name is built from the two name parts.
 */
package com.cysara.android.library.model;

public class Worker implements INamedEntity
{
    int id;
    String firstName;
    String lastName;
    String email;

    public Worker()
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

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    /**
     * Joins whichever name parts are present; empty when both are missing.
     */
    @Override
    public String getName()
    {
        if (firstName == null && lastName == null) {
            return "";
        } else if (lastName == null) {
            return firstName;
        } else if (firstName == null) {
            return lastName;
        }
        // Only null counts as missing: first name "" with last name "Lee" gives " Lee", and "Ann"
        // with "Lee" gives "Ann Lee".
        return firstName + " " + lastName;
    }
}
