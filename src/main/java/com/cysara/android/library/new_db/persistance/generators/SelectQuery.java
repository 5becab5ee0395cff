/*
 * Builds an SQLite SELECT statement through chained calls that append text to two buffers: one for
 * the column list after SELECT, and one for everything from FROM onwards, including joins, WHERE,
 * AND/OR and ORDER BY. Each from or join call adds its table to the FROM buffer and its aliased
 * columns, made by GeneralColumnQueryGenerator, to the select list. Clauses are appended exactly
 * in call order with no checking. Callers must therefore call from first, then any joins, then one
 * where-style method, then and/or with condition methods, then ordering, and finally generate.
 */
package com.cysara.android.library.new_db.persistance.generators;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.ISource;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Collections;
import java.util.List;

public class SelectQuery {

    /**
     * Stays exactly "SELECT " until the first batch of columns is added; columns compares against
     * that text to decide whether a comma is needed.
     */
    StringBuilder _selectBuilder = new StringBuilder("SELECT ");

    StringBuilder _fromBuilder = new StringBuilder(" FROM ");

    GeneralColumnQueryGenerator _generator = new GeneralColumnQueryGenerator();

    /**
     * The first source. The column-based join methods compare the joined column with a column of
     * this source, so from must run before them.
     */
    ISource _from;

    /**
     * Appends each name after a comma, then drops the leading comma only for the first batch.
     * Example: on a fresh query, {"a.x AS a__x", "a.y AS a__y"} gives SELECT a.x AS a__x,a.y AS
     * a__y, and any later batch starts with a comma. An empty array on the first call reaches
     * substring(1) on an empty string, which throws, so the first batch must hold at least one
     * column.
     */
    protected SelectQuery columns(String[] columns){
        StringBuilder columnsBuilder = new StringBuilder();
        for (String column: columns) {
            columnsBuilder.append(",");
            columnsBuilder.append(column);
        }
        if(_selectBuilder.toString().equals("SELECT ")){
            _selectBuilder.append(columnsBuilder.substring(1));
        } else {
            _selectBuilder.append(columnsBuilder);
        }
        return this;
    }

    /**
     * Selects every column the source lists. Example: table animal with columns id and name gives
     * SELECT animal.id AS animal__id,animal.name AS animal__name FROM animal once generated.
     */
    public SelectQuery from(ISource from){
        _from = from;
        _fromBuilder.append(from.getTableName());
        columns(_generator.generateColumnsAs(from));
        return this;
    }

    public SelectQuery from(ISource from, Column column){
        _from = from;
        _fromBuilder.append(from.getTableName());
        columns(_generator.generateColumnsAs(_from, Collections.singletonList(column)));
        return this;
    }

    public SelectQuery from(ISource from, List<Column> columns){
        _from = from;
        _fromBuilder.append(from.getTableName());
        columns(_generator.generateColumnsAs(_from, columns));
        return this;
    }

    /**
     * Appends INNER JOIN with the condition source.joinColumn = from.currentSourceColumn, and adds
     * all of the joined source's columns with aliases.
     */
    public SelectQuery innerJoin(ISource source, Column joinColumn, Column currentSourceColumn){
        _fromBuilder.append(" INNER JOIN ");
        _fromBuilder.append(source.getTableName());
        _fromBuilder.append(" ON ");
        _fromBuilder.append(_generator.generateColumn(source, joinColumn));
        _fromBuilder.append(" = ");
        _fromBuilder.append(_generator.generateColumn(_from, currentSourceColumn));
        columns(_generator.generateColumnsAs(source));
        return this;
    }

    public SelectQuery innerJoin(ISource source, String on){
        _fromBuilder.append(" INNER JOIN ");
        _fromBuilder.append(source.getTableName());
        _fromBuilder.append(" ON ");
        _fromBuilder.append(on);
        columns(_generator.generateColumnsAs(source));
        return this;
    }

