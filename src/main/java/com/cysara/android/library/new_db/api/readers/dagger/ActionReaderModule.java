/*
 * Dagger module that pairs each action DTO type with its table source and its read mapper, and
 * builds a GenericDtoReader from them. Every provider is static. Each takes the SQLiteDatabase
 * plus a source and mapper that the graph must be able to supply. None of the methods has a scope
 * annotation, so Dagger calls the method again for each request and gets a new reader each time.
 * Supporting another action type means adding one more provider with its own DTO, source and
 * mapper types, because Dagger matches bindings by the full generic return type.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.ActionCreateAnimalMobileIdentificationDto;
import com.cysara.android.library.api.dtos.actions.ActionAssignPenDto;
import com.cysara.android.library.api.dtos.actions.ActionAssignRfidDto;
import com.cysara.android.library.api.dtos.actions.ActionCancelProtocolInstanceDto;
import com.cysara.android.library.api.dtos.actions.ActionCompleteReminderDto;
import com.cysara.android.library.api.dtos.actions.ActionCreatePenDto;
import com.cysara.android.library.api.dtos.actions.ActionCreateProtocolInstanceDto;
import com.cysara.android.library.api.dtos.actions.ActionCreateReminderDto;
import com.cysara.android.library.api.dtos.actions.ActionDeleteReminderDto;
import com.cysara.android.library.api.dtos.actions.ActionUnassignPenDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.actions.AnimalMobileIdentificationMapper;
import com.cysara.android.library.new_db.api.readers.mappers.actions.AssignPenReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.actions.CancelProtocolInstanceReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.actions.CompleteReminderReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.actions.CreatePenReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.actions.CreateProtocolInstanceReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.actions.CreateReminderReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.actions.DeleteReminderReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.actions.RfidChangeReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.actions.UnassignPenReadMapper;
import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;
import com.cysara.android.library.new_db.db.source.actions.ActionAssignPenSource;
import com.cysara.android.library.new_db.db.source.actions.ActionAssignRfidSource;
import com.cysara.android.library.new_db.db.source.actions.ActionCancelProtocolInstanceSource;
import com.cysara.android.library.new_db.db.source.actions.ActionCompleteReminderSource;
import com.cysara.android.library.new_db.db.source.actions.ActionCreatePenSource;
import com.cysara.android.library.new_db.db.source.actions.ActionCreateProtocolInstanceSource;
import com.cysara.android.library.new_db.db.source.actions.ActionCreateReminderSource;
import com.cysara.android.library.new_db.db.source.actions.ActionDeleteReminderSource;
import com.cysara.android.library.new_db.db.source.actions.ActionUnassingPenSource;

import dagger.Provides;

import org.sqlite.database.sqlite.SQLiteDatabase;

@dagger.Module
public class ActionReaderModule {

    /**
     * Assign-pen actions: rows come from ActionAssignPenSource and become ActionAssignPenDto
     * through AssignPenReadMapper.
     */
    @Provides
    static GenericDtoReader<ActionAssignPenDto> provideActionAssignPenReader(SQLiteDatabase db, ActionAssignPenSource source, AssignPenReadMapper mapper) {
        return new GenericDtoReader<>(db, source, mapper);
    }

    /**
     * Cancel-protocol-instance actions: ActionCancelProtocolInstanceSource rows are mapped by
     * CancelProtocolInstanceReadMapper.
     */
    @Provides
    static GenericDtoReader<ActionCancelProtocolInstanceDto> provideActionCancelProtocolInstanceReader(SQLiteDatabase db, ActionCancelProtocolInstanceSource source, CancelProtocolInstanceReadMapper mapper) {
        return new GenericDtoReader<>(db, source, mapper);
    }

    /**
     * Complete-reminder actions: ActionCompleteReminderSource rows are mapped by
     * CompleteReminderReadMapper into ActionCompleteReminderDto.
     */
    @Provides
    static GenericDtoReader<ActionCompleteReminderDto> provideCompleteReminderReader(SQLiteDatabase db, ActionCompleteReminderSource source, CompleteReminderReadMapper mapper) {
        return new GenericDtoReader<>(db, source, mapper);
    }

    /**
     * Create-pen actions: ActionCreatePenSource rows are mapped by CreatePenReadMapper into
     * ActionCreatePenDto.
     */
    @Provides
    static GenericDtoReader<ActionCreatePenDto> provideCreatePenReader(SQLiteDatabase db, ActionCreatePenSource source, CreatePenReadMapper mapper) {
        return new GenericDtoReader<>(db, source, mapper);
    }

    /**
     * Create-protocol-instance actions: ActionCreateProtocolInstanceSource rows are mapped by
     * CreateProtocolInstanceReadMapper.
     */
    @Provides
    static GenericDtoReader<ActionCreateProtocolInstanceDto> provideCreateProtocolInstanceReader(SQLiteDatabase db, ActionCreateProtocolInstanceSource source, CreateProtocolInstanceReadMapper mapper) {
        return new GenericDtoReader<>(db, source, mapper);
    }

    /**
     * Create-reminder actions: ActionCreateReminderSource rows are mapped by
     * CreateReminderReadMapper into ActionCreateReminderDto.
     */
    @Provides
    static GenericDtoReader<ActionCreateReminderDto> provideCreateReminderReader(SQLiteDatabase db, ActionCreateReminderSource source, CreateReminderReadMapper mapper) {
        return new GenericDtoReader<>(db, source, mapper);
    }

    /**
     * Delete-reminder actions: ActionDeleteReminderSource rows are mapped by
     * DeleteReminderReadMapper into ActionDeleteReminderDto.
     */
    @Provides
    static GenericDtoReader<ActionDeleteReminderDto> provideDeleteReminderReader(SQLiteDatabase db, ActionDeleteReminderSource source, DeleteReminderReadMapper mapper) {
        return new GenericDtoReader<>(db, source, mapper);
    }

    /**
     * RFID assignment reader; its mapper is RfidChangeReadMapper, so search by the
     * ActionAssignRfidDto type rather than the mapper name when tracing it.
     */
    @Provides
    static GenericDtoReader<ActionAssignRfidDto> provideActionAssignRfidReader(SQLiteDatabase db, ActionAssignRfidSource source, RfidChangeReadMapper mapper) {
        return new GenericDtoReader<>(db, source, mapper);
    }

    /**
     * Unassign-pen reader built from ActionUnassingPenSource and UnassignPenReadMapper, returning
     * ActionUnassignPenDto values.
     */
    @Provides
    static GenericDtoReader<ActionUnassignPenDto> provideActionUnassingPenReader(SQLiteDatabase db, ActionUnassingPenSource source, UnassignPenReadMapper mapper) {
        return new GenericDtoReader<>(db, source, mapper);
    }

    /**
     * The one reader that ActionReaderComponent exposes. Its DTO sits in api.dtos rather than
     * api.dtos.actions, and it reads AnimalMobileIdentificationSource.
     */
    @Provides
    static GenericDtoReader<ActionCreateAnimalMobileIdentificationDto> provideMobileIdentificationReader(SQLiteDatabase db, AnimalMobileIdentificationSource source, AnimalMobileIdentificationMapper mapper) {
        return new GenericDtoReader<>(db, source, mapper);
    }
}
