/*
 * Shows a veterinary check list of animals split into a remaining section and a completed section,
 * each under a header row that carries a SearchView. notifyDataSetChanged rebuilds the row list
 * mObjects from mAnimals. It adds headers according to how many tasks are checked, sorts so
 * remaining rows come before completed ones, then drops animals of collapsed sections and animals
 * whose life number lacks the section's search text. getView renders three row types and feeds
 * header taps and search input back into that rebuild, while checkbox and row taps go out through
 * the two listener interfaces. An animal joins the completed section as soon as
 * getNumberOfCheckedTasks reports more than zero, and that count depends on the prepare-list flag.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.support.v7.widget.SearchView;
import android.text.InputType;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.bluetooth.AutomaticFinishingPreferences;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.events.EventReproductiveHealthCheck;
import com.cysara.android.library.model.events.EventSyncAction;
import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.model.staticresources.GynecologicalStatus;
import com.cysara.android.library.model.staticresources.ReproductiveHealthCheckReason;
import com.cysara.android.library.model.staticresources.SyncActionType;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.BasicScheduledTask;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.VetCheckAnimal;
import com.cysara.android.library.ui.customviews.GeneralStatusTextView;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * getCount, getItem and getItemId are overridden, so rows come from mObjects rather than the
 * ArrayAdapter's own storage. mObjects starts empty, so no rows appear until notifyDataSetChanged
 * runs.
 */
public class VetCheckAnimalAdapter extends ArrayAdapter<Object> {
    protected final Context mContext;
    /**
     * Animals as passed in by the caller. Each refresh copies from this list, and the header
     * totals sum over all of it, including animals hidden by collapse or search.
     */
    protected List<VetCheckAnimal> mAnimals;
    /**
     * Rows actually displayed, mixing VetCheckAnimal entries with the two SearchableHeader
     * instances; it is replaced by a new Vector on every refresh.
     */
    protected List<Object> mObjects;
    IClickCheckBoxListener mCheckBoxListener;
    IItemListClickListener mListener;
    /**
     * When true, an animal counts as fully done if it is marked checked and as not started
     * otherwise, and every animal checkbox is disabled.
     */
    boolean isPrepareList;
    /**
     * Event type ids allowed for automatic finishing, reloaded from AutomaticFinishingPreferences
     * on each refresh and read by isAutoCompletePossible; it is null until the first refresh.
     */
    List<Integer> autoEventTypes;
    /**
     * The comparator treats only id -1 as the unchecked group, so the remaining header sorts with
     * unfinished animals and the completed header (id -2) sorts with finished ones.
     */
    SearchableHeader remainingHeader = new SearchableHeader(-1, R.string.remaining);
    SearchableHeader completedHeader = new SearchableHeader(-2, R.string.completed);
    /**
     * Header that last received a click; onClose clears it only when the closing header is the one
     * recorded here.
     */
    SearchableHeader openedHeader;
    /**
     * Toggled by tapping a header; while a flag is true, the next refresh removes that section's
     * animals but keeps its header visible so it can be expanded again.
     */
    boolean collapseDoneItems;
    boolean collapseRemainingItems;
    /**
     * View type values must lie between 0 and getViewTypeCount() - 1 so that ListView recycles
     * each kind of row only into a row of the same kind.
     */
    final static int TYPE_HEADER_REMAINING = 0;
    final static int TYPE_HEADER_COMPLETED = 1;
    final static int TYPE_ITEM = 2;
    SearchView remainingSearch;
    SearchView completedSearch;


    /**
     * getView here inflates its own layouts instead of the one passed to the superclass. Both
     * sections start expanded.
     */
    public VetCheckAnimalAdapter(Context context, List<VetCheckAnimal> animals) {
        super(context, R.layout.row_list_animal);
        this.mContext = context;
        mAnimals = animals;
        mObjects = new Vector<>();
        collapseDoneItems = false;
        collapseRemainingItems = false;
    }

    public void setOnItemListCheckBoxClickListener(IClickCheckBoxListener listener) {
        this.mCheckBoxListener = listener;
    }

