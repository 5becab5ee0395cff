/*
 * Builds AnimalReadRepository instances for Dagger from a members injector and one provider per
 * constructor argument. The constructor and create store these after asserting that none is null.
 * get pulls a value from each provider in constructor order, constructs the repository and runs
 * the members injector on it before returning it. Each call to get constructs a new repository
 * object.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Box;
import com.cysara.android.library.model.Stall;
import com.cysara.android.library.model.staticresources.FeedingGroup;
import com.cysara.android.library.model.staticresources.GynecologicalStatus;
import com.cysara.android.library.new_db.db.source.AnimalGynecologicalStatusSource;
import com.cysara.android.library.new_db.db.source.AnimalSource;
import com.cysara.android.library.new_db.db.source.BoxSource;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource;
import com.cysara.android.library.new_db.db.source.StallSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class AnimalReadRepository_Factory implements Factory<AnimalReadRepository> {
  /**
   * Applied in get to every new repository after construction, to inject members the constructor
   * does not take.
   */
  private final MembersInjector<AnimalReadRepository> animalReadRepositoryMembersInjector;

  /**
   * Each provider below feeds one AnimalReadRepository constructor argument, in the order of that
   * constructor's parameters; get asks them for a value on every call and caches nothing.
   */
  private final Provider<SQLiteDatabase> _dbProvider;

  private final Provider<AnimalSource> _animalSourceProvider;

  private final Provider<IReadMapper<Animal>> _animalMapperProvider;

  private final Provider<StallSource> _stallSourceProvider;

  private final Provider<IReadMapper<Stall>> _stallMapperProvider;

  private final Provider<BoxSource> _boxSourceProvider;

  private final Provider<IReadMapper<Box>> _boxMapperProvider;

  private final Provider<CustomFeedingGroupSource> _customFeedingGroupSourceProvider;

  private final Provider<IReadMapper<FeedingGroup>> _customFeedingGroupMapperProvider;

  private final Provider<AnimalGynecologicalStatusSource> _gynecologicalStatusSourceProvider;

  private final Provider<IReadMapper<GynecologicalStatus>> _gynecologicalStatusMapperProvider;

  /**
   * Takes the injector and eleven providers and stores them as given.
   */
  public AnimalReadRepository_Factory(
      MembersInjector<AnimalReadRepository> animalReadRepositoryMembersInjector,
      Provider<SQLiteDatabase> _dbProvider,
      Provider<AnimalSource> _animalSourceProvider,
      Provider<IReadMapper<Animal>> _animalMapperProvider,
      Provider<StallSource> _stallSourceProvider,
      Provider<IReadMapper<Stall>> _stallMapperProvider,
      Provider<BoxSource> _boxSourceProvider,
      Provider<IReadMapper<Box>> _boxMapperProvider,
      Provider<CustomFeedingGroupSource> _customFeedingGroupSourceProvider,
      Provider<IReadMapper<FeedingGroup>> _customFeedingGroupMapperProvider,
      Provider<AnimalGynecologicalStatusSource> _gynecologicalStatusSourceProvider,
      Provider<IReadMapper<GynecologicalStatus>> _gynecologicalStatusMapperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and surfaces only when get calls it.
    assert animalReadRepositoryMembersInjector != null;
    this.animalReadRepositoryMembersInjector = animalReadRepositoryMembersInjector;
    assert _dbProvider != null;
    this._dbProvider = _dbProvider;
    assert _animalSourceProvider != null;
    this._animalSourceProvider = _animalSourceProvider;
    assert _animalMapperProvider != null;
    this._animalMapperProvider = _animalMapperProvider;
    assert _stallSourceProvider != null;
    this._stallSourceProvider = _stallSourceProvider;
    assert _stallMapperProvider != null;
    this._stallMapperProvider = _stallMapperProvider;
    assert _boxSourceProvider != null;
    this._boxSourceProvider = _boxSourceProvider;
    assert _boxMapperProvider != null;
    this._boxMapperProvider = _boxMapperProvider;
    assert _customFeedingGroupSourceProvider != null;
    this._customFeedingGroupSourceProvider = _customFeedingGroupSourceProvider;
    assert _customFeedingGroupMapperProvider != null;
    this._customFeedingGroupMapperProvider = _customFeedingGroupMapperProvider;
    assert _gynecologicalStatusSourceProvider != null;
    this._gynecologicalStatusSourceProvider = _gynecologicalStatusSourceProvider;
    assert _gynecologicalStatusMapperProvider != null;
    this._gynecologicalStatusMapperProvider = _gynecologicalStatusMapperProvider;
  }

  @Override
  public AnimalReadRepository get() {
    // Provider.get is called once per argument on every call, so whether the database, sources and
    // mappers are shared between repositories depends on how each provider is bound.
    return MembersInjectors.injectMembers(
        animalReadRepositoryMembersInjector,
        new AnimalReadRepository(
            _dbProvider.get(),
            _animalSourceProvider.get(),
            _animalMapperProvider.get(),
            _stallSourceProvider.get(),
            _stallMapperProvider.get(),
            _boxSourceProvider.get(),
            _boxMapperProvider.get(),
            _customFeedingGroupSourceProvider.get(),
            _customFeedingGroupMapperProvider.get(),
            _gynecologicalStatusSourceProvider.get(),
            _gynecologicalStatusMapperProvider.get()));
  }

  /**
   * Static entry that does the same as the constructor and returns the factory typed as Factory,
   * so callers need not name this class.
   */
  public static Factory<AnimalReadRepository> create(
      MembersInjector<AnimalReadRepository> animalReadRepositoryMembersInjector,
      Provider<SQLiteDatabase> _dbProvider,
      Provider<AnimalSource> _animalSourceProvider,
      Provider<IReadMapper<Animal>> _animalMapperProvider,
      Provider<StallSource> _stallSourceProvider,
      Provider<IReadMapper<Stall>> _stallMapperProvider,
      Provider<BoxSource> _boxSourceProvider,
      Provider<IReadMapper<Box>> _boxMapperProvider,
      Provider<CustomFeedingGroupSource> _customFeedingGroupSourceProvider,
      Provider<IReadMapper<FeedingGroup>> _customFeedingGroupMapperProvider,
      Provider<AnimalGynecologicalStatusSource> _gynecologicalStatusSourceProvider,
      Provider<IReadMapper<GynecologicalStatus>> _gynecologicalStatusMapperProvider) {
    return new AnimalReadRepository_Factory(
        animalReadRepositoryMembersInjector,
        _dbProvider,
        _animalSourceProvider,
        _animalMapperProvider,
        _stallSourceProvider,
        _stallMapperProvider,
        _boxSourceProvider,
        _boxMapperProvider,
        _customFeedingGroupSourceProvider,
        _customFeedingGroupMapperProvider,
        _gynecologicalStatusSourceProvider,
        _gynecologicalStatusMapperProvider);
  }
}