    public SelectQuery leftJoin(ISource source, Column joinColumn, Column currentSourceColumn){
        _fromBuilder.append(" LEFT JOIN ");
        _fromBuilder.append(source.getTableName());
        _fromBuilder.append(" ON ");
        _fromBuilder.append(_generator.generateColumn(source, joinColumn));
        _fromBuilder.append(" = ");
        _fromBuilder.append(_generator.generateColumn(_from, currentSourceColumn));
        columns(_generator.generateColumnsAs(source));
        return this;
    }


    /**
     * Works like the other column-based left join, but the given column strings go into the select
     * list exactly as passed, with no aliases generated.
     */
    public SelectQuery leftJoin(ISource source, Column joinColumn, Column currentSourceColumn, String[] columns){
        _fromBuilder.append(" LEFT JOIN ");
        _fromBuilder.append(source.getTableName());
        _fromBuilder.append(" ON ");
        _fromBuilder.append(_generator.generateColumn(source, joinColumn));
        _fromBuilder.append(" = ");
        _fromBuilder.append(_generator.generateColumn(_from, currentSourceColumn));
        columns(columns);
        return this;
    }

    public SelectQuery leftJoin(ISource source, String[] columns, String on){
        _fromBuilder.append(" LEFT JOIN ");
        _fromBuilder.append(source.getTableName());
        _fromBuilder.append(" ON ");
        _fromBuilder.append(on);
        columns(columns);
        return this;
    }

    /**
     * Matches the joined column against the first non-null of two columns, which may belong to
     * different sources, giving for example ON b.id = COALESCE (a.x,c.y).
     */
    public SelectQuery leftJoinCoalesce(ISource source, Column joinColumn, ISource currentSource1, Column currentSourceColumn1, ISource currentSource2, Column currentSourceColumn2){
        _fromBuilder.append(" LEFT JOIN ");
        _fromBuilder.append(source.getTableName());
        _fromBuilder.append(" ON ");
        _fromBuilder.append(_generator.generateColumn(source, joinColumn));
        _fromBuilder.append(" = COALESCE (");
        _fromBuilder.append(_generator.generateColumn(currentSource1, currentSourceColumn1));
        _fromBuilder.append(",");
        _fromBuilder.append(_generator.generateColumn(currentSource2, currentSourceColumn2));
        _fromBuilder.append(")");
        columns(_generator.generateColumnsAs(source));
        return this;
    }

    /**
     * Each where-style method opens with its own WHERE, so only one of them may be used per query.
     * Further conditions go through and or or, followed by equal, in, between or a similar method,
     * none of which adds a keyword.
     */
    public SelectQuery whereLess(ISource source, Column column, int value){
        _fromBuilder.append(" WHERE ");
        _fromBuilder.append(_generator.generateColumn(source, column));
        _fromBuilder.append(" < ");
        _fromBuilder.append(value);
        return this;
    }

    public SelectQuery where(String expression){
        _fromBuilder.append(" WHERE ");
        _fromBuilder.append(expression);
        return this;
    }

    /**
     * The value is appended unquoted, so a text literal must already carry its quotes. Example:
     * the int overload where(animal, id, 5) adds WHERE animal.id = 5.
     */
    public SelectQuery where(ISource source, Column column, String value){
        _fromBuilder.append(" WHERE ");
        _fromBuilder.append(_generator.generateColumn(source, column));
        _fromBuilder.append(" = ");
        _fromBuilder.append(value);
        return this;
    }

    public SelectQuery where(ISource source, Column column, int value){
        _fromBuilder.append(" WHERE ");
        _fromBuilder.append(_generator.generateColumn(source, column));
        _fromBuilder.append(" = ");
        _fromBuilder.append(value);
        return this;
    }

    public SelectQuery where(ISource source, Column column, long value){
        _fromBuilder.append(" WHERE ");
        _fromBuilder.append(_generator.generateColumn(source, column));
        _fromBuilder.append(" = ");
        _fromBuilder.append(value);
        return this;
    }

