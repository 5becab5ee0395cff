/*
 * Pairs a route string with an optional ContentValues parameter map; the one-argument constructor
 * leaves params null, and only params has accessors.
 */
package com.cysara.android.library.api.communication;

import android.content.ContentValues;

public class Route {
    private String route = "";
    private ContentValues params;

    public Route(String route) {
        this.route = route;
    }

    public Route(String route, ContentValues params) {
        this.route = route;
        this.setParams(params);
    }

    public ContentValues getParams() {
        return params;
    }

    public void setParams(ContentValues params) {
        this.params = params;
    }

}
