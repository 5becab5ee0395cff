/*
 * Holds account email, password and current farm; isValid checks only that email and password are
 * non-empty.
 */
package com.cysara.android.library.model;

public class UserData {
    public String email = "";
    public String password = "";

    public String currentFarmId = "";
    public String currentFarmName = "";
    public boolean isValid()
    {
        return !email.isEmpty() && !password.isEmpty();
    }
}
