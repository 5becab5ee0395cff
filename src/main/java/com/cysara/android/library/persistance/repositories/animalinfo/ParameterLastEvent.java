/*
 * Base for parameters that show the date of an animal's last event. parseResult reads column 0 as
 * a timestamp and formats it as a date, giving null for 0 or below.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.GeneralUtilClass;

public abstract class ParameterLastEvent extends InfoParameter {

    @Override
    protected String parseResult(Cursor c) {
        return c.getLong(0) > 0 ? DateFormatter.dateToString(GeneralUtilClass.fromTimestamp(c.getLong(0))) : null;
    }
}
