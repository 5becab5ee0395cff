package com.cysara.android.library.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cysara.android.library.model.INamedEntity;

import java.util.List;

/**
 * Spinner adapter over the stalls or boxes of the location change dialog. It wraps the given list,
 * so changes to that list show after notifyDataSetChanged.
 */
public class LocationChangeDialogAdapter extends ArrayAdapter<INamedEntity> {

    public LocationChangeDialogAdapter(Context context, List<INamedEntity> objects) {
        super(context, android.R.layout.simple_spinner_item, objects);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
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
