/*
 * Supplies the writer for ProtocolTemplateDto. A template is handled through two table sources and
 * two mappers: one pair for the header (ProtocolTemplateHeaderSource with
 * ProtocolTemplateTableDtoMapper) and one for the items (ProtocolTemplateItemSource with
 * ProtocolTemplateItemTableDtoMapper). get() resolves all six providers and passes them to
 * WriterModule.provideProtocolTemplateWriter. The header pair comes first, then the item pair,
 * then SyncDates. A null writer is rejected before it is returned.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.ProtocolTemplateItemTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.ProtocolTemplateTableDtoMapper;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateHeaderSource;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateItemSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideProtocolTemplateWriterFactory implements Factory<GenericDtoWriter<ProtocolTemplateDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    /**
     * Despite the generic name, this provider supplies the header source, not the item source held
     * in itemSourceProvider.
     */
    private final Provider<ProtocolTemplateHeaderSource> sourceProvider;

    private final Provider<ProtocolTemplateTableDtoMapper> mapperProvider;

    /**
     * The item source and item mapper are kept separate from the header pair, so the writer
     * receives distinct objects for the template's header table and its item table.
     */
    private final Provider<ProtocolTemplateItemSource> itemSourceProvider;

    private final Provider<ProtocolTemplateItemTableDtoMapper> itemMapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * The constructor, create() and the call in get() all list the six providers in the same
     * order: database, header source, header mapper, item source, item mapper, sync dates.
     * Reordering one without the others would change which object reaches which parameter wherever
     * the types allow it.
     */
    public WriterModule_ProvideProtocolTemplateWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<ProtocolTemplateHeaderSource> sourceProvider, Provider<ProtocolTemplateTableDtoMapper> mapperProvider, Provider<ProtocolTemplateItemSource> itemSourceProvider, Provider<ProtocolTemplateItemTableDtoMapper> itemMapperProvider, Provider<SyncDates> syncDatesProvider) {
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert itemSourceProvider != null;
        this.itemSourceProvider = itemSourceProvider;
        assert itemMapperProvider != null;
        this.itemMapperProvider = itemMapperProvider;
        assert syncDatesProvider != null;
        this.syncDatesProvider = syncDatesProvider;
    }

    @Override
    public GenericDtoWriter<ProtocolTemplateDto> get() {
        // Every provider is queried on each call, header pair before item pair. The checkNotNull
        // wrapper turns a null writer into a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                WriterModule.provideProtocolTemplateWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), itemSourceProvider.get(), itemMapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Forwards the six providers positionally to the constructor, so its parameter order must stay
     * identical to the constructor's.
     */
    public static Factory<GenericDtoWriter<ProtocolTemplateDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<ProtocolTemplateHeaderSource> sourceProvider, Provider<ProtocolTemplateTableDtoMapper> mapperProvider, Provider<ProtocolTemplateItemSource> itemSourceProvider, Provider<ProtocolTemplateItemTableDtoMapper> itemMapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideProtocolTemplateWriterFactory(dbProvider, sourceProvider, mapperProvider, itemSourceProvider, itemMapperProvider, syncDatesProvider);
    }
}
