/*
 * Adapts a ListView of prepared-list tasks so that each protocol task kind gets its own row with
 * an expandable detail panel. Header rows and plain task rows go to the base adapter, and every
 * other kind is bound here. getItemViewType maps the exact class of each item to a type code.
 * getView uses that code to inflate a row once through inflateExpandableView, which stores a
 * type-specific holder in the row's tag. The matching bind method then fills that holder, and a
 * click listener registered in the constructor shows or hides the detail panel of the tapped row.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.persistance.repositories.viewmodels.TaskViewModel;
import com.cysara.android.library.ui.customviews.ValueWithLabelView;
import com.cysara.android.persistance.viewmodels.preparelist.CullProtocolTaskViewModel;
import com.cysara.android.persistance.viewmodels.preparelist.HealthCheckChildProtocolTaskViewModel;
import com.cysara.android.persistance.viewmodels.preparelist.HealthCheckProtocolTaskViewModel;
import com.cysara.android.persistance.viewmodels.preparelist.HoofCheckChildProtocolTaskViewModel;
import com.cysara.android.persistance.viewmodels.preparelist.HoofCheckProtocolTaskViewModel;
import com.cysara.android.persistance.viewmodels.preparelist.InseminationProtocolTaskViewModel;
import com.cysara.android.persistance.viewmodels.preparelist.MigrationProtocolTaskViewModel;
import com.cysara.android.persistance.viewmodels.preparelist.RHCProtocolTaskViewModel;
import com.cysara.android.persistance.viewmodels.preparelist.SyncProtocolTaskViewModel;
import com.cysara.android.persistance.viewmodels.preparelist.VaccinationChildProtocolTaskViewModel;
import com.cysara.android.persistance.viewmodels.preparelist.VaccinationProtocolTaskViewModel;

import java.util.List;

/**
 * Extends the base task adapter with eight detail row types whose view holders all extend
 * ViewHolderGroup, so code in the base class that reads text1 to text3 or the checkbox from a
 * row's tag also works on these rows.
 */
public class PreparedListTaskAdapter extends ProtocolTaskAdapter {
    
    /**
     * The type codes run from 2 to 9 and continue after the base adapter's header and standard
     * codes, so that all ten codes are distinct and each one stays below getViewTypeCount.
     */
    protected static final int TYPE_CULL = 2;
    protected static final int TYPE_HEALTH = 3;
    protected static final int TYPE_HOOF = 4;
    protected static final int TYPE_INSEMINATION = 5;
    protected static final int TYPE_MIGRATION = 6;
    protected static final int TYPE_RHC = 7;
    protected static final int TYPE_SYNC_ACTION = 8;
    protected static final int TYPE_VACCINATION = 9;
    
    
    /**
     * Hands the task list and the listeners to the base adapter, then registers mListener on the
     * given ListView so that tapping a row toggles its detail panel. mListener is a field
     * initializer, which runs right after the super call, so it is already set when the
     * constructor body uses it.
     */
    public PreparedListTaskAdapter(Context context, ListView lvTasks, List<TaskViewModel> tasks, @Nullable IClickListener listener, @Nullable IClickCheckBoxListener checkListener) {
        super(context, tasks, listener, checkListener);        
        lvTasks.setOnItemClickListener(mListener);
    }
    
    /**
     * The ListView keeps one pool of recycled rows per type code, and every code from
     * getItemViewType must be less than this count. Codes 0 to 9 are in use, so any new row type
     * has to raise this number.
     */
    @Override
    public int getViewTypeCount() {
        return 10;
    }

