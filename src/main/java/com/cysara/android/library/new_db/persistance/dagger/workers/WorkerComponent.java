/*
 * Declares the Dagger component for Worker reads, bound through WorkerModule and implemented by
 * DaggerWorkerComponent.
 */
package com.cysara.android.library.new_db.persistance.dagger.workers;

import com.cysara.android.library.model.Worker;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IReadEntityRepository;

import dagger.Component;

@Component(modules = { WorkerModule.class })
public interface WorkerComponent {
    IReadEntityRepository<Worker> repo();
}