    public void setOnItemListClickListener(IItemListClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        // Reading the preference on every refresh lets a change to the automatic-finishing
        // settings take effect on the next redraw.
        final AutomaticFinishingPreferences mPref = new AutomaticFinishingPreferences(mContext);
        autoEventTypes = mPref.getEventTypeIds();

        mObjects.clear();
        // Rebuilding from the full animal list lets animals removed earlier by collapse or search
        // return once that filter no longer applies.
        mObjects = new Vector<Object>(mAnimals);


        // Headers appear only when there is at least one task. With 10 tasks, 10 checked gives
        // only the completed header, 0 checked only the remaining header, and 4 checked both.
        if (getTotalNumberOfTasks() > 0) {
            if (getTotalNumberOfCheckedTasks() == getTotalNumberOfTasks()) {
                mObjects.add(completedHeader);
                // The remaining header is absent in this case, so its collapse flag is reset;
                // otherwise its animals could stay hidden with no header to tap. The branch below
                // does the same for the completed section.
                collapseRemainingItems = false;
            } else if (getTotalNumberOfCheckedTasks() == 0) {
                mObjects.add(remainingHeader);
                collapseDoneItems = false;
            } else {
                mObjects.add(completedHeader);
                mObjects.add(remainingHeader);
            }
        }

        // Sorting puts the remaining header and unchecked animals first, then the completed header
        // and animals with checked tasks; inside each group the comparator's id rules decide the
        // order.
        Collections.sort(mObjects, getVetCheckComparator());

        //hide the animals of collapsed sections
        if ((mObjects.contains(completedHeader) && collapseDoneItems)
                || (mObjects.contains(remainingHeader) && collapseRemainingItems)) {
            Iterator<Object> itr = mObjects.iterator();
            while (itr.hasNext()) {
                Object item = itr.next();
                if (item instanceof VetCheckAnimal) {
                    VetCheckAnimal animal = (VetCheckAnimal) item;
                    // Any checked task places the animal in the completed section, so an animal
                    // with 1 of 3 tasks recorded is hidden when completed is collapsed.
                    boolean hasFinishedTasks = getNumberOfCheckedTasks(animal) > 0 ? true : false;
                    if (hasFinishedTasks && collapseDoneItems)
                        itr.remove();
                    if (!hasFinishedTasks && collapseRemainingItems)
                        itr.remove();

                }
            }
        }

        //filter by search
        String completedSearchText = completedHeader.getSearchText();
        String remainingSearchText = remainingHeader.getSearchText();

        // The substring match is case-sensitive. Each section uses only its own header's text, so
        // typing in the remaining search leaves completed animals untouched.
        if (!completedSearchText.isEmpty() || !remainingSearchText.isEmpty()) {
            Iterator<Object> itr = mObjects.iterator();
            while (itr.hasNext()) {
                Object item = itr.next();
                if (item instanceof VetCheckAnimal) {
                    VetCheckAnimal animal = (VetCheckAnimal) item;
                    boolean hasChecked = getNumberOfCheckedTasks(animal) > 0 ? true : false;
                    if (hasChecked && (!completedSearchText.isEmpty())
                            && !animal.getLifeNumber().contains(completedSearchText))
                        itr.remove();
                    if (!hasChecked && (!remainingSearchText.isEmpty())
                            && !animal.getLifeNumber().contains(remainingSearchText))
                        itr.remove();
                }
            }
        }


        // ListView is told to redraw only after mObjects reaches its final sorted and filtered
        // form.
        super.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mObjects.size();
    }

    @Override
    public Object getItem(int pos) {
        return mObjects.get(pos);
    }

    /**
     * Three kinds of row: remaining header, completed header and animal, matching the TYPE_
     * constants.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Headers are recognised by identity with the two header instances; every other entry is
     * treated as an animal row.
     */
    @Override
    public int getItemViewType(int position) {
        return (getItem(position) == remainingHeader) ? TYPE_HEADER_REMAINING :
                ((getItem(position) == completedHeader) ? TYPE_HEADER_COMPLETED : TYPE_ITEM);
    }

    /**
     * Entries implementing INamedEntity, such as the headers, report that id, which is negative
     * for headers. Other entries are cast to VetCheckAnimal and report the animal id.
     */
    @Override
    public long getItemId(int pos) {
        return (getItem(pos) instanceof INamedEntity) ? ((INamedEntity) getItem(pos)).getId()
                : ((VetCheckAnimal) getItem(pos)).getAnimalId();
    }

