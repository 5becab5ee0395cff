/*
 * Declares the dependency graph that hands out write repositories, built from the bindings in
 * RepositoryWriteModule, DatabaseModule and RepositoryReadModule. Each method is a provision
 * method: calling it asks the graph for a fully wired repository. Every dependency of that
 * repository is resolved from those three modules, so anything the read module supplies is
 * available to the write repositories.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.protocols.ProtocolInstance;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.db.source.AnimalInactiveSource;
import com.cysara.android.library.new_db.db.source.AnimalSource;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.AnimalMobileIdentificationWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.FailedSyncDataWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.PenAnimalWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.PenWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.ScheduledTaskWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.SyncInfoWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.TemporaryEventDataWriteRepository;

import dagger.Component;

@Component(
    modules = {
        RepositoryWriteModule.class,
        DatabaseModule.class,
        RepositoryReadModule.class
}
)
public interface RepositoryWriteComponent {
  // Dagger keys bindings by the full generic type, so this method and writeInactiveAnimal are
  // separate bindings that differ only in their source type argument.
  GenericWriteRepository<Animal, AnimalSource> writeAnimal();

  GenericWriteRepository<Animal, AnimalInactiveSource> writeInactiveAnimal();

  PenAnimalWriteRepository writePenAnimal();

  PenWriteRepository writePen();

  AnimalMobileIdentificationWriteRepository writeAnimalMobileIdentification();

  TemporaryEventDataWriteRepository writeTemporaryEventData();

  FailedSyncDataWriteRepository writeFailedSyncData();

  ScheduledTaskWriteRepository writeScheduledTask();

  // Uses the generic write repository keyed by ProtocolInstanceSource, whereas writeScheduledTask
  // has a dedicated repository type.
  GenericWriteRepository<ProtocolInstance, ProtocolInstanceSource> writeProtocolInstance();

  SyncInfoWriteRepository writeSyncInfo();

}
