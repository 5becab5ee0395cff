/*
 * Marks an identifiable entity that can report whether it is currently active.
 */
package com.cysara.android.library.api.dtos.interfaces;

public interface IArchivable extends IIdentifiable {
    boolean isActive();
}