    /**
     * The match uses the exact runtime class through getClass().equals rather than instanceof. A
     * subclass of one of these view models therefore falls through to TYPE_STANDARD and is drawn
     * by the base adapter. Each ternary is tried in order, and the first class that matches wins.
     */
    @Override
    public int getItemViewType(int position) {

        Object object = mObjects.get(position);
        
        // 0 = header row, 1 = plain task row
        return object.getClass().equals(HeaderRow.class) ? TYPE_HEADER : 
                object.getClass().equals(CullProtocolTaskViewModel.class) ? TYPE_CULL :
                object.getClass().equals(HealthCheckProtocolTaskViewModel.class) ? TYPE_HEALTH :
                object.getClass().equals(HoofCheckProtocolTaskViewModel.class) ? TYPE_HOOF :
                object.getClass().equals(InseminationProtocolTaskViewModel.class) ? TYPE_INSEMINATION :
                object.getClass().equals(MigrationProtocolTaskViewModel.class) ? TYPE_MIGRATION :
                object.getClass().equals(RHCProtocolTaskViewModel.class) ? TYPE_RHC :
                object.getClass().equals(SyncProtocolTaskViewModel.class) ? TYPE_SYNC_ACTION :
                object.getClass().equals(VaccinationProtocolTaskViewModel.class) ? TYPE_VACCINATION : TYPE_STANDARD;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row;

        // Because the type code for a position also decides which pool convertView comes from, a
        // reused row here always has the layout and holder class that suit its type, and the casts
        // in the bind methods depend on this.
        int type = getItemViewType(position);
        // header and plain task rows are handled by the base adapter
        if (type == TYPE_HEADER || type == TYPE_STANDARD)
        {
            row = super.getView(position, convertView, parent);
        }
        else
        {
            TaskViewModel task = (TaskViewModel) getItem(position);

            // A recycled row already holds its inflated layout and holder in its tag, so only a
            // null convertView leads to a new inflation. Type codes from 2 to 9 always reach a
            // switch case in inflateExpandableView, so the row it returns here is not null.
            row = convertView;
            if (row == null) {
                row = inflateExpandableView(parent, type);
            }

            // Exactly one bind method runs for each detail type. Each one first fills the shared
            // text fields through bindItemText and then the fields of its own holder.
            if (type == TYPE_CULL) bindCullItem(row, task);
            else if (type == TYPE_HEALTH) bindHealthCheckItem(row, task);
            else if (type == TYPE_HOOF) bindHoofCheckItem(row, task);
            else if (type == TYPE_INSEMINATION) bindInseminationItem(row, task);
            else if (type == TYPE_MIGRATION) bindMigrationItem(row, task);
            else if (type == TYPE_RHC) bindRHCItem(row, task);
            else if (type == TYPE_SYNC_ACTION) bindSyncActionItem(row, task);
            else if (type == TYPE_VACCINATION) bindVaccinationItem(row, task);
        }
        
        return row;
    }

    /**
     * Overrides the base checkbox binding so that the checkbox stays hidden on any row whose tag
     * is a ViewHolderGroup. It only sets visibility, and nothing about the check state.
     */
    @Override
    public void bindItemCheckbox(View rowView, TaskViewModel task) {
        ViewHolderGroup holder = (ViewHolderGroup) rowView.getTag();
        holder.checkBox.setVisibility(View.GONE);
    }

    /**
     * Each holder subclass below adds the views of one detail layout to the shared ViewHolderGroup
     * fields. An instance is created once for each inflated row and is reused each time the row is
     * rebound.
     */
    static class ViewHolderCull extends ViewHolderGroup {
        ValueWithLabelView cullReason;
    }
    
    static class ViewHolderHealthCheck extends ViewHolderGroup {
        TextView hcOnly;
        /**
         * Container for the per-treatment cards. The bind method empties it and fills it again on
         * every bind.
         */
        ViewGroup children;
    }

    /**
     * hcOnly stands in for reason and result when the task is a check only, and the bind method
     * makes exactly one of the two visible.
     */
    static class ViewHolderHoofCheck extends ViewHolderGroup {
        TextView hcOnly;
        ValueWithLabelView reason;
        ValueWithLabelView result;
        ViewGroup children;
    }
    
    static class ViewHolderInsemination extends ViewHolderGroup {
        ValueWithLabelView geneticResource;
        ValueWithLabelView quantity;
        ValueWithLabelView bredCode;
    }

