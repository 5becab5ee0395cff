/*
 * Contract for objects that expose a readable and writable integer migration id.
 */
package com.cysara.android.library.api.dtos.events;

public interface IHasMigrationId {
	int getMigrationId();

	void setMigrationId(int migrationId);
}
