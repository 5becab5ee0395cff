/*
 * Describes the EventHealthCheck table: the columns EventSource provides plus one INTEGER column
 * appended in the constructor.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import javax.inject.Inject;

public class HealthCheckSource extends EventSource {

    public Column HealthCheckOnly = new Column("HealthCheckOnly", "INTEGER");

    @Inject
    public HealthCheckSource() {
        _columns.add(HealthCheckOnly);
    }

    @Override
    public String getTableName() {
        return "EventHealthCheck";
    }

}
