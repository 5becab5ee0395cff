/*
 * Displays a list of animal event records as expandable cards in a RecyclerView, with one card
 * layout and one view holder class per event type. getItemViewType turns each record's event type
 * into an integer id. onCreateViewHolder maps that id back through EventType.get to choose a
 * layout and holder, and onBindViewHolder switches on the same type to cast the holder and the
 * model to matching subclasses. Every holder extends CommentExpandableViewHolder, which fills the
 * shared header (type name, date, comment), and ExpandableViewHolder, which toggles the detail
 * container on tap. The inner holders read resources through the adapter's context field.
 */
package com.cysara.android.library.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysara.android.library.R;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.persistance.repositories.viewmodels.events.AbortionViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.BirthViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.CalvingViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.CullViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.DryOffViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.EventViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.GeneralStatusChangeViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.HealthCheckViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.HeatViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.HoofCheckViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.InseminationViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.MovementViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.NotSeenInHeatViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.ReproductiveHealthCheckViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.SyncActionViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.VaccinationViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.WeighingViewModel;
import com.cysara.android.library.ui.customviews.ValueWithLabelView;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;
import java.util.Vector;

/**
 * Adapter for one animal's event list. It keeps the list and the context it was given and renders
 * each entry as a collapsible card whose detail section depends on the event's type.
 */
public class ProfileEventRecyclerAdapter extends RecyclerView.Adapter<ProfileEventRecyclerAdapter.ExpandableViewHolder>
{
    /**
     * The list is kept by reference, and every position the RecyclerView passes in indexes
     * straight into it. Any change to the list must therefore be followed by the usual notify
     * calls before the next layout pass.
     */
    private List<EventViewModel> dataSet;
    /**
     * Read by the non-static inner holders for strings, colors and the layout inflater. It must be
     * set before any holder is created, so it is given in the constructor.
     */
    private Context context;

