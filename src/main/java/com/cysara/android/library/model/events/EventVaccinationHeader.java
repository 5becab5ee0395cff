/*
 * Vaccination header event that adds no state or behaviour to Event.
 */
package com.cysara.android.library.model.events;

public class EventVaccinationHeader extends Event {
}
