/*
 * One vaccination entry: route of administration, a material with its quantity and storage unit,
 * and meat and milk withholding times.
 */
package com.cysara.android.library.api.dtos.protocols;

public class ProtocolTemplateVaccinationInfoDto {
    public int RouteOfAdministrationId;
    public String MaterialId;
    public float Quantity;
    public int StorageUnitId;
    public int WithholdingTimeMeat;
    public int WithholdingTimeMilk;
}
