/*
 * Adds a success callback that receives the parsed AuthResponse body.
 */
package com.cysara.android.library.api.communication.actions;

import com.cysara.android.library.api.communication.AuthResponse;

public interface IAuthenticateAction extends IAction {
    void onSuccess(AuthResponse response);
}
