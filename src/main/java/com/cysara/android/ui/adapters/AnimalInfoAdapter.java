/*
 * Shows a list of animal cards and reports taps back through two listeners. Each card shows life
 * number, general status, location, short id and gynecological status, plus a profile area and a
 * remove button, and each tap passes the card's animal. getView reads animals from the same list
 * reference handed to ArrayAdapter, so positions line up with the count the superclass reports.
 * Row views are inflated once, and their child views are cached in a ViewHolder stored as the row
 * tag. Rows are then refilled on every bind.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.ui.customviews.GeneralStatusTextView;
import com.cysara.android.ui.fragments.EventFragment;

import java.util.List;

public class AnimalInfoAdapter extends ArrayAdapter<Animal> {

    /**
     * Indexed by position in getView; this list and the superclass's list must be the same, or
     * positions would not match getCount.
     */
    private final List<Animal> mSelectedAnimals;
    private final Context mContext;
    /**
     * Called with the tapped row's animal. There is no null check, so a null listener fails on the
     * first remove tap.
     */
    private final OnDeletePressedListener mOnDeletePressedListener;
    /**
     * Same contract as the delete listener, but fired from taps on the profile area.
     */
    private final OnProfilePressedListener mOnProfilePressedListener;

    public interface OnDeletePressedListener
    {
        void onDeletePressed(Animal animal);
    }

    public interface OnProfilePressedListener
    {
        void onProfilePressed(Animal animal);
    }

    public AnimalInfoAdapter(Context context, List<Animal> animalList,
                             OnDeletePressedListener onDeletePressedListener,
                             OnProfilePressedListener onProfilePressedListener) {
        // getView inflates a different layout, so this resource id only affects ArrayAdapter code
        // that getView does not override.
        super(context, R.layout.animal_info_card, animalList);
        mContext = context;
        mSelectedAnimals = animalList;
        mOnDeletePressedListener = onDeletePressedListener;
        mOnProfilePressedListener = onProfilePressedListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Animal animal = mSelectedAnimals.get(position);
        View rowView = convertView;
        // reuse views
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing the parent with attachToRoot false gives correct layout params while leaving
            // attachment to the list view.
            rowView = inflater.inflate(R.layout.animal_info_card_cancel, parent, false);

            // All card fields are looked up under main_holder, so they must exist inside that
            // container in the inflated layout.
            View mainHolder = rowView.findViewById(R.id.main_holder);
            ViewHolder viewHolder = new ViewHolder();

            viewHolder.layout_Profile       = (RelativeLayout) mainHolder.findViewById(R.id.holder);
            viewHolder.text_Id              = (TextView) mainHolder.findViewById(R.id.life_number);
            viewHolder.text_GeneralStatus   = (GeneralStatusTextView) mainHolder.findViewById(R.id.general_status);
            viewHolder.text_Location        = (TextView) mainHolder.findViewById(R.id.location);
            viewHolder.text_ShortId         = (TextView) mainHolder.findViewById(R.id.short_id);
            viewHolder.text_GynecologicalStatus = (TextView) mainHolder.findViewById(R.id.gynecological_status);
            viewHolder.button_Remove        = (ImageButton) mainHolder.findViewById(R.id.cancel);

            // A recycled row skips these findViewById calls and reads the holder back from its
            // tag.
            rowView.setTag(viewHolder);


        }

        // fill data
        ViewHolder holder = (ViewHolder) rowView.getTag();
        holder.text_Id.setText(animal.getLifeNumber());
        holder.text_GeneralStatus.set(animal.getGeneralStatus());
        // Location, short id and gynecological status go through CheckEmptyValue, while the life
        // number is set unchanged. getGynecologicalStatus is dereferenced directly, so it must not
        // return null.
        holder.text_Location.setText(EventFragment.CheckEmptyValue(mContext, animal.getLocation()));
        holder.text_ShortId.setText(EventFragment.CheckEmptyValue(mContext, animal.getShortId()));
        holder.text_GynecologicalStatus.setText(EventFragment.CheckEmptyValue(mContext, animal.getGynecologicalStatus().getName()));
        // Listeners are replaced on every bind and capture the final animal. A recycled view
        // therefore reports the animal now at its position, not the one it showed before.
        holder.layout_Profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnProfilePressedListener.onProfilePressed(animal);
            }
        });
        holder.button_Remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnDeletePressedListener.onDeletePressed(animal);
            }
        });

        return rowView;
    }

    /**
     * Static, so cached holders keep no reference to the adapter.
     */
    static class ViewHolder {
        public RelativeLayout layout_Profile;
        public TextView text_Id;
        public GeneralStatusTextView text_GeneralStatus;
        public TextView text_Location;
        public TextView text_ShortId;
        public TextView text_GynecologicalStatus;
        public ImageButton button_Remove;
    }
}
