/*
 * Assembles the objects needed to hand out a read repository for Worker entities. A builder
 * supplies a WorkerModule or creates a default one. initialize links the module's database
 * factory, the worker source and mapper factories, and the module's read factory, and repo() draws
 * from that last provider. Each repo() call runs WorkerModule_ReadFactory.get(), which creates a
 * new GenericEntityReadRepository.
 */
package com.cysara.android.library.new_db.persistance.dagger.workers;

import com.cysara.android.library.model.Worker;
import com.cysara.android.library.new_db.db.source.WorkerSource;
import com.cysara.android.library.new_db.db.source.WorkerSource_Factory;
import com.cysara.android.library.new_db.persistance.mappers.WorkerReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.WorkerReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IReadEntityRepository;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class DaggerWorkerComponent implements WorkerComponent {
  private Provider<SQLiteDatabase> dbProvider;

  private Provider<IReadEntityRepository<Worker>> readProvider;

  private Provider<WorkerSource> workerSourceProvider;

  private Provider<WorkerReadMapper> workerReadMapperProvider;

  private DaggerWorkerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static WorkerComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // builder.workerModule is non-null here because build() fills in a default before calling the
    // constructor.
    this.dbProvider = WorkerModule_DbFactory.create(builder.workerModule);

    this.workerSourceProvider = WorkerSource_Factory.create(MembersInjectors.<WorkerSource>noOp());

    // workerSourceProvider must be assigned first because its current field value is passed in;
    // swapping the two steps would give the mapper factory null.
    this.workerReadMapperProvider =
        WorkerReadMapper_Factory.create(
            MembersInjectors.<WorkerReadMapper>noOp(), workerSourceProvider);

    // Assigned last since it depends on all three providers above.
    this.readProvider =
        WorkerModule_ReadFactory.create(dbProvider, workerSourceProvider, workerReadMapperProvider);
  }

  @Override
  public IReadEntityRepository<Worker> repo() {
    return readProvider.get();
  }

  public static final class Builder {
    private WorkerModule workerModule;

    private Builder() {}

    public WorkerComponent build() {
      // Without a prior workerModule(...) call a default module is used, so create() and
      // builder().build() give equivalent components.
      if (workerModule == null) {
        this.workerModule = new WorkerModule();
      }
      return new DaggerWorkerComponent(this);
    }

    public Builder workerModule(WorkerModule workerModule) {
      // A null argument throws NullPointerException instead of clearing the module.
      this.workerModule = Preconditions.checkNotNull(workerModule);
      return this;
    }
  }
}
