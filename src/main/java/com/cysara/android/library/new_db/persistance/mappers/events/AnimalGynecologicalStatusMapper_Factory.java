/*
 * Dagger factory for AnimalGynecologicalStatusMapper. It holds a members injector and a provider
 * of the column source. Each get call asks the provider for a source, builds a new mapper with it,
 * and runs member injection on the result. create is the static entry point that wraps the
 * constructor.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import com.cysara.android.library.new_db.db.source.AnimalGynecologicalStatusSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnimalGynecologicalStatusMapper_Factory
        implements Factory<AnimalGynecologicalStatusMapper> {
    private final MembersInjector<AnimalGynecologicalStatusMapper>
            animalGynecologicalStatusMapperMembersInjector;
    private final Provider<AnimalGynecologicalStatusSource> _columnsProvider;

    public AnimalGynecologicalStatusMapper_Factory(
            MembersInjector<AnimalGynecologicalStatusMapper>
                    animalGynecologicalStatusMapperMembersInjector,
            Provider<AnimalGynecologicalStatusSource> _columnsProvider) {
        // These asserts reject null arguments only when the JVM runs with assertions enabled.
        // Otherwise a null is stored and fails later, in get.
        assert animalGynecologicalStatusMapperMembersInjector != null;
        this.animalGynecologicalStatusMapperMembersInjector =
                animalGynecologicalStatusMapperMembersInjector;
        assert _columnsProvider != null;
        this._columnsProvider = _columnsProvider;
    }

    @Override
    public AnimalGynecologicalStatusMapper get() {
        // A new mapper is built on every call, so callers never share index state through this
        // factory.
        return MembersInjectors.injectMembers(
                animalGynecologicalStatusMapperMembersInjector,
                new AnimalGynecologicalStatusMapper(_columnsProvider.get()));
    }

    public static Factory<AnimalGynecologicalStatusMapper> create(
            MembersInjector<AnimalGynecologicalStatusMapper>
                    animalGynecologicalStatusMapperMembersInjector,
            Provider<AnimalGynecologicalStatusSource> _columnsProvider) {
        return new AnimalGynecologicalStatusMapper_Factory(
                animalGynecologicalStatusMapperMembersInjector, _columnsProvider);
    }
}
