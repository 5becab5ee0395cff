/*
 * Custom cull reason entry holding only the reason text.
 */
package com.cysara.android.library.api.dtos;

public class CustomCullReasonDto extends EntityDto {
    public String Reason;
}