    static class ViewHolderMigration extends ViewHolderGroup {
        ValueWithLabelView newLocation;
    }
    
    static class ViewHolderRHC extends ViewHolderGroup {
        ValueWithLabelView reason;
    }
    
    static class ViewHolderSyncAction extends ViewHolderGroup {
        ValueWithLabelView material;
        ValueWithLabelView quantity;
        ValueWithLabelView syncActionType;
    }
    
    static class ViewHolderVaccination extends ViewHolderGroup{
        ViewGroup children;
    }
    
    /**
     * Builds a detail row in two layers. The shared row_prepared_list shell supplies the info
     * panel with text1 to text3 and an empty expandable container, and a second layout chosen by
     * type goes inside that container. For an unknown type no holder is made and the method
     * returns null.
     */
    public View inflateExpandableView(ViewGroup parent, int type) {
        LayoutInflater vi = LayoutInflater.from(mContext);
        // attachToRoot is false, so the shell is only measured against the parent's layout params
        // and is not added to the parent. The ListView adds the returned row itself.
        View view = vi.inflate(R.layout.row_prepared_list, parent, false);
        ViewHolderGroup viewHolder = null;
        
        ViewGroup infoPanel = (ViewGroup) view.findViewById(R.id.info);
        ViewGroup expandablePanel = (ViewGroup) view.findViewById(R.id.expandable_container);
        View convertView;
        switch (type)
        {
            case TYPE_CULL:
                // When attachToRoot is true, inflate returns its root argument, so convertView is
                // the expandable container itself. The following findViewById calls therefore
                // search only the detail layout that was just added to it.
                convertView = vi.inflate(R.layout.row_protocol_task_culling_details, expandablePanel, true);
                viewHolder = new ViewHolderCull();
                ((ViewHolderCull) viewHolder).cullReason = (ValueWithLabelView) convertView.findViewById(R.id.cull_reason);
                break;
            case TYPE_HEALTH:
                convertView = vi.inflate(R.layout.row_protocol_task_health_check_details, expandablePanel, true);
                viewHolder = new ViewHolderHealthCheck();
                ((ViewHolderHealthCheck) viewHolder).hcOnly = (TextView) convertView.findViewById(R.id.hc_only);
                ((ViewHolderHealthCheck) viewHolder).hcOnly.setText(R.string.health_check_only);
                ((ViewHolderHealthCheck) viewHolder).children = (ViewGroup) convertView.findViewById(R.id.childs);
                break;
            case TYPE_HOOF:
                convertView = vi.inflate(R.layout.row_protocol_task_hoof_check_details, expandablePanel, true);
                viewHolder = new ViewHolderHoofCheck();
                ((ViewHolderHoofCheck) viewHolder).hcOnly = (TextView) convertView.findViewById(R.id.hc_only);
                ((ViewHolderHoofCheck) viewHolder).hcOnly.setText(R.string.hoof_check_only);
                ((ViewHolderHoofCheck) viewHolder).reason = (ValueWithLabelView) convertView.findViewById(R.id.reason);
                ((ViewHolderHoofCheck) viewHolder).result = (ValueWithLabelView) convertView.findViewById(R.id.result);
                ((ViewHolderHoofCheck) viewHolder).children = (ViewGroup) convertView.findViewById(R.id.childs);
                break;
            case TYPE_INSEMINATION:
                convertView = vi.inflate(R.layout.row_protocol_task_insemination_details, expandablePanel, true);
                viewHolder = new ViewHolderInsemination();
                ((ViewHolderInsemination) viewHolder).geneticResource = (ValueWithLabelView) convertView.findViewById(R.id.genetic_resource);
                ((ViewHolderInsemination) viewHolder).quantity = (ValueWithLabelView) convertView.findViewById(R.id.quantity);
                ((ViewHolderInsemination) viewHolder).bredCode = (ValueWithLabelView) convertView.findViewById(R.id.bred_code);
                break;
            case TYPE_MIGRATION:
                convertView = vi.inflate(R.layout.row_protocol_task_migration_details, expandablePanel, true);
                viewHolder = new ViewHolderMigration();
                ((ViewHolderMigration) viewHolder).newLocation = (ValueWithLabelView) convertView.findViewById(R.id.new_location);
                break;
            case TYPE_RHC:
                convertView = vi.inflate(R.layout.row_protocol_task_rhc_details, expandablePanel, true);
                viewHolder = new ViewHolderRHC();
                ((ViewHolderRHC) viewHolder).reason = (ValueWithLabelView) convertView.findViewById(R.id.reason);
                break;
            case TYPE_SYNC_ACTION:
                convertView = vi.inflate(R.layout.row_protocol_task_sync_action_details, expandablePanel, true);
                viewHolder = new ViewHolderSyncAction();
                ((ViewHolderSyncAction) viewHolder).material = (ValueWithLabelView) convertView.findViewById(R.id.drug);
                ((ViewHolderSyncAction) viewHolder).quantity = (ValueWithLabelView) convertView.findViewById(R.id.quantity);
                ((ViewHolderSyncAction) viewHolder).syncActionType = (ValueWithLabelView) convertView.findViewById(R.id.sync_action_type);
                break;
            case TYPE_VACCINATION:
                convertView = vi.inflate(R.layout.row_protocol_task_vaccination_details, expandablePanel, true);
                viewHolder = new ViewHolderVaccination();
                ((ViewHolderVaccination) viewHolder).children = (ViewGroup) convertView.findViewById(R.id.childs);
                break;
            default:
                break;
        }
        // The shared text views come from the info panel, not from the detail layout, and are read
        // only when a detail type matched. The tag is set last, so a row that is returned always
        // carries a complete holder.
        if (viewHolder == null)
        {
            view = null;
        }
        else
        {
            viewHolder.text1 = (TextView) infoPanel.findViewById(R.id.text1);
            viewHolder.text2 = (TextView) infoPanel.findViewById(R.id.text2);
            viewHolder.text3 = (TextView) infoPanel.findViewById(R.id.text3);
            view.setTag(viewHolder);
        }
        return view;
    }
    
