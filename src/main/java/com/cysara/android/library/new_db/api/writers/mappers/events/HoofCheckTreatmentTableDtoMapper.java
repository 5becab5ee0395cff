/*
 * Fills a prepared SQLite statement from an EventHoofCheckTreatmentDto. The inherited
 * EventMapper.map runs first. Then the linked hoof check id, material, storage unit, dosage,
 * duration and the two withholding times are each passed with their HoofCheckTreatmentSource
 * column to GenericColumnDtoMapper.bind.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventHoofCheckTreatmentDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.HoofCheckTreatmentSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class HoofCheckTreatmentTableDtoMapper extends EventMapper<EventHoofCheckTreatmentDto, HoofCheckTreatmentSource> {

    @Inject
    public HoofCheckTreatmentTableDtoMapper(GenericColumnDtoMapper mapper,
                                            HoofCheckTreatmentSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventHoofCheckTreatmentDto object) {
        // Runs first so the parent's bindings are on args before the treatment columns.
        super.map(args, object);
        // Links this treatment row to its hoof check event through EventHoofCheckId.
        _mapper.bind(args, _source, _source.EventHoofCheckId, object.
                EventHoofCheckId);
        _mapper.bind(args, _source, _source.MaterialId, object.MaterialId);
        _mapper.bind(args, _source, _source.StorageUnitId, object.StorageUnitId);
        _mapper.bind(args, _source, _source.QuantityPerDosage, object.QuantityPerDosage);
        _mapper.bind(args, _source, _source.DosagesPerDay, object.DosagesPerDay);
        _mapper.bind(args, _source, _source.Duration, object.Duration);
        // The WithholdingTimeMilk column reads the DTO field spelled WitholdingTimeMilk, so a
        // rename must change both sides together.
        _mapper.bind(args, _source, _source.WithholdingTimeMilk, object.WitholdingTimeMilk);
        _mapper.bind(args, _source, _source.WithholdingTimeMeat, object.WithholdingTimeMeat);
    }

}
