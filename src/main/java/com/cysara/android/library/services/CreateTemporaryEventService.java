/*
 * Stores an event as temporary data instead of creating it through the regular event path. An
 * inner CreateEventService is built only so its animal and overall validation can be reused.
 * executeImpl checks isValid again, writes the event to the temporary-event repository and treats
 * a returned 0 as failure. notifyObsImpl signals only the temporary observable.
 */
package com.cysara.android.library.services;

import android.content.Context;

import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

public class CreateTemporaryEventService extends AbstractService implements ICreateEventService
{
	
	private CreateEventService mService;
    Context mContext;
    Event mEvent;
	
	public CreateTemporaryEventService(Context context, Event event)
	{
		// Note: Metadata for the params are not checked.
		
		mService = new CreateEventService(context, event);
        mContext = context;
        mEvent = event;
	}
	
	@Override
	public boolean isValidAnimal()
	{
		return mService.isValidAnimal();
	}

	@Override
	public boolean isValid()
	{
		return mService.isValid();
	}

	@Override
	protected void notifyObsImpl()
    {
        ObservableRepository.getTemporaryObservable().notifyObservers();
    }

	@Override
	protected boolean executeImpl()
    {
        if(isValid())
        {
            // The event goes straight to the temporary repository. The inner service is never
            // executed, so its own persistence and notifications do not run.
            return Repository.getWriteRepositories().writeTemporaryEventData().saveObject(mEvent) != 0;
        }
        return false;
    }
}
