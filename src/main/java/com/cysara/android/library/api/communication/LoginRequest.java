/*
 * Carries a username and password as public fields set by its constructor.
 */
package com.cysara.android.library.api.communication;

public class LoginRequest {
    public String username;
    public String password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
