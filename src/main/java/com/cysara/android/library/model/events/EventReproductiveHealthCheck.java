/*
 * Records a reproductive health check for one animal, holding reason, result, remark, worker and
 * optional insemination details, and derives follow-up events from the result. Static predicates
 * combine the animal's gynecological status with a result to decide whether an abortion, a
 * pregnancy check or an insemination selection follows. Instance versions apply them to the animal
 * held by the base event and the stored result id. The getEvent methods build each follow-up event
 * only when its predicate holds and otherwise return null. setEventData copies all health-check
 * fields from another event of the same type after the base copy.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Worker;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.GynecologicalStatus;
import com.cysara.android.library.model.staticresources.PregnancyStatus;
import com.cysara.android.library.model.staticresources.ReproductiveHealthCheckReason;
import com.cysara.android.library.model.staticresources.ReproductiveHealthCheckResult;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;
import java.util.List;

public class EventReproductiveHealthCheck extends FertilityEvent implements IEventWithWorker {

	/**
	 * Stores every field exactly as given, without the clamping of negative ids to 0 that the
	 * setters apply; the int inseminationId is widened to the long field.
	 */
	public EventReproductiveHealthCheck(long serverId, int animalId, Date date, String description, int originTaskId, int protocolInstanceId, int positionInProtocol,
			boolean isRHCOnly, int reasonId, int resultId, int remarkId, int workerId, boolean startNewLactation, int bullId, int animalResourceId, int dcc, int inseminationId) {
		super(serverId, animalId, EventType.REPRODUCTIVE_HEALTH_CHECK.getId(), date, description, originTaskId, protocolInstanceId, positionInProtocol);
		this.isRHCOnly = isRHCOnly;
		this.reasonId = reasonId;
		this.resultId = resultId;
		this.remarkId = remarkId;
		this.workerId = workerId;
		this.startNewLactation = startNewLactation;
		this.bullId = bullId;
		this.animalResourceId = animalResourceId;
		this.dcc = dcc;
		this.inseminationId = inseminationId;
	}

	/**
	 * Leaves all health-check fields at their defaults: zero ids, zero dcc and false flags.
	 */
	public EventReproductiveHealthCheck(int animalId, int originTaskId, Date date) {
		super(animalId, EventType.REPRODUCTIVE_HEALTH_CHECK.getId(), originTaskId, date);
	}

	/**
	 * An abortion follows only when the animal is currently PREGNANT and the check finds it Open;
	 * a null animal gives false.
	 */
	public static boolean willRecordAbortion(Animal animal, ReproductiveHealthCheckResult result) {
		return animal != null && animal.getGynecologicalStatus() == GynecologicalStatus.PREGNANT && result == ReproductiveHealthCheckResult.Open;
	}

	/**
	 * Pregnant and Unknown results always qualify for a non-null animal, Ok qualifies only for a
	 * PREGNANT animal, and Open qualifies for an INSEMINATED or PREGNANT one. For example, an
	 * INSEMINATED animal with result Ok gives false, while the same animal with result Open gives
	 * true.
	 */
	public static boolean willRecordPregnancyCheck(Animal animal, ReproductiveHealthCheckResult result) {
		boolean toRet = false;
		if (animal != null) {
			if (result == ReproductiveHealthCheckResult.Pregnant)
				toRet = true;
			else if (result == ReproductiveHealthCheckResult.Unknown)
				toRet = true;
			else if (animal.getGynecologicalStatus() == GynecologicalStatus.PREGNANT && result == ReproductiveHealthCheckResult.Ok)
				toRet = true;
			else if ((animal.getGynecologicalStatus() == GynecologicalStatus.INSEMINATED || animal.getGynecologicalStatus() == GynecologicalStatus.PREGNANT)
					&& result == ReproductiveHealthCheckResult.Open)
				toRet = true;
		}
		return toRet;
	}

	/**
	 * True for a Pregnant result, or for an Ok result on an animal already PREGNANT; the
	 * constant-first equals tolerates a null status.
	 */
	public static boolean willHaveToSelectInsemination(Animal animal, ReproductiveHealthCheckResult result) {
		return animal != null
				&& ((result == ReproductiveHealthCheckResult.Pregnant) || (result == ReproductiveHealthCheckResult.Ok && GynecologicalStatus.PREGNANT
						.equals(animal.getGynecologicalStatus())));
	}

	/**
	 * The reason unique identifier associated to this event.
	 */
	private int             reasonId;

	/**
	 * The result unique identifier associated to this event.
	 */
	private int             resultId;

	/**
	 * The remark unique identifier associated to this event.
	 */
	private int             remarkId;

	/**
	 * The insemination this RHC is linked to.
	 */
	private long            inseminationId;
	/**
	 * The bull or the animal resource is the semen source of a new insemination; when both are
	 * set, getEventInsemination uses the bull.
	 */
	private int             bullId;
	private int             animalResourceId;
	private boolean         startNewLactation;
	/**
	 * Number of days that getEventInsemination subtracts from this event's date to date the new
	 * insemination.
	 */
	private int             dcc;
	private int             workerId;
	/**
	 * Stored, copied and exposed here, but no logic in this class reads it.
	 */
	private boolean         isRHCOnly;

	/**
	 * Transient, so serialization keeps only workerId and the Worker object must be set again
	 * afterwards.
	 */
	private transient Worker worker;

	public ReproductiveHealthCheckReason getReason() {
		return ReproductiveHealthCheckReason.getValue(this.reasonId);
	}

	public void setDcc(int dcc) {
		this.dcc = dcc;
	}

	public boolean isRHCOnly() {
		return isRHCOnly;
	}

	public void setRHCOnly(boolean RHCOnly) {
		isRHCOnly = RHCOnly;
	}

	public int getReasonId() {
		return this.reasonId;
	}

	public void setReasonId(int reasonId) {
		// Negative ids are stored as 0; the other id setters apply the same rule.
		this.reasonId = reasonId < 0 ? 0 : reasonId;
	}

	public ReproductiveHealthCheckResult getResult() {
		return ReproductiveHealthCheckResult.getValue(this.resultId);
	}

	public void setResult(ReproductiveHealthCheckResult result) {
		// A null result is stored as id 0.
		if (result != null)
			this.resultId = result.getId();
		else
			resultId = 0;
	}

	public int getResultId() {
		return this.resultId;
	}

	public void setResultId(int resultId) {
		this.resultId = resultId < 0 ? 0 : resultId;
	}

	public int getRemarkId() {
		return this.remarkId;
	}

	public void setRemarkId(int remarkId) {
		this.remarkId = remarkId < 0 ? 0 : remarkId;
	}

	public long getInseminationId() {
		return this.inseminationId;
	}

	public void setInseminationId(long inseminationId) {
		this.inseminationId = inseminationId < 0 ? 0 : inseminationId;
	}

	public int getBullId() {
		return this.bullId;
	}

	public void setBullId(int bullId) {
		this.bullId = bullId < 0 ? 0 : bullId;
	}

	public int getAnimalResourceId() {
		return this.animalResourceId;
	}

	public void setAnimalResourceId(int animalResourceId) {
		this.animalResourceId = animalResourceId < 0 ? 0 : animalResourceId;
	}

	public boolean getStartNewLactation() {
		return this.startNewLactation;
	}

	public void setStartNewLactation(boolean startNewLactation) {
		this.startNewLactation = startNewLactation;
	}

	public int getDCC() {
		return this.dcc;
	}

	@Override
	public int getWorkerId() {
		return workerId;
	}

	@Override
	public void setWorkerId(int workerId) {
		this.workerId = workerId;
	}

	public List<ReproductiveHealthCheckResult> getAvailableResults() {
		// Without an animal, the list comes from valuesWithoutRecheck; with one, it depends on the
		// gynecological status, and the flag is true only when the event came from a task
		// (originTaskId non-zero).
		return this.animal == null ? ReproductiveHealthCheckResult.valuesWithoutRecheck() : this.originTaskId == 0
				? ReproductiveHealthCheckResult.getForGynecologicalStatus(this.animal.getGynecologicalStatus(), false)
				: ReproductiveHealthCheckResult.getForGynecologicalStatus(this.animal.getGynecologicalStatus(), true);
	}

	public boolean isRecheckSelected() {
		return this.resultId == ReproductiveHealthCheckResult.Recheck.getId();
	}

	public boolean willRecordAbortion() {
		return willRecordAbortion(this.animal, ReproductiveHealthCheckResult.getValue(resultId));
	}

	public boolean willRecordPregnancyCheck() {
		return willRecordPregnancyCheck(this.animal, ReproductiveHealthCheckResult.getValue(resultId));
	}

	public boolean willHaveToSelectInsemination() {
		return willHaveToSelectInsemination(this.animal, ReproductiveHealthCheckResult.getValue(this.resultId));
	}

	public boolean willRecordNewInsemination() {
		// A new insemination is built only when one must be selected and a bull or animal resource
		// has been chosen; with both at 0 the existing insemination is referenced instead.
		return willHaveToSelectInsemination() && (this.animalResourceId != 0 || this.bullId != 0);
	}

	public boolean willRecordDNB() {
		return this.resultId == ReproductiveHealthCheckResult.DoNotBreed.getId();
	}

	public EventNotForInsemination getEventDoNotBreed() {
		EventNotForInsemination   eventDoNotBreed;
		if (willRecordDNB()) {
			// Follow-up events carry no origin task, reuse this event's date and share its animal
			// object.
			eventDoNotBreed = new EventNotForInsemination(getAnimalId(), 0, getDate());
			eventDoNotBreed.setAnimal(this.animal);
		} else
			eventDoNotBreed = null;
		return eventDoNotBreed;
	}

	public EventAbortion getEventAbortion() {
		EventAbortion   eventAbortion;
		if (willRecordAbortion()) {
			eventAbortion = new EventAbortion(getAnimalId(), 0, getDate());
			eventAbortion.setAnimal(this.animal);
			// The abortion inherits this check's start-new-lactation choice.
			eventAbortion.setStartNewLactation(startNewLactation);
		} else
			eventAbortion = null;
		return eventAbortion;
	}

	public EventInsemination getEventInsemination() {
		EventInsemination   eventInsemination;
		if (willRecordNewInsemination()) {
			// Back-dates the insemination by dcc days, so a check with dcc 30 yields an
			// insemination 30 days before the check date.
			Date inseminationDate = GeneralUtilClass.addDays(getDate(), -this.dcc);
			eventInsemination = new EventInsemination(getAnimalId(), 0, inseminationDate);
			eventInsemination.setAnimal(this.animal);
			// Only positive ids are applied, and the bull wins when both are set.
			if (bullId > 0)
				eventInsemination.setBullId(bullId);
			else if (animalResourceId > 0)
				eventInsemination.setAnimalResourceId(animalResourceId);
		} else
			eventInsemination = null;
		return eventInsemination;
	}

	public EventPregnancyCheck getEventPregnancyCheck() {
		EventPregnancyCheck   eventPregnancyCheck;
		if (willRecordPregnancyCheck()) {
			eventPregnancyCheck = new EventPregnancyCheck(getAnimalId(), 0, getDate());
			eventPregnancyCheck.setAnimal(this.animal);
			// The predicate only passes for Unknown, Pregnant, Ok and Open, so one of these
			// branches always sets a status: Unknown maps to Unknown, Pregnant and Ok to PDPlus,
			// Open to PDMinus.
			if (getResult() == ReproductiveHealthCheckResult.Unknown) {
				eventPregnancyCheck.setPregnancyStatus(PregnancyStatus.Unknown);
			} else if (getResult() == ReproductiveHealthCheckResult.Pregnant || getResult() == ReproductiveHealthCheckResult.Ok) {
				eventPregnancyCheck.setPregnancyStatus(PregnancyStatus.PDPlus);
			} else if (getResult() == ReproductiveHealthCheckResult.Open)
				eventPregnancyCheck.setPregnancyStatus(PregnancyStatus.PDMinus);
		} else
			eventPregnancyCheck = null;
		return eventPregnancyCheck;
	}

	public int getOriginTaskIdWhenConsideringResult() {
		// A Recheck result reports origin task 0, detaching the event from the task it came from.
		return getResult() == ReproductiveHealthCheckResult.Recheck ? 0 : originTaskId;
	}

	@Override
	public Worker getWorker() {
		return worker;
	}

	@Override
	public void setWorker(Worker worker) {
		this.worker = worker;
	}

	@Override
	public void setEventData(Event eventWithData) {
		// Base data is copied first; the transient Worker object is not copied, only workerId.
		super.setEventData(eventWithData);
		if (eventWithData instanceof EventReproductiveHealthCheck) {
			EventReproductiveHealthCheck rhcData = (EventReproductiveHealthCheck) eventWithData;
			reasonId = rhcData.reasonId;
			resultId = rhcData.resultId;
			remarkId = rhcData.remarkId;
			startNewLactation = rhcData.startNewLactation;
			bullId = rhcData.bullId;
			animalResourceId = rhcData.animalResourceId;
			dcc = rhcData.dcc;
			inseminationId = rhcData.inseminationId;
			isRHCOnly = rhcData.isRHCOnly;
			workerId = rhcData.workerId;
		}
	}


	private static final long   serialVersionUID    = 7953452709915932891L;
}
