/*
 * Shows a list of animals with their life number, general status, location, short id and
 * gynecological status, and reports a row tap as the animal's id through IClickListener. The list
 * passed in serves both as the base adapter's storage and as mAnimals, so getItem and getView read
 * the same objects. Each row caches its text views in a ViewHolder kept in the view tag, which
 * getView reuses when a row is recycled.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.persistance.repositories.viewmodels.AnimalWithHoldingPens;
import com.cysara.android.library.ui.customviews.GeneralStatusTextView;

import java.util.List;

public class ListAnimalAdapter extends ArrayAdapter<AnimalWithHoldingPens> {

    private final Context mContext;
    private List<AnimalWithHoldingPens> mAnimals;
    IClickListener mListener;
    LayoutInflater mInflater;

    public ListAnimalAdapter(Context context, List<AnimalWithHoldingPens> objects, IClickListener listener) {
        super(context, R.layout.material_three_line_layout_animal, objects);

        mContext = context;
        mAnimals = objects;
        mListener = listener;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return mAnimals.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id is the animal id, so ListView callbacks that take ids receive animal ids
        // directly.
        return getItem(position).getAnimalId();
    }

    @Override
    public int getItemViewType(int position) {
        // Both types use the same layout. Splitting by parity only means ListView recycles a row
        // for another row of the same parity, for example positions 0, 2 and 4 share one pool.
        return position % 2;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Final so that the click listener created below can capture it.
        final AnimalWithHoldingPens animal = mAnimals.get(position);

        ViewHolder holder;
        View rowView = convertView;

        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.material_three_line_layout_animal, parent, false);

            holder = new ViewHolder();
            holder.id = (TextView) rowView.findViewById(R.id.text1);
            holder.generalStatus = (GeneralStatusTextView) rowView.findViewById(R.id.text4);
            holder.location = (TextView) rowView.findViewById(R.id.text2);
            holder.shortId = (TextView) rowView.findViewById(R.id.text3);
            holder.gynecologicalStatus = (TextView) rowView.findViewById(R.id.text5);

            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        holder.id.setText(animal.getLifeNumber());
        holder.generalStatus.set(animal.getGeneralStatus());
        // Location and short id fall back to the no_value string when null or empty, so a recycled
        // row never keeps the previous animal's text.
        String location=animal.getLocation();
        if(!"".equals(location) && location != null) {
            holder.location.setText(location);
        }
        else holder.location.setText(R.string.no_value);

        String shortId = animal.getShortId();
        if (!"".equals(shortId) && shortId != null) {
            holder.shortId.setText(animal.getShortId());
        } else
            holder.shortId.setText(R.string.no_value);
        holder.gynecologicalStatus.setText(animal.getGynecologicalStatus().getName());

        // A fresh listener is attached on every bind and replaces the one from the row's previous
        // position, so a recycled row reports the animal it now shows.
        rowView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                mListener.onClick(animal.getAnimalId());
            }
        });

        return rowView;
    }

    /**
     * Holds the row's views so findViewById runs once per inflated row, not on every bind.
     */
    static class ViewHolder {
        TextView id;
        GeneralStatusTextView generalStatus;
        TextView location;
        TextView shortId;
        TextView gynecologicalStatus;
    }

    /**
     * Receives the animal id of the tapped row.
     */
    public interface IClickListener {
        void onClick(int animalId);
    }
}
