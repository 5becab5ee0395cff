/*
 * Renders the actions whose sync failed as expandable cards in a RecyclerView, one card layout per
 * event or action type. Each row's view type is the action's type id. onCreateViewHolder maps that
 * id to a layout and a holder class, and onBindViewHolder maps the same id to a cast and a typed
 * setValues call. The holders form an inheritance chain: a base card, a card with an animal, and
 * an event card, with one subclass per event or action kind. Each level's setValues calls its
 * parent first and then fills its own fields. Each card can delete the failed record or open a
 * builder or activity that records it again.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.cysara.android.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.IGroupedEntity;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.Pen;
import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.events.EventAbortion;
import com.cysara.android.library.model.events.EventBirth;
import com.cysara.android.library.model.events.EventCalving;
import com.cysara.android.library.model.events.EventCull;
import com.cysara.android.library.model.events.EventGeneralStatusChange;
import com.cysara.android.library.model.events.EventHealthCheck;
import com.cysara.android.library.model.events.EventHealthCheckItem;
import com.cysara.android.library.model.events.EventHeat;
import com.cysara.android.library.model.events.EventHoofCheck;
import com.cysara.android.library.model.events.EventInsemination;
import com.cysara.android.library.model.events.EventLocationChange;
import com.cysara.android.library.model.events.EventReproductiveHealthCheck;
import com.cysara.android.library.model.events.EventSyncAction;
import com.cysara.android.library.model.events.EventVaccination;
import com.cysara.android.library.model.events.EventVaccinationItem;
import com.cysara.android.library.model.events.EventWeighing;
import com.cysara.android.library.model.extendedevents.Action;
import com.cysara.android.library.model.extendedevents.ActionAssignPen;
import com.cysara.android.library.model.extendedevents.ActionAssignRfid;
import com.cysara.android.library.model.extendedevents.ActionCancelProtocolInstance;
import com.cysara.android.library.model.extendedevents.ActionCompleteReminder;
import com.cysara.android.library.model.extendedevents.ActionCreatePen;
import com.cysara.android.library.model.extendedevents.ActionCreateProtocolRun;
import com.cysara.android.library.model.extendedevents.ActionCreateReminder;
import com.cysara.android.library.model.extendedevents.ActionDeleteReminder;
import com.cysara.android.library.model.extendedevents.ActionForAnimal;
import com.cysara.android.library.model.extendedevents.ActionUnassignPen;
import com.cysara.android.library.model.protocols.ProtocolInstance;
import com.cysara.android.library.model.staticresources.ActionType;
import com.cysara.android.library.model.staticresources.CalvingEase;
import com.cysara.android.library.model.staticresources.CullReason;
import com.cysara.android.library.model.staticresources.Diagnosis;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.EventTypeGroup;
import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.model.staticresources.HeatDetails;
import com.cysara.android.library.model.staticresources.HoofCheckReason;
import com.cysara.android.library.model.staticresources.HoofCheckRemark;
import com.cysara.android.library.model.staticresources.HoofCheckResult;
import com.cysara.android.library.model.staticresources.ProtocolInstanceStatus;
import com.cysara.android.library.model.staticresources.ReproductiveHealthCheckReason;
import com.cysara.android.library.model.staticresources.ReproductiveHealthCheckRemark;
import com.cysara.android.library.model.staticresources.ReproductiveHealthCheckResult;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.ui.builders.CancelProtocolInstanceBuilder;
import com.cysara.android.library.ui.builders.CreateHoldingPenAssignmentBuilder;
import com.cysara.android.library.ui.builders.CreatePenBuilder;
import com.cysara.android.library.ui.builders.CreateProtocolInstanceBuilder;
import com.cysara.android.library.ui.builders.CreateUpdateRfidBuilder;
import com.cysara.android.library.ui.builders.UpdateReminderDialogBuilder;
import com.cysara.android.library.ui.customviews.ValueWithLabelView;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.activities.createactivities.CreateFreestyleEventActivity;
import com.cysara.android.ui.activities.createactivities.CreateReminderActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Adapter over a list of failed Action records. The int returned by getItemViewType is an action
 * type id, so view creation and binding both branch on that same id, and the holder created for an
 * id must be the class that binding casts to.
 */
public class SyncFailedActionAdapter extends RecyclerView.Adapter<SyncFailedActionAdapter.ExpandableViewHolder>{

    /**
     * Rows in display order. The caller's list is kept by reference, so the caller must change it
     * and notify the adapter through the usual RecyclerView notify calls.
     */
    private List<Action> dataSet;
    /**
     * Used to inflate layouts, read colors and strings, show toasts and start activities from
     * every holder. Each inner holder class reaches it through the enclosing adapter instance.
     */
    private Context context;
    /**
     * Stores the caller's list reference and context without copying or checking them.
     */
    public SyncFailedActionAdapter(List<Action> dataSet, Context context){
        this.dataSet = dataSet;
        this.context = context;

    }