    public ProfileEventRecyclerAdapter(List<EventViewModel> dataSet, Context context){
        this.dataSet = dataSet;
        this.context = context;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ExpandableViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemTypeId) {
        ExpandableViewHolder viewHolder;
        // itemTypeId is whatever getItemViewType returned, that is an EventType id, so
        // EventType.get has to resolve every id that getType().getId() can produce. Each case here
        // must have a partner case in onBindViewHolder that expects the same holder class, or the
        // cast there fails with a ClassCastException.
        switch (EventType.get(itemTypeId))
        {
            case ABORTION:
                View v= LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_event_abortion_card, viewGroup, false);
                viewHolder =  new AbortionExpandableViewHolder(v);
                break;
            case BIRTH:
                v= LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_event_birth_card, viewGroup, false);
                viewHolder =  new BirthExpandableViewHolder(v);
                break;
            case CALVING:
                v= LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_event_calving_card, viewGroup, false);
                viewHolder =  new CalvingExpandableViewHolder(v);
                break;
            case CULL:
                v= LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_event_culling_card, viewGroup, false);
                viewHolder =  new CullExpandableViewHolder(v);
                break;
            case DRY_OFF:
                v= LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_event_dry_off_card, viewGroup, false);
                viewHolder =  new DryOffExpandableViewHolder(v);
                break;
            case GENERAL_STATUS_CHANGED:
                v= LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_event_gsc_card, viewGroup, false);
                viewHolder =  new GeneralStatusChangeExpandableViewHolder(v);
                break;
            case HEALTH_CHECK:
                v= LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_event_health_check_card, viewGroup, false);
                viewHolder =  new HealthCheckExpandableViewHolder(v);
                break;
            // HEAT and NOT_SEEN_IN_HEAT inflate the same layout. Both of their holders read only
            // R.id.details, so one card design is enough for both.
            case HEAT:
                v= LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_event_heat_no_heat_card, viewGroup, false);
                viewHolder =  new HeatExpandableViewHolder(v);
                break;
            case HOOF_CHECK:
                v= LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_event_hoof_check_card, viewGroup, false);
                viewHolder =  new HoofCheckExpandableViewHolder(v);
                break;
            case INSEMINATION:
                v= LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_event_insemination_card, viewGroup, false);
                viewHolder =  new InseminationExpandableViewHolder(v);
                break;
            case MIGRATION:
                v= LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_event_movement_quarantine_card, viewGroup, false);
                viewHolder =  new MovementExpandableViewHolder(v);
                break;
            case NOT_SEEN_IN_HEAT:
                v= LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_event_heat_no_heat_card, viewGroup, false);
                viewHolder =  new NotSeenInHeatExpandableViewHolder(v);
                break;
            case REPRODUCTIVE_HEALTH_CHECK:
                v= LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_event_rhc_card, viewGroup, false);
                viewHolder =  new ReproductiveHealthCheckExpandableViewHolder(v);
                break;
            case SYNC_ACTION:
                v= LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_event_sync_action_card, viewGroup, false);
                viewHolder =  new SyncActionExpandableViewHolder(v);
                break;
            case VACCINATION:
                v= LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_event_vaccination_card, viewGroup, false);
                viewHolder =  new VaccinationExpandableViewHolder(v);
                break;
            case WEIGHING:
                v= LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_event_weighing_card, viewGroup, false);
                viewHolder =  new WeightExpandableViewHolder(v);
                break;
            // Any type without its own case gets the plain card with only header and comment. This
            // includes QUARANTINE_START and QUARANTINE_END, which are also handled by the default
            // branch in onBindViewHolder.
            default:
                v= LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_event_card, viewGroup, false);
                viewHolder =  new CommentExpandableViewHolder(v);
                break;
        }
        return viewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ExpandableViewHolder viewHolder, int position) {

        // Takes the context from the bound view rather than the adapter field. This local shadows
        // the field for the rest of the method only; the inner holders still use the field.
        Context context = viewHolder.headerView.getContext();
        EventViewModel model = dataSet.get(position);

        // Chooses a header background color separately from the content binding. Only the two
        // quarantine types get the health_events color, and every other type leaves the header
        // color as it is.
        switch (model.getType())
        {
            case QUARANTINE_START:
            case QUARANTINE_END:
                viewHolder.headerView.setBackgroundColor(context.getResources().getColor(R.color.health_events));
                break;
            default:
                break;
        }

        // Each cast assumes onCreateViewHolder built the holder for the same type. It also assumes
        // the model object is the matching EventViewModel subclass for its getType() value, e.g. a
        // model reporting WEIGHING must be a WeighingViewModel.
        switch (model.getType())
        {
            case ABORTION:
                AbortionExpandableViewHolder abortionViewHolder = (AbortionExpandableViewHolder) viewHolder;
                abortionViewHolder.setValues((AbortionViewModel) model);
                break;
            case BIRTH:
                BirthExpandableViewHolder birthViewHolder = (BirthExpandableViewHolder) viewHolder;
                birthViewHolder.setValues((BirthViewModel) model);
                break;
            case CALVING:
                CalvingExpandableViewHolder calvingViewHolder = (CalvingExpandableViewHolder) viewHolder;
                calvingViewHolder.setValues((CalvingViewModel) model);
                break;
            case CULL:
                CullExpandableViewHolder cullViewHolder = (CullExpandableViewHolder) viewHolder;
                cullViewHolder.setValues((CullViewModel) model);
                break;
            case DRY_OFF:
                DryOffExpandableViewHolder dryOffViewHolder = (DryOffExpandableViewHolder) viewHolder;
                dryOffViewHolder.setValues((DryOffViewModel) model);
                break;
            case GENERAL_STATUS_CHANGED:
                GeneralStatusChangeExpandableViewHolder gscViewHolder = (GeneralStatusChangeExpandableViewHolder) viewHolder;
                gscViewHolder.setValues((GeneralStatusChangeViewModel) model);
                break;
            case HEALTH_CHECK:
                HealthCheckExpandableViewHolder healthCheckViewHolder = (HealthCheckExpandableViewHolder) viewHolder;
                healthCheckViewHolder.setValues((HealthCheckViewModel) model);
                break;
            case HEAT:
                HeatExpandableViewHolder heatViewHolder = (HeatExpandableViewHolder) viewHolder;
                heatViewHolder.setValues((HeatViewModel) model);
                break;
            case HOOF_CHECK:
                HoofCheckExpandableViewHolder hoofCheckViewHolder = (HoofCheckExpandableViewHolder) viewHolder;
                hoofCheckViewHolder.setValues((HoofCheckViewModel) model);
                break;
            case INSEMINATION:
                InseminationExpandableViewHolder insemiantionViewHolder = (InseminationExpandableViewHolder) viewHolder;
                insemiantionViewHolder.setValues((InseminationViewModel) model);
                break;
            case MIGRATION:
                MovementExpandableViewHolder movementViewHolder = (MovementExpandableViewHolder) viewHolder;
                movementViewHolder.setValues((MovementViewModel) model);
                break;
            case NOT_SEEN_IN_HEAT:
                NotSeenInHeatExpandableViewHolder notSeenInHeatViewHolder = (NotSeenInHeatExpandableViewHolder) viewHolder;
                notSeenInHeatViewHolder.setValues((NotSeenInHeatViewModel) model);
                break;
            case REPRODUCTIVE_HEALTH_CHECK:
                ReproductiveHealthCheckExpandableViewHolder rhcViewHolder = (ReproductiveHealthCheckExpandableViewHolder) viewHolder;
                rhcViewHolder.setValues((ReproductiveHealthCheckViewModel) model);
                break;
            case SYNC_ACTION:
                SyncActionExpandableViewHolder syncViewHolder = (SyncActionExpandableViewHolder) viewHolder;
                syncViewHolder.setValues((SyncActionViewModel) model);
                break;
            case VACCINATION:
                VaccinationExpandableViewHolder vaccinationViewHolder = (VaccinationExpandableViewHolder) viewHolder;
                vaccinationViewHolder.setValues((VaccinationViewModel) model);
                break;
            case WEIGHING:
                WeightExpandableViewHolder weightViewHolder = (WeightExpandableViewHolder) viewHolder;
                weightViewHolder.setValues((WeighingViewModel) model);
                break;
            // Falls back to the base holder and base model. This matches the default branch that
            // created a CommentExpandableViewHolder in onCreateViewHolder.
            default:
                CommentExpandableViewHolder commentViewHolder = (CommentExpandableViewHolder) viewHolder;
                commentViewHolder.setValues(model);
                break;
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // Returns the event type id as the view type. RecyclerView therefore only reuses a card
        // for another event of the same type, which is what makes the casts in onBindViewHolder
        // line up.
        return dataSet.get(position).getType().getId();
    }

    @Override
    public int getItemCount() {
        // One card per list entry; an empty list shows no cards.
        return dataSet.size();
    }

    /**
     * Weighing card. It shows age, weight and body condition score as given, and treats a height
     * of zero or less as not recorded.
     */
    public class WeightExpandableViewHolder extends CommentExpandableViewHolder {
        // Child Row
        ValueWithLabelView age, weight, height, BCS;


        public WeightExpandableViewHolder(View v)
        {
            super(v);
            age = (ValueWithLabelView) v.findViewById(R.id.age);
            weight = (ValueWithLabelView) v.findViewById(R.id.weight);
            height = (ValueWithLabelView) v.findViewById(R.id.height);
            BCS = (ValueWithLabelView) v.findViewById(R.id.BCS);
        }

        public void setValues(WeighingViewModel model)
        {
            super.setValues(model);
            age.setValue(model.getAge());
            weight.setValue(model.getWeight());
            // getHeight() must hold text that Float.parseFloat accepts, because a null value or
            // non-numeric text throws here before any height is shown. For example "120.5" parses
            // to 120.5, which is above 0, so "120.5" is shown. "0" parses to 0.0, which is not
            // above 0, so the R.string.holder text is shown instead.
            Float heightCheck = Float.parseFloat(model.getHeight());
            //Height not greater than 0 means that height was not set in the event so we display holder
            if(heightCheck > 0){
                height.setValue(model.getHeight());
            }else{
                height.setValue(context.getResources().getString(R.string.holder));
            }

            BCS.setValue(model.getBCS());
        }
    }

    /**
     * Vaccination card. It copies material, dose quantity, route and the milk and meat withholding
     * periods into labelled values with no conditional display.
     */
    public class VaccinationExpandableViewHolder extends CommentExpandableViewHolder {
        // Child Row
        ValueWithLabelView material, quantity, routeOfAdministration, milkWithold, meatWithold;

        public VaccinationExpandableViewHolder(View v)
        {
            super(v);
            material = (ValueWithLabelView) v.findViewById(R.id.material);
            quantity = (ValueWithLabelView) v.findViewById(R.id.quantity);
            routeOfAdministration = (ValueWithLabelView) v.findViewById(R.id.route_of_administration);
            milkWithold = (ValueWithLabelView) v.findViewById(R.id.milk_witholding);
            meatWithold = (ValueWithLabelView) v.findViewById(R.id.meat_witholding);
        }

        public void setValues(VaccinationViewModel model)
        {
            super.setValues(model);
            material.setValue(model.getMaterial());
            quantity.setValue(model.getQuantityPerDosage());
            routeOfAdministration.setValue(model.getRouteOfAdministration());
            milkWithold.setValue(model.getMilkWitholdingPeriod());
            meatWithold.setValue(model.getMeatWitholdingPeriod());
        }
    }

    /**
     * Synchronisation action card. The field named material is bound to the view with id drug, and
     * dosage to the view with id quantity.
     */
    public class SyncActionExpandableViewHolder extends CommentExpandableViewHolder {
        // Child Row
        ValueWithLabelView material, dosage, duration, syncActionType;

        public SyncActionExpandableViewHolder(View v)
        {
            super(v);
            material = (ValueWithLabelView) v.findViewById(R.id.drug);
            dosage = (ValueWithLabelView) v.findViewById(R.id.quantity);
            duration = (ValueWithLabelView) v.findViewById(R.id.duration);
            syncActionType = (ValueWithLabelView) v.findViewById(R.id.sync_action_type);
        }

        public void setValues(SyncActionViewModel model)
        {
            super.setValues(model);
            material.setValue(model.getMaterial());
            dosage.setValue(model.getDosage());
            duration.setValue(model.getDuration());
            syncActionType.setValue(model.getSyncActionType());
        }
    }

    /**
     * Reproductive health check card. It switches between a single label for a check with no
     * findings and the full reason, result and remark values.
     */
    public class ReproductiveHealthCheckExpandableViewHolder extends CommentExpandableViewHolder {
        // Child Row
        ValueWithLabelView reason, result, remark, technician;
        TextView rhcOnly;

        public ReproductiveHealthCheckExpandableViewHolder(View v)
        {
            super(v);
            reason = (ValueWithLabelView) v.findViewById(R.id.reason);
            result = (ValueWithLabelView) v.findViewById(R.id.result);
            remark = (ValueWithLabelView) v.findViewById(R.id.remark);
            technician = (ValueWithLabelView) v.findViewById(R.id.technician);
            rhcOnly = (TextView) v.findViewById(R.id.rhc_only);
        }

        public void setValues(ReproductiveHealthCheckViewModel model)
        {
            super.setValues(model);
            // In the RHC-only case the reason, result and remark views are hidden but not cleared,
            // so they keep text from any earlier bind. That text stays hidden until the holder is
            // bound to a full check, which sets all three again in the else branch.
            if (model.isRHCOnly()) {
                rhcOnly.setVisibility(View.VISIBLE);
                reason.setVisibility(View.GONE);
                result.setVisibility(View.GONE);
                remark.setVisibility(View.GONE);
                rhcOnly.setText(context.getResources().getString(R.string.rhc_only));
            } else {
                rhcOnly.setVisibility(View.GONE);
                reason.setVisibility(View.VISIBLE);
                result.setVisibility(View.VISIBLE);
                remark.setVisibility(View.VISIBLE);
                reason.setValue(model.getReason());
                result.setValue(model.getResult());
                remark.setValue(model.getRemark());
            }
            // The technician is set after either branch and is never hidden, so it shows in both
            // the RHC-only and the full layout.
            technician.setValue(model.getTechnician());
        }
    }

    /**
     * Not-seen-in-heat card. It shares its layout with the heat card and fills only the details
     * value.
     */
    public class NotSeenInHeatExpandableViewHolder extends CommentExpandableViewHolder {
        // Child Row
        ValueWithLabelView details;

        public NotSeenInHeatExpandableViewHolder(View v)
        {
            super(v);
            details = (ValueWithLabelView) v.findViewById(R.id.details);
        }

        public void setValues(NotSeenInHeatViewModel model)
        {
            super.setValues(model);
            details.setValue(model.getNotSeenInHeatDetails());
        }
    }

    /**
     * Movement card, used for the MIGRATION type. It shows the new and old locations side by side.
     */
    public class MovementExpandableViewHolder extends CommentExpandableViewHolder {
        // Child Row
        ValueWithLabelView newStall, oldStall;

        public MovementExpandableViewHolder(View v)
        {
            super(v);
            newStall = (ValueWithLabelView) v.findViewById(R.id.new_location);
            oldStall = (ValueWithLabelView) v.findViewById(R.id.old_location);
        }

        public void setValues(MovementViewModel model)
        {
            super.setValues(model);
            newStall.setValue(model.getNewLocation());
            oldStall.setValue(model.getOldLocation());
        }
    }

    /**
     * Insemination card. It shows heat signs, bred code, genetic resource and technician, plus a
     * quantity shown only for artificial insemination.
     */
    public class InseminationExpandableViewHolder extends CommentExpandableViewHolder {
        // Child Row
        ValueWithLabelView signsOfEstrous, bredCode, geneticResource, quantity, technician;


        public InseminationExpandableViewHolder(View v)
        {
            super(v);
            signsOfEstrous = (ValueWithLabelView) v.findViewById(R.id.signs_of_estrous);
            bredCode = (ValueWithLabelView) v.findViewById(R.id.bred_code);
            geneticResource = (ValueWithLabelView) v.findViewById(R.id.genetic_resource);
            quantity = (ValueWithLabelView) v.findViewById(R.id.quantity);
            technician = (ValueWithLabelView) v.findViewById(R.id.technician);
        }

        public void setValues(InseminationViewModel model)
        {
            super.setValues(model);
            signsOfEstrous.setValue(model.getHeatRecorded());
            bredCode.setValue(model.getBredCode());
            geneticResource.setValue(model.getGeneticResource());
            // The quantity view is made visible again in the true branch. A recycled holder that
            // last showed a non-artificial insemination would otherwise keep it hidden.
            if(model.isArtificialInsemination()) {
                quantity.setVisibility(View.VISIBLE);
                quantity.setValue(model.getQuantity());
            }else{
                quantity.setVisibility(View.GONE);
            }
            technician.setValue(model.getTechnician());
        }
    }

    /**
     * Hoof check card with five rows that are shown or hidden as whole groups. It has three
     * display states: check only, check with material and check without material.
     */
    public class HoofCheckExpandableViewHolder extends CommentExpandableViewHolder {
        // Child Row
        TextView hcOnly;
        ViewGroup firstRow;
        ValueWithLabelView reason, result;
        ViewGroup secondRow;
        ValueWithLabelView remarks, technician;
        ViewGroup thirdRow;
        ValueWithLabelView material, quantity;
        ViewGroup fourthRow;
        ValueWithLabelView duration, dosagePerDay;
        ViewGroup fifthRow;
        ValueWithLabelView milkWithold, meatWithold;

        public HoofCheckExpandableViewHolder(View v)
        {
            super(v);
            hcOnly = (TextView) v.findViewById(R.id.hc_only);
            firstRow = (ViewGroup) v.findViewById(R.id.first_row);
            reason = (ValueWithLabelView) v.findViewById(R.id.reason);
            result = (ValueWithLabelView) v.findViewById(R.id.result);
            secondRow = (ViewGroup) v.findViewById(R.id.second_row);
            remarks = (ValueWithLabelView) v.findViewById(R.id.remarks);
            technician = (ValueWithLabelView) v.findViewById(R.id.technician);
            thirdRow = (ViewGroup) v.findViewById(R.id.third_row);
            material = (ValueWithLabelView) v.findViewById(R.id.material);
            quantity = (ValueWithLabelView) v.findViewById(R.id.quantity);
            fourthRow = (ViewGroup) v.findViewById(R.id.fourth_row);
            duration = (ValueWithLabelView) v.findViewById(R.id.duration);
            dosagePerDay = (ValueWithLabelView) v.findViewById(R.id.dosages_per_day);
            fifthRow = (ViewGroup) v.findViewById(R.id.fifth_row);
            milkWithold = (ValueWithLabelView) v.findViewById(R.id.witholding_milk);
            meatWithold = (ValueWithLabelView) v.findViewById(R.id.witholding_meat);
        }

        public void setValues(HoofCheckViewModel model)
        {
            super.setValues(model);
            // Set before the branch, so the technician value is written even when hideAllDetails
            // hides every row.
            technician.setValue(model.getTechnician());
            // Check-only hides all five rows and shows the hc_only label instead. In this case
            // reason, result, remarks and the material values are not rewritten.
            if (model.isHoofCheckOnly()) {
                hideAllDetails();
                hcOnly.setVisibility(View.VISIBLE);
                hcOnly.setText(R.string.hoof_check_only);
            } else {
                hcOnly.setVisibility(View.GONE);
                // With material, all five rows are shown and the material, quantity, duration,
                // daily dosage and both withholding times are filled. Without material, only rows
                // one and two stay visible, holding reason, result, remarks and technician.
                if (model.hasMaterial()) {
                    showAllDetails();
                    material.setValue(model.getMaterial());
                    quantity.setValue(model.getQuantity());
                    duration.setValue(model.getDuration());
                    dosagePerDay.setValue(model.getDosagePerDay());
                    milkWithold.setValue(model.getWitholdingTimeMilk());
                    meatWithold.setValue(model.getWitholdingTimeMeat());
                } else {
                    showOnlyBasicDetails();
                }
                // Reached in both non-check-only cases, because rows one and two are visible in
                // both of them.
                reason.setValue(model.getReason());
                result.setValue(model.getResult());
                remarks.setValue(model.getRemarks());
            }
        }

        /**
         * Hides rows one to five as whole groups; the hc_only label is controlled separately in
         * setValues.
         */
        private void hideAllDetails() {
            firstRow.setVisibility(View.GONE);
            secondRow.setVisibility(View.GONE);
            thirdRow.setVisibility(View.GONE);
            fourthRow.setVisibility(View.GONE);
            fifthRow.setVisibility(View.GONE);
        }

        private void showAllDetails() {
            firstRow.setVisibility(View.VISIBLE);
            secondRow.setVisibility(View.VISIBLE);
            thirdRow.setVisibility(View.VISIBLE);
            fourthRow.setVisibility(View.VISIBLE);
            fifthRow.setVisibility(View.VISIBLE);
        }
        /**
         * Keeps the first two rows (reason, result, remarks, technician) and hides the three
         * material rows.
         */
        private void showOnlyBasicDetails() {
            firstRow.setVisibility(View.VISIBLE);
            secondRow.setVisibility(View.VISIBLE);
            thirdRow.setVisibility(View.GONE);
            fourthRow.setVisibility(View.GONE);
            fifthRow.setVisibility(View.GONE);
        }
    }

    /**
     * Heat card. It shows the heat details text in the layout it shares with the not-seen-in-heat
     * card.
     */
    public class HeatExpandableViewHolder extends CommentExpandableViewHolder {
        // Child Row
        ValueWithLabelView details;

        public HeatExpandableViewHolder(View v)
        {
            super(v);
            details = (ValueWithLabelView) v.findViewById(R.id.details);
        }

        public void setValues(HeatViewModel model)
        {
            super.setValues(model);
            details.setValue(model.getHeatDetails());
        }
    }

    /**
     * Health check card. A diagnosis and treatment row is followed by four rows of treatment
     * detail, which appear only for one treatment id.
     */
    public class HealthCheckExpandableViewHolder extends CommentExpandableViewHolder {
        ViewGroup firstRow;
        // Child Row
        ValueWithLabelView diagnosis, treatment;
        ViewGroup secondRow;
        ValueWithLabelView material, quarters;
        ViewGroup thirdRow;
        ValueWithLabelView quantity, duration;
        ViewGroup fourthRow;
        ValueWithLabelView milkWithold, meatWithold;
        ViewGroup fifthRow;
        ValueWithLabelView routeOfAdministration;
        TextView hcOnly;

        public HealthCheckExpandableViewHolder(View v)
        {
            super(v);
            firstRow = (ViewGroup) v.findViewById(R.id.first_row);
            diagnosis = (ValueWithLabelView) v.findViewById(R.id.diagnosis);
            treatment = (ValueWithLabelView) v.findViewById(R.id.treatment);
            secondRow = (ViewGroup) v.findViewById(R.id.second_row);
            material = (ValueWithLabelView) v.findViewById(R.id.material);
            quarters = (ValueWithLabelView) v.findViewById(R.id.quarters);
            thirdRow = (ViewGroup) v.findViewById(R.id.third_row);
            quantity = (ValueWithLabelView) v.findViewById(R.id.quantity);
            duration = (ValueWithLabelView) v.findViewById(R.id.duration);
            fourthRow = (ViewGroup) v.findViewById(R.id.fourth_row);
            milkWithold = (ValueWithLabelView) v.findViewById(R.id.witholding_milk);
            meatWithold = (ValueWithLabelView) v.findViewById(R.id.witholding_meat);
            fifthRow = (ViewGroup) v.findViewById(R.id.fifth_row);
            routeOfAdministration = (ValueWithLabelView) v.findViewById(R.id.route_of_administration);
            hcOnly = (TextView) v.findViewById(R.id.hc_only);
        }

        public void setValues(HealthCheckViewModel model)
        {
            super.setValues(model);
            // Check-only hides the diagnosis row and all detail rows and shows the hc_only label.
            // Otherwise the label is hidden and the diagnosis row is shown.
            if (model.isHealthCheckOnly()) {
                firstRow.setVisibility(View.GONE);
                hideDetails();
                hcOnly.setVisibility(View.VISIBLE);
                hcOnly.setText(R.string.health_check_only);
            } else {
                hcOnly.setVisibility(View.GONE);
                firstRow.setVisibility(View.VISIBLE);
                showDetails();
                diagnosis.setValue(model.getDiagnosis());
                treatment.setValue(model.getTreatment());
                // showDetails runs first, so here the four detail rows end up visible only when
                // getTreatmentId() is 3. For any other id hideDetails hides them again, and their
                // fields are not rewritten.
                if(model.getTreatmentId() != 3) {
                    hideDetails();
                }else{

                    material.setValue(model.getMaterial());
                    quarters.setValue(getQuarters(model));
                    quantity.setValue(model.getQuantityPerDosage());
                    duration.setValue(model.getDuration());
                    milkWithold.setValue(model.getWitholdingTimeMilk());
                    meatWithold.setValue(model.getWitholdingTimeMeat());
                    routeOfAdministration.setValue(model.getRouteOfAdministration());
                }
            }
        }

        /**
         * Builds the quarters text from the four boolean flags. Abbreviations are added in a fixed
         * order: front left, front right, rear left, rear right.
         */
        private String getQuarters(HealthCheckViewModel model)
        {
            // Abbreviations are collected in flag order and then joined with ", ". For example,
            // with front left and rear right set, the list holds two entries, FL and RR
            // abbreviation strings. The result is those two strings separated by a comma and a
            // space.
            List<String> q = new Vector<>();
            if (model.isFrontLeft())
                q.add(
                        context
                                .getString(R.string.events_quarters_leftFrontQuarterAbbr));

            if (model.isFrontRight())
                q.add(
                        context
                                .getString(R.string.events_quarters_rightFrontQuarterAbbr));


            if (model.isRearLeft())
                q.add(
                        context
                                .getString(R.string.events_quarters_leftRearQuarterAbbr));


            if (model.isRearRight())
                q.add(
                        context
                                .getString(R.string.events_quarters_rightRearQuarterAbbr));


            String ret = GeneralUtilClass.join(q, ", ");
            return ret;
        }

        /**
         * Hides rows two to five, the treatment details. The diagnosis row, row one, is handled by
         * the caller.
         */
        private void hideDetails() {
            secondRow.setVisibility(View.GONE);
            thirdRow.setVisibility(View.GONE);
            fourthRow.setVisibility(View.GONE);
            fifthRow.setVisibility(View.GONE);
        }

        private void showDetails() {
            secondRow.setVisibility(View.VISIBLE);
            thirdRow.setVisibility(View.VISIBLE);
            fourthRow.setVisibility(View.VISIBLE);
            fifthRow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * General status change card. It shows the new and old general status.
     */
    public class GeneralStatusChangeExpandableViewHolder extends CommentExpandableViewHolder {
        // Child Row
        ValueWithLabelView newStatus, oldStatus;

        public GeneralStatusChangeExpandableViewHolder(View v)
        {
            super(v);
            newStatus = (ValueWithLabelView) v.findViewById(R.id.new_status);
            oldStatus = (ValueWithLabelView) v.findViewById(R.id.old_status);
        }

        public void setValues(GeneralStatusChangeViewModel model)
        {
            super.setValues(model);
            newStatus.setValue(model.getNewGeneralStatus());
            oldStatus.setValue(model.getOldGeneralStatus());
        }
    }

    /**
     * Dry-off card. It shows only the location the animal moves to.
     */
    public class DryOffExpandableViewHolder extends CommentExpandableViewHolder {
        // Child Row
        ValueWithLabelView newLocation;

        public DryOffExpandableViewHolder(View v)
        {
            super(v);
            newLocation = (ValueWithLabelView) v.findViewById(R.id.new_location);
        }

        public void setValues(DryOffViewModel model)
        {
            super.setValues(model);
            newLocation.setValue(model.getNewLocation());
        }
    }

    /**
     * Cull card. It shows the cull reason and the new and old locations.
     */
    public class CullExpandableViewHolder extends CommentExpandableViewHolder {
        // Child Row
        ValueWithLabelView cullReason, newLocation, oldLocation;

        public CullExpandableViewHolder(View v)
        {
            super(v);
            cullReason = (ValueWithLabelView) v.findViewById(R.id.cull_reason);
            newLocation = (ValueWithLabelView) v.findViewById(R.id.new_location);
            oldLocation = (ValueWithLabelView) v.findViewById(R.id.old_location);
        }

        public void setValues(CullViewModel model)
        {
            super.setValues(model);
            cullReason.setValue(model.getCullReason());
            newLocation.setValue(model.getNewLocation());
            oldLocation.setValue(model.getOldLocation());
        }
    }

    /**
     * Calving card. It shows genetic resource, ease and technician, and builds one extra row per
     * calf at bind time.
     */
    public class CalvingExpandableViewHolder extends CommentExpandableViewHolder {
        // Child Row
        ValueWithLabelView genetic_resource, ease, technician;
        ViewGroup childLayout;
        View childDivider;

        public CalvingExpandableViewHolder(View v)
        {
            super(v);
            genetic_resource = (ValueWithLabelView) v.findViewById(R.id.genetic_resource);
            ease = (ValueWithLabelView) v.findViewById(R.id.ease);
            technician = (ValueWithLabelView) v.findViewById(R.id.technician);
            childLayout = (ViewGroup) v.findViewById(R.id.childs);
            childDivider = v.findViewById(R.id.divider2);
            // Not every calving layout needs a divider2 view, so the null check lets the holder
            // work with layouts that lack it.
            if(childDivider!=null) {
                childDivider.setBackgroundColor(context.getResources().getColor(android.R.color.secondary_text_dark));
            }
        }

        public void setValues(CalvingViewModel model)
        {
            super.setValues(model);
            genetic_resource.setValue(model.getGeneticResource());
            ease.setValue(model.getCalvingEase());
            technician.setValue(model.getTechnician());

            // Clearing first is needed because holders are reused. Without it, each rebind would
            // append a further set of calf rows to the rows of the previous event.
            childLayout.removeAllViews();
            // Each child pair supplies the calf id as first and the sex as second. For example, a
            // calving with two calves inflates two child rows into childs, in list order. A null
            // or empty child list adds no rows.
            if(model.getChildren() != null && model.getChildren().size()>0) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View calvingChildRow;
                for (Pair<String, String> child : model.getChildren()) {
                    calvingChildRow = inflater.inflate(R.layout.row_event_calving_child_element, childLayout, false);

                    ((ValueWithLabelView) calvingChildRow.findViewById(R.id.calf_id)).setValue(child.first);
                    ((ValueWithLabelView) calvingChildRow.findViewById(R.id.sex)).setValue(child.second);
                    childLayout.addView(calvingChildRow);
                }
            }

            // The divider is tied to the same condition as the calf rows. It is hidden when there
            // are no children and shown when at least one row was added.
            if(model.getChildren() == null ||  model.getChildren().size()<=0)
            {
                if(childDivider!=null)
                    childDivider.setVisibility(View.GONE);
            }
            else
            {
                if(childDivider!=null)
                    childDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Birth card. It shows the mother's and father's names.
     */
    public class BirthExpandableViewHolder extends CommentExpandableViewHolder {
        // Child Row
        ValueWithLabelView mother, father;

        public BirthExpandableViewHolder(View v)
        {
            super(v);
            mother = (ValueWithLabelView) v.findViewById(R.id.mother);
            father = (ValueWithLabelView) v.findViewById(R.id.father);
        }

        public void setValues(BirthViewModel model)
        {
            super.setValues(model);
            mother.setValue(model.getMotherName());
            father.setValue(model.getFatherName());
        }
    }

    /**
     * Abortion card. It shows whether a new lactation starts and the dcc value.
     */
    public class AbortionExpandableViewHolder extends CommentExpandableViewHolder {
        // Child Row
        ValueWithLabelView lactation, dcc;

        public AbortionExpandableViewHolder(View v)
        {
            super(v);
            lactation = (ValueWithLabelView) v.findViewById(R.id.new_lactation);
            dcc = (ValueWithLabelView) v.findViewById(R.id.dcc);
        }

        public void setValues(AbortionViewModel model)
        {
            super.setValues(model);
            lactation.setValue(model.getStartNewLactation());
            dcc.setValue(model.getDcc());
        }
    }

    /**
     * General event row
     */
    public class CommentExpandableViewHolder extends ExpandableViewHolder {
        // Header Row
        TextView text1, text2, comment;
        /**
         * Optional separator above the comment. Layouts may omit it, so every use checks it for
         * null.
         */
        View divider;

        /**
         * Finds the header text views and the comment view shared by every event layout. Every
         * card layout must supply text1, text2 and comment_view, or setValues fails on a null
         * view.
         */
        public CommentExpandableViewHolder(View v)
        {
            super(v);
            text1 = (TextView) v.findViewById(R.id.text1);
            text2 = (TextView) v.findViewById(R.id.text2);
            comment = (TextView) v.findViewById(R.id.comment_view);
            divider = v.findViewById(R.id.divider);
            if(divider!=null) {
                divider.setBackgroundColor(context.getResources().getColor(android.R.color.secondary_text_dark));
            }
        }

        /**
         * Fills the header for every event type and is called first by each subclass's setValues.
         * Text1 gets the type name and text2 the date formatted by DateFormatter.
         */
        public void setValues(EventViewModel model)
        {
            text1.setText(model.getType().getName());
            text2.setText(DateFormatter.dateToString(model.getDate()));

            comment.setText(model.getComment());
            // Text appearance is reapplied on each bind. Each comment therefore takes the
            // text_appearance_first_line style whatever state the recycled view was left in.
            comment.setTextAppearance(context, R.style.text_appearance_first_line);
            // A null or empty comment hides both the comment and its divider. Any other comment
            // shows both, so a card never shows a divider with nothing below it.
            if(model.getComment() == null || model.getComment().isEmpty())
            {
                if(divider!=null)
                    divider.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
            }
            else
            {
                if(divider!=null)
                    divider.setVisibility(View.VISIBLE);
                comment.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Base holder that handles collapsing. Tapping the header or the detail container toggles the
     * visibility of the detail container. It is static, so it cannot reach the adapter's context;
     * the inner subclasses do that.
     */
    public static class ExpandableViewHolder extends RecyclerView.ViewHolder {
        View headerView;
        ViewGroup expandableView;

        /**
         * Starts as true only so that the single changeVisibility call at the end of the
         * constructor flips it to false. Each new holder therefore begins with its detail
         * container GONE.
         */
        private boolean isExpanded=true;

        public ExpandableViewHolder(View v)
        {
            super(v);
            headerView = v.findViewById(R.id.header_container);
            expandableView = (ViewGroup) v.findViewById(R.id.expandable_container);

            View.OnClickListener listener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    changeVisibility();
                }
            };

            // The same listener serves both areas, so tapping the expanded details also collapses
            // them. Every layout must contain header_container and expandable_container, or these
            // calls throw on null.
            headerView.setOnClickListener(listener);
            expandableView.setOnClickListener(listener);

            // Starts collapsed
            changeVisibility();
        }

        /**
         * Flips the flag and applies it directly: true means VISIBLE and false means GONE. The
         * flag belongs to the holder, not to the event model.
         */
        public void changeVisibility()
        {
            isExpanded=!isExpanded;
            expandableView.setVisibility(isExpanded?View.VISIBLE:View.GONE);
        }
    }
}
