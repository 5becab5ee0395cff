/*
 * Protocol template step that carries the id of a general status to apply.
 */
package com.cysara.android.library.api.dtos.protocols;

public class ProtocolTemplateGeneralStatusChangeDto extends ProtocolTemplateItemDto {
    public int GeneralStatusId;
}
