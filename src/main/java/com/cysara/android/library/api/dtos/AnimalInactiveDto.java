/*
 * Empty AnimalDto subclass; EntityIdentifier.getByClass resolves it to Animal.
 */
package com.cysara.android.library.api.dtos;

public class AnimalInactiveDto extends AnimalDto {
}
