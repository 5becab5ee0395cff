/*
 * Custom bred code entry holding only a name.
 */
package com.cysara.android.library.api.dtos;

public class CustomBredCodeDto extends EntityDto {
    public String Name;
}
