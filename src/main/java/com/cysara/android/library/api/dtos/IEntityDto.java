/*
 * Implements IEntity with an int Id and an Updated date, separately from EntityDto.
 */
package com.cysara.android.library.api.dtos;

import com.cysara.android.library.model.IEntity;

import java.util.Date;

public class IEntityDto implements IEntity{
    public int Id;
    public Date Updated;

    @Override
    public int getId() {
        return Id;
    }
}