    /**
     * The list is written inside parentheses as the text that GeneralUtilClass.join builds from
     * it.
     */
    public SelectQuery where(ISource source, Column column, List<Integer> values){
        _fromBuilder.append(" WHERE ");
        _fromBuilder.append(_generator.generateColumn(source, column));
        _fromBuilder.append(" IN ");
        _fromBuilder.append("(" + GeneralUtilClass.join(values) + ")");
        return this;
    }

    public SelectQuery and(){
        _fromBuilder.append(" AND ");
        return this;
    }

    public SelectQuery or(){
        _fromBuilder.append(" OR ");
        return this;
    }

    /**
     * Adds no WHERE or AND before the column, so it follows where, and or or. The bounds are
     * written in the given order, and BETWEEN includes both ends.
     */
    public SelectQuery between(ISource source, Column column, long value1, long value2){
        _fromBuilder.append(_generator.generateColumn(source, column));
        _fromBuilder.append(" BETWEEN ");
        _fromBuilder.append(value1);
        _fromBuilder.append(" AND ");
        _fromBuilder.append(value2);
        return this;
    }

    public SelectQuery in(ISource source, Column column, List<Integer> values){
        _fromBuilder.append(_generator.generateColumn(source, column));
        _fromBuilder.append(" IN ");
        _fromBuilder.append("(");
        _fromBuilder.append(GeneralUtilClass.join(values));
        _fromBuilder.append(")");
        return this;
    }

    public SelectQuery equal(ISource source, Column column, String value){
        _fromBuilder.append(_generator.generateColumn(source, column));
        _fromBuilder.append(" = ");
        _fromBuilder.append(value);
        return this;
    }

    public SelectQuery equal(ISource source, Column column, int value){
        _fromBuilder.append(_generator.generateColumn(source, column));
        _fromBuilder.append(" = ");
        _fromBuilder.append(value);
        return this;
    }

    public SelectQuery greaterOrEqual(ISource source, Column column, String value){
        _fromBuilder.append(_generator.generateColumn(source, column));
        _fromBuilder.append(" >= ");
        _fromBuilder.append(value);
        return this;
    }

    public SelectQuery notEqual(ISource source, Column column, int value){
        _fromBuilder.append(_generator.generateColumn(source, column));
        _fromBuilder.append(" != ");
        _fromBuilder.append(value);
        return this;
    }

    public SelectQuery notEqual(ISource source, Column column, float value){
        _fromBuilder.append(_generator.generateColumn(source, column));
        _fromBuilder.append(" != ");
        _fromBuilder.append(value);
        return this;
    }

    public SelectQuery isNot(ISource source, Column column, String value){
        _fromBuilder.append(_generator.generateColumn(source, column));
        _fromBuilder.append(" IS NOT ");
        _fromBuilder.append(value);
        return this;
    }

    public SelectQuery raw(String value){
        _fromBuilder.append(value);
        return this;
    }

    /**
     * Both order methods add their own ORDER BY, so only one of them belongs in a query, and it
     * goes after all conditions.
     */
    public SelectQuery orderByDesc(ISource source, Column column){
        _fromBuilder.append(" ORDER BY ");
        _fromBuilder.append(_generator.generateColumn(source, column));
        _fromBuilder.append(" DESC ");
        return this;
    }

    public SelectQuery orderByAsc(ISource source, Column column){
        _fromBuilder.append(" ORDER BY ");
        _fromBuilder.append(_generator.generateColumn(source, column));
        _fromBuilder.append(" ASC ");
        return this;
    }

    /**
     * Appends the FROM buffer onto the select buffer itself, so the select buffer keeps the
     * result; a second call appends the FROM text again.
     */
    public String generate(){
        return _selectBuilder.append(_fromBuilder).toString();
    }
}
