/*
 * Migration protocol step that carries a box id and a stall id.
 */
package com.cysara.android.library.api.dtos.protocols;

public class ProtocolTemplateMigrationDto extends ProtocolTemplateItemDto {
    public int BoxId;
    public int StallId;
}
