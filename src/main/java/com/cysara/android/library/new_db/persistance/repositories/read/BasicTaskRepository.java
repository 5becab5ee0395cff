/*
 * Loads active scheduled tasks, each paired with the protocol template item it belongs to, and can
 * group them by animal. One joined query links each task to its protocol instance, then to the
 * template item at the same protocol position, and left-joins temporary events to compute an extra
 * soft-recorded flag. Every row is turned into a task by the task mapper, and the item mapper
 * fills the task's item from that same row. Both mappers therefore need their column indices set
 * against the cursor before any row is mapped. The date-range lookup adds event-type and date
 * filters to that base query and buckets the results by animal id.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import android.database.Cursor;
import android.util.SparseArray;

import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateItemSource;
import com.cysara.android.library.new_db.db.source.TaskSource;
import com.cysara.android.library.new_db.db.source.TemporaryEventSource;
import com.cysara.android.library.new_db.persistance.generators.GeneralColumnQueryGenerator;
import com.cysara.android.library.new_db.persistance.generators.SelectQuery;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericEntityReadRepository;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.BasicScheduledTask;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class BasicTaskRepository extends GenericEntityReadRepository<BasicScheduledTask, TaskSource> {

    /**
     * Column whose name is formatted into the alias of the computed CASE column in
     * buildTemporaryColumns, so the soft-recorded flag arrives under the task table's prefix.
     */
    public static Column IsSoftRecorded = new Column("IsSoftRecorded", "INTEGER");

    protected ProtocolInstanceSource _instanceSource;
    protected ProtocolTemplateItemSource _itemSource;
    protected TemporaryEventSource _temporarySource;

    protected IReadMapper<ProtocolTemplateItem> _itemMapper;

    public BasicTaskRepository(SQLiteDatabase db, TaskSource source,
                               ProtocolInstanceSource instanceSource,
                               ProtocolTemplateItemSource itemSource,
                               TemporaryEventSource temporarySource,
                               IReadMapper<BasicScheduledTask> mapper,
                               IReadMapper<ProtocolTemplateItem> itemMapper) {
        super(db, source, mapper);

        _instanceSource = instanceSource;
        _itemSource = itemSource;
        _temporarySource = temporarySource;
        _mapper = mapper;
        _itemMapper = itemMapper;
    }

    @Override
    protected void setMapperIndices(Cursor c) {
        // The item mapper reads from the same joined cursor as the task mapper, so its indices
        // must be resolved here as well, or mapping the item would read unresolved columns.
        super.setMapperIndices(c);
        _itemMapper.setIndices(c);
    }

    @Override
    protected BasicScheduledTask buildObjectFromCursor(Cursor c) {
        BasicScheduledTask task = _mapper.map(c);
        // The item comes from the same row as the task, because the inner join on template and
        // position puts the task and its item side by side.
        task.item = _itemMapper.map(c);
        return task;
    }

    @Override
    public SelectQuery getQuery() {
        SelectQuery query = new SelectQuery();
        query.from(_source);
        // Inner joins drop any task with no matching protocol instance, or with no template item
        // at its position, from every result.
        query.innerJoin(_instanceSource, _instanceSource.Id, _source.ProtocolInstanceId);
        query.innerJoin(_itemSource, buildProtocolInstanceSourceJoin());
        // A left join keeps tasks that have no temporary event; for those the computed flag column
        // is 0 rather than the row being lost.
        query.leftJoin(_temporarySource, _temporarySource.Id, _source.Id, buildTemporaryColumns());
        // Every query built from this base, including the overrides below and get, keeps only
        // tasks whose IsActive is 1.
        query.where(_source, _source.IsActive, "1");
        return query;
    }

    private String buildProtocolInstanceSourceJoin() {
        GeneralColumnQueryGenerator queryGenerator = new GeneralColumnQueryGenerator();
        // Produces item.ProtocolTemplateId = instance.ProtocolTemplateId AND item.ProtocolPosition
        // = task.ProtocolPosition, so a task matches only the item at its own position in its
        // instance's template.
        String condition = "%s = %s AND %s = %s";
        return String.format(condition,
                queryGenerator.generateColumn(_itemSource, _itemSource.ProtocolTemplateId),
                queryGenerator.generateColumn(_instanceSource, _instanceSource.ProtocolTemplateId),
                queryGenerator.generateColumn(_itemSource, _itemSource.ProtocolPosition),
                queryGenerator.generateColumn(_source, _source.ProtocolPosition));
    }

    @Override
    protected List<BasicScheduledTask> getObjects(Column column, List<Integer> values) {
        // Appends the IN filter with and() to the base query, so the joins and the active-only
        // filter still apply.
        return getObjects(getQuery().and().in(_source, column, values).generate());
    }

    @Override
    protected List<BasicScheduledTask> getObjects(Column column, Integer value) {
        // Same as the list overload but with an equality filter; a null value throws on intValue
        // before any query runs.
        return getObjects(getQuery().and().equal(_source, column, value.intValue()).generate());
    }

    private String[] buildTemporaryColumns() {
        // The CASE gives 1 when a temporary event row matched and its EventJson is non-null, and 0
        // when the left join found nothing, because the unmatched columns are NULL.
        return new String[] {
                String.format(
                        "CASE WHEN %s.%s IS NOT NULL THEN 1 ELSE 0 END " +
                                "AS %s__%s",
                        _temporarySource.getTableName(),
                        _temporarySource.EventJson,
                        _source.getTableName(),
                        IsSoftRecorded
                )
        };
    }

    /** Returns tasks grouped by the animal id. */
    public SparseArray<List<BasicScheduledTask>> get(Date startDate,
                                                     Date endDate,
                                                     List<Integer> eventTypeIds) {
        // A missing start falls back to time 0, which does not narrow the range from below.
        if (startDate == null) {
            startDate = new Date((long)0);
        }

        // A missing end falls back to GeneralUtilClass.getToday().
        if (endDate == null) {
            endDate = GeneralUtilClass.getToday();
        }

        // Both dates are converted with GeneralUtilClass.toTimestamp so they are compared in the
        // same form as the stored Date column.
        String query = getQuery().and().in(_source, _source.EventTypeId, eventTypeIds)
                .and().between(_source, _source.Date,
                        GeneralUtilClass.toTimestamp(startDate),
                        GeneralUtilClass.toTimestamp(endDate))
                .generate();

        List<BasicScheduledTask> tasks = getObjects(query);

        SparseArray<List<BasicScheduledTask>> tasksOrderedByAnimal = new SparseArray<>();
        // Keeps the query's row order inside each bucket; for example tasks for animals 5, 7, 5
        // give {5: [first, third], 7: [second]}.
        for (BasicScheduledTask task : tasks) {
            List<BasicScheduledTask> animalTasks = tasksOrderedByAnimal.get(task.getAnimalId());
            if (animalTasks == null) {
                animalTasks = new ArrayList<>();
                tasksOrderedByAnimal.put(task.getAnimalId(), animalTasks);
            }
            animalTasks.add(task);
        }

        return tasksOrderedByAnimal;
    }

}
