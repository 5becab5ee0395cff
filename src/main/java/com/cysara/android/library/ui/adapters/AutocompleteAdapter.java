/*
 * Filters animals by a case-insensitive substring of their life number for an autocomplete view.
 * The caller's list is kept as the search source, and a separate list holds the matches that
 * count, items and rows are read from. That match list starts empty, so nothing is offered until a
 * filter pass publishes results.
 */
package com.cysara.android.library.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.cysara.android.library.model.Animal;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class AutocompleteAdapter extends ArrayAdapter<Animal> implements Filterable {

    /**
     * Only publishResults fills this list; getCount, getItem and getView all read it, never
     * originalAnimals.
     */
    private List<Animal> animals = new Vector<>();

    private List<Animal> originalAnimals;

    public AutocompleteAdapter(Context ctx, List<Animal> _animals){
        super(ctx, android.R.layout.simple_list_item_1, _animals);

        originalAnimals = _animals;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public Filter getFilter(){
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Animal> animals = new ArrayList<>();
                String search = "";
                if(constraint != null)
                    search = constraint.toString();
                for (int i = 0; i < originalAnimals.size(); i++) {
                    // Lowercasing here uses the default locale, which the SuppressLint annotation
                    // on this method permits.
                    if (originalAnimals.get(i).getLifeNumber().toLowerCase().contains(search.toLowerCase())) {
                        animals.add(originalAnimals.get(i));
                    }
                }

                FilterResults r = new FilterResults();
                r.values = animals;
                r.count = animals.size();

                return r;
            }

            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // The match list is emptied and refilled in place on the UI thread, and the notify
                // makes the view reread getCount.
                animals.clear();
                if(results.count > 0) {
                    animals.addAll((ArrayList<Animal>) results.values);
                }
                notifyDataSetChanged();
            }

        };

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        View rowView = convertView;

        if(rowView == null){
            LayoutInflater inflater = LayoutInflater.from(this.getContext());
            rowView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);

            ViewHolder viewHolder = new ViewHolder();
            viewHolder.text = (TextView)rowView.findViewById(android.R.id.text1);
            rowView.setTag(viewHolder);
        }

        ViewHolder holder = (ViewHolder) rowView.getTag();
        holder.text.setText(this.animals.get(position).getLifeNumber());

        return rowView;
    }

    static class ViewHolder {
        public TextView text;
    }

    @Override
    public int getCount(){
        return this.animals.size();
    }

    @Override
    public long getItemId(int i){
        // The id is the position in the current match list, so the same animal can get a different
        // id after another filter pass.
        return i;
    }

    @Override
    public Animal getItem(int i){
        return this.animals.get(i);
    }
}
