/*
 * Reads one animal's scheduled tasks, joined with their protocol instances, and turns each row
 * into a view model whose class depends on the task's event type. read builds the SQL, looks up
 * the protocol template for each row and passes the row values to mapItemToViewModel, which picks
 * the subclass. Callers use the single shared instance returned by getInstance.
 */
package com.cysara.android.persistance.repositories.others;

import android.database.Cursor;

import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.persistance.viewmodels.preparelist.CullProtocolTaskViewModel;
import com.cysara.android.persistance.viewmodels.preparelist.HealthCheckProtocolTaskViewModel;
import com.cysara.android.persistance.viewmodels.preparelist.HoofCheckProtocolTaskViewModel;
import com.cysara.android.persistance.viewmodels.preparelist.InseminationProtocolTaskViewModel;
import com.cysara.android.persistance.viewmodels.preparelist.MigrationProtocolTaskViewModel;
import com.cysara.android.persistance.viewmodels.preparelist.ProtocolTaskViewModel;
import com.cysara.android.persistance.viewmodels.preparelist.RHCProtocolTaskViewModel;
import com.cysara.android.persistance.viewmodels.preparelist.SyncProtocolTaskViewModel;
import com.cysara.android.persistance.viewmodels.preparelist.VaccinationProtocolTaskViewModel;

import java.util.Date;
import java.util.List;
import java.util.Vector;

public class ListProtocolTasksViewModelRepository {

    private static ListProtocolTasksViewModelRepository instance = new ListProtocolTasksViewModelRepository();

    protected ListProtocolTasksViewModelRepository() {
    }

    public static ListProtocolTasksViewModelRepository getInstance() {
        return instance;
    }

    public List<ProtocolTaskViewModel> read(List<Integer> taskIds, int animalId) {
        List<ProtocolTaskViewModel> result = new Vector<>();
        // The ids are joined into the IN list and the animal id is appended, so only tasks that
        // are both listed and belong to that animal come back. The inner join also drops tasks
        // without a matching protocol instance. The column order here fixes the cursor indexes
        // read below.
        String preparedQueryString = "SELECT st.Id, st.EventTypeId, st.ProtocolInstanceId, st.ProtocolPosition, st.Date, pi" +
                ".ProtocolTemplateId FROM ScheduledTasks st INNER JOIN ProtocolInstances pi ON st.ProtocolInstanceId = pi.Id  WHERE st.Id IN (%s) AND st.AnimalId = %s";
        String queryString = String.format(preparedQueryString, GeneralUtilClass.join(taskIds, ", "), Integer.toString(animalId));
        Cursor c = null;
        try {
            c = Repository.getDatabase().rawQuery(queryString, null);
            while (c.moveToNext()) {
                int id = c.getInt(0);
                int typeId = c.getInt(1);
                int instanceId = c.getInt(2);
                int position = c.getInt(3);
                // Column 4 holds a numeric timestamp, which GeneralUtilClass.fromTimestamp
                // converts to a Date.
                Date date = GeneralUtilClass.fromTimestamp(c.getLong(4));
                int templateId = c.getInt(5);
                // The template is fetched per row, so a list of n tasks makes n extra template
                // reads.
                ProtocolTemplate pt = Repository.getReadRepositories().readProtocolTemplate().getByTemplateId(templateId);
                ProtocolTaskViewModel vm = mapItemToViewModel(id, animalId, typeId, instanceId, position, date, pt);
                // mapItemToViewModel returns null for an unknown event type, and that null is
                // added to the list as it is.
                result.add(vm);
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws; the null
            // check covers rawQuery failing before c is assigned.
            if (c != null)
                c.close();
        }
        return result;
    }

    public ProtocolTaskViewModel mapItemToViewModel(int taskId, int animalId, int eventTypeId, int instanceId, int position, Date date,
                                                    ProtocolTemplate pt) {
        // An id with no EventType yields null. Known types with their own view model get that
        // subclass, whose constructor sets the type id itself; any other known type falls back to
        // the base ProtocolTaskViewModel, which carries the raw eventTypeId.
        EventType type = EventType.get(eventTypeId);
        if (type == null)
            return null;
        switch (type) {
            case HEALTH_CHECK:
                return new HealthCheckProtocolTaskViewModel(taskId, animalId, instanceId, position, date, pt);
            case VACCINATION:
                return new VaccinationProtocolTaskViewModel(taskId, animalId, instanceId, position, date, pt);
            case HOOF_CHECK:
                return new HoofCheckProtocolTaskViewModel(taskId, animalId, instanceId, position, date, pt);
            case REPRODUCTIVE_HEALTH_CHECK:
                return new RHCProtocolTaskViewModel(taskId, animalId, instanceId, position, date, pt);
            case CULL:
                return new CullProtocolTaskViewModel(taskId, animalId, instanceId, position, date, pt);
            case MIGRATION:
                return new MigrationProtocolTaskViewModel(taskId, animalId, instanceId, position, date, pt);
            case INSEMINATION:
                return new InseminationProtocolTaskViewModel(taskId, animalId, instanceId, position, date, pt);
            case SYNC_ACTION:
                return new SyncProtocolTaskViewModel(taskId, animalId, instanceId, position, date, pt);
            default:
                return new ProtocolTaskViewModel(eventTypeId, taskId, animalId, instanceId, position, date, pt);
        }
    }
}
