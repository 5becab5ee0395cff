/*
 * Declares the Dagger component that builds the record readers from ReaderModule and
 * DatabaseModule; callers obtain a reader by calling one of its accessor methods.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.AnimalDto;
import com.cysara.android.library.api.dtos.AnimalInactiveDto;
import com.cysara.android.library.api.dtos.PenDto;
import com.cysara.android.library.api.dtos.ReminderDto;
import com.cysara.android.library.api.dtos.ScheduledTaskDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolInstanceDto;
import com.cysara.android.library.new_db.api.readers.ModifiedObjectReader;
import com.cysara.android.library.new_db.api.readers.PenAnimalDtoReader;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;

import dagger.Component;

/**
 * Every parameter of ReaderModule's methods, such as the SQLiteDatabase and the sources, must be
 * bindable in this graph, or Dagger rejects the component when it builds it. No scope is declared
 * here or on the provider methods, so each accessor call builds a new reader.
 */
@Component(modules = {ReaderModule.class, DatabaseModule.class})
public interface ReaderComponent {
    ModifiedObjectReader<AnimalDto> animal();
    ModifiedObjectReader<AnimalInactiveDto> animalInactive();
    // Unlike the other accessors, this one returns a dedicated reader type that also needs a
    // mapper.
    PenAnimalDtoReader penAnimal();
    ModifiedObjectReader<PenDto> pen();
    ModifiedObjectReader<ProtocolInstanceDto> protocolInstance();
    ModifiedObjectReader<ReminderDto> reminder();
    ModifiedObjectReader<ScheduledTaskDto> task();
}
