/*
 * Describes one database table: its name, ordered columns, constraints, and the statement lists
 * for delete triggers, create triggers and rebuilds.
 */
package com.cysara.android.library.new_db.db.source.abstracts;

import com.cysara.android.library.new_db.db.columns.Column;

import java.util.List;

public interface ISource {

    String getTableName();

    List<Column> getColumns();

    List<String> getConstraints();

    List<String> getDeleteTriggersStatements();

    List<String> getCreateTriggerStatements();

    List<String> getRebuildStatements();

}