    /**
     * Like the other single-value binders, it relies on the row having been inflated for
     * TYPE_CULL, so that both the tag cast and the task cast hold.
     */
    public void bindCullItem(View convertView, TaskViewModel task)
    {
        bindItemText(convertView, task);
        ViewHolderCull viewHolder = (ViewHolderCull) convertView.getTag();
        CullProtocolTaskViewModel cull = (CullProtocolTaskViewModel) task;
        viewHolder.cullReason.setValue(cull.getReason());
    }
    
    public void bindHealthCheckItem(View convertView, TaskViewModel task)
    {
        bindItemText(convertView, task);
        ViewHolderHealthCheck viewHolder = (ViewHolderHealthCheck) convertView.getTag();
        HealthCheckProtocolTaskViewModel hc = (HealthCheckProtocolTaskViewModel) task;
        // The check-only label shows only when the task is a health check and nothing more, and it
        // is hidden otherwise, so a recycled row does not keep the state of its last task.
        viewHolder.hcOnly.setVisibility(hc.isHealthCheckOnly() ? View.VISIBLE : View.GONE);

        // The row may be recycled from another health check task, so earlier treatment cards are
        // cleared before new ones are added. Without this, cards would pile up across rebinds.
        viewHolder.children.removeAllViews();
        if (hc.getTreatments().size() > 0)
        {
            // Every treatment gets a fresh card inflated for this bind. Because of that, the
            // visibility changes below start from the layout defaults each time and do not need to
            // be reset.
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService  (Context.LAYOUT_INFLATER_SERVICE);
            // i is the 1-based position of the current treatment and is used only to spot the last
            // card.
            int i = 0;
            for (HealthCheckChildProtocolTaskViewModel treatment : hc.getTreatments())
            {
                i++;
                View childView = inflater.inflate(R.layout.row_protocol_task_health_check_child_card, viewHolder.children, false);

                ValueWithLabelView dig = (ValueWithLabelView) childView.findViewById(R.id.diagnosis);
                ValueWithLabelView treat = (ValueWithLabelView) childView.findViewById(R.id.treatment);
                ViewGroup secondRow = (ViewGroup) childView.findViewById(R.id.second_row);
                ValueWithLabelView material = (ValueWithLabelView) childView.findViewById(R.id.material);
                ValueWithLabelView quarters = (ValueWithLabelView) childView.findViewById(R.id.quarters);
                ViewGroup thirdRow = (ViewGroup) childView.findViewById(R.id.third_row);
                ValueWithLabelView quantity = (ValueWithLabelView) childView.findViewById(R.id.quantity);
                ValueWithLabelView duration = (ValueWithLabelView) childView.findViewById(R.id.duration);
                ViewGroup fourthRow = (ViewGroup) childView.findViewById(R.id.fourth_row);
                ValueWithLabelView witholdingMilk = (ValueWithLabelView) childView.findViewById(R.id.witholding_milk);
                ValueWithLabelView witholdingMeat = (ValueWithLabelView) childView.findViewById(R.id.witholding_meat);
                View divider2 = childView.findViewById(R.id.divider2);

                // The divider shows under every card except the last one. With three treatments, i
                // equal to 1 and 2 shows it, and i equal to 3 hides it. With a single treatment
                // the size check fails, so no divider appears.
                if (hc.getTreatments().size() > 1 && hc.getTreatments().size() != i)
                {
                    divider2.setVisibility(View.VISIBLE);
                    divider2.setBackgroundColor(Color.BLACK);
                }
                else
                {
                    divider2.setVisibility(View.GONE);
                }

                dig.setValue(treatment.getDiagnosis());
                treat.setValue(treatment.getTreatment());
                // Only treatments whose id equals 3 show the material, quarters, quantity,
                // duration and withholding rows. For any other id those rows are hidden, and only
                // the diagnosis and treatment are filled.
                if (treatment.getTreatmentId() != 3)
                {
                    secondRow.setVisibility(View.GONE);
                    thirdRow.setVisibility(View.GONE);
                    fourthRow.setVisibility(View.GONE);
                }
                else
                {
                    material.setValue(treatment.getMaterial());
                    // Quarters are read through a Context, and the values below are numbers turned
                    // into text with Float.toString and Integer.toString. A quantity of 2, for
                    // example, shows as "2.0".
                    quarters.setValue(treatment.getQuarters(getContext()));
                    quantity.setValue(Float.toString(treatment.getQuantity()));
                    duration.setValue(Integer.toString(treatment.getDuration()));
                    witholdingMilk.setValue(Integer.toString(treatment.getWithholdingTimeMilk()));
                    witholdingMeat.setValue(Integer.toString(treatment.getWithholdingTimeMeat()));
                }
                // Inflation used attachToRoot false with the container as parent, so the card gets
                // the container's layout params and is attached here explicitly, in list order.
                viewHolder.children.addView(childView);
            }
        }
    }
    
