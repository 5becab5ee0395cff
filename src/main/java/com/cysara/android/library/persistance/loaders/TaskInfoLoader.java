/*
 * Loads, off the main thread, a summary of one scheduled task: its event type, date, protocol
 * position, protocol instance code and template name. It also counts how many tasks share that
 * date and event type, and how many of those have temporary event data. No result is cached, so
 * each start reruns the query through forceLoad. The last row read becomes the result, or null
 * when no row comes back.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public class TaskInfoLoader extends AsyncTaskLoader<TaskInfoLoader.TaskGroupInfoViewModel> {

    /**
     * Loader ID for registering this loader with a LoaderManager.
     */
    public static final int ID = 42135;
    /**
     * Task id, bound as the single query parameter.
     */
    int mTaskId;

    public TaskInfoLoader(Context context, int taskId) {
        super(context);
        mTaskId = taskId;
    }

    @Override
    public TaskGroupInfoViewModel loadInBackground() {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);

        TaskGroupInfoViewModel task = null;
        // st2 joins every scheduled task with the same date and event type as the task. The WHERE
        // keeps only st2 rows with a nonzero protocol instance and an active flag of 1, taking
        // IsActive_m when it is not null and IsActive_o otherwise. count(tea.Id) counts only those
        // with a TemporaryEventData row, so five such tasks with two data rows give Total 5 and
        // Done 2.
        String query ="SELECT " +
                    "st.EventTypeId " +
                    ",st.DATE " +
                    ",st.ProtocolPosition " +
                    ",pi.Code " +
                    ",pt.NAME " +
                    ",count(st2.Id) AS Total " +
                    ",count(tea.Id) AS Done " +
                "FROM ScheduledTasks st " +
                "INNER JOIN ProtocolInstances pi ON pi.Id = st.protocolInstanceId " +
                "INNER JOIN ProtocolTemplates pt ON pt.Id = pi.ProtocolTemplateId " +
                "LEFT JOIN ScheduledTasks st2 ON ( st.DATE = st2.DATE AND st.EventTypeId = st2.EventTypeId ) " +
                "LEFT JOIN TemporaryEventData tea ON tea.Id = st2.Id " +
                "WHERE st2.ProtocolInstanceId != 0 " +
                "AND COALESCE(st2.IsActive_m, st2.IsActive_o) = 1 " +
                "AND st.Id = ? " +
                "GROUP BY st.EventTypeId " +
                ",st.DATE " +
                ",st.ProtocolPosition " +
                ",pi.Code " +
                ",pt.NAME;";
        Cursor cursor = null;
        try{
            // The task id goes in as a bind argument, not concatenated into the SQL.
            cursor = Repository.getDatabase().rawQuery(query, new String[]{Integer.toString(mTaskId)});
            // Each row replaces the previous view model, so only the last row read is returned.
            while(cursor.moveToNext()){
                task = new TaskGroupInfoViewModel();
                task.eventTypeId = cursor.getInt(0);
                // Column 1 holds a stored timestamp, read as an int and converted to a Date.
                task.date = GeneralUtilClass.fromTimestamp(cursor.getInt(1));
                task.protocolPosition = cursor.getInt(2);
                task.code = cursor.getString(3);
                task.name = cursor.getString(4);
                task.total = cursor.getInt(5);
                task.done = cursor.getInt(6);
            }
        } finally {
            // Closing in finally releases the cursor even if the query or a column read throws.
            if( cursor != null )
                cursor.close();
        }
        logger.logTime();

        return task;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    public class TaskGroupInfoViewModel
    {
        public String code;
        public int protocolPosition;
        public String name;
        public int eventTypeId;
        public Date date;
        public int total;
        public int done;
    }
}
