/*
 * Protocol template step that adds only a reason id to the shared item fields.
 */
package com.cysara.android.library.api.dtos.protocols;

public class ProtocolTemplateRHCDto extends ProtocolTemplateItemDto {

    public int ReasonId;
}
