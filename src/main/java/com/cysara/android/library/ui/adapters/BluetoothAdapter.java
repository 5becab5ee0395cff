/*
 * Fills two-line list rows with Bluetooth devices: a new row is inflated only when no recycled
 * view is given, and its two text views are cached in a ViewHolder stored as the view's tag.
 */
package com.cysara.android.library.ui.adapters;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Lists Bluetooth devices with their name and address. It wraps the given list.
 */
public class BluetoothAdapter extends ArrayAdapter<BluetoothDevice> {

    static class ViewHolder {
        TextView text1;
        TextView text2;
    }

    public BluetoothAdapter(Context context, List<BluetoothDevice> objects) {
        super(context, android.R.layout.simple_list_item_2, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        // Only freshly inflated rows get a ViewHolder; recycled rows already carry one from their
        // first use, which the tag read below relies on.
        if (rowView == null) {
            rowView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);

            ViewHolder viewHolder = new ViewHolder();
            viewHolder.text1 = (TextView) rowView.findViewById(android.R.id.text1);
            viewHolder.text2 = (TextView) rowView.findViewById(android.R.id.text2);

            rowView.setTag(viewHolder);
        }

        ViewHolder viewHolder = (ViewHolder) rowView.getTag();
        BluetoothDevice device = getItem(position);
        // text1 shows the device name and text2 its hardware address.
        viewHolder.text1.setText(device.getName());
        viewHolder.text2.setText(device.getAddress());

        return rowView;
    }
}
