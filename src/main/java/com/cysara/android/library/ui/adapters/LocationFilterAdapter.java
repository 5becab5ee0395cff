/*
 * Puts a synthetic "all" entry in front of a live list for a spinner. The ArrayAdapter is built
 * without a list, so getCount, getItem and getItemId are overridden to read position 0 as the all
 * entry and every later position from mObjects shifted by one; both view methods then replace the
 * text with the entity name.
 */
package com.cysara.android.library.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cysara.android.library.model.INamedEntity;

import java.util.List;

/**
 * Spinner adapter for filtering by location. Position 0 holds the "all" entry with the given id
 * and text, followed by the entries of the given list, which is read as it changes.
 */
public class LocationFilterAdapter extends ArrayAdapter<INamedEntity> {

    private List<INamedEntity> mObjects;
    private INamedEntity mAllEntry;

    public LocationFilterAdapter(Context context, final int allEntryId, int allEntryStringRes, List<INamedEntity> objects) {
        super(context, android.R.layout.simple_spinner_item);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mObjects = objects;
        // The label is resolved once here, so later resource changes don't alter it.
        final String allEntryName = context.getResources().getString(allEntryStringRes);
        mAllEntry = new INamedEntity() {
            @Override
            public String getName() {
                return allEntryName;
            }

            @Override
            public int getId() {
                return allEntryId;
            }
        };
    }

    @Override
    public int getCount() {
        return mObjects.size() + 1;
    }

    @Override
    public INamedEntity getItem(int position) {
        // Example: with three stalls getCount is 4; position 0 gives the all entry and position 2
        // gives mObjects.get(1).
        return position == 0 ? mAllEntry : mObjects.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // getItemId(0) therefore equals the id given for the all entry.
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }
}
