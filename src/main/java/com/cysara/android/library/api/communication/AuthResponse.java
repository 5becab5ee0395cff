/*
 * Gson maps the StatusCode and AuthToken JSON keys into the reply passed to
 * IAuthenticateAction.onSuccess.
 */
package com.cysara.android.library.api.communication;

import com.google.gson.annotations.SerializedName;

public class AuthResponse {

    public AuthResponse() {
    }

    @SerializedName("StatusCode")
    public int statusCode;
    @SerializedName("AuthToken")
    public AuthToken authToken;
}
