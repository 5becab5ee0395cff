/*
 * Fields shared by every protocol template step: its own id, its template id, days after the
 * previous step, event type and position.
 */
package com.cysara.android.library.api.dtos.protocols;

public class ProtocolTemplateItemDto{

    public int Id;
    public int ProtocolTemplateId;
    public int DaysAfterPreviousActivity;
    public int EventTypeId;
    public int PositionInProtocol;
}
