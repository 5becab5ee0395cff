/*
 * Fills a prepared SQLite statement from an EventTreatmentDto. The inherited EventMapper.map runs
 * first. Then each treatment field is passed with its HealthCheckTreatmentSource column to
 * GenericColumnDtoMapper.bind. These fields run from the linked health check id through diagnosis,
 * treatment, material, storage unit, dosage, duration, route, withholding times and four
 * per-position flags.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventTreatmentDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.HealthCheckTreatmentSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class HealthCheckTreatmentTableDtoMapper extends EventMapper<EventTreatmentDto, HealthCheckTreatmentSource> {

    @Inject
    public HealthCheckTreatmentTableDtoMapper(GenericColumnDtoMapper mapper,
                                              HealthCheckTreatmentSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventTreatmentDto object) {
        // Runs before the treatment columns so the parent's bindings are already on args.
        super.map(args, object);
        _mapper.bind(args, _source, _source.EventHealthCheckId, object.
                EventHealthCheckId);
        _mapper.bind(args, _source, _source.DiagnosisId, object.DiagnosisId);
        _mapper.bind(args, _source, _source.TreatmentId, object.TreatmentId);
        _mapper.bind(args, _source, _source.MaterialId, object.MaterialId);
        _mapper.bind(args, _source, _source.StorageUnitId, object.StorageUnitId);
        _mapper.bind(args, _source, _source.QuantityPerDosage, object.QuantityPerDosage);
        _mapper.bind(args, _source, _source.DosagesPerDay, object.DosagesPerDay);
        _mapper.bind(args, _source, _source.Duration, object.Duration);
        // The RouteOfAdministration column takes the DTO's RouteOfAdministrationId, and
        // WithholdingTimeMilk below reads the DTO field spelled WitholdingTimeMilk, so renaming
        // either side means changing these pairs together.
        _mapper.bind(args, _source, _source.RouteOfAdministration, object.RouteOfAdministrationId);
        _mapper.bind(args, _source, _source.WithholdingTimeMilk, object.WitholdingTimeMilk);
        _mapper.bind(args, _source, _source.WithholdingTimeMeat, object.WithholdingTimeMeat);
        // The four position flags, front right to rear left, each go into their own column in the
        // same way.
        _mapper.bind(args, _source, _source.IsFrontRight, object.IsFrontRight);
        _mapper.bind(args, _source, _source.IsFrontLeft, object.IsFrontLeft);
        _mapper.bind(args, _source, _source.IsRearRight, object.IsRearRight);
        _mapper.bind(args, _source, _source.IsRearLeft, object.IsRearLeft);
    }

}
