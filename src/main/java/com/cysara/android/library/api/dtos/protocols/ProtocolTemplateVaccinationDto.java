/*
 * Vaccination protocol step holding its list of vaccination entries.
 */
package com.cysara.android.library.api.dtos.protocols;

import java.util.List;

public class ProtocolTemplateVaccinationDto extends ProtocolTemplateItemDto {
    public List<ProtocolTemplateVaccinationInfoDto> VaccinationItems;
}
