/*
 * Entity DTO that adds a public creation date to the base entity fields.
 */
package com.cysara.android.library.api.dtos.protocols;

import com.cysara.android.library.api.dtos.IEntityDto;

import java.util.Date;

public class CreateableEntityDto extends IEntityDto{

    public Date Created;

}
