/*
 * Records one event for an animal as a single transactional unit. It validates the event and the
 * animal's state for it, closes the originating task, saves the event, applies the event to the
 * animal, schedules the protocol's next task, starts any protocol run the event triggers, and
 * tidies failed-sync data after a calving. executeImpl chains these with short-circuit and, so the
 * first false stops the rest and the base class skips the commit. closeCurrentTask must run before
 * createEvent and createNextTask: it copies protocol data onto the event and sets originTask.
 */
package com.cysara.android.library.services;

import android.content.Context;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.ScheduledTask;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.events.EventBirth;
import com.cysara.android.library.model.events.EventCalving;
import com.cysara.android.library.model.events.EventNotForInsemination;
import com.cysara.android.library.model.events.EventQuarantineEnd;
import com.cysara.android.library.model.events.EventQuarantineStart;
import com.cysara.android.library.model.events.EventReproductiveHealthCheck;
import com.cysara.android.library.model.extendedevents.Action;
import com.cysara.android.library.model.extendedevents.ActionForAnimal;
import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterInDNBPen;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterInQuarantine;
import com.cysara.android.library.persistance.repositories.events.ActionSubject;
import com.cysara.android.library.persistance.repositories.events.EventRepository;
import com.cysara.android.library.persistance.repositories.validators.EventDateValidatorRepository;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CreateEventService extends AbstractService implements ICreateEventService
{
	Context mContext;
	EventRepository mEventRepository;
	Event mEvent;
	ScheduledTask originTask;

	public CreateEventService(Context context, Event event)
	{
		super();
		mContext = context;
		this.mEvent = event;
		// The repository is picked by event type, so the event must not be null here, although
		// isValid later checks for null.
		this.mEventRepository = EventRepository.getRepository(event.getType());
	}

	/**
	 * Static so callers outside a service run can raise the same five notifications.
	 */
	public static void notifyObservers()

	{
		ObservableRepository.getEventObservable().notifyObservers();
		ObservableRepository.getTaskObservable().notifyObservers();
		ObservableRepository.getAnimalObservable().notifyObservers();
		ObservableRepository.getInstanceObservable().notifyObservers();
		ActionSubject.getInstance().notifyObservers();
	}

	@Override
	protected void notifyObsImpl()
	{
		notifyObservers();
	}

	@Override
	protected boolean executeImpl()
	{
		return isValid() &&
				closeCurrentTask() &&
				createEvent() &&
				updateAnimal() &&
				createNextTask() &&
				startNewRun() &&
				updateCalvingSyncFailed();
	}

	@Override
	public boolean isValid()
	{
		return this.mEvent != null && this.mEvent.isValid() && isValidAnimal() && isValidDate();
	}

	@Override
	public boolean isValidAnimal()
	{
		boolean animalValid = false;
		// Matches the exact class, so a subclass of one of these event types falls through to the
		// plain isAnimalValid check.
		if (mEvent.getClass().equals(EventQuarantineStart.class))
		{
			boolean inQuarantine = ParameterInQuarantine.getInstance().readAsBool(this.mEvent.getAnimalId());
			animalValid = ((EventQuarantineStart) this.mEvent).isAnimalValid(inQuarantine);
		} else if (mEvent.getClass().equals(EventQuarantineEnd.class))
		{
			boolean inQuarantine = ParameterInQuarantine.getInstance().readAsBool(this.mEvent.getAnimalId());
			animalValid = ((EventQuarantineEnd) this.mEvent).isAnimalValid(inQuarantine);
		} else if (mEvent.getClass().equals(EventNotForInsemination.class))
		{
			boolean inDNB = ParameterInDNBPen.getInstance().readAsBool(this.mEvent.getAnimalId());
			animalValid = ((EventNotForInsemination) this.mEvent).isAnimalValid(inDNB);
		} else
		{
			animalValid = this.mEvent.isAnimalValid();
		}
		return animalValid;

	}

	public boolean isValidDate()
	{
		// Looks up a date validator by the event's runtime class and checks the event date for
		// this animal.
		return this.mEvent != null && EventDateValidatorRepository.getInstance().getEventDateValidator(mEvent.getClass()).isValid(mEvent.getAnimalId(), mEvent.getDate());
	}

	private boolean updateAnimal()
	{
		boolean result = true;
		if (this.mEvent.doesUpdateAnimal())
		{
			// The animal is loaded, changed by the event, and saved. A save result of 0 fails the
			// whole service.
			Animal animal = Repository.getReadRepositories().readAnimal().getById(mEvent.getAnimalId());
			this.mEvent.updateAnimal(animal);
			result = Repository.getWriteRepositories().writeAnimal().saveObject(animal) != 0;
		}
		return result;
	}

	private boolean startNewRun()
	{
		ProtocolTemplate pt = this.mEvent.getProtocolTemplate();

		// The nested service is constructed while this transaction is open, so it skips its own
		// commit and notifications and joins this transaction. With no template this step passes.
		return pt == null || new CreateProtocolInstanceService(pt.getHeader().getId(),
				this.mEvent.getDate(),
				this.mEvent.getEventsId(),
				this.mEvent.getAnimalId()).execute();
	}

	private boolean createEvent()
	{
		return this.mEventRepository.saveAction(this.mEvent);
	}

	private boolean updateCalvingSyncFailed()
	{
		// For a calving that failed to sync earlier, failed actions aimed at the old calf ids are
		// moved to the ids of the newly saved calves.
		if (this.mEvent instanceof EventCalving)
		{
			List<Action> actionDatas = Repository.getReadRepositories().readFailedSyncData().getObjects();

			EventCalving data = null;
			for (Action actionData : actionDatas)
			{
				// If several failed actions match, the last one wins. Matching is by event id and
				// action type id.
				if (actionData.getId() == this.mEvent.getId() && actionData.getActionTypeId() == this.mEvent.getActionTypeId())
				{
					data = (EventCalving) actionData;

				}
			}
			if (data == null)
			{
				return true;
			}

			// Map calves of the failed calving to their new animal ids by life number
			List<EventBirth> oldBirths = data.getCalves();
			HashMap<String, Integer> mapLifeNumberAnimalId = new HashMap<>();

			for (EventBirth oldBirthData : oldBirths)
			{
				// Keyed by life number, so calves with duplicate life numbers keep only the last
				// animal id.
				mapLifeNumberAnimalId.put(oldBirthData.getLifeNumber(), oldBirthData.getAnimalId());
			}

			List<EventBirth> newBirths = ((EventCalving) mEvent).getCalves();
			HashMap<Integer, Integer> mapOldAnimalIdNewAnimalId = new HashMap<>();
			for (EventBirth newBirth : newBirths)
			{
				// Example: an old calf with life number L and id 501, and a new calf with life
				// number L and id 9, give the pair 501 to 9, so a failed action for animal 501 is
				// saved again for animal 9.
				if (mapLifeNumberAnimalId.get(newBirth.getLifeNumber()) != null)
				{
					int oldAnimalId = mapLifeNumberAnimalId.get(newBirth.getLifeNumber());
					mapOldAnimalIdNewAnimalId.put(oldAnimalId, newBirth.getAnimalId());
				}
			}

			for (Action actionData : actionDatas)
			{
				if (actionData instanceof ActionForAnimal)
				{
					if (mapOldAnimalIdNewAnimalId.get(((ActionForAnimal) actionData).getAnimalId()) != null)
					{
						((ActionForAnimal) actionData).setAnimalId(mapOldAnimalIdNewAnimalId.get(((ActionForAnimal) actionData).getAnimalId()));
						Repository.getWriteRepositories().writeFailedSyncData().saveObject(actionData);
					}
				}
			}
		}
		// Runs for every event type, not only calving, and removes the failed-sync copy of this
		// event.
		deleteFailedActions(mEvent);
		return true;
	}

	private void deleteFailedActions(Event event)
	{
		Repository.getWriteRepositories().writeFailedSyncData().deleteObject(event.getId(), event.getActionTypeId());
	}

	private boolean closeCurrentTask()
	{
		boolean result = true;
		if (this.mEvent.getOriginTaskId() != 0)
		{
			// A reproductive health check with recheck selected leaves its origin task open.
			// createNextTask skips it too.
			if (this.mEvent.getClass().equals(EventReproductiveHealthCheck.class) && ((EventReproductiveHealthCheck) this.mEvent).isRecheckSelected())
			{
				return true;
			}
			originTask = Repository.getReadRepositories().readScheduledTask().getById(this.mEvent.getOriginTaskId());

			// The event takes the task's protocol run only when it has no protocol instance id
			// yet. The task is closed either way.
			if (originTask != null && this.mEvent.getProtocolInstanceId() == 0)
			{
				this.mEvent.setProtocolInstanceId(originTask.getProtocolInstanceId());
				this.mEvent.setPositionInProtocol(originTask.getPositionInProtocol());
				this.mEvent.setProtocolTemplateId(originTask.getProtocolInstance()
						.getProtocolTemplateId());
			}
			if (originTask != null)
			{
				originTask.setActive(false);
				// A save result of 0 fails the service and stops the chain before the event is
				// saved.
				result = Repository.getWriteRepositories().writeScheduledTask().saveObject(originTask) != 0;
			}
		}
		return result;
	}

	private boolean createNextTask()
	{
		boolean result = true;

		if (this.mEvent.getClass().equals(EventReproductiveHealthCheck.class) && ((EventReproductiveHealthCheck) this.mEvent).isRecheckSelected())
		{
			return true;
		}

		// originTask is only set by closeCurrentTask, so without an origin task no next task is
		// made.
		if (this.originTask != null)
		{
			// The next step is the template item at the origin task's position plus one. When
			// there is none, the protocol has ended and this passes.
			ProtocolTemplateItem item = Repository.getReadRepositories().readProtocolTemplateItem().getByTemplateIdAndProtocolPosition(this.originTask.getProtocolInstance().getProtocolTemplateId(),
					this.originTask.getPositionInProtocol() + 1);

			if (item != null)
			{
				Date taskDate = GeneralUtilClass.getToday();
				// Counts from today, not from the event date. Example: an item with 14 days after
				// the previous activity gives a task due 14 days from today.
				Date date = GeneralUtilClass.addDays(taskDate, item.getDaysAfterPreviousActivity());
				ScheduledTask task = new ScheduledTask(item.getEventTypeId(),
						this.mEvent.getAnimalId(),
						date,
						this.originTask.getProtocolInstanceId(),
						item.getPositionInProtocol());

				result = Repository.getWriteRepositories().writeScheduledTask().saveObject(task) != 0;
			}
		}
		return result;
	}
}
