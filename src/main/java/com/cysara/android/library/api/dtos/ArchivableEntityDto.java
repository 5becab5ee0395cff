/*
 * Adds an IsActive flag to EntityDto and exposes it through IArchivable.isActive; a new instance
 * starts inactive (false).
 */
package com.cysara.android.library.api.dtos;

import com.cysara.android.library.api.dtos.interfaces.IArchivable;

public class ArchivableEntityDto extends EntityDto implements IArchivable {

    public boolean IsActive;

    @Override
    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }
}
