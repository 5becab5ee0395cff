/*
 * Feeds a list with insemination choices grouped under two header rows that cannot be tapped:
 * animals and bulls go under a natural-insemination-sires header, and everything else goes under
 * an eligible-inseminations header. Entries live in the adapter's own allEntries list rather than
 * in the base adapter's storage, so getItem, getCount and getItemId all read that list, and
 * setAllEntries replaces its contents. getItemViewType decides both which row layout getView
 * inflates and which rows isEnabled lets the user pick. The entity passed to setSelectedEntity
 * gets its own highlighted layout.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Bull;
import com.cysara.android.library.model.IEntity;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.persistance.repositories.viewmodels.events.InseminationViewModel;

import java.util.List;
import java.util.Vector;

public class InseminationSelectionAdapter extends ArrayAdapter<INamedEntity> {

    Context context;
    /**
     * Header rows are placeholder entities with id -1. Their name is read from resources when the
     * row is bound, and by then the constructor has already set context.
     */
    INamedEntity selectInseminationHeader = new INamedEntity() {

        @Override
        public String getName() {
            return context.getResources().getString(R.string.eligible_inseminations);
        }

        @Override
        public int getId() {
            return -1;
        }
    };
    INamedEntity siresHeader = new INamedEntity() {

        @Override
        public String getName() {
            return context.getResources().getString(R.string.natural_insemination_sires);
        }

        @Override
        public int getId() {
            return -1;
        }
    };
    List<INamedEntity> allEntries;
    private IEntity selected;

    public InseminationSelectionAdapter(Context context, List<INamedEntity> objects) {
        // No item list goes to the base class, so its own storage stays empty, and the overrides
        // below send every read to allEntries.
        super(context, R.layout.material_three_line_layout, R.id.text1);
        this.context = context;
        allEntries = new Vector<INamedEntity>();
        setAllEntries(objects);
    }

    public void setAllEntries(List<INamedEntity> objects) {
        allEntries.clear();
        // Input order is kept, and each header is inserted just before the first entity of its
        // group. contains matches the header objects by reference, so each header appears at most
        // once. For the input Bull, insemination, Animal the result is sires header, Bull,
        // inseminations header, insemination, Animal, so entries are not regrouped.
        for (INamedEntity entity : objects) {
            INamedEntity header;
            if (entity instanceof Animal || entity instanceof Bull) {
                header = siresHeader;
            } else {
                header = selectInseminationHeader;
            }
            if (!allEntries.contains(header))
                allEntries.add(header);

            allEntries.add(entity);
        }
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        super.clear();
        allEntries.clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        LayoutInflater inflater = LayoutInflater.from(context);

        // A new row is inflated only when there is nothing to recycle. ListView hands back a
        // convertView of the same view type, so a recycled row already has the matching layout.
        // The text view is cached in the tag to skip the lookup on reuse.
        if (rowView == null) {
            switch (getItemViewType(position)) {
                case 0:
                    rowView = inflater.inflate(R.layout.row_insemination_selection_item_selected, parent, false);
                    break;
                case 1:
                    rowView = inflater.inflate(R.layout.row_insemination_selection_item, parent, false);
                    break;
                default:
                    rowView = inflater.inflate(R.layout.row_insemination_selection_header, parent, false);
                    break;
            }
            TextView textView = (TextView) rowView.findViewById(R.id.text);
            rowView.setTag(textView);
        }

        INamedEntity item = getItem(position);
        TextView view = (TextView) rowView.getTag();
        view.setText(item.getName());
        return rowView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only highlighted and regular choices (types 0 and 1) can be tapped; headers and any
        // other type are disabled.
        return getItemViewType(position) <= 1;
    }

    @Override
    public INamedEntity getItem(int position) {
        return allEntries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public int getCount() {
        return allEntries.size();
    }

    @Override
    public int getItemViewType(int position) {
        INamedEntity entry = getItem(position);
        // Selection is checked first and by reference, so a selected entity shows the highlighted
        // layout whatever its class. Entities that are not a Bull, Animal or InseminationViewModel
        // fall to type 2 and are drawn with the header layout.
        return entry == selected ? 0 : (entry instanceof Bull || entry instanceof Animal || entry instanceof InseminationViewModel) ? 1 : 2;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Only stores the reference; rows use it the next time getView binds them.
     */
    public void setSelectedEntity(IEntity selected) {
        this.selected = selected;
    }
}
