/*
 * Copies one vaccination event DTO into a prepared SQLite statement. The parent EventMapper binds
 * the shared event columns. Nine vaccination columns are then bound through the injected
 * GenericColumnDtoMapper, including the link to the vaccination header row.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventVaccinationDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.VaccinationSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class VaccinationTableDtoMapper extends EventMapper<EventVaccinationDto, VaccinationSource> {
    @Inject
    public VaccinationTableDtoMapper(GenericColumnDtoMapper mapper, VaccinationSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventVaccinationDto object) {
        super.map(args, object);
        // Ties the row to a vaccination header through the header id held in the DTO.
        _mapper.bind(args, _source, _source.EventVaccinationHeaderId, object.EventVaccinationHeaderId);
        _mapper.bind(args, _source, _source.MaterialId, object.MaterialId);
        _mapper.bind(args, _source, _source.StorageUnitId, object.StorageUnitId);
        _mapper.bind(args, _source, _source.RouteOfAdministrationId, object.RouteOfAdministrationId);
        // The DTO fields are spelled MilkWitholdingPeriod and MeatWitholdingPeriod while the
        // columns use Withholding, so a text search for either spelling alone misses this pairing.
        _mapper.bind(args, _source, _source.MilkWithholdingPeriod, object.MilkWitholdingPeriod);
        _mapper.bind(args, _source, _source.MeatWithholdingPeriod, object.MeatWitholdingPeriod);
        _mapper.bind(args, _source, _source.QuantityPerDosage, object.QuantityPerDosage);
        _mapper.bind(args, _source, _source.DosagesPerDay, object.DosagesPerDay);
        _mapper.bind(args, _source, _source.Duration, object.Duration);
    }
}
