/*
 * Records a heat observation for a fertility event of type HEAT as fourteen independent boolean
 * flags: six describing observed heat signs and eight describing findings on the left and right
 * ovaries. Constructors fill either the heat-sign group or the ovary group and leave the other
 * false; the stored-record ovary constructor also marks no heat. setEventData copies every flag
 * from another heat event after the parent copies the shared data.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.staticresources.EventType;

import java.util.Date;

public class EventHeat extends FertilityEvent {

	private static final long serialVersionUID = 5369948945298611557L;

	/**
	 * Heat-sign flags, set by the observation constructors and copied as a group in setEventData.
	 */
	private boolean isMilkProgesteron;
	private boolean isMounting;
	private boolean isNoHeat;
	private boolean isNotStanding;
	private boolean isStanding;
	private boolean isTooEarly;

	// Ovaries
	private boolean isCorpusLuteumLeftOvary;
	/**
	 * Each finding is split into a left and a right flag, and both may be true together.
	 */
	private boolean isCorpusLuteumRightOvary;
	private boolean isFolicleLeftOvary;
	private boolean isFolicleRightOvary;
	private boolean isFolicleCystLeftOvary;
	private boolean isFolicleCystRightOvary;
	private boolean isLutealCystLeftOvary;
	private boolean isLutealCystRightOvary;

	/**
	 * Minimal constructor: every flag stays false until set through the setters or setEventData.
	 */
	public EventHeat(int animalId, int originTaskId, Date eventDate) {
		super(animalId, EventType.HEAT.getId(), originTaskId, eventDate);

	}

	/**
	 * Sets the five heat-sign flags it takes; isNoHeat and all ovary flags stay false.
	 */
	public EventHeat(int animalId, int originTaskId, Date eventDate,
			boolean isMilkProgesteron, boolean isMounting,
			boolean isNotStanding, boolean isStanding, boolean isTooEarly) {
		super(animalId, EventType.HEAT.getId(), originTaskId, eventDate);
		this.isMilkProgesteron = isMilkProgesteron;
		this.isMounting = isMounting;
		this.isNotStanding = isNotStanding;
		this.isStanding = isStanding;
		this.isTooEarly = isTooEarly;

	}

	/**
	 * Sets only the eight ovary flags; unlike the stored-record ovary constructor below, it leaves
	 * isNoHeat false.
	 */
	public EventHeat(int animalId, int originTaskId, Date eventDate,
			boolean isCorpusLuteumLeftOvary, boolean isCorpusLuteumRightOvary,
			boolean isFolicleLeftOvary, boolean isFolicleRightOvary,
			boolean isFolicleCystLeftOvary, boolean isFolicleCystRightOvary,
			boolean isLutealCystLeftOvary, boolean isLutealCystRightOvary) {

		super(animalId, EventType.HEAT.getId(), originTaskId, eventDate);

		this.isCorpusLuteumLeftOvary = isCorpusLuteumLeftOvary;
		this.isCorpusLuteumRightOvary = isCorpusLuteumRightOvary;
		this.isFolicleLeftOvary = isFolicleLeftOvary;
		this.isFolicleRightOvary = isFolicleRightOvary;
		this.isFolicleCystLeftOvary = isFolicleCystLeftOvary;
		this.isFolicleCystRightOvary = isFolicleCystRightOvary;
		this.isLutealCystLeftOvary = isLutealCystLeftOvary;
		this.isLutealCystRightOvary = isLutealCystRightOvary;
	}

	/**
	 * Stored-record form of the heat-sign constructor, adding the unique id, note and protocol
	 * position passed to the parent.
	 */
	public EventHeat(long uniqueId, int animalId, Date eventDate, String note,
			int originTaskId, int protocolInstanceId, int positionInProtocol,
			boolean isMilkProgesteron, boolean isMounting,
			boolean isNotStanding, boolean isStanding, boolean isTooEarly) {
		super(uniqueId, animalId, EventType.HEAT.getId(), eventDate, note,
				originTaskId, protocolInstanceId, positionInProtocol);
		this.isMilkProgesteron = isMilkProgesteron;
		this.isMounting = isMounting;
		this.isNotStanding = isNotStanding;
		this.isStanding = isStanding;
		this.isTooEarly = isTooEarly;

	}

	/**
	 * Stored-record ovary constructor; it always sets isNoHeat to true alongside the given ovary
	 * findings, while the heat-sign flags stay false.
	 */
	public EventHeat(long uniqueId, int animalId, Date eventDate, String note,
			int originTaskId, int protocolInstanceId,
			int positionInProtocol, boolean isCorpusLuteumLeftOvary,
			boolean isCorpusLuteumRightOvary, boolean isFolicleLeftOvary,
			boolean isFolicleRightOvary, boolean isFolicleCystLeftOvary,
			boolean isFolicleCystRightOvary, boolean isLutealCystLeftOvary,
			boolean isLutealCystRightOvary) {
		super(uniqueId, animalId, EventType.HEAT.getId(), eventDate, note,
				originTaskId, protocolInstanceId, positionInProtocol);
		this.isNoHeat = true;
		this.isCorpusLuteumLeftOvary = isCorpusLuteumLeftOvary;
		this.isCorpusLuteumRightOvary = isCorpusLuteumRightOvary;
		this.isFolicleLeftOvary = isFolicleLeftOvary;
		this.isFolicleRightOvary = isFolicleRightOvary;
		this.isFolicleCystLeftOvary = isFolicleCystLeftOvary;
		this.isFolicleCystRightOvary = isFolicleCystRightOvary;
		this.isLutealCystLeftOvary = isLutealCystLeftOvary;
		this.isLutealCystRightOvary = isLutealCystRightOvary;
	}

	/**
	 * The accessors below read and write single flags with no checks, so contradictory
	 * combinations such as standing and not standing together are accepted.
	 */
	public boolean isMilkProgesteron() {
		return isMilkProgesteron;
	}

	public void setMilkProgesteron(boolean isMilkProgesteron) {
		this.isMilkProgesteron = isMilkProgesteron;
	}

	public boolean isMounting() {
		return isMounting;
	}

	public void setMounting(boolean isMounting) {
		this.isMounting = isMounting;
	}

	/**
	 * isNoHeat becomes true only through the stored-record ovary constructor, this setter or
	 * copying in setEventData.
	 */
	public boolean isNoHeat() {
		return isNoHeat;
	}

	public void setNoHeat(boolean isNoHeat) {
		this.isNoHeat = isNoHeat;
	}

	public boolean isNotStanding() {
		return isNotStanding;
	}

	public void setNotStanding(boolean isNotStanding) {
		this.isNotStanding = isNotStanding;
	}

	public boolean isStanding() {
		return isStanding;
	}

	public void setStanding(boolean isStanding) {
		this.isStanding = isStanding;
	}

	public boolean isTooEarly() {
		return isTooEarly;
	}

	public void setTooEarly(boolean isTooEarly) {
		this.isTooEarly = isTooEarly;
	}

	/**
	 * Ovary accessors follow the same plain pattern, one getter and one setter per side and
	 * finding.
	 */
	public boolean isCorpusLuteumLeftOvary() {
		return isCorpusLuteumLeftOvary;
	}

	public void setCorpusLuteumLeftOvary(boolean isCorpusLuteumLeftOvary) {
		this.isCorpusLuteumLeftOvary = isCorpusLuteumLeftOvary;
	}

	public boolean isCorpusLuteumRightOvary() {
		return isCorpusLuteumRightOvary;
	}

	public void setCorpusLuteumRightOvary(boolean isCorpusLuteumRightOvary) {
		this.isCorpusLuteumRightOvary = isCorpusLuteumRightOvary;
	}

	public boolean isFolicleLeftOvary() {
		return isFolicleLeftOvary;
	}

	public void setFolicleLeftOvary(boolean isFolicleLeftOvary) {
		this.isFolicleLeftOvary = isFolicleLeftOvary;
	}

	public boolean isFolicleRightOvary() {
		return isFolicleRightOvary;
	}

	public void setFolicleRightOvary(boolean isFolicleRightOvary) {
		this.isFolicleRightOvary = isFolicleRightOvary;
	}

	public boolean isFolicleCystLeftOvary() {
		return isFolicleCystLeftOvary;
	}

	public void setFolicleCystLeftOvary(boolean isFolicleCystLeftOvary) {
		this.isFolicleCystLeftOvary = isFolicleCystLeftOvary;
	}

	public boolean isFolicleCystRightOvary() {
		return isFolicleCystRightOvary;
	}

	public void setFolicleCystRightOvary(boolean isFolicleCystRightOvary) {
		this.isFolicleCystRightOvary = isFolicleCystRightOvary;
	}

	public boolean isLutealCystLeftOvary() {
		return isLutealCystLeftOvary;
	}

	public void setLutealCystLeftOvary(boolean isLutealCystLeftOvary) {
		this.isLutealCystLeftOvary = isLutealCystLeftOvary;
	}

	public boolean isLutealCystRightOvary() {
		return isLutealCystRightOvary;
	}

	public void setLutealCystRightOvary(boolean isLutealCystRightOvary) {
		this.isLutealCystRightOvary = isLutealCystRightOvary;
	}

	@Override
	public void setEventData(Event eventWithData) {
		// The parent copies shared event data first; the flags follow only when the source is also
		// a heat event, otherwise this event keeps its own flags.
		super.setEventData(eventWithData);

		if (eventWithData instanceof EventHeat) {
			EventHeat heatData = (EventHeat) eventWithData;
			// Every flag is overwritten, false values included, so this event's flags end up equal
			// to the source's rather than merged with them.
			this.isMilkProgesteron = heatData.isMilkProgesteron();
			this.isMounting = heatData.isMounting();
			this.isNoHeat = heatData.isNoHeat();
			this.isNotStanding = heatData.isNotStanding();
			this.isStanding = heatData.isStanding();
			this.isTooEarly = heatData.isTooEarly();

			this.isCorpusLuteumLeftOvary = heatData.isCorpusLuteumLeftOvary();
			this.isCorpusLuteumRightOvary = heatData
					.isCorpusLuteumRightOvary();

			this.isFolicleLeftOvary = heatData.isFolicleLeftOvary();
			this.isFolicleRightOvary = heatData.isFolicleRightOvary();

			// Follicle-cyst and luteal-cyst flags are copied separately from the plain follicle
			// flags; no flag is derived from another.
			this.isFolicleCystLeftOvary = heatData.isFolicleCystLeftOvary();
			this.isFolicleCystRightOvary = heatData.isFolicleCystRightOvary();

			this.isLutealCystLeftOvary = heatData.isLutealCystLeftOvary();
			this.isLutealCystRightOvary = heatData.isLutealCystRightOvary();
		}
	}
}
