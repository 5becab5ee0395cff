/*
 * Assembles the objects needed to hand out a read repository for Stall entities. The builder
 * supplies a StallModule or creates a default one. initialize then links Provider objects in
 * order: the module's database factory, the stall, box and custom feeding group source factories,
 * their read mapper factories, and finally the module's read factory. repo() draws from that last
 * provider. StallModule_ReadFactory.get() calls StallModule.read every time, so each repo() call
 * builds a new StallReadRepository. The private constructor runs initialize before any repo() call
 * can happen.
 */
package com.cysara.android.library.new_db.persistance.dagger.stalls;

import com.cysara.android.library.model.Stall;
import com.cysara.android.library.new_db.db.source.BoxSource;
import com.cysara.android.library.new_db.db.source.BoxSource_Factory;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource_Factory;
import com.cysara.android.library.new_db.db.source.StallSource;
import com.cysara.android.library.new_db.db.source.StallSource_Factory;
import com.cysara.android.library.new_db.persistance.mappers.BoxReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.BoxReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.FeedingGroupReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.FeedingGroupReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.StallReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.StallReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IReadEntityRepository;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class DaggerStallComponent implements StallComponent {
  private Provider<SQLiteDatabase> dbProvider;

  private Provider<IReadEntityRepository<Stall>> readProvider;

  private Provider<StallSource> stallSourceProvider;

  private Provider<StallReadMapper> stallReadMapperProvider;

  private Provider<BoxSource> boxSourceProvider;

  private Provider<CustomFeedingGroupSource> customFeedingGroupSourceProvider;

  private Provider<BoxReadMapper> boxReadMapperProvider;

  private Provider<FeedingGroupReadMapper> feedingGroupReadMapperProvider;

  private DaggerStallComponent(Builder builder) {
    // The assert only runs when the JVM has assertions enabled; builder() and create() both reach
    // here through build(), which always passes its own non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static StallComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // build() has already replaced a missing module with a default one, so this factory always
    // gets a non-null StallModule.
    this.dbProvider = StallModule_DbFactory.create(builder.stallModule);

    // Must be assigned before the mapper provider below, because that factory receives this
    // field's current value; if the two steps were swapped it would receive null.
    this.stallSourceProvider = StallSource_Factory.create(MembersInjectors.<StallSource>noOp());

    this.stallReadMapperProvider =
        StallReadMapper_Factory.create(
            MembersInjectors.<StallReadMapper>noOp(), stallSourceProvider);

    // The box and feeding group sources are assigned before their mappers for the same reason:
    // each mapper factory takes the source provider field as it stands at that moment.
    this.boxSourceProvider = BoxSource_Factory.create(MembersInjectors.<BoxSource>noOp());

    this.customFeedingGroupSourceProvider =
        CustomFeedingGroupSource_Factory.create(
            MembersInjectors.<CustomFeedingGroupSource>noOp());

    this.boxReadMapperProvider =
        BoxReadMapper_Factory.create(MembersInjectors.<BoxReadMapper>noOp(), boxSourceProvider);

    this.feedingGroupReadMapperProvider =
        FeedingGroupReadMapper_Factory.create(
            MembersInjectors.<FeedingGroupReadMapper>noOp(), customFeedingGroupSourceProvider);

    // Assigned last because it takes all seven providers above; their order matches the parameter
    // order of StallModule.read.
    this.readProvider =
        StallModule_ReadFactory.create(
            dbProvider,
            stallSourceProvider,
            stallReadMapperProvider,
            boxSourceProvider,
            customFeedingGroupSourceProvider,
            boxReadMapperProvider,
            feedingGroupReadMapperProvider);
  }

  @Override
  public IReadEntityRepository<Stall> repo() {
    // The read provider is not cached, so each call yields a distinct repository object.
    return readProvider.get();
  }

  public static final class Builder {
    private StallModule stallModule;

    private Builder() {}

    /**
     * If stallModule(...) was never called, a default module is created here, so create() and
     * builder().build() produce equivalent components.
     */
    public StallComponent build() {
      if (stallModule == null) {
        this.stallModule = new StallModule();
      }
      return new DaggerStallComponent(this);
    }

    public Builder stallModule(StallModule stallModule) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, so a null can
      // never replace the default module; a non-null module overrides it.
      this.stallModule = Preconditions.checkNotNull(stallModule);
      return this;
    }
  }
}
