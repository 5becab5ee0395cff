/*
 * Abstract Table subtype that adds no members; subclasses still implement getTableName.
 */
package com.cysara.android.library.persistance.database;

abstract public class ServerOnlyTable extends Table {
}
