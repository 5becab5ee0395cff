/*
 * Plain holder for a bull's name and life number, both strings.
 */
package com.cysara.android.library.api.dtos.protocols;

public class ProtocolTemplateBullInfoDto{

    public String   Name;
    public String   LifeNumber;
}
