/*
 * Describes the AnimalGynecologicalStatus table: two modifiable INTEGER columns appended to the
 * inherited identifiable columns, plus a rebuild statement that refills the table from
 * EventGynecologicalStatusChange.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.columns.ModifiableColumn;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractIdentifiableSource;

import java.util.List;

import javax.inject.Inject;

public class AnimalGynecologicalStatusSource extends AbstractIdentifiableSource
{
    @Override
    public String getTableName()
    {
        return "AnimalGynecologicalStatus";
    }

    public Column GynecologicalStatusId;
    public Column BreedingId;


    @Inject
    public AnimalGynecologicalStatusSource()
    {
        GynecologicalStatusId = new ModifiableColumn("GynecologicalStatusId", "INTEGER");
        BreedingId = new ModifiableColumn("BreedingId", "INTEGER");

        _columns.add(GynecologicalStatusId);
        _columns.add(BreedingId);
    }

    @Override
    public List<String> getRebuildStatements()
    {
        // The parent's statements stay first in the list, and the INSERT below runs after them.
        List<String> result = super.getRebuildStatements();
        // Groups rows by AnimalId. Each ModifiableColumn is two table columns, so the SELECT fills
        // pairs: EventTableId 7 puts the value in the first slot and NULL in the second, -7 does
        // the reverse, and 0 leaves both NULL. The key DATE * 1000000 + EventsId sorts by date,
        // then by event, while EventsId stays below 1000000; date 3 with event 12 gives 3000012.
        // HAVING drops groups whose maximum key is 0 or NULL.
        result.add("INSERT OR REPLACE INTO AnimalGynecologicalStatus " +
                "SELECT AnimalId " +
                ",CASE WHEN EventTableId > 0 THEN GynecologicalStatusId ELSE NULL END " +
                ",CASE WHEN EventTableId < 0 THEN GynecologicalStatusId ELSE NULL END " +
                ",CASE WHEN EventTableId > 0 THEN BreedingId ELSE NULL END " +
                ",CASE WHEN EventTableId < 0 THEN BreedingId ELSE NULL END " +
                "FROM EventGynecologicalStatusChange " +
                "GROUP BY AnimalId " +
                "HAVING Max(DATE * 1000000 + EventsId)");
        return result;
    }
}
