/*
 * Base for synced DTOs, holding a long Id and an Updated date that are read through IIdentifiable
 * and IUpdateable. MilkingResultDto and PenAnimalDto override getId to derive the id instead.
 */
package com.cysara.android.library.api.dtos;

import com.cysara.android.library.api.dtos.interfaces.IIdentifiable;
import com.cysara.android.library.api.dtos.interfaces.IUpdateable;

import java.util.Date;

public class EntityDto implements IIdentifiable, IUpdateable {
    public Date Updated;

    public long Id;

    @Override
    public long getId() {
        return Id;
    }

    @Override
    public Date getUpdated() {
        return Updated;
    }

    public void setUpdated(Date updated) {
        this.Updated = updated;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

}
