/*
 * Dagger component that combines ActionReaderModule with DatabaseModule and exposes one reader,
 * the GenericDtoReader for animal mobile identification action DTOs.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.ActionCreateAnimalMobileIdentificationDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;

import dagger.Component;

@Component(
        modules = {ActionReaderModule.class, DatabaseModule.class}
)
public interface ActionReaderComponent {
    // Dagger satisfies this with provideMobileIdentificationReader in ActionReaderModule.
    GenericDtoReader<ActionCreateAnimalMobileIdentificationDto> animalIdentificationReader();
}
