/*
 * Plain holder for a numeric status and a message.
 */
package com.cysara.android.library.api.communication;

public class ServerResponse {
    public int status;
    public String message;
}
