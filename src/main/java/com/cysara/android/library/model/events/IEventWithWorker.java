/*
 * Contract for events that carry a worker, both as an id and as a Worker object.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.Worker;

public interface IEventWithWorker {
    int getWorkerId();

    void setWorkerId(int workerId);

    Worker getWorker();

    void setWorker(Worker worker);
}
