/*
 * Gives the default earliest event date, which is the animal's date of birth or the epoch when no
 * birth date is known. isValid checks a date against it. Subclasses override getMinDate, and
 * isValid calls the override through dynamic dispatch.
 */
package com.cysara.android.library.persistance.repositories.validators;

import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDateOfBirth;

import java.util.Date;

public class EventDateValidator {
    private static EventDateValidator ourInstance = new EventDateValidator();

    public static EventDateValidator getInstance() {
        return ourInstance;
    }

    protected EventDateValidator() {
    }

    public Date getMinDate(int animalId) {
        // The birth date is read through the ParameterDateOfBirth singleton, and a null result
        // falls back to the epoch.
        Date minDate = ParameterDateOfBirth.getInstance().readAsDate(animalId);
        if (minDate == null) {
            minDate = new Date(0);
        }
        return minDate;
    }

    public boolean isValid(int animalId, Date eventDate) {
        // A date equal to the minimum passes, because only a strictly earlier date fails. An id of
        // 0 or a null date is always invalid.
        return animalId != 0 && eventDate != null && !eventDate.before(getMinDate(animalId));
    }
}