    public void bindHoofCheckItem(View convertView, TaskViewModel task)
    {
        bindItemText(convertView, task);
        ViewHolderHoofCheck viewHolder = (ViewHolderHoofCheck) convertView.getTag();
        HoofCheckProtocolTaskViewModel hc = (HoofCheckProtocolTaskViewModel) task;
        // The check-only label and the reason and result fields are shown in turn: when the task
        // is only a hoof check the label shows and both fields are hidden, and otherwise the
        // reverse. Reason and result are still set in both cases.
        viewHolder.hcOnly.setVisibility(hc.isHoofCheckOnly() ? View.VISIBLE : View.GONE);
        viewHolder.reason.setVisibility(hc.isHoofCheckOnly() ? View.GONE : View.VISIBLE);
        viewHolder.result.setVisibility(hc.isHoofCheckOnly() ? View.GONE : View.VISIBLE);
        viewHolder.reason.setValue(hc.getReason());
        viewHolder.result.setValue(hc.getResult());
        // This clears the previous task's cards from a recycled row before the treatment list is
        // rebuilt, the same way the health check row is handled.
        viewHolder.children.removeAllViews();
        if (hc.getTreatments().size() > 0)
        {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService  (Context.LAYOUT_INFLATER_SERVICE);
            int i = 0;
            for (HoofCheckChildProtocolTaskViewModel treatment : hc.getTreatments())
            {
                i++;
                View childView = inflater.inflate(R.layout.row_protocol_task_hoof_check_child_card, viewHolder.children, false);

                ValueWithLabelView material = (ValueWithLabelView) childView.findViewById(R.id.material);
                ValueWithLabelView quantity = (ValueWithLabelView) childView.findViewById(R.id.quantity);
                ValueWithLabelView duration = (ValueWithLabelView) childView.findViewById(R.id.duration);
                ValueWithLabelView dosages_per_day = (ValueWithLabelView) childView.findViewById(R.id.dosages_per_day);
                ValueWithLabelView witholding_milk = (ValueWithLabelView) childView.findViewById(R.id.witholding_milk);
                ValueWithLabelView witholding_meat = (ValueWithLabelView) childView.findViewById(R.id.witholding_meat);
                View divider2 = childView.findViewById(R.id.divider2);

                // The same rule applies here: a black divider goes under each card but the last,
                // and a lone card has none.
                if (hc.getTreatments().size() > 1 && hc.getTreatments().size() != i)
                {
                    divider2.setVisibility(View.VISIBLE);
                    divider2.setBackgroundColor(Color.BLACK);
                }
                else
                {
                    divider2.setVisibility(View.GONE);
                }

                material.setValue(treatment.getMaterial());
                // The quantity shown is the amount per dose, written with Float.toString. The
                // duration, doses per day and withholding periods are integers written with
                // Integer.toString.
                quantity.setValue(Float.toString(treatment.getQuantityPerDosage()));
                duration.setValue(Integer.toString(treatment.getDuration()));
                dosages_per_day.setValue(Integer.toString(treatment.getDosagesPerDay()));
                witholding_milk.setValue(Integer.toString(treatment.getMilkWithholdingPeriod()));
                witholding_meat.setValue(Integer.toString(treatment.getMeatWithholdingPeriod()));
                viewHolder.children.addView(childView);
            }
        }
    }
    
