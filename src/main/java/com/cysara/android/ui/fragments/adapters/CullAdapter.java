/*
 * Handles the cull event form. It keeps the date and stall/box fields of the location-change
 * adapter and adds a required cull reason spinner filled from CullReason.getValues(). Each
 * override calls the parent first and then handles the reason. Validation writes the selected
 * reason to the event through setDataToModel, then asks the event whether the reason is valid.
 */
package com.cysara.android.ui.fragments.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.cysara.android.R;
import com.cysara.android.library.model.events.EventCull;
import com.cysara.android.library.model.staticresources.CullReason;
import com.cysara.android.library.ui.adapters.INamedEntityAdapter;
import com.cysara.android.library.ui.customviews.MaterialDesignSpinner;

public class CullAdapter extends EventLocationChangeAdapter<EventCull> {

    private MaterialDesignSpinner cullReasonView;

    public CullAdapter(EventCull event, Context context) {
        super(event, context);
    }

    @Override
    protected void inflateMainView() {
        // Replaces the parent's layout, so event_info_cull must also contain the date, dateLayout,
        // stall_view and box_view ids that the parent classes look up.
        mainView = (ViewGroup) inflater.inflate(R.layout.event_info_cull, null);
    }

    @Override
    protected void initializeView() {
        super.initializeView();
        cullReasonView = (MaterialDesignSpinner) mainView.findViewById(R.id.cull_reason);
        INamedEntityAdapter reasonAdapter = new INamedEntityAdapter(context);
        reasonAdapter.addAll(CullReason.getValues());
        cullReasonView.setAdapter(reasonAdapter);
        cullReasonView.setRequired(true);
    }

    @Override
    protected void getDataFromModel() {
        super.getDataFromModel();
        // Selects the spinner entry by the event's stored reason id.
        if (event != null)
            cullReasonView.setSelection(event.getReasonId());
    }

    @Override
    public void setDataToModel() {
        super.setDataToModel();
        setCullReason();
    }

    @Override
    public boolean validate() {
        boolean isValid = super.validate();
        // The &= operator always evaluates validateCullReason, so a reason error is shown even
        // when the parent validation has already failed.
        isValid &= validateCullReason();
        return isValid;
    }

    private void setCullReason() {
        int id = cullReasonView.getSelectedItemId();
        // A negative selected id, meaning nothing is selected, is stored as 0. Example: -1 becomes
        // 0, and event.isReasonValid then decides whether 0 is accepted.
        event.setReasonId(id < 0 ? 0 : id);
    }

    private boolean validateCullReason() {
        boolean isValid = true;
        // This check depends on super.validate having already called the overridden
        // setDataToModel, so the reason id has been written to the event before it is checked.
        if (!event.isReasonValid()) {
            cullReasonView.setError(context.getResources().getString(R.string.errors_cullReasonInvalid));
            isValid = false;
        }
        return isValid;
    }
}
