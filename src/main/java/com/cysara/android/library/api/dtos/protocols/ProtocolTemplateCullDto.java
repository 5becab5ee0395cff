/*
 * Protocol template step that adds a cull reason id to the shared item fields.
 */
package com.cysara.android.library.api.dtos.protocols;

public class ProtocolTemplateCullDto extends ProtocolTemplateItemDto {
    public int CullReasonId;
}