    public void bindInseminationItem(View convertView, TaskViewModel task)
    {
        bindItemText(convertView, task);
        ViewHolderInsemination viewHolder = (ViewHolderInsemination) convertView.getTag();
        InseminationProtocolTaskViewModel insemination = (InseminationProtocolTaskViewModel) task;
        viewHolder.geneticResource.setValue(insemination.getGeneticResource());
        // The float quantity is shown as Float.toString formats it, so a whole number gets a
        // trailing ".0", and 1 shows as "1.0".
        viewHolder.quantity.setValue(Float.toString(insemination.getQuantity()));
        viewHolder.bredCode.setValue(insemination.getBreedingCode());
    }

    public void bindMigrationItem(View convertView, TaskViewModel task)
    {
        bindItemText(convertView, task);
        ViewHolderMigration viewHolder = (ViewHolderMigration) convertView.getTag();
        MigrationProtocolTaskViewModel migration = (MigrationProtocolTaskViewModel) task;
        viewHolder.newLocation.setValue(migration.getLocation());
    }

    public void bindRHCItem(View convertView, TaskViewModel task)
    {
        bindItemText(convertView, task);
        ViewHolderRHC viewHolder = (ViewHolderRHC) convertView.getTag();
        RHCProtocolTaskViewModel rhc = (RHCProtocolTaskViewModel) task;
        viewHolder.reason.setValue(rhc.getReason());
    }
    
