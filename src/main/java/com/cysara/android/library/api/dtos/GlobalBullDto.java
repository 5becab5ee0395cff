/*
 * Bull entry holding a name, registration code and NAAB code.
 */
package com.cysara.android.library.api.dtos;

public class GlobalBullDto extends EntityDto {
    public String Name;
    public String RegistrationCode;
    public String NAABCode;

}
