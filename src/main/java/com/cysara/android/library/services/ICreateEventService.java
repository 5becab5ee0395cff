/*
 * Contract for event-creation services: animal check, validation, and execution returning success.
 */
package com.cysara.android.library.services;

public interface ICreateEventService {

    boolean isValidAnimal();
    boolean isValid();
    boolean execute();
}
