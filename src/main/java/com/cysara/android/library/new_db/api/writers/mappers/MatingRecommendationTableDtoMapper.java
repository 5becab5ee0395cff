/*
 * Copies one MatingRecommendationDto into a prepared SQLite statement. Each DTO field is handed,
 * with its column descriptor from the injected MatingRecommendationSource, to the shared
 * GenericColumnDtoMapper. The base class holds these two as _mapper and _source and gets them from
 * the injected constructor.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.MatingRecommendationDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.MatingRecommendationSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class MatingRecommendationTableDtoMapper extends
        GenericTableDtoMapper<MatingRecommendationDto, MatingRecommendationSource> {

    @Inject
    public MatingRecommendationTableDtoMapper(GenericColumnDtoMapper mapper,
                                              MatingRecommendationSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, MatingRecommendationDto object) {
        _mapper.bind(args, _source, _source.Id, object.Id);
        _mapper.bind(args, _source, _source.AnimalId, object.AnimalId);
        _mapper.bind(args, _source, _source.RecommendationTypeId, object.RecommendationTypeId);
        _mapper.bind(args, _source, _source.RecommendationAnimalId, object.RecommendationAnimalId);
        _mapper.bind(args, _source, _source.RecommendationBullId, object.RecommendationBullId);
        _mapper.bind(args, _source, _source.RecommendationGlobalBullId, object.RecommendationGlobalBullId);
        _mapper.bind(args, _source, _source.MatingRecommendationSourceId, object.MatingRecommendationSourceId);
    }
}