    public void bindSyncActionItem(View convertView, TaskViewModel task)
    {
        bindItemText(convertView, task);
        ViewHolderSyncAction viewHolder = (ViewHolderSyncAction) convertView.getTag();
        SyncProtocolTaskViewModel syncAction = (SyncProtocolTaskViewModel) task;
        viewHolder.material.setValue(syncAction.getMaterial());
        // The quantity is passed straight to setValue, with no number-to-text conversion, unlike
        // the insemination and treatment quantities.
        viewHolder.quantity.setValue(syncAction.getQuantity());
        viewHolder.syncActionType.setValue(syncAction.getSyncActionType());
    }
    
    public void bindVaccinationItem(View convertView, TaskViewModel task)
    {
        bindItemText(convertView, task);
        ViewHolderVaccination viewHolder = (ViewHolderVaccination) convertView.getTag();
        VaccinationProtocolTaskViewModel vaccination = (VaccinationProtocolTaskViewModel) task;
        
        // The vaccination row rebuilds its card list from scratch on every bind, like the health
        // and hoof rows, so a recycled row shows only the current task's vaccines.
        viewHolder.children.removeAllViews();
        if (vaccination.getTreatments().size() > 0)
        {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService  (Context.LAYOUT_INFLATER_SERVICE);
            int i = 0;
            for (VaccinationChildProtocolTaskViewModel treatment : vaccination.getTreatments())
            {
                i++;
                View childView = inflater.inflate(R.layout.row_protocol_task_vaccination_child_card, viewHolder.children, false);

                ValueWithLabelView material = (ValueWithLabelView) childView.findViewById(R.id.material);
                ValueWithLabelView quantity = (ValueWithLabelView) childView.findViewById(R.id.quantity);
                ValueWithLabelView duration = (ValueWithLabelView) childView.findViewById(R.id.duration);
                ValueWithLabelView dosages_per_day = (ValueWithLabelView) childView.findViewById(R.id.dosages_per_day);
                ValueWithLabelView withholding_milk = (ValueWithLabelView) childView.findViewById(R.id.witholding_milk);
                ValueWithLabelView withholding_meat = (ValueWithLabelView) childView.findViewById(R.id.witholding_meat);
                ValueWithLabelView route_of_administration = (ValueWithLabelView) childView.findViewById(R.id.route_of_administration);
                View divider2 = childView.findViewById(R.id.divider2);

                // The divider rule is the same as for the other card lists: it is shown between
                // cards and hidden after the last one.
                if (vaccination.getTreatments().size() > 1 && vaccination.getTreatments().size() != i)
                {
                    divider2.setVisibility(View.VISIBLE);
                    divider2.setBackgroundColor(Color.BLACK);
                }
                else
                {
                    divider2.setVisibility(View.GONE);
                }

                material.setValue(treatment.getMaterial());
                quantity.setValue(Float.toString(treatment.getQuantityPerDosage()));
                duration.setValue(Integer.toString(treatment.getDuration()));
                dosages_per_day.setValue(Integer.toString(treatment.getDosagesPerDay()));
                withholding_milk.setValue(Integer.toString(treatment.getMilkWithholdingPeriod()));
                withholding_meat.setValue(Integer.toString(treatment.getMeatWithholdingPeriod()));
                // Besides the fields shared with the hoof check cards, each vaccination card also
                // shows the route of administration.
                route_of_administration.setValue(treatment.getRouteOfAdministration());
                viewHolder.children.addView(childView);
            }
        }
    }
    
    /**
     * Registered on the ListView by the constructor. A tap flips the tapped row's expandable
     * container between visible and gone, so a second tap on the same row closes it again.
     */
    AdapterView.OnItemClickListener mListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ViewGroup expandablePanel = (ViewGroup) view.findViewById(R.id.expandable_container);
            // Rows without an expandable_container in their layout get null here and are left as
            // they are.
            if (expandablePanel != null)
                expandablePanel.setVisibility(expandablePanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    };
}
