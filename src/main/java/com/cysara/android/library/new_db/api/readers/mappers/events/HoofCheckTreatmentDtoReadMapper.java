/*
 * Reads one hoof check treatment row from a cursor into an EventHoofCheckTreatmentDto. It covers
 * the linked hoof check event, the material, the storage unit, the dosing and the withholding
 * periods. setIndices finds every column position from the names in the injected
 * HoofCheckTreatmentSource. map reads them per row after the inherited mapping has filled the
 * shared event fields, so setIndices must be called on the same cursor first.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventHoofCheckTreatmentDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.HoofCheckTreatmentSource;

import javax.inject.Inject;

public class HoofCheckTreatmentDtoReadMapper extends GenericDtoEventReadMapper<EventHoofCheckTreatmentDto, HoofCheckTreatmentSource>
{
	@Inject
	public HoofCheckTreatmentDtoReadMapper(HoofCheckTreatmentSource _columns)
	{
		super(_columns);
	}

	@Override
	protected EventHoofCheckTreatmentDto createAction()
	{
		return new EventHoofCheckTreatmentDto();
	}

	/**
	 * Some field names differ from the columns they hold. index_DosagePerDay holds the
	 * DosagesPerDay column, and the two withholding fields hold WithholdingTimeMilk and
	 * WithholdingTimeMeat.
	 */
	int index_EventHoofCheckId;
	int index_MaterialId;
	int index_StorageUnitId;
	int index_QuantityPerDosage;
	int index_DosagePerDay;
	int index_Duration;
	int index_WithholdingPeriodMilk;
	int index_WithholdingPeriodMeat;

	@Override
	public void setIndices(Cursor c)
	{
		super.setIndices(c);

		// Each lookup gives -1 when the cursor lacks the column, and map skips that column for
		// every row.
		index_EventHoofCheckId = c.getColumnIndex(getName(_columns.EventHoofCheckId));
		index_MaterialId = c.getColumnIndex(getName(_columns.MaterialId));
		index_StorageUnitId = c.getColumnIndex(getName(_columns.StorageUnitId));
		index_QuantityPerDosage = c.getColumnIndex(getName(_columns.QuantityPerDosage));
		index_DosagePerDay = c.getColumnIndex(getName(_columns.DosagesPerDay));
		index_Duration = c.getColumnIndex(getName(_columns.Duration));
		index_WithholdingPeriodMilk = c.getColumnIndex(getName(_columns.WithholdingTimeMilk));
		index_WithholdingPeriodMeat = c.getColumnIndex(getName(_columns.WithholdingTimeMeat));

	}

	public EventHoofCheckTreatmentDto map(Cursor c)
	{
		EventHoofCheckTreatmentDto eventHoofCheckDto = map(createAction(), c);

		if(index_EventHoofCheckId > -1)
			eventHoofCheckDto.setEventHoofCheckId(c.getInt(index_EventHoofCheckId));

		if(index_MaterialId > -1)
			eventHoofCheckDto.setMaterialId(c.getInt(index_MaterialId));

		if(index_StorageUnitId > -1)
			eventHoofCheckDto.setStorageUnitId(c.getInt(index_StorageUnitId));

		// Only the quantity is read as a float, so a stored 2.5 stays 2.5. Every other column here
		// is read with getInt.
		if(index_QuantityPerDosage > -1)
			eventHoofCheckDto.setQuantityPerDosage(c.getFloat(index_QuantityPerDosage));

		if(index_DosagePerDay > -1)
			eventHoofCheckDto.setDosagesPerDay(c.getInt(index_DosagePerDay));

		if(index_Duration > -1)
			eventHoofCheckDto.setDuration(c.getInt(index_Duration));

		if(index_WithholdingPeriodMilk > -1)
			eventHoofCheckDto.setWitholdingTimeMilk(c.getInt(index_WithholdingPeriodMilk));

		if(index_WithholdingPeriodMeat > -1)
			eventHoofCheckDto.setWithholdingTimeMeat(c.getInt(index_WithholdingPeriodMeat));

		return eventHoofCheckDto;

	}
}
