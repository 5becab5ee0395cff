/*
 * Hands out ready-built component objects for workers, stalls and reminders, so callers never
 * touch a builder. Each method calls the component's no-argument create(), which builds a new
 * component on every call, so two calls share no component state.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.persistance.dagger.reminders.DaggerReminderComponent;
import com.cysara.android.library.new_db.persistance.dagger.reminders.ReminderComponent;
import com.cysara.android.library.new_db.persistance.dagger.stalls.DaggerStallComponent;
import com.cysara.android.library.new_db.persistance.dagger.stalls.StallComponent;
import com.cysara.android.library.new_db.persistance.dagger.workers.DaggerWorkerComponent;
import com.cysara.android.library.new_db.persistance.dagger.workers.WorkerComponent;

public class Components {

    public static WorkerComponent worker() {
        return DaggerWorkerComponent.create();
    }

    public static StallComponent stall() {
        return DaggerStallComponent.create();
    }

    public static ReminderComponent reminder() {
        return DaggerReminderComponent.create();
    }
}
