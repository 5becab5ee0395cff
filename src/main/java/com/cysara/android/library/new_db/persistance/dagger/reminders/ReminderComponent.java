/*
 * Declares the Dagger component that exposes one full Reminder repository, assembled from
 * ReminderModule's providers.
 */
package com.cysara.android.library.new_db.persistance.dagger.reminders;

import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IFullRepository;

import dagger.Component;

@Component(modules = ReminderModule.class)
public interface ReminderComponent {

    IFullRepository<Reminder> repo();
}
