package com.cysara.android.library.api.communication;

/**
 * Request body for farm authentication. farmAuthKey is filled from the farmId argument of
 * CysaraAPI.authenticateFarm.
 */
public class AuthRequest {
    public String email;
    public String password;
    public String farmAuthKey;

    public AuthRequest(String email, String password, String farmAuthKey) {
        this.email = email;
        this.password = password;
        this.farmAuthKey = farmAuthKey;
    }
}
