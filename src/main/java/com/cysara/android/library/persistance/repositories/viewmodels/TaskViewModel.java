/*
 * Read-only view of scheduled protocol tasks for one animal, loaded through three static queries.
 * Each query is the shared SELECT plus its own WHERE clause, run on the repository's database.
 * Each result row is turned into a TaskViewModel by fromCursor, and each call returns a new
 * Vector.
 */
package com.cysara.android.library.persistance.repositories.viewmodels;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class TaskViewModel {
	protected int id;
	protected int evenTypeId;
	protected int animalId;
	protected Date date;
	protected String templateName;
	protected int instanceId;
	protected int positionInProtocol;
	protected boolean hasData;
	
	/**
	 * Column order is fixed because fromCursor reads by index. HasData is 1 when a
	 * TemporaryEventData row with the same Id has non-null EventJson. The inner joins drop tasks
	 * that have no protocol instance or no template.
	 */
	private static final String querySelection =
			"SELECT " +
					"st.Id, " +
					"st.AnimalId, " +
					"st.EventTypeId, " +
					"st.ProtocolInstanceId, " +
					"st.ProtocolPosition, " +
					"st.Date, " +
					"pi.Code, " +
					"pt.Name, " +
					"CASE WHEN ted.EventJson IS NULL THEN 0 ELSE 1 END AS HasData " +
					"FROM ScheduledTasks st " +
					"INNER JOIN ProtocolInstances pi ON pi.Id = st.protocolInstanceId " +
					"INNER JOIN ProtocolTemplates pt ON pt.Id = pi.ProtocolTemplateId " +
					"LEFT JOIN TemporaryEventData ted ON ted.Id = st.Id ";
	
	/**
	 * Column 6, pi.Code, is selected but not read; the template name comes from column 7.
	 */
	private static TaskViewModel fromCursor(Cursor c) {
		TaskViewModel task = new TaskViewModel();
		task.id = c.getInt(0);
		task.animalId = c.getInt(1);
		task.evenTypeId = c.getInt(2);
		task.instanceId = c.getInt(3);
		task.positionInProtocol = c.getInt(4);
		// The stored value is a long timestamp, turned back into a Date by GeneralUtilClass.
		task.date = GeneralUtilClass.fromTimestamp(c.getLong(5));
		task.templateName = c.getString(7);
		task.hasData = c.getInt(8) == 1;
		return task;
	}
	
	/**
	 * Keeps active tasks whose event type is in the list and whose date falls within both bounds,
	 * since BETWEEN includes its ends. Example: ids [3, 5] are joined into "IN (3,5)".
	 */
	public static List<TaskViewModel> readFiltered(int animalId, Date startDate, Date endDate, List<Integer> eventTypeIds) {
		List<TaskViewModel> result = new Vector<TaskViewModel>();
		SQLiteDatabase db = Repository.getDatabase();
		String query =
				querySelection +
						"where st.AnimalId = %s AND " +
						"COALESCE(st.IsActive_m, st.IsActive_o) = 1 AND " +
						"st.EventTypeId IN (%s) AND " +
						"st.Date BETWEEN %s AND %s";
		
		// Values are put into the text by String.format, and the dates are first turned into the
		// same timestamps that the Date column stores.
		query = String.format(query,
				animalId,
				GeneralUtilClass.join(eventTypeIds, ","),
				GeneralUtilClass.toTimestamp(startDate),
				GeneralUtilClass.toTimestamp(endDate));
		
		Cursor c = db.rawQuery(query, null);
		while (c.moveToNext()) {
			TaskViewModel viewModel = fromCursor(c);
			result.add(viewModel);
		}
		c.close();
		
		return result;
	}
	
	/**
	 * Same as readFiltered without the type and date filters.
	 */
	public static List<TaskViewModel> readAll(int animalId) {
		List<TaskViewModel> result = new Vector<TaskViewModel>();
		SQLiteDatabase db = Repository.getDatabase();
		String query =
				querySelection +
						"where st.AnimalId = %s AND " +
						"COALESCE(st.IsActive_m, st.IsActive_o) = 1";
		
		query = String.format(query, animalId);
		Cursor c = db.rawQuery(query, null);
		while (c.moveToNext()) {
			TaskViewModel viewModel = fromCursor(c);
			result.add(viewModel);
		}
		c.close();
		return result;
	}
	
	/**
	 * Limits the rows to event type id 21.
	 */
	public static List<TaskViewModel> readHoofChecks(int animalId) {
		List<TaskViewModel> result = new Vector<TaskViewModel>();
		SQLiteDatabase db = Repository.getDatabase();
		String query =
				querySelection +
						"where st.AnimalId = %s AND " +
						"COALESCE(st.IsActive_m, st.IsActive_o) AND " +
						"st.EventTypeId = 21";
		
		query = String.format(query, animalId);
		Cursor c = db.rawQuery(query, null);
		while (c.moveToNext()) {
			TaskViewModel viewModel = fromCursor(c);
			result.add(viewModel);
		}
		c.close();
		return result;
	}
	
	public int getId() {
		return id;
	}
	
	public int getAnimalId() {
		return animalId;
	}
	
	public int getEvenTypeId() {
		return evenTypeId;
	}
	
	/**
	 * Looks up the EventType that matches the stored id and returns its name.
	 */
	public String getTypeName() {
		EventType type = EventType.get(evenTypeId);
		return type.getName();
	}
	
	public int getInstanceId() {
		return instanceId;
	}
	
	public int getPositionInProtocol() {
		return positionInProtocol;
	}
	
	public Date getDate() {
		return date;
	}
	
	public String getTemplateName() {
		return templateName;
	}
	
	public boolean isHasData() {
		return hasData;
	}
}
