/*
 * Thrown on HTTP 401 by push and pull; as a Throwable subclass it is checked.
 */
package com.cysara.android.library.api.syncing;

public class AuthenticationException extends Throwable {
    public AuthenticationException(String message) {
    }
}
