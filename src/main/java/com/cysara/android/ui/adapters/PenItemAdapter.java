/*
 * Lists the animals held by one pen, showing for each its life number, RFID, general status,
 * feeding group and a location built from its stall and box. The pen's animal list becomes the
 * base adapter's storage, and getView reads the same pen's list again by position. Row views are
 * cached in a ViewHolder stored in the view tag and reused for recycled rows.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.cysara.android.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Pen;

/**
 * Adapter for the display of all animals for a specific pen
 *
 */
public class PenItemAdapter extends ArrayAdapter<Animal> {

    private final Context mContext;
    private final Pen mPen;

    public PenItemAdapter(Context context, Pen pen) {
        super(context, R.layout.row_selected_animal, pen.getAnimals());
        mContext = context;
        mPen = pen;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The item is read from the pen rather than through getItem, so the position must be valid
        // for the list the pen returns at this moment.
        Animal item = mPen.getAnimals().get(position);

        ViewHolder holder;
        View rowView = convertView;
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.row_selected_animal, parent, false);

            holder = new ViewHolder();
            holder.text_ID = (TextView) rowView.findViewById(R.id.textView_Id);
            holder.text_RFID = (TextView) rowView.findViewById(R.id.textView_RFID);
            holder.text_CattleGroup = (TextView) rowView.findViewById(R.id.textView_CattleGroup);
            holder.text_FeedingGroup = (TextView) rowView.findViewById(R.id.textView_FeedingGroup);
            holder.text_Location = (TextView) rowView.findViewById(R.id.textView_Location);
            holder.button = (ImageButton) rowView.findViewById(R.id.buttonDelete);
            
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        holder.text_ID.setText(item.getLifeNumber());
        // The cattle-group field shows the general status name. Null groups are written as empty
        // text instead of being skipped, so a recycled row does not show the previous animal's
        // group.
        if (item.getGeneralStatus() != null)
            holder.text_CattleGroup.setText(item.getGeneralStatus().getName());
        else
            holder.text_CattleGroup.setText("");
        if (item.getFeedingGroup() != null)
            holder.text_FeedingGroup.setText(item.getFeedingGroup().getName());
        else
            holder.text_FeedingGroup.setText("");

        // A recycled row may have had its RFID hidden, so VISIBLE is set again whenever an RFID is
        // present. A null or empty RFID hides the field with GONE, which also frees its space.
        if (item.getRfid() != null && !item.getRfid().isEmpty()) {
            holder.text_RFID.setText(item.getRfid());
            holder.text_RFID.setVisibility(View.VISIBLE);
        } else
        	holder.text_RFID.setVisibility(View.GONE);

        // Location joins stall and box with a comma only when both exist: stall A and box 3 give
        // "A, 3", stall A alone gives "A", and neither gives the no_value string.
        String location = "";
        if (item.getStall() != null) {
        	location += item.getStall().getName();
        }
        if (item.getStall() != null && item.getBox() != null) {
        	location += ", ";
        }
        if (item.getBox() != null) {
        	 location += item.getBox().getName();
        }
        if ("".equals(location)) {
        	holder.text_Location.setText(R.string.no_value);
        } else {
        	holder.text_Location.setText(location);
        }

        return rowView;
    }
    
    /**
     * Views of one inflated row, looked up once in getView and fetched from the tag on reuse.
     */
    static class ViewHolder {
        public TextView text_ID;
        public TextView text_RFID;
        public TextView text_CattleGroup;
        public TextView text_FeedingGroup;
        public TextView text_Location;
        public ImageButton button;
        public ViewSwitcher switcher;
    }
}
