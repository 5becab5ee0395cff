/*
 * Serves as the base for event forms. The constructor stores the context, inflater and event, then
 * calls the subclass's inflateMainView followed by initializeView. initializeView colours the date
 * header by event category and limits the date picker to a range running from a per-animal minimum
 * to the end of today. getDataFromModel and setDataToModel move the date between the event and the
 * picker, and subclasses extend both. validate writes the views into the model before it reports a
 * result.
 */
package com.cysara.android.ui.fragments.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysara.android.R;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.persistance.repositories.validators.EventDateValidator;
import com.cysara.android.library.ui.customviews.MaterialDesignDatePicker;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public abstract class EventFragmentAdapter<T extends Event> {

    protected ViewGroup mainView;
    protected T event;
    protected Context context;
    protected LayoutInflater inflater;
    private MaterialDesignDatePicker eventDateView;


    public EventFragmentAdapter(T event, Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        setEvent(event);
        // Runs during the superclass constructor, before any subclass field initializers. Subclass
        // fields assigned in inflateMainView or initializeView must therefore have no initializer,
        // or the initializer would overwrite them.
        inflateMainView();
        initializeView();
    }

    public View getView() {
        return mainView;
    }

    protected abstract void inflateMainView();

    public T getEvent() {
        return event;
    }

    public void setEvent(T event) {
        this.event = event;
    }

    /**
     * The event must be non-null at this point, because getType is called on it without a check.
     */
    protected void initializeView() {
        int eventColorId;
        eventDateView = (MaterialDesignDatePicker) mainView.findViewById(R.id.date);
        // Fertility types use the fertility colour and the health types listed use the health
        // colour; every other type falls to the production colour. Example: VACCINATION gives
        // health_events.
        switch (event.getType()) {
            case INSEMINATION:
            case PREG_CHECK:
            case CALVING:
            case REPRODUCTIVE_HEALTH_CHECK:
            case SYNC_ACTION:
            case ABORTION:
            case DO_NOT_BREED:
            case HEAT:
                eventColorId = context.getResources().getColor(R.color.fertility_events);
                break;
            case HOOF_CHECK:
            case HEALTH_CHECK:
            case VACCINATION:
            case QUARANTINE_START:
            case QUARANTINE_END:
                eventColorId = context.getResources().getColor(R.color.health_events);
                break;
            default:
                eventColorId = context.getResources().getColor(R.color.production_events);
                break;
        }
        View dateLayout = mainView.findViewById(R.id.dateLayout);
        dateLayout.setBackgroundColor(eventColorId);

        // Both bounds are computed from the event at setup time; notifyAnimalChanged recomputes
        // them.
        eventDateView.setMinAndMaxDate(getMinDate(), getMaxDate());
        // SRC_ATOP tints the picker background white, and the text colour is also set to white so
        // the field stays visible on the coloured header.
        eventDateView.getBackground().setColorFilter(context.getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_ATOP);
        eventDateView.setEditTextColor(context.getResources().getColor(android.R.color.white));
    }

    protected void getDataFromModel() {
        if (event != null)
            eventDateView.setText(DateFormatter.dateToString(event.getDate()));
    }

    public void setDataToModel() {
        event.setDate(eventDateView.getSelectedDate());
    }

    public boolean validate() {
        // Writes the views into the event first, so subclass checks that call super.validate see
        // the current input.
        setDataToModel();
        return true;
    }

    /**
     * Falls back to the epoch, Date(0), when there is no event or no animal, leaving the lower
     * bound effectively open.
     */
    public Date getMinDate() {
        return event != null && event.getAnimal() != null ?
                EventDateValidator.getInstance()
                        .getMinDate(event.getAnimal().getId()) : new Date((long) 0);
    }
    public Date getMaxDate() {
        // Example: if getToday returns 00:00:00, adding one day and subtracting one second gives
        // 23:59:59 of the same day, so any time today is allowed and tomorrow is not.
        Date max;
        max = GeneralUtilClass.getToday();
        max = GeneralUtilClass.addDays(max, 1);
        max = GeneralUtilClass.addSeconds(max, -1);
        return max;
    }

    public void notifyModelChanged() {
        getDataFromModel();
    }

    /**
     * The minimum date depends on the event's animal, so the range is recomputed when the animal
     * changes.
     */
    public void notifyAnimalChanged() {
        eventDateView.setMinAndMaxDate(getMinDate(), getMaxDate());
    }

}
