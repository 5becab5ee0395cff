/*
 * Base for all action DTOs: it adds a type id and UUID to EntityDto, and hands out each subclass's
 * mapper through a lazily created, cached instance.
 */
package com.cysara.android.library.api.dtos.actions;

import com.cysara.android.library.api.dtos.EntityDto;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;

import java.util.Date;

public abstract class ActionDto extends EntityDto {
    public int ActionTypeId;
    public String UUID;

    @Override
    public long getId() {
        return Id;
    }
    public int getActionTypeId()
    {
        return this.ActionTypeId;
    }

    @Override
    public Date getUpdated() {
        return Updated;
    }

    /**
     * Marked transient, so serialization skips it; after deserialization it is null and
     * getActionMapper rebuilds it on first use.
     */
    private transient ActionMapper actionMapper;

    // Created lazily on first access
    public ActionMapper getActionMapper()
    {
        if(actionMapper == null)
            actionMapper = createActionMapper();
        return actionMapper;
    }

    public abstract ActionMapper createActionMapper();

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }
}