    /**
     * Returns false at the first task that is not soft-recorded and either has a type outside
     * autoEventTypes or cannot be auto-recorded. An animal with no tasks, or with all tasks
     * soft-recorded, gives true. For example, with tasks of types A and B, only A allowed and B
     * unrecorded, the result is false.
     */
    public boolean isAutoCompletePossible(VetCheckAnimal vetCheckAnimal) {
        boolean result = false;
        for (BasicScheduledTask task : vetCheckAnimal.getScheduledTasks()) {

            if (!vetCheckAnimal.isTaskSoftRecorded(task.getTaskId())
                    && (!autoEventTypes.contains(task.getTaskTypeId())
                    || !task.isCanBeAutoRecorded())) {
                return result;
            }
        }
        return true;
    }

    /**
     * Scans every displayed row and keeps the last matching position. When no displayed row holds
     * the animal, for instance after collapse or search removed it, the result is 0.
     */
    public int getIndexOf(int animalId) {
        int position = 0;
        for (int i = 0; i < this.getCount(); i++) {
            if (getItem(i) instanceof VetCheckAnimal) {
                if (getItemId(i) == animalId) {
                    VetCheckAnimal vetCheckAnimal = (VetCheckAnimal) getItem(i);
                    if (vetCheckAnimal != null
                            && vetCheckAnimal.getAnimalId() == animalId) {
                        position = i;
                    }
                }
            }
        }
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    /**
     * A row is inflated and wired only when convertView is null. Later calls reuse the tagged
     * holder and rebind the data, so listeners set on a header during inflation stay with that
     * recycled view.
     */
    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        View rowView = convertView;
        final Object viewModel = getItem(pos);

        // reuse views
        if (rowView == null) {
            if (getItemViewType(pos) == TYPE_ITEM) {

                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                rowView = inflater.inflate(R.layout.row_list_animal_checkbox_with_task_number,
                        parent, false);

                // configure view holder
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.id = (TextView) rowView.findViewById(R.id.text1);
                viewHolder.generalStatus = (GeneralStatusTextView) rowView.findViewById(R.id.text4);
                viewHolder.location = (TextView) rowView.findViewById(R.id.text2);
                viewHolder.shortId = (TextView) rowView.findViewById(R.id.text3);
                viewHolder.gynecologicalStatus = (TextView) rowView.findViewById(R.id.text5);
                viewHolder.checkBox = (CheckBox) rowView.findViewById(R.id.checkbox);
                viewHolder.taskInfo1 = (TextView) rowView.findViewById(R.id.text6);
                viewHolder.taskInfo2 = (TextView) rowView.findViewById(R.id.text7);
                rowView.setTag(viewHolder);
            } else if (getItemViewType(pos) == TYPE_HEADER_REMAINING ||
                    getItemViewType(pos) == TYPE_HEADER_COMPLETED) {
                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.material_list_single_line_search,
                        parent, false);
                HeaderViewHolder viewHolder = new HeaderViewHolder();
                viewHolder.search = (SearchView) rowView.findViewById(R.id.searchView);
                viewHolder.text = (TextView) rowView.findViewById(R.id.text);
                viewHolder.layout = (ViewGroup) rowView.findViewById(R.id.layout);

                // Header text takes the theme's inverse primary text colour, drawn over a
                // background of the theme's colorPrimary.
                int[] attrs = new int[]{
                        android.R.attr.textColorPrimaryInverse
                };
                TypedArray ta = mContext.getTheme().obtainStyledAttributes(attrs);
                int colorText = ta.getColor(0, 0);
                TypedValue tv = new TypedValue();
                mContext.getTheme().resolveAttribute(R.attr.colorPrimary, tv, true);
                int color = tv.data;
                viewHolder.text.setTextColor(colorText);
                viewHolder.layout.setBackgroundColor(color);

                // With the NUMERIC_KEYBOARD preference on, the header search field uses number
                // input.
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
                if (sp.getBoolean("NUMERIC_KEYBOARD", false)) {
                    viewHolder.search.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                // Each header's SearchView is stored so that opening one search collapses the
                // other, leaving only one search field expanded at a time.
                if (getItemViewType(pos) == TYPE_HEADER_REMAINING) {
                    remainingSearch = viewHolder.search;
                    remainingSearch.setOnSearchClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (completedSearch != null && !completedSearch.isIconified()) {
                                completedSearch.onActionViewCollapsed();
                            }
                        }
                    });
                    // The header object itself receives the query text, stores it and triggers a
                    // refresh on every change.
                    viewHolder.search.setOnQueryTextListener(remainingHeader);
                    // Tapping the header bar switches the remaining section between collapsed and
                    // expanded and rebuilds the list.
                    viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            collapseRemainingItems = !collapseRemainingItems;
                            notifyDataSetChanged();
                        }
                    });
                }

                if (getItemViewType(pos) == TYPE_HEADER_COMPLETED) {
                    completedSearch = viewHolder.search;
                    completedSearch.setOnSearchClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (remainingSearch != null && !remainingSearch.isIconified()) {
                                remainingSearch.onActionViewCollapsed();
                            }
                        }
                    });
                    viewHolder.search.setOnQueryTextListener(completedHeader);
                    viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            collapseDoneItems = !collapseDoneItems;
                            notifyDataSetChanged();
                        }
                    });
                }

                rowView.setTag(viewHolder);
            }
        }


        // Animal rows rebind every field on each call, because the holder may come from a recycled
        // view that showed another animal.
        if (rowView != null && getItemViewType(pos) == TYPE_ITEM) {
            final VetCheckAnimal animal = (VetCheckAnimal) viewModel;
            final ViewHolder holder = (ViewHolder) rowView.getTag();
            holder.id.setText(animal.getLifeNumber());

            holder.generalStatus.set(GeneralStatus.getGeneralStatus(animal.getGeneralStatusId()));

            String location = animal.getStallName();
            // A null or empty stall name shows the no_value placeholder.
            if (location != null && !"".equals(location)) {
                holder.location.setText(location);
            } else {
                holder.location.setText(R.string.no_value);
            }

            String shortId = animal.getShortId();
            if (!"".equals(shortId) && shortId != null) {
                holder.shortId.setText(animal.getShortId());
            } else {
                holder.shortId.setText(R.string.no_value);
            }

            GynecologicalStatus status = GynecologicalStatus.getValue(animal.getGynecologicalStatusId());
            // When no gynecological status matches the id, the text view keeps whatever it held
            // before.
            if (status != null) {
                holder.gynecologicalStatus.setText(status.getName());
            }


            // An animal with checked tasks shows a ticked box whose click reports checked=false to
            // the listener. Afterwards the box stays enabled only while isAutoCompletePossible
            // still holds.
            if (getNumberOfCheckedTasks(animal) > 0) {
                holder.checkBox.setChecked(true);
                holder.checkBox.setEnabled(true);
                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mCheckBoxListener must be set before the user taps, since it is called
                        // without a null check.
                        mCheckBoxListener.onListCheckboxClick(animal, false);
                        if (isAutoCompletePossible(animal)) {
                            holder.checkBox.setEnabled(true);
                            notifyDataSetChanged();
                        } else {
                            holder.checkBox.setEnabled(false);
                            notifyDataSetChanged();
                        }
                    }
                });
            } else {
                // An unticked box is clickable only when every unrecorded task can be finished
                // automatically; a click reports checked=true.
                holder.checkBox.setChecked(false);
                if (isAutoCompletePossible(animal)) {
                    holder.checkBox.setEnabled(true);
                    holder.checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mCheckBoxListener.onListCheckboxClick(animal, true);
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    holder.checkBox.setEnabled(false);
                }
            }


            // In prepare-list mode this overrides every enabling above.
            if (isPrepareList) {
                holder.checkBox.setEnabled(false);
            }
            // Several tasks show progress as checked over total, for example "2 / 3", with the
            // second line hidden. An animal with no tasks matches neither branch, so its task
            // texts are not set.
            if (animal.getNumberOfTasks() > 1) {
                holder.taskInfo1.setText(String.valueOf(getNumberOfCheckedTasks(animal)) + " / " + Integer.toString(getNumberOfTasks(animal)));
                holder.taskInfo2.setVisibility(View.GONE);
            }
            // A single task shows its event type name. A second line appears only for the reason
            // of a reproductive health check or the action type of a sync action, when the
            // template item carries one.
            if (getNumberOfTasks(animal) == 1) {
                BasicScheduledTask task = animal.getScheduledTasks().get(0);
                if (task != null) {
                    EventType type = EventType.get(task.getTaskTypeId());
                    if (type != null) {
                        holder.taskInfo1.setText(type.getName());
                    }
                    //hide second textview and show only if is not empty;
                    holder.taskInfo2.setVisibility(View.GONE);
                    if (EventType.REPRODUCTIVE_HEALTH_CHECK == type) {
                        ReproductiveHealthCheckReason reason = getRHCReason(task.getItem());
                        if (reason != null) {
                            holder.taskInfo2.setVisibility(View.VISIBLE);
                            holder.taskInfo2.setText(reason.getName());
                        }
                    }
                    if (EventType.SYNC_ACTION == type) {
                        SyncActionType syncActionType = getSyncActionType(task.getItem());
                        if (syncActionType != null) {
                            holder.taskInfo2.setVisibility(View.VISIBLE);
                            holder.taskInfo2.setText(syncActionType.getName());
                        }
                    }
                }
            }

            // mListener must be set before a row is tapped.
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onListItemClick(animal);
                }
            });

        } else if (getItemViewType(pos) == TYPE_HEADER_REMAINING || getItemViewType(pos) == TYPE_HEADER_COMPLETED) {
            SearchableHeader header = (SearchableHeader) viewModel;
            HeaderViewHolder holder = (HeaderViewHolder) rowView.getTag();
            // Header counts come from all animals, not just visible rows. With 10 tasks and 4
            // checked, the remaining header reads "(6/10)" and the completed header "(4/10)".
            if (getItemViewType(pos) == TYPE_HEADER_REMAINING) {
                holder.text.setText(header.getName() + " (" + (getTotalNumberOfTasks() - getTotalNumberOfCheckedTasks()) + "/" + getTotalNumberOfTasks() + ")");
            } else if (getItemViewType(pos) == TYPE_HEADER_COMPLETED) {
                holder.text.setText(header.getName() + " (" + getTotalNumberOfCheckedTasks() + "/" + getTotalNumberOfTasks() + ")");
            }
        }

        return rowView;
    }

    /**
     * Returns null unless the template item's event data is a reproductive health check; the
     * reason is looked up from its reason id.
     */
    private ReproductiveHealthCheckReason getRHCReason(ProtocolTemplateItem item) {
        ReproductiveHealthCheckReason value = null;
        Event event = item.getEventData();
        if (event != null && event instanceof EventReproductiveHealthCheck) {
            EventReproductiveHealthCheck rhc = (EventReproductiveHealthCheck) event;
            value = ReproductiveHealthCheckReason.getValue(rhc.getReasonId());
        }
        return value;
    }

    /**
     * Works the same way for sync actions, giving null when the event data is missing or of
     * another type.
     */
    private SyncActionType getSyncActionType(ProtocolTemplateItem item) {
        SyncActionType value = null;
        Event event = item.getEventData();
        if (event != null && event instanceof EventSyncAction) {
            EventSyncAction syncAction = (EventSyncAction) event;
            value = SyncActionType.getValue(syncAction.getSyncActionTypeId());
        }
        return value;
    }

    /**
     * Outside prepare mode this is the number of recorded tasks. In prepare mode it is all or
     * nothing, so a checked animal with 3 tasks gives 3 and an unchecked one gives 0.
     */
    public int getNumberOfCheckedTasks(VetCheckAnimal animal) {
        return (!isPrepareList) ? animal.getNumberOfRecordedTasks()
                : animal.isChecked() ? animal.getNumberOfTasks() : 0;
    }

    public int getNumberOfTasks(VetCheckAnimal animal) {
        return animal.getNumberOfTasks();
    }


    /**
     * Sums over mAnimals, so animals hidden by collapse or search still count toward the header
     * totals.
     */
    public int getTotalNumberOfTasks() {
        int result = 0;
        for (VetCheckAnimal animal : mAnimals) {
            result += this.getNumberOfTasks(animal);
        }
        return result;
    }

    public int getTotalNumberOfCheckedTasks() {
        int result = 0;
        for (VetCheckAnimal animal : mAnimals) {
            result += this.getNumberOfCheckedTasks(animal);
        }
        return result;
    }


    /**
     * Orders the unchecked group before the checked group; membership comes from the header id
     * test or the animal's checked task count. Within a group, two known ids compare by their
     * difference, an entry with an id comes before one without, and when neither has an id the
     * life numbers compare ignoring case. A header's negative id puts it ahead of animals whose
     * life numbers parse to non-negative numbers, e.g. -1 against 123.
     */
    public Comparator<Object> getVetCheckComparator() {
        return new Comparator<Object>() {
            @Override
            public int compare(Object lhs, Object rhs) {
                int comparison = 1;
                Integer lhsIdInteger;
                Boolean lhsHasDataBoolean;

                // An animal's id comes from tryParse of its life number, and a null result is
                // treated as no id.
                if (lhs instanceof SearchableHeader) {
                    lhsIdInteger = ((INamedEntity) lhs).getId();
                    lhsHasDataBoolean = ((INamedEntity) lhs).getId() != -1;
                } else {
                    lhsIdInteger = GeneralUtilClass.tryParse(((VetCheckAnimal) lhs).getLifeNumber());
                    lhsHasDataBoolean = getNumberOfCheckedTasks((VetCheckAnimal) lhs) > 0;
                }

                Integer rhsIdInteger;
                Boolean rhsHasDataBoolean;
                if (rhs instanceof SearchableHeader) {
                    rhsIdInteger = ((INamedEntity) rhs).getId();
                    rhsHasDataBoolean = ((INamedEntity) rhs).getId() != -1;
                } else {
                    rhsIdInteger = GeneralUtilClass.tryParse(((VetCheckAnimal) rhs).getLifeNumber());
                    rhsHasDataBoolean = getNumberOfCheckedTasks((VetCheckAnimal) rhs) > 0;
                }

                if (lhsHasDataBoolean && !rhsHasDataBoolean) {
                    comparison = 1;
                } else if (!lhsHasDataBoolean && rhsHasDataBoolean) {
                    comparison = -1;
                } else if ((rhsIdInteger != null) && (lhsIdInteger != null)) {
                    comparison = lhsIdInteger - rhsIdInteger;
                } else if (lhsIdInteger != null) {
                    comparison = -1;
                } else if (rhsIdInteger == null) {
                    // Reached only when both ids are null, which never happens for a header, so
                    // both casts hold.
                    comparison = ((VetCheckAnimal) lhs).getLifeNumber().
                            compareToIgnoreCase(((VetCheckAnimal) rhs).getLifeNumber());
                }
                return comparison;
            }
        };
    }

    /**
     * Set this before notifyDataSetChanged, because the flag changes the checked counts that
     * decide headers, sort order and section membership.
     */
    public void setPrepareList(boolean isPrepareList) {
        this.isPrepareList = isPrepareList;
    }

    /**
     * Views of a header row, stored as the row tag so a recycled header can be rebound.
     */
    static class HeaderViewHolder {
        SearchView search;
        TextView text;
        ViewGroup layout;
    }

    /**
     * Serves both as a list entry and as the query listener for its section's SearchView;
     * notifyDataSetChanged reads its searchText to filter that section.
     */
    private class SearchableHeader implements INamedEntity, SearchView.OnQueryTextListener, View.OnClickListener, SearchView.OnCloseListener {
        int id;
        int textId;
        /**
         * Empty text means the section is not filtered.
         */
        String searchText = "";

        public SearchableHeader(int id, int textId) {
            this.id = id;
            this.textId = textId;
        }

        public String getSearchText() {
            return this.searchText;
        }

        @Override
        public String getName() {
            return mContext.getResources().getString(this.textId);
        }

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public boolean onQueryTextSubmit(String s) {
            // Returning false leaves submission to the SearchView's default handling; filtering
            // already happens as the text changes.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            // Every keystroke rebuilds the list, so filtering is live.
            searchText = s;
            notifyDataSetChanged();
            return true;
        }

        @Override
        public void onClick(View v) {
            openedHeader = this;
        }

        @Override
        /**
         * Callback called when the close button of the search view is pressed.
         * @return false if the view should be closed;
         */
        public boolean onClose() {
            // Clears openedHeader only when it still points to this header, so closing one search
            // does not forget another opened later. Returning false lets the SearchView carry on
            // with its default close.
            if (openedHeader == this) {
                openedHeader = null;
            }
            return false;
        }
    }

    /**
     * Caches the animal row's views after inflation, so rebinding avoids repeated findViewById
     * lookups.
     */
    static class ViewHolder {
        TextView id;
        GeneralStatusTextView generalStatus;
        TextView location;
        TextView shortId;
        TextView gynecologicalStatus;
        CheckBox checkBox;
        TextView taskInfo1;
        TextView taskInfo2;

    }

    /**
     * Receives taps on an animal row.
     */
    public interface IItemListClickListener {
        public void onListItemClick(VetCheckAnimal animal);
    }

    /**
     * checked is true when an unticked box was tapped and false when a ticked one was.
     */
    public interface IClickCheckBoxListener {
        public void onListCheckboxClick(VetCheckAnimal animal, boolean checked);
    }


}
