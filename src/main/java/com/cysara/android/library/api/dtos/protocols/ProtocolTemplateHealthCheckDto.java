/*
 * Health-check protocol step holding its list of treatment entries and a flag marking it as a
 * health check only.
 */
package com.cysara.android.library.api.dtos.protocols;

import java.util.List;

public class ProtocolTemplateHealthCheckDto extends ProtocolTemplateItemDto {
    public List<ProtocolTemplateTreatmentInfoDto>   Treatments;
    public boolean                                  IsHealthCheckOnly;
}
