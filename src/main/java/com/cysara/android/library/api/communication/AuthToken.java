/*
 * Gson fills the key and expiry date from AuthKey and ExpiryDate, both as strings.
 */
package com.cysara.android.library.api.communication;

import com.google.gson.annotations.SerializedName;

public class AuthToken {
    public AuthToken() {
    }

    @SerializedName("AuthKey")
    public String authKey;
    @SerializedName("ExpiryDate")
    public String expiryDate;
}
