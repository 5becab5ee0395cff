/*
 * Contract for protocol-instance creation: validate, then execute and report success.
 */
package com.cysara.android.library.services;

public interface ICreateProtocolInstanceService {
    boolean isValid();
    boolean execute();
}