    /**
     * Chooses the card layout and holder class from the view type id that getItemViewType
     * supplied. Several types share one layout; for example DRY_OFF and GENERAL_STATUS_CHANGED
     * both use the gsc card. The holder chosen here is the one onBindViewHolder casts to for the
     * same id.
     */
    @Override
    public ExpandableViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewTypeId) {
        View v;
        ExpandableViewHolder viewHolder=null;
        // The id is looked up both as an event type and as an action type, because events and
        // plain actions share one integer id space in this list.
        EventType eType = EventType.get(viewTypeId);
        ActionType aType = ActionType.getById(viewTypeId);
        // Event types are tried first, so an id that resolves in both enums is treated as an
        // event. The action type branch is only reached when EventType.get finds nothing.
        if (eType != null) {
            switch (eType) {
                case ABORTION:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_abortion_card, viewGroup, false);
                    viewHolder = new AbortionExpandableViewHolder(v);
                    break;
                case CALVING:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_calving_card, viewGroup, false);
                    viewHolder = new CalvingExpandableViewHolder(v);
                    break;
                case CULL:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_cull_card, viewGroup, false);
                    viewHolder = new CullExpandableViewHolder(v);
                    break;
                // Dry-off is shown with the general status change card, since both are bound as
                // EventGeneralStatusChange below.
                case DRY_OFF:
                case GENERAL_STATUS_CHANGED:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_gsc_card, viewGroup, false);

                    viewHolder = new GeneralStatusChangeExpandableViewHolder(v);

                    break;
                case HEALTH_CHECK:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_health_check_card, viewGroup, false);

                    viewHolder = new HealthCheckExpandableViewHolder(v);
                    break;
                // Heat and not-seen-in-heat share one layout and holder. HeatExpandableViewHolder
                // switches its detail list on the event's no-heat flag.
                case HEAT:
                case NOT_SEEN_IN_HEAT:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_heat_no_heat_card, viewGroup, false);
                    viewHolder = new HeatExpandableViewHolder(v);
                    break;
                case HOOF_CHECK:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_hoof_check_card, viewGroup, false);
                    viewHolder = new HoofCheckExpandableViewHolder(v);

                    break;
                case INSEMINATION:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_insemination_card, viewGroup, false);
                    viewHolder = new InseminationExpandableViewHolder(v);

                    break;
                // Quarantine start, quarantine end and migration are all location changes and
                // share the movement card.
                case QUARANTINE_START:
                case QUARANTINE_END:
                case MIGRATION:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_movement_card, viewGroup, false);
                    viewHolder = new LocationChangeExpandableViewHolder(v);
                    break;

                case REPRODUCTIVE_HEALTH_CHECK:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_rhc_card, viewGroup, false);

                    viewHolder = new ReproductiveHealthCheckExpandableViewHolder(v);
                    break;

                case SYNC_ACTION:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_sync_action_card, viewGroup, false);

                    viewHolder = new SyncActionExpandableViewHolder(v);
                    break;
                case VACCINATION:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_vaccination_card, viewGroup, false);
                    viewHolder = new VaccinationExpandableViewHolder(v);
                    break;
                case WEIGHING:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_weighing_card, viewGroup, false);

                    viewHolder = new WeightExpandableViewHolder(v);
                    break;

                // Do-not-break has no fields of its own, so it uses the template card with the
                // plain event holder, which shows only the animal, protocol run and record button.
                case DO_NOT_BREED:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_template_card, viewGroup, false);

                    viewHolder = new EventExpandableViewHolder(v);
                    break;

                // Any other event type gets the generic card and base holder. onBindViewHolder has
                // no case for these types, so the holder's setValues is never called and only the
                // header color is applied.
                default:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_card, viewGroup, false);
                    viewHolder = new ExpandableViewHolder(v);
                    break;

            }
        } else if(aType != null){
            switch (aType) {
                // Pen creation and the three reminder actions use the no-animal text card, and
                // their holders extend ExpandableViewHolder directly. Actions tied to an animal
                // use the text card with an animal field and extend
                // ExpandableViewHolderWithAnimal.
                case PEN_CREATION:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_text_card_no_animal, viewGroup, false);
                    viewHolder = new PenCreationExpandableViewHolder(v);
                    break;
                case PEN_ASSIGNMENT:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_text_card, viewGroup, false);
                    viewHolder = new PenAssignementExpandableViewHolder(v);
                    break;
                case PEN_UNASSIGNMENT:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_text_card, viewGroup, false);
                    viewHolder = new PenUnAssignementExpandableViewHolder(v);
                    break;
                case PROTOCOL_RUN_CREATION:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_text_card, viewGroup, false);
                    viewHolder = new ProtocolRunCreationExpandableViewHolder(v);
                    break;
                case PROTOCOL_RUN_CANCELLATION:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_text_card, viewGroup, false);
                    viewHolder = new ProtocolRunCancellationExpandableViewHolder(v);
                    break;
                case REMINDER_CREATION:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_text_card_no_animal, viewGroup, false);

                    viewHolder = new ReminderCreationExpandableViewHolder(v);

                    break;
                case REMINDER_DELETION:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_text_card_no_animal, viewGroup, false);

                    viewHolder = new ReminderDeletionExpandableViewHolder(v);
                    break;

                case REMINDER_COMPLETION:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_text_card_no_animal, viewGroup, false);

                    viewHolder = new ReminderCompletionExpandableViewHolder(v);
                    break;
                case RFID_CHANGE:
                    v =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.row_sync_failed_text_card, viewGroup, false);

                    viewHolder = new RfidChangeExpandableViewHolder(v);
                    break;
                // Unlisted action types get the generic card and base holder, the same as unlisted
                // event types.
                default:
                        v =
                                LayoutInflater.from(context)
                                        .inflate(R.layout.row_sync_failed_card, viewGroup, false);
                        viewHolder = new ExpandableViewHolder(v);
                        break;

                }
            }
        // Returns the holder built by whichever branch matched. The holder's constructor has
        // already looked up its views and collapsed the expandable part.
        return viewHolder;
    }

    /**
     * Colors the header by category, then dispatches to the typed setValues of the holder that
     * onCreateViewHolder built for this id. Holders are recycled, so every field a card shows must
     * be set or hidden here on each bind.
     */
    @Override
    public void onBindViewHolder(final ExpandableViewHolder viewHolder, int position) {

        // Declared final because the click listeners that the holders attach capture this action
        // object.
        final Action data = dataSet.get(position);

        // Event types are colored by their group (fertility, production or health). The
        // action-type checks below cover ids outside those groups. Each check runs independently,
        // so when more than one matches, the last one applied sets the color.
        if(EventType.getGroupForTypeId(data.getActionTypeId()) == EventTypeGroup.FERTILITY) {
            viewHolder.headerView.setBackgroundColor(context.getResources().getColor(R.color.fertility_events));
        }
        if(EventType.getGroupForTypeId(data.getActionTypeId()) == EventTypeGroup.PRODUCTION) {
            viewHolder.headerView.setBackgroundColor(context.getResources().getColor(R.color.production_events));
        }
        if(EventType.getGroupForTypeId(data.getActionTypeId()) == EventTypeGroup.HEALTH) {
            viewHolder.headerView.setBackgroundColor(context.getResources().getColor(R.color.health_events));
        }
        // Pen, protocol run, reminder and RFID actions each get a fixed header color. These ids
        // are compared directly with ActionType ids instead of being resolved through a group.
        if(data.getActionTypeId() == ActionType.PEN_ASSIGNMENT.getId()
                || data.getActionTypeId() == ActionType.PEN_UNASSIGNMENT.getId()
                || data.getActionTypeId() == ActionType.PEN_CREATION.getId()) {
            viewHolder.headerView.setBackgroundColor(context.getResources().getColor(R.color.pen_actions));
        }
        if(data.getActionTypeId() == ActionType.PROTOCOL_RUN_CREATION.getId()
                || data.getActionTypeId() == ActionType.PROTOCOL_RUN_CANCELLATION.getId()) {
            viewHolder.headerView.setBackgroundColor(context.getResources().getColor(R.color.new_protocol_run));
        }
        if(data.getActionTypeId() == ActionType.REMINDER_COMPLETION.getId()
                || data.getActionTypeId() == ActionType.REMINDER_CREATION.getId()
                || data.getActionTypeId() == ActionType.REMINDER_DELETION.getId()) {
            viewHolder.headerView.setBackgroundColor(context.getResources().getColor(R.color.reminder_actions));
        }
        if(data.getActionTypeId() == ActionType.RFID_CHANGE.getId()){
            viewHolder.headerView.setBackgroundColor(context.getResources().getColor(R.color.backround_dark));
        }

        // Resolves the id again in the same order as onCreateViewHolder, event type first, so the
        // switch below picks the same case that chose the holder class.
        EventType eType = EventType.get(data.getActionTypeId());
        ActionType aType = ActionType.getById(data.getActionTypeId());
        if (eType != null) {
            switch (eType) {
                case ABORTION:
                    // Each cast relies on onCreateViewHolder having built this exact holder class
                    // for the id. The data cast relies on the stored action having the matching
                    // subclass. The static type after the cast decides which setValues overload
                    // runs, so casting to a parent class would skip the subclass's fields.
                    AbortionExpandableViewHolder abortionViewHolder = (AbortionExpandableViewHolder) viewHolder;
                    abortionViewHolder.setValues((EventAbortion) data);
                    break;
                case CALVING:
                    CalvingExpandableViewHolder calvingViewHolder = (CalvingExpandableViewHolder) viewHolder;
                    calvingViewHolder.setValues((EventCalving) data);
                    break;
                case CULL:
                    CullExpandableViewHolder cullViewHolder = (CullExpandableViewHolder) viewHolder;
                    cullViewHolder.setValues((EventCull) data);
                    break;
                case DRY_OFF:
                case GENERAL_STATUS_CHANGED:
                    GeneralStatusChangeExpandableViewHolder gscViewHolder = (GeneralStatusChangeExpandableViewHolder) viewHolder;
                    gscViewHolder.setValues((EventGeneralStatusChange) data);
                    break;
                case HEALTH_CHECK:
                    HealthCheckExpandableViewHolder healthCheckViewHolder = (HealthCheckExpandableViewHolder) viewHolder;
                    healthCheckViewHolder.setValues((EventHealthCheck) data);
                    break;
                case HEAT:
                case NOT_SEEN_IN_HEAT:
                    HeatExpandableViewHolder heatViewHolder = (HeatExpandableViewHolder) viewHolder;
                    heatViewHolder.setValues((EventHeat) data);
                    break;
                case HOOF_CHECK:
                    HoofCheckExpandableViewHolder hoofCheckViewHolder = (HoofCheckExpandableViewHolder) viewHolder;
                    hoofCheckViewHolder.setValues((EventHoofCheck) data);
                    break;
                case INSEMINATION:
                    InseminationExpandableViewHolder inseminationViewHolder = (InseminationExpandableViewHolder) viewHolder;
                    inseminationViewHolder.setValues((EventInsemination) data);
                    break;
                case QUARANTINE_START:
                case QUARANTINE_END:
                case MIGRATION:
                    LocationChangeExpandableViewHolder movementViewHolder = (LocationChangeExpandableViewHolder) viewHolder;
                    movementViewHolder.setValues((EventLocationChange) data);
                    break;
                case REPRODUCTIVE_HEALTH_CHECK:
                    ReproductiveHealthCheckExpandableViewHolder rhcViewHolder = (ReproductiveHealthCheckExpandableViewHolder) viewHolder;
                    rhcViewHolder.setValues((EventReproductiveHealthCheck) data);
                    break;

                case SYNC_ACTION:
                    SyncActionExpandableViewHolder syncViewHolder = (SyncActionExpandableViewHolder) viewHolder;
                    syncViewHolder.setValues((EventSyncAction) data);
                    break;
                case VACCINATION:
                    VaccinationExpandableViewHolder vaccinationExpandableViewHolder = (VaccinationExpandableViewHolder) viewHolder;
                    vaccinationExpandableViewHolder.setValues((EventVaccination) data);
                    break;
                case WEIGHING:
                    WeightExpandableViewHolder weighingExpandableViewHolder = (WeightExpandableViewHolder) viewHolder;
                    weighingExpandableViewHolder.setValues((EventWeighing) data);
                    break;

                case DO_NOT_BREED:
                    // Binds do-not-break through the Event overload, which fills only the base
                    // card, the animal and the protocol run.
                    EventExpandableViewHolder doNotBreedExpandableViewHolder = (EventExpandableViewHolder) viewHolder;
                    doNotBreedExpandableViewHolder.setValues((Event) data);
                    break;

            }
        } else if(aType != null){
            // Action types bind the same way as events: cast the holder and the action, then call
            // the overload that takes the concrete action class.
            switch (aType){
                case PEN_CREATION:
                    PenCreationExpandableViewHolder penCreationExpandableViewHolder = (PenCreationExpandableViewHolder) viewHolder;
                    penCreationExpandableViewHolder.setValues((ActionCreatePen)data);
                break;
                case PEN_ASSIGNMENT:
                    PenAssignementExpandableViewHolder penAssignementExpandableViewHolder = (PenAssignementExpandableViewHolder)viewHolder;
                    penAssignementExpandableViewHolder.setValues((ActionAssignPen) data);
                    break;
                case PEN_UNASSIGNMENT:
                    PenUnAssignementExpandableViewHolder penUnAssignementExpandableViewHolder= (PenUnAssignementExpandableViewHolder)viewHolder;
                    penUnAssignementExpandableViewHolder.setValues((ActionUnassignPen) data);
                    break;
                case PROTOCOL_RUN_CREATION:
                    ProtocolRunCreationExpandableViewHolder protocolRunCreationExpandableViewHolder = (ProtocolRunCreationExpandableViewHolder)viewHolder;
                    protocolRunCreationExpandableViewHolder.setValues((ActionCreateProtocolRun)data);
                    break;
                case PROTOCOL_RUN_CANCELLATION:
                    ProtocolRunCancellationExpandableViewHolder protocolRunCancellationExpandableViewHolder = (ProtocolRunCancellationExpandableViewHolder)viewHolder;
                    protocolRunCancellationExpandableViewHolder.setValues((ActionCancelProtocolInstance)data);
                    break;
                case REMINDER_CREATION:
                    ReminderCreationExpandableViewHolder reminderCreationExpandableViewHolder = (ReminderCreationExpandableViewHolder)viewHolder;
                    reminderCreationExpandableViewHolder.setValues((ActionCreateReminder)data);
                    break;
                case REMINDER_DELETION:
                    ReminderDeletionExpandableViewHolder reminderDeletionExpandableViewHolder = (ReminderDeletionExpandableViewHolder)viewHolder;
                    reminderDeletionExpandableViewHolder.setValues((ActionDeleteReminder)data);
                    break;
                case REMINDER_COMPLETION:
                    ReminderCompletionExpandableViewHolder reminderCompletionExpandableViewHolder = (ReminderCompletionExpandableViewHolder)viewHolder;
                    reminderCompletionExpandableViewHolder.setValues((ActionCompleteReminder)data);
                    break;
                case RFID_CHANGE:
                    RfidChangeExpandableViewHolder rfidChangeExpandableViewHolder = (RfidChangeExpandableViewHolder)viewHolder;
                    rfidChangeExpandableViewHolder.setValues((ActionAssignRfid)data);
                    break;

            }
        }
    }





    /**
     * Uses the raw action type id as the view type. RecyclerView only reuses a holder for rows
     * with an equal view type, which keeps each cast in onBindViewHolder valid.
     */
    @Override
    public int getItemViewType(int position) {
        return dataSet.get(position).getActionTypeId();
    }

    /**
     * One row per failed action. The count is read from the shared list on every call.
     */
    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    //general holder
    public class ExpandableViewHolder extends RecyclerView.ViewHolder{
        /**
         * Views common to every card layout: the clickable header, the collapsible body, the
         * record and delete buttons, and the type and date texts. Each layout used by
         * onCreateViewHolder must contain these ids, because the constructor uses the header, body
         * and divider without null checks.
         */
        View headerView;
        ViewGroup expandableView;
        ImageButton recordButton, deleteButton;
        TextView actionTypeTextView, dateTextView;
        /**
         * Starts as true because the constructor calls changeVisibility once, which flips it to
         * false. Every card therefore begins collapsed.
         */
        private boolean isExpanded =true;
        /**
         * Looks up the shared views and tints the button divider. It wires one listener to both
         * the header and the body, so tapping either area toggles the card.
         */
        public ExpandableViewHolder(View v){
            super(v);
            headerView = v.findViewById(R.id.header_container);
            expandableView = (ViewGroup) v.findViewById(R.id.expandable_container);
            recordButton = (ImageButton) v.findViewById(R.id.btnRecord);
            deleteButton = (ImageButton) v.findViewById(R.id.btnDelete);
            View divider = v.findViewById(R.id.button_divider);
            // The divider color is set in code instead of in the layout, and the same gray is used
            // for the child-row dividers further down.
            divider.setBackgroundColor(context.getResources().getColor(android.R.color.secondary_text_dark));
            
            // A single listener instance is shared by the header and the body. Tapping an expanded
            // body collapses it as well.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeVisibility();

                }
            };
            headerView.setOnClickListener(listener);
            expandableView.setOnClickListener(listener);
            actionTypeTextView = (TextView) v.findViewById(R.id.text1);
            dateTextView = (TextView) v.findViewById(R.id.text2);
            // Applies the initial collapsed state. It must run after expandableView has been
            // assigned, because changeVisibility uses it.
            changeVisibility();
        }

        /**
         * Fills the header and arms delete for one action; every subclass's setValues reaches this
         * method through its super chain. The title is the event type name, or failing that the
         * action type name, tried in the same order as the adapter.
         */
        public void setValues(final Action data) {
            EventType eType = EventType.get(data.getActionTypeId());
            ActionType aType = ActionType.getById(data.getActionTypeId());
            if (eType != null) {
                actionTypeTextView.setText(eType.getName());

            }else if(aType !=null) {
                actionTypeTextView.setText(aType.getName());
            }
            // Shows the last-updated timestamp as a date followed by the time without seconds,
            // joined by a single space, and both parts come from DateFormatter.
            dateTextView.setText(DateFormatter.dateToString(data.getUpdated()) +" "+ DateFormatter.timeWithoutSecondsToString(data.getUpdated()));
            // Re-enables the record button on every bind. A recycled holder may have had the
            // button hidden by an earlier action whose animal or reference was missing, and
            // subclasses disable it again after this call when needed.
            setRecordButtonAvailability(true);
            // Deletes the failed record by its id and type id. Observers of the failed-sync data
            // are notified and a toast is shown only when the repository reports a deletion;
            // otherwise nothing visible happens.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean deleted = Repository.getWriteRepositories().writeFailedSyncData().deleteObject(data.getId(), data.getActionTypeId());
                    if(deleted){
                        ObservableRepository.getFailedObservable().notifyObservers();
                        Toast.makeText(context, R.string.successes_actionDeletedSyncFailedList, Toast.LENGTH_SHORT).show();
                    }
                }
            });


        }

        /**
         * Enables and shows the record button, or disables it and removes it from the layout with
         * GONE. Subclasses call this with false when something the re-record path needs could not
         * be loaded.
         */
        protected void setRecordButtonAvailability(boolean enabled){
            recordButton.setEnabled(enabled);
            recordButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }

        /**
         * Flips the expanded flag and shows or removes the body. The header always stays visible.
         */
        public void changeVisibility() {
            isExpanded = !isExpanded;
            expandableView.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        }


    }
    /**
     * Adds the animal's life number to cards for actions that target an animal.
     */
    public class ExpandableViewHolderWithAnimal extends ExpandableViewHolder {
        ValueWithLabelView animalLifeNumberTextView;

        public ExpandableViewHolderWithAnimal(View v){
            super(v);
            animalLifeNumberTextView = (ValueWithLabelView)v.findViewById(R.id.animal);

        }

        /**
         * When the action carries no loaded animal, the card shows the unknown-resource text and
         * hides the record button. Re-recording those actions needs the animal, for example its
         * life number in the RFID card.
         */
        @Override
        public void setValues(Action data) {
            super.setValues(data);
            // The instanceof check covers actions that are not ActionForAnimal; they take the
            // unknown branch.
            if(data instanceof ActionForAnimal
                    && ((ActionForAnimal)data).getAnimal() != null) {
                animalLifeNumberTextView.setValue(((ActionForAnimal)data).getAnimal().getLifeNumber());
            }else{
                setRecordButtonAvailability(false);
                animalLifeNumberTextView.setValue(R.string.unknown_resource);

            }

        }
    }
    //for events
    public class EventExpandableViewHolder extends ExpandableViewHolderWithAnimal {
        ValueWithLabelView protocolInstance;
        public EventExpandableViewHolder(View v){
            super(v);
            protocolInstance = (ValueWithLabelView)v.findViewById(R.id.protocol_template);

        }
        /**
         * Overloads setValues for events rather than overriding it; the adapter's cast to Event or
         * a subclass selects it. It adds the protocol-run line and a record button that reopens
         * the event in the freestyle create screen.
         */
        public void setValues(final Event data) {
            super.setValues(data);
            // Visibility is reset first because a recycled holder may have hidden the line while
            // binding an earlier event.
            protocolInstance.setVisibility(View.VISIBLE);
            // Three cases. If the instance and its template are loaded, the run is shown when its
            // code is non-empty. If the instance is missing although an id is set, the line shows
            // unknown and recording is disabled. Otherwise the event has no run and the line is
            // hidden.
            if(data.getProtocolInstance() != null
                    && data.getProtocolInstance().getProtocolTemplate() != null) {
                if (data.getProtocolInstance().getCode() != null && !"".equals(data.getProtocolInstance().getCode())) {
                    // Concatenates the run code and the template header name with no separator;
                    // for example "R7" and "Dry off" become "R7Dry off".
                    protocolInstance.setValue(data.getProtocolInstance().getCode() + data.getProtocolInstance().getProtocolTemplate().getHeader().getName());
                    protocolInstance.setLabel(context.getString(R.string.protocol_run));
                }
            }else if(data.getProtocolInstance()==null && data.getProtocolInstanceId() != 0){
                setRecordButtonAvailability(false);
                protocolInstance.setValue(R.string.unknown_resource);

            }else{
                protocolInstance.setVisibility(View.GONE);
            }

            // Checked after the protocol block, so an unresolved origin task overrides whatever
            // was put in that line. It also disables recording even when the protocol run itself
            // was found.
            if(data.getOriginTaskId() != 0 && data.getOriginTask() == null){
                setRecordButtonAvailability(false);
                protocolInstance.setValue("No active task");
            }

            // Reopens this event for editing. The extras carry the event id narrowed to int, the
            // animal, the type and the originating task, and the animal is fixed so it cannot be
            // changed.
            recordButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CreateFreestyleEventActivity.class);
                    intent.putExtra("EVENT_ID", (int) data.getId());
                    intent.putExtra("ANIMAL_ID", data.getAnimalId());
                    intent.putExtra("EVENT_TYPE_ID", data.getActionTypeId());
                    intent.putExtra("TASK_ID", data.getOriginTaskId());
                    intent.putExtra("ANIMAL_SELECTABLE", false);
                    context.startActivity(intent);
                }
            });
        }
    }
    public class LocationChangeExpandableViewHolder extends EventExpandableViewHolder {
        ValueWithLabelView location;


        public LocationChangeExpandableViewHolder(View v){
            super(v);
            location = (ValueWithLabelView)v.findViewById(R.id.location);

        }
        /**
         * Adds the stall and, when known, the box to the event card. The line is hidden unless the
         * stall id is nonzero and the stall object is loaded.
         */
        public void setValues(EventLocationChange data) {
            super.setValues(data);
            if(data.getStallId() != 0
                    && data.getStall() != null) {
                location.setVisibility(View.VISIBLE);
                // When both are resolved, the box is appended after " , ", for example stall
                // "North" and box "B3" give "North , B3". Otherwise only the stall name is shown.
                if(data.getBoxId() != 0
                        && data.getBox() != null) {
                    location.setValue(data.getStall().getName() + " , " + data.getBox().getName());
                }else{
                    location.setValue(data.getStall().getName());
                }

            }else{
                location.setVisibility(View.GONE);
            }
        }
    }
    public class AbortionExpandableViewHolder extends EventExpandableViewHolder {
        ValueWithLabelView lactation;

        public AbortionExpandableViewHolder(View v){
            super(v);
            lactation = (ValueWithLabelView)v.findViewById(R.id.new_lactation);

        }

        /**
         * Shows whether the abortion started a new lactation, using the started or not-started
         * string.
         */
        public void setValues(EventAbortion data) {
            super.setValues(data);
            if(data.isStartNewLactation()){
                lactation.setValue(context.getResources().getString(R.string.started));
            }
            else {
                lactation.setValue(context.getResources().getString(R.string.not_started));
            }
        }

    }
    /**
     * Calving card with sire, calving ease, one child row per calf, and the worker.
     */
    public class CalvingExpandableViewHolder extends EventExpandableViewHolder {
        ValueWithLabelView geneticResource;
        ViewGroup childLayout;
        ValueWithLabelView worker;
        ValueWithLabelView ease;

        public CalvingExpandableViewHolder(View v){
            super(v);
            geneticResource = (ValueWithLabelView)v.findViewById(R.id.genetic_resource);
            childLayout = (ViewGroup)v.findViewById(R.id.childs);
            worker = (ValueWithLabelView)v.findViewById(R.id.worker);
            ease = (ValueWithLabelView)v.findViewById(R.id.ease);
        }
        public void setValues(EventCalving data) {
            super.setValues(data);
            // Clears the calf rows left from a previous bind before adding new ones; otherwise
            // recycled cards would accumulate calves.
            childLayout.removeAllViews();
            geneticResource.setValue(data.getGeneticResource());
            // Maps the stored ease id to the CalvingEase enum. An id with no match shows the
            // placeholder string instead.
            CalvingEase calvingEase = CalvingEase.GetValue(data.getCalvingEaseId());
            if(calvingEase != null) {
                ease.setValue(calvingEase.getName());
            }
            else ease.setValue(context.getResources().getString(R.string.holder));

            // Inflates one child row per calf into childLayout, passing false so each row is
            // attached by addView instead of by inflate.
            if (data.getCalves().size() > 0) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                for (EventBirth child : data.getCalves()) {
                    View childView = inflater.inflate(R.layout.row_sync_failed_calving_child_element, childLayout, false);
                    View divider = childView.findViewById(R.id.divider);
                    divider.setBackgroundColor(context.getResources().getColor(android.R.color.secondary_text_dark));

                    ((ValueWithLabelView)childView.findViewById(R.id.calf_id)).setValue(child.getLifeNumber());
                    // Sex is derived from the calf's general status: statuses in the male set show
                    // male and every other status shows female.
                    if(GeneralStatus.getMaleStatuses().contains(child.getGeneralStatus())) {
                        ((ValueWithLabelView) childView.findViewById(R.id.sex)).setValue(context.getResources().getString(R.string.male));
                    }
                    else {
                        ((ValueWithLabelView) childView.findViewById(R.id.sex)).setValue(context.getResources().getString(R.string.female));
                    }
                    childLayout.addView(childView);
                }
            }
            // The worker line is shown only when a worker exists and its name is not the empty
            // string.
            if(data.getWorker() != null && !"".equals(data.getWorker().getName())){
                worker.setVisibility(View.VISIBLE);
                worker.setValue(data.getWorker().getName());
            }
            else worker.setVisibility(View.GONE);
        }
    }
    /**
     * Cull events extend the location card, so a cull also shows the stall and box before its
     * reason. A null reason leaves the reason field untouched.
     */
    public class CullExpandableViewHolder extends LocationChangeExpandableViewHolder {
        ValueWithLabelView cullReason;


        public CullExpandableViewHolder(View v){
            super(v);
            cullReason = (ValueWithLabelView)v.findViewById(R.id.cull_reason);

        }
        public void setValues(EventCull data) {
            super.setValues(data);
            CullReason reason = data.getReason();
            if(reason != null) {
                cullReason.setValue(reason.getName());
            }
        }
    }
    /**
     * Covers both general status change and dry-off, on top of the location card. The new status
     * is looked up from its id, and an id with no match leaves the field untouched.
     */
    public class GeneralStatusChangeExpandableViewHolder extends LocationChangeExpandableViewHolder {
        ValueWithLabelView newStatus;


        public GeneralStatusChangeExpandableViewHolder(View v){
            super(v);
            newStatus = (ValueWithLabelView)v.findViewById(R.id.new_status);

        }
        public void setValues(EventGeneralStatusChange data) {
            super.setValues(data);
            GeneralStatus status = GeneralStatus.getGeneralStatus(data.getGeneralStatusId());
            if(status != null) {
                newStatus.setValue(status.getName());
            }
        }
    }
    public class HealthCheckExpandableViewHolder extends EventExpandableViewHolder {
        TextView healthCheckOnly;
        ViewGroup childLayout;


        public HealthCheckExpandableViewHolder(View v){
            super(v);
            healthCheckOnly = (TextView) v.findViewById(R.id.health_check_only);
            childLayout = (ViewGroup)v.findViewById(R.id.children);

        }

        /**
         * Either shows the health-check-only note or lists each diagnosis with its treatment and
         * optional material. Both areas are first removed and cleared, so a recycled card never
         * mixes two layouts.
         */
        public void setValues(EventHealthCheck data) {
            super.setValues(data);
            childLayout.removeAllViews();
            childLayout.setVisibility(View.GONE);
            healthCheckOnly.setVisibility(View.GONE);
            // For a health-check-only event the item list stays hidden and empty, whatever items
            // the event carries.
            if(data.isHealthCheckOnly()){
                healthCheckOnly.setVisibility(View.VISIBLE);
                healthCheckOnly.setText(R.string.health_check_only);
            }else{
                childLayout.setVisibility(View.VISIBLE);
                healthCheckOnly.setVisibility(View.GONE);
                if (data.getHealthCheckItems() != null && data.getHealthCheckItems().size() > 0) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    for (EventHealthCheckItem item : data.getHealthCheckItems()) {
                        View childView = inflater.inflate(R.layout.row_sync_failed_health_check_child_element, childLayout, false);
                        View divider = childView.findViewById(R.id.divider);
                        divider.setBackgroundColor(context.getResources().getColor(android.R.color.secondary_text_dark));
                        ((ValueWithLabelView) childView.findViewById(R.id.diagnosis)).setValue(item.getDiagnosis().getName());
                        ((ValueWithLabelView) childView.findViewById(R.id.treatment)).setValue(item.getTreatment().getName());

                        // The material row is shown only when the item has a nonzero material id
                        // and the material is loaded; otherwise that row is removed from its child
                        // view.
                        if (item.getMaterialId() != 0 && item.getMaterial() != null) {
                            childView.findViewById(R.id.material).setVisibility(View.VISIBLE);
                            ((ValueWithLabelView) childView.findViewById(R.id.material)).setValue(item.getMaterial().getName());
                        }else{
                            childView.findViewById(R.id.material).setVisibility(View.GONE);
                        }
                        childLayout.addView(childView);
                    }
                }
            }

        }
    }
    public class HeatExpandableViewHolder extends EventExpandableViewHolder {
        ValueWithLabelView heatDetails;

        public HeatExpandableViewHolder(View v){
            super(v);
            heatDetails = (ValueWithLabelView)v.findViewById(R.id.details);

        }


        /**
         * Builds a list of finding names and joins them with ", ". For example, mounting plus
         * standing show the two HeatDetails names as "A, B". An empty list hides the field.
         */
        public void setValues(EventHeat data) {
            super.setValues(data);
            // Built again on every bind so no names carry over from a recycled card.
            List<String> details = new Vector<>();
            // The flags read depend on the no-heat flag. A normal heat lists behavioral and
            // progesterone signs, while a not-seen-in-heat event lists ovary findings as Diagnosis
            // names.
            if(!data.isNoHeat()) {
                if (data.isMilkProgesteron()) {
                    details.add(HeatDetails.MilkProgesteron.getName());
                }
                if (data.isMounting()) {
                    details.add(HeatDetails.Mounting.getName());
                }
                if (data.isNoHeat()) {
                    details.add(HeatDetails.NoHeat.getName());
                }
                if (data.isNotStanding()) {
                    details.add(HeatDetails.NotStanding.getName());
                }
                if (data.isStanding()) {
                    details.add(HeatDetails.Standing.getName());
                }
                if (data.isTooEarly()) {
                    details.add(HeatDetails.TooEarly.getName());
                }


            }else {

                // Each ovary finding appends its own Diagnosis name in a fixed order: corpus
                // luteum, then follicle, follicular cyst and luteal cyst, left side before right.
                if (data.isCorpusLuteumLeftOvary()) {
                    details.add(Diagnosis.CorpusLuteumOnTheLeftOvary.getName());
                }
                if (data.isCorpusLuteumRightOvary()) {
                    details.add(Diagnosis.CorpusLuteumOnTheRightOvary.getName());
                }
                if (data.isFolicleLeftOvary()) {
                    details.add(Diagnosis.FollicleOnTheLeftOvary.getName());
                }
                if (data.isFolicleRightOvary()) {
                    details.add(Diagnosis.FollicleOnTheRightOvary.getName());
                }
                if (data.isFolicleCystLeftOvary()) {
                    details.add(Diagnosis.FollicularCystOnTheLeftOvary.getName());
                }
                if (data.isFolicleCystRightOvary()) {
                    details.add(Diagnosis.FollicularCystOnTheRightOvary.getName());
                }
                if (data.isLutealCystLeftOvary()) {
                    details.add(Diagnosis.LutealCystOnTheLeftOvary.getName());
                }
                if (data.isLutealCystRightOvary()) {
                    details.add(Diagnosis.LutealCystOnTheRightOvary.getName());
                }
            }
            // The line appears only when at least one flag added a name.
            if(details.size() > 0) {
                heatDetails.setVisibility(View.VISIBLE);
                heatDetails.setValue(GeneralUtilClass.join(details, ", "));
            }else{
                heatDetails.setVisibility(View.GONE);
            }
        }
    }
    public class InseminationExpandableViewHolder extends EventExpandableViewHolder {
        ValueWithLabelView geneticResource, worker, heatStatus;

        public InseminationExpandableViewHolder(View v){
            super(v);
            geneticResource = (ValueWithLabelView)v.findViewById(R.id.genetic_resource);
            worker = (ValueWithLabelView)v.findViewById(R.id.worker);
            heatStatus = (ValueWithLabelView)v.findViewById(R.id.heat_status);

        }

        /**
         * Insemination card with sire, optional worker and the heat recorded before insemination.
         */
        public void setValues(EventInsemination data) {
            super.setValues(data);


            geneticResource.setValue(data.getGeneticResource());
            if(data.getWorker() != null && !"".equals(data.getWorker().getName())){
                worker.setVisibility(View.VISIBLE);
                worker.setValue(data.getWorker().getName());
            }
            else worker.setVisibility(View.GONE);
            // The two heat flags are checked in order. If both are set, the record-heat text wins,
            // and when neither is set the line is hidden.
            if(data.heatBeforeInsemination){
                heatStatus.setVisibility(View.VISIBLE);
                heatStatus.setValue(context.getResources().getString(R.string.events_inseminationHeatOptions_recordHeat));
            }else if(data.noHeatBeforeInsemination){
                heatStatus.setVisibility(View.VISIBLE);
                heatStatus.setValue(context.getResources().getString(R.string.events_inseminationHeatOptions_recordNotSeenInHeat));
            }else{
                heatStatus.setVisibility(View.GONE);
            }
        }
    }
    public class HoofCheckExpandableViewHolder extends EventExpandableViewHolder {
        ValueWithLabelView worker, reason, result, remark;

        public HoofCheckExpandableViewHolder(View v){
            super(v);
            worker = (ValueWithLabelView)v.findViewById(R.id.worker);
            reason = (ValueWithLabelView)v.findViewById(R.id.reason);
            result = (ValueWithLabelView)v.findViewById(R.id.result);
            remark = (ValueWithLabelView)v.findViewById(R.id.remark);

        }



        /**
         * Hoof check card with worker, reason, result and grouped remarks. Reason and result come
         * from enum lookups on their stored ids.
         */
        public void setValues(EventHoofCheck data) {
            super.setValues(data);

            if(data.getWorker() != null && !"".equals(data.getWorker().getName())){
                worker.setVisibility(View.VISIBLE);
                worker.setValue(data.getWorker().getName());
            }
            else worker.setVisibility(View.GONE);

           // The returned enum values are read without a null check, so the stored ids must match
           // values defined in HoofCheckReason and HoofCheckResult.
           reason.setValue(HoofCheckReason.GetValue(data.getHoofCheckReasonId()).getName());
            result.setValue(HoofCheckResult.GetValue(data.getHoofCheckResultId()).getName());
            remark.setValue(getRemarkAsString(data.getHoofCheckRemarkIds()));

        }

        /**
         * Turns remark ids into one line grouped by remark group: each group's name is written
         * once before the first remark of that group. For example, ids for A (group 2), B (group
         * 1) and C (group 1) give "G1: B, C, G2: A".
         */
        public String getRemarkAsString(List<Integer> remarkIds ){
            List<INamedEntity> entities = new Vector<>();

            // Each id is mapped through HoofCheckRemark.get. The results are later cast to
            // IGroupedEntity, so every id must resolve to a grouped remark.
            for(int id: remarkIds){
                entities.add(HoofCheckRemark.get(id));
            }

            // Sorts ascending by group id so remarks of one group sit next to each other.
            // Collections.sort is stable, so remarks in the same group keep the order of the id
            // list.
            Collections.sort(entities, new Comparator<INamedEntity>() {
                @Override
                public int compare(INamedEntity entity1, INamedEntity entity2) {
                    return ((IGroupedEntity)entity1).getGroup().getId() - ((IGroupedEntity)entity2).getGroup().getId();
                }
            });

            // Holds the groups already written; contains relies on the group objects' equals.
            List<INamedEntity> list = new Vector<>();
            StringBuilder sb = new StringBuilder();

            int i = 0;
            int size = entities.size();


            // i is the 1-based position of the current entity and is compared with size to leave
            // out the trailing separator.
            for(INamedEntity entity: entities){
                i++;
                // The first remark of a new group writes "Group: name"; later remarks of that
                // group write only their name.
                if(!list.contains(((IGroupedEntity)entity).getGroup())){
                    list.add(((IGroupedEntity)entity).getGroup());
                    sb.append(((IGroupedEntity)entity).getGroup().getName() + ": ");
                    sb.append(entity.getName());

                    // A separator follows every entry except the last. Group boundaries also use
                    // ", ", so group headers appear inline within the one line.
                    if(size != i){
                        sb.append(", ");
                    }
                }else{
                    sb.append(entity.getName());
                    if(size != i){
                        sb.append(", ");
                    }
                }

            }




            return sb.toString();

        }
    }
    public class ReproductiveHealthCheckExpandableViewHolder extends EventExpandableViewHolder {
        TextView rhcOnly;
        ValueWithLabelView reason;
        ValueWithLabelView result;
        ValueWithLabelView remark;
        ValueWithLabelView worker;

        public ReproductiveHealthCheckExpandableViewHolder(View v){
            super(v);
            rhcOnly = (TextView) v.findViewById(R.id.rhc_only);
            reason = (ValueWithLabelView)v.findViewById(R.id.reason);
            result = (ValueWithLabelView)v.findViewById(R.id.result);
            remark = (ValueWithLabelView)v.findViewById(R.id.remark);
            worker = (ValueWithLabelView)v.findViewById(R.id.worker);

        }
        /**
         * When the check is RHC-only, shows that note and hides reason, result and remark.
         * Otherwise it shows those three from their enum lookups. The worker line is handled the
         * same way in both cases.
         */
        public void setValues(EventReproductiveHealthCheck data) {
            super.setValues(data);
            // The visibilities are set in both branches so a recycled card switches cleanly
            // between the two layouts.
            if(data.isRHCOnly()){
                rhcOnly.setVisibility(View.VISIBLE);
                rhcOnly.setText(context.getResources().getString(R.string.rhc_only));
                reason.setVisibility(View.GONE);
                result.setVisibility(View.GONE);
                remark.setVisibility(View.GONE);
            }else{
                reason.setVisibility(View.VISIBLE);
                result.setVisibility(View.VISIBLE);
                remark.setVisibility(View.VISIBLE);
                rhcOnly.setVisibility(View.GONE);
                // An id that maps to no enum value leaves that field with whatever it held before.
                ReproductiveHealthCheckReason rhcReason = ReproductiveHealthCheckReason.getValue(data.getReasonId());
                if(rhcReason != null) {
                    reason.setValue(rhcReason.getName());

                }
                ReproductiveHealthCheckResult rhcResult = ReproductiveHealthCheckResult.getValue(data.getResultId());
                if(rhcResult != null) {
                    result.setValue(rhcResult.getName());
                }
                ReproductiveHealthCheckRemark rhcRemark = ReproductiveHealthCheckRemark.getValue(data.getRemarkId());
                if(rhcRemark != null) {
                    remark.setValue(rhcRemark.getName());
                }
            }
            if(data.getWorker() != null && !"".equals(data.getWorker().getName())){
                worker.setVisibility(View.VISIBLE);
                worker.setValue(data.getWorker().getName());
            }
            else worker.setVisibility(View.GONE);
        }
    }
    public class SyncActionExpandableViewHolder extends EventExpandableViewHolder {
        ValueWithLabelView materialView;
        public SyncActionExpandableViewHolder(View v){
            super(v);
            materialView = (ValueWithLabelView)v.findViewById(R.id.material);

        }
        /**
         * Sync action card with the material name. A null material leaves the field unset.
         */
        public void setValues(EventSyncAction data) {
            super.setValues(data);
            if(data.getMaterial() != null) {
                materialView.setValue(data.getMaterial().getName());
            }
        }
    }
    public class VaccinationExpandableViewHolder extends EventExpandableViewHolder {
        ViewGroup childLayout;
        public VaccinationExpandableViewHolder(View v){
            super(v);
            childLayout = (ViewGroup)v.findViewById(R.id.childs);

        }

        /**
         * Vaccination card with one child row per vaccination item. The rows are cleared before
         * rebuilding, as in the calving card.
         */
        public void setValues(EventVaccination data) {
            super.setValues(data);
            childLayout.removeAllViews();
            if (data.getVaccinationItems()!= null && data.getVaccinationItems().size() > 0) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                for (EventVaccinationItem item : data.getVaccinationItems()) {
                    // Uses the regular event vaccination child layout, whose divider is looked up
                    // and checked for null before it is tinted.
                    View childView = inflater.inflate(R.layout.row_event_vaccination_child_element, childLayout, false);
                    View divider = childView.findViewById(R.id.divider);
                    if(divider != null) {
                        divider.setBackgroundColor(context.getResources().getColor(android.R.color.secondary_text_dark));
                    }

                    // Material, dose and both withholding periods are filled only when the
                    // material id is nonzero and the material is loaded; otherwise the row is
                    // added with its layout defaults. Float.toString shows 2.5f as "2.5".
                    if(item.getMaterialId() != 0
                            && item.getMaterial() != null) {
                        ((ValueWithLabelView)childView.findViewById(R.id.material)).setValue(item.getMaterial().getName());
                        ((ValueWithLabelView)childView.findViewById(R.id.quantity)).setValue(Float.toString(item.getQuantityPerDosage()));
                        ((ValueWithLabelView)childView.findViewById(R.id.milk_withold)).setValue(Float.toString(item.getMilkWithholdingPeriod()));
                        ((ValueWithLabelView)childView.findViewById(R.id.meat_withold)).setValue(Float.toString(item.getMeatWithholdingPeriod()));

                    }
                    childLayout.addView(childView);


                }
            }
        }
    }
    public class WeightExpandableViewHolder extends EventExpandableViewHolder {
        ValueWithLabelView weight, height, BCS;

        public WeightExpandableViewHolder(View v){
            super(v);
            weight = (ValueWithLabelView)v.findViewById(R.id.weight);
            height = (ValueWithLabelView)v.findViewById(R.id.height);
            BCS = (ValueWithLabelView)v.findViewById(R.id.BCS);
        }

        /**
         * Weighing card. Weight and BCS are always printed with Float.toString, so an unset value
         * shows as "0.0".
         */
        public void setValues(EventWeighing data) {
            super.setValues(data);
            weight.setValue(Float.toString(data.getWeight()));
            // Height is treated as absent when zero or negative and shows the placeholder string
            // instead of a number.
            if(data.getHeight() > 0) {
                height.setValue(Float.toString(data.getHeight()));
            }
            else{
                height.setValue(context.getResources().getString(R.string.holder));
            }
            BCS.setValue(Float.toString(data.getBCS()));
        }
    }
    

    //pen ActionAssign/UnassignPen actions
    public class PenAssignementExpandableViewHolder extends ExpandableViewHolderWithAnimal {
        ValueWithLabelView penView;

        public PenAssignementExpandableViewHolder(View v){
            super(v);
            penView = (ValueWithLabelView)v.findViewById(R.id.text5);

        }
        /**
         * Shows the target pen. When the pen is loaded, recording opens the pen-assignment builder
         * with the failed action's id, the pen, the animal and true, which is the value this card
         * uses for assignment.
         */
        public void setValues(final ActionAssignPen data) {
            super.setValues(data);
            penView.setLabel(context.getString(R.string.holding_pen));
            // An unloaded pen shows unknown and hides the record button, so the click listener is
            // attached only when the pen object exists.
            if(data.getPen() == null){
                setRecordButtonAvailability(false);
                penView.setValue(context.getString(R.string.unknown_resource));

            }else {
                penView.setValue(data.getPen().getName());
                recordButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CreateHoldingPenAssignmentBuilder penAssignmentBuilder = new CreateHoldingPenAssignmentBuilder(context, data.getId(), data.getPen(), data.getAnimal(), true);
                        penAssignmentBuilder.create();
                    }
                });
            }
        }

    }

    public class PenUnAssignementExpandableViewHolder extends ExpandableViewHolderWithAnimal {
        ValueWithLabelView penView;

        public PenUnAssignementExpandableViewHolder(View v){
            super(v);
            penView = (ValueWithLabelView)v.findViewById(R.id.text5);

        }
        /**
         * Mirrors the assignment card but passes false to the same builder, which is the value
         * this card uses for removal from the pen.
         */
        public void setValues(final ActionUnassignPen data) {
            super.setValues(data);
            penView.setLabel(context.getString(R.string.holding_pen));
            if(data.getPen() == null){
                setRecordButtonAvailability(false);
                penView.setValue(context.getString(R.string.unknown_resource));

            }else {
                penView.setValue(data.getPen().getName());
                recordButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CreateHoldingPenAssignmentBuilder penAssignmentBuilder = new CreateHoldingPenAssignmentBuilder(context, data.getId(), data.getPen(), data.getAnimal(), false);
                        penAssignmentBuilder.create();
                    }
                });
            }
        }
    }
    //actionCreatePen
    public class PenCreationExpandableViewHolder extends ExpandableViewHolder {
        ValueWithLabelView pen;

        public PenCreationExpandableViewHolder(View v){
            super(v);
            pen = (ValueWithLabelView)v.findViewById(R.id.text5);

        }
        /**
         * Shows the name of the pen to create. Recording builds a new Pen from that name and
         * passes the failed action's id to the create-pen builder. This card has no animal line.
         */
        public void setValues(final ActionCreatePen data) {
            super.setValues(data);
            pen.setLabel(context.getString(R.string.holding_pen));
            pen.setValue(data.getName());
            recordButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CreatePenBuilder createPenBuilder = new CreatePenBuilder(context, new Pen(data.getName()), data.getId());
                    createPenBuilder.create();
                }
            });
        }
    }
    //ActionCreate/CancelProtocolRun actions
    public class ProtocolRunCreationExpandableViewHolder extends ExpandableViewHolderWithAnimal {
        ValueWithLabelView protocolTemplate;

        public ProtocolRunCreationExpandableViewHolder(View v){
            super(v);
            protocolTemplate = (ValueWithLabelView)v.findViewById(R.id.text5);

        }
        /**
         * Shows the template of the protocol run to start. The name is set only when the template
         * id is nonzero and the template is loaded, so otherwise the field keeps its previous or
         * layout value.
         */
        public void setValues(final ActionCreateProtocolRun data) {
            super.setValues(data);
            if((data.getProtocolTemplateId() != 0 && data.getProtocolTemplate() != null)) {
                protocolTemplate .setValue(data.getProtocolTemplate().getHeader().getName());
            }
            protocolTemplate.setLabel(context.getString(R.string.protocol_template));
            recordButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recording does nothing when the template is not loaded. The button still
                    // stays visible in that case, unless a missing animal has hidden it.
                    if(data.getProtocolTemplate()!=null) {
                        // The new instance is created with status Active from the loaded template.
                        // The builder also receives the failed action's id, the animal id and the
                        // action's date.
                        ProtocolInstance instance = new ProtocolInstance(ProtocolInstanceStatus.Active, data.getProtocolTemplate());
                        CreateProtocolInstanceBuilder protocolInstanceBuilder=new CreateProtocolInstanceBuilder(context, data.getId(), instance, data.getAnimalId(), data.getDate());
                        protocolInstanceBuilder.create();
                    }
                }
            });
        }
    }
    public class ProtocolRunCancellationExpandableViewHolder extends ExpandableViewHolderWithAnimal {
        ValueWithLabelView protocolInstance;

        public ProtocolRunCancellationExpandableViewHolder(View v){
            super(v);
            protocolInstance = (ValueWithLabelView)v.findViewById(R.id.text5);

        }
        /**
         * Shows the run to cancel as code plus template name. When the instance or its code is
         * missing, it shows unknown and hides recording.
         */
        public void setValues(final ActionCancelProtocolInstance data) {
            super.setValues(data);
            protocolInstance.setLabel(context.getString(R.string.protocol_run));
            if(data.getProtocolInstance() != null && data.getProtocolInstance().getCode() != null && !"".equals(data.getProtocolInstance().getCode())){
                protocolInstance.setValue(data.getProtocolInstance().getCode()+data.getProtocolInstance().getProtocolTemplate().getHeader().getName());
                recordButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rebuilds the instance from its id, template and code for the cancel
                        // builder, instead of passing the loaded instance object.
                        ProtocolInstance instance = new ProtocolInstance(data.getProtocolInstanceId(),data.getProtocolInstance().getProtocolTemplate(), data.getProtocolInstance().getCode());
                        CancelProtocolInstanceBuilder protocolInstanceBuilder =new CancelProtocolInstanceBuilder(context, data.getId(), instance, data.getAnimalId());
                        protocolInstanceBuilder.create();
                    }
                });
            }else{
                protocolInstance.setValue(R.string.unknown_resource);
                setRecordButtonAvailability(false);

            }
        }
    }
    //ActionCreate/Delete/CompleteReminder actions
    public class ReminderCreationExpandableViewHolder extends ExpandableViewHolder {
        ValueWithLabelView text;



        public ReminderCreationExpandableViewHolder(View v){
            super(v);
            text = (ValueWithLabelView)v.findViewById(R.id.text5);

        }
        /**
         * Shows the reminder text and re-records it by reopening the reminder create screen with
         * the text and public flag filled in.
         */
        public void setValues(final ActionCreateReminder data) {
            super.setValues(data);
            // The text is shown only when the action has a nonzero reminder id, although the
            // record button uses the text either way.
            if(data.getReminderId() != 0){
                text.setValue(data.getText());
            }

            text.setLabel(context.getString(R.string.reminder_name));
            recordButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The failed action's id is sent narrowed to int, together with the text and
                    // public flag, so the create screen can link the new reminder to this action.
                    Intent intent = new Intent(context, CreateReminderActivity.class);
                    intent.putExtra(CreateReminderActivity.REMINDER_REUSE_TEXT, data.getText());
                    intent.putExtra(CreateReminderActivity.REMINDER_REUSE_PUBLIC, data.isPublic());
                    intent.putExtra(CreateReminderActivity.REMINDER_ACTION_ID, (int) data.getId());
                    context.startActivity(intent);
                }
            });


        }

    }
    public class ReminderDeletionExpandableViewHolder extends ExpandableViewHolder {
        ValueWithLabelView reminderView;

        public ReminderDeletionExpandableViewHolder(View v){
            super(v);
           reminderView = (ValueWithLabelView)v.findViewById(R.id.text5);

        }
        /**
         * Shows the text of the reminder to delete. A reminder that is not loaded shows unknown
         * and hides recording.
         */
        public void setValues(final ActionDeleteReminder data) {
            super.setValues(data);
            reminderView.setLabel(context.getString(R.string.reminder_name));
            if(data.getReminder() != null){
                reminderView.setValue(data.getReminder().getText());
                recordButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes a Reminder built only from the stored id, with true for this
                        // deletion path, and the loaded text.
                        UpdateReminderDialogBuilder createReminderBuilder = new UpdateReminderDialogBuilder(context, data.getId(), new Reminder(data.getReminderId()), true ,data.getReminder().getText());
                        createReminderBuilder.create();
                    }
                });
            }else {
                reminderView.setValue(R.string.unknown_resource);
                setRecordButtonAvailability(false);

            }
        }

    }
    public class ReminderCompletionExpandableViewHolder extends ExpandableViewHolder {
        ValueWithLabelView reminderView;

        public ReminderCompletionExpandableViewHolder(View v){
            super(v);
            reminderView = (ValueWithLabelView)v.findViewById(R.id.text5);

        }
        /**
         * Same layout as the deletion card, but the loaded reminder object itself goes to the
         * builder with false for this completion path.
         */
        public void setValues(final ActionCompleteReminder data) {
            super.setValues(data);
            reminderView.setLabel(context.getString(R.string.reminder_name));
            if(data.getReminder() != null){
                reminderView.setValue(data.getReminder().getText());
                recordButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UpdateReminderDialogBuilder createReminderBuilder = new UpdateReminderDialogBuilder(context, data.getId(), data.getReminder(), false, data.getReminder().getText());
                        createReminderBuilder.create();

                    }
                });
            }else{
                reminderView.setValue(R.string.unknown_resource);
                setRecordButtonAvailability(false);

            }

        }
    }

    //ActionAssignRfid
    public class RfidChangeExpandableViewHolder extends ExpandableViewHolderWithAnimal {
        ValueWithLabelView text;

        public RfidChangeExpandableViewHolder(View v) {
            super(v);
            text = (ValueWithLabelView) v.findViewById(R.id.text5);
        }

            /**
             * Shows the RFID being assigned when it is non-empty. Recording builds a new Animal
             * from the stored animal's id, life number and statuses plus the new RFID, with empty
             * strings and zeros for the other constructor arguments.
             */
            public void setValues(final ActionAssignRfid data) {
                super.setValues( data);
                if(data.getRFID() != null && !"".equals(data.getRFID())) {
                    text.setValue(data.getRFID());
                }
                text.setLabel(context.getString(R.string.rfid));
                recordButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads getAnimal without a null check. That is reachable only when the
                        // animal is loaded, because ExpandableViewHolderWithAnimal hides the
                        // record button otherwise.
                        CreateUpdateRfidBuilder createUpdateRfidBuilder = new CreateUpdateRfidBuilder(context, data.getId(),
                                new Animal(data.getAnimalId(), data.getAnimal().getLifeNumber(), data.getRFID(), "", "",
                                        data.getAnimal().getGeneralStatusId(), data.getAnimal().getGynecologicalStatusId(), 0,0));
                        createUpdateRfidBuilder.create();
                    }
                });
            }


    }
}
