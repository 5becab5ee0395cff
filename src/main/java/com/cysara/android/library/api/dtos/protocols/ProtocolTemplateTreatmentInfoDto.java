/*
 * One treatment entry of a health-check step: diagnosis and treatment ids, milk and meat
 * withholding times, a material with its quantity and storage unit, and one flag each for
 * front-left, front-right, rear-left and rear-right.
 */
package com.cysara.android.library.api.dtos.protocols;

public class ProtocolTemplateTreatmentInfoDto{

    public int DiagnosisId;
    public int TreatmentId;
    public int WithholdingTimeMilk;
    public int WithholdingTimeMeat;
    public String MaterialId;
    public float Quantity;
    public int StorageUnitId;
    public boolean IsFrontLeft;
    public boolean IsFrontRight;
    public boolean IsRearLeft;
    public boolean IsRearRight;
}
