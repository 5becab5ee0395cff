/*
 * Gson maps the JSON key "FarmName" to farmName and the JSON key "FarmAuthKey" to farmId.
 */
package com.cysara.android.library.model;

import com.google.gson.annotations.SerializedName;

public class FarmInfo {

    @SerializedName("FarmName")
    public String farmName;

    @SerializedName("FarmAuthKey")
    public String farmId;
}
