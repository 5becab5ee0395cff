package com.cysara.android.library.api.communication.actions;

/**
 * Outcomes shared by all requests. CysaraAPI never calls onCancel.
 */
public interface IAction {
    void onTimeout();

    void onCancel();

    void onUnauthorized();

    void onNoInternetConnection();
}
