/*
 * Adds onSuccess for a non-empty farm list, and onFail otherwise.
 */
package com.cysara.android.library.api.communication.actions;

import com.cysara.android.library.model.FarmInfo;

public interface ILoginAction extends IAction {
    void onSuccess(FarmInfo[] array);

    void onFail();
}
