/*
 * Contract for entities that expose the date they were last updated.
 */
package com.cysara.android.library.api.dtos.interfaces;

import java.util.Date;

public interface IUpdateable {
    Date getUpdated();
}
