/*
 * Hoof-check protocol step holding hoof treatment entries, reason and result ids, and a flag
 * marking it as a hoof check only.
 */
package com.cysara.android.library.api.dtos.protocols;

import java.util.List;

public class ProtocolTemplateHoofCheckDto extends ProtocolTemplateItemDto {
    public List<ProtocolTemplateHoofTreatmentInfoDto> HoofTreatments;
    public int ReasonId;
    public int ResultId;
    public boolean IsHoofCheckOnly;
}
