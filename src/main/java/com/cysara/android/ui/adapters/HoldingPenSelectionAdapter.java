/*
 * Shows pens as a selectable list under two header rows. A system header comes first, followed by
 * pens whose names equal the cull or do-not-breed strings. A custom header follows, then every
 * other pen in input order. Pen rows carry a checkbox checked from selectedIds, and a click on the
 * box or the row reports the pen id to the listener. Header rows show text only. The adapter never
 * edits selectedIds, so a changed selection appears only after the caller updates it and calls
 * notifyDataSetChanged, which rebuilds the list from holdingPens.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.Pen;

import java.util.List;
import java.util.Vector;

/**
 * Displays holding pens: a system header followed by the cull and do-not-breed pens,
 * then a custom header followed by all remaining pens.
 */
public class HoldingPenSelectionAdapter extends ArrayAdapter<INamedEntity>{
    /**
     * The source list the flat list is rebuilt from; allEntries is the only list getItem and
     * getCount read.
     */
    List<INamedEntity> holdingPens;
    List<Integer> selectedIds;
    List<INamedEntity> allEntries;
    Context context;
    INamedEntity systemHeader;
    INamedEntity customHeader;
    ICheckboxClickListener mCheckboxListener;

    public HoldingPenSelectionAdapter(Context context, List<INamedEntity> objects, List<Integer> selectedIds, ICheckboxClickListener checkboxListener)
    {
        super(context, R.layout.material_three_line_layout, R.id.text1);
        // Both headers are created before this.context is assigned. This works because getName
        // reads the field only when it runs, which is at bind time.
        systemHeader = new INamedEntity() {
            @Override
            public String getName() {
                return HoldingPenSelectionAdapter.this.context.getResources().getString(R.string.holding_pen_system);
            }

            @Override
            public int getId() {
                // Both headers share id -1. Since isEnabled only rejects id 0, headers count as
                // enabled.
                return -1;
            }
        };

        customHeader = new INamedEntity() {
            @Override
            public String getName() {
                return HoldingPenSelectionAdapter.this.context.getResources().getString(R.string.holding_pen_custom);
            }

            @Override
            public int getId() {
                return -1;
            }
        };

        this.context = context;
        holdingPens = objects;
        this.selectedIds = selectedIds;
        allEntries = new Vector<>();
        mCheckboxListener = checkboxListener;

        // build the list of pens with headers
        setAllEntries();
    }

    private void setAllEntries() {
        allEntries.clear();
        // Names are resolved from resources on every rebuild, and pens are matched by exact string
        // equality.
        int key = R.string._holdingPenForCull;
        String forCullName = context.getResources().getString(key);
        key = R.string._holdingPenDoNotBreed;
        String doNotInseminateName = context.getResources().getString(key);

        allEntries.add(systemHeader);
        for (INamedEntity entity : holdingPens) {
            if (entity.getName().equals(forCullName))
                allEntries.add(entity);
            else if (entity.getName().equals(doNotInseminateName))
                allEntries.add(entity);
            // The header makes the size start at 1. After two matches it reaches 3 and the scan
            // stops, so at most two system pens appear. If two pens share the cull name, both fill
            // the slots, and the do-not-breed pen appears in neither section.
            if (allEntries.size() >= 3)
                break;
        }

        allEntries.add(customHeader);
        for (final INamedEntity customEntity : holdingPens) {
            // Both system names are skipped here so those pens never appear under the custom
            // header as well.
            if (customEntity.getName().equals(forCullName) || customEntity.getName().equals(doNotInseminateName))
                continue;
            allEntries.add(customEntity);
        }
    }

    @Override
    public void notifyDataSetChanged()
    {
        // allEntries is rebuilt from holdingPens before the superclass notifies observers.
        setAllEntries();
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        View rowView = convertView;
        // Computed once and captured by the click listeners. A recycled row therefore reports the
        // id bound at its current position.
        final int itemId = (int)getItemId(position);
        final int itemType = getItemViewType(position);

        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            final ViewHolder viewHolder = new ViewHolder();

            // checkbox and layout are set only for pen rows. Header holders leave them null, which
            // is safe because they are only used when the type is 0.
            if (getItemViewType(position) == 0) {
                rowView = inflater.inflate(R.layout.row_selection_item_with_checkbox, parent, false);
                viewHolder.checkbox = (CheckBox)rowView.findViewById(R.id.checkbox);
                viewHolder.layout = (RelativeLayout)rowView.findViewById(R.id.layout);
            }
            else
                rowView = inflater.inflate(R.layout.row_selection_header, parent, false);
            viewHolder.text = (TextView)rowView.findViewById(R.id.text);
            rowView.setTag(viewHolder);
        }

        final ViewHolder holder = (ViewHolder)rowView.getTag();

        if (itemType == 0) {
            // The checked state is re-derived on each bind, so a toggle lasts only if the
            // listener's owner updates selectedIds.
            holder.checkbox.setChecked(selectedIds.contains(itemId));
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCheckboxListener.onCheckBoxClick(itemId);
                }
            });
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row tap goes through the checkbox so the box toggles and the same listener
                    // fires, keeping one code path.
                    holder.checkbox.performClick();
                }
            });
        }

        holder.text.setText(getItem(position).getName());

        return rowView;
    }

    @Override
    public boolean isEnabled(int position)
    {
        // Only an entry whose id is 0 is disabled; pens and the -1 headers are enabled.
        return getItemId(position) != 0;
    }

    @Override
    public INamedEntity getItem(int position)
    {
        return allEntries.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return getItem(position).getId();
    }

    @Override
    public int getCount()
    {
        return allEntries.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        INamedEntity entity = getItem(position);
        // Only Pen instances get checkbox rows; the anonymous headers and any non-Pen entries get
        // header rows.
        return (entity instanceof Pen) ? 0 : 1;
    }

    @Override
    public int getViewTypeCount()
    {
        return 2;
    }

    static class ViewHolder {
        public TextView text;
        public CheckBox checkbox;
        public RelativeLayout layout;
    }

    public interface ICheckboxClickListener {
        /**
         * Receives the pen id, not the list position.
         */
        void onCheckBoxClick(int id);
    }
}
