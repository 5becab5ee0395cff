/*
 * Declares the Dagger component for Stall reads, bound through StallModule and implemented by
 * DaggerStallComponent.
 */
package com.cysara.android.library.new_db.persistance.dagger.stalls;

import com.cysara.android.library.model.Stall;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IReadEntityRepository;

import dagger.Component;

@Component(modules = {StallModule.class})
public interface StallComponent {
    IReadEntityRepository<Stall> repo();
}
