/*
 * Feeds INamedEntity names to an autocomplete view, filtering by a case-insensitive substring
 * match on the name. A full copy of the starting list is kept for searching. The displayed list is
 * the caller's own list, which publishResults empties and refills in place with the matches.
 * Count, items and ids are all read from that displayed list, and each item id is the entity's own
 * id.
 */
package com.cysara.android.library.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.cysara.android.library.model.INamedEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class AutoCompleteCustomAdapter extends ArrayAdapter<INamedEntity> implements Filterable
{

    private List<INamedEntity> mMaterials;
    private List<INamedEntity> mAllMaterials;
    Context mContext;

    public AutoCompleteCustomAdapter(Context context, List<INamedEntity> objects)
    {
        super(context, android.R.layout.simple_list_item_1, objects);
        mMaterials = new Vector<>();
        mAllMaterials = new Vector<>();
        mContext = context;
        // The search copy is taken before any filtering runs, so later searches still scan every
        // original entry after mMaterials has been narrowed.
        mAllMaterials.addAll(objects);
        // This is the same list given to the ArrayAdapter superclass, so clearing and refilling it
        // also changes the caller's list.
        mMaterials = objects;
    }

    @Override
    public int getCount()
    {
        return mMaterials.size();
    }

    @Override
    public INamedEntity getItem(int position)
    {
        return mMaterials.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return mMaterials.get(position).getId();
    }

    public View getCustomView(int position, View convertView, ViewGroup parent)
    {
        View rowView = convertView;

        if (rowView == null)
        {
            rowView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.text1 = (TextView) rowView.findViewById(android.R.id.text1);
            rowView.setTag(viewHolder);
        }

        ViewHolder viewHolder = (ViewHolder) rowView.getTag();
        viewHolder.text1.setText(getItem(position).getName());

        return rowView;
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        return getCustomView(position, convertView, parent);
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        return getCustomView(position, convertView, parent);
    }

    public Filter getFilter()
    {
        return new Filter()
        {
            @Override
            protected FilterResults performFiltering(CharSequence constraint)
            {
                // Filter runs this off the UI thread, so it only reads mAllMaterials and builds a
                // new list; the displayed list is changed only in publishResults, on the UI
                // thread.
                List<INamedEntity> result = new ArrayList<>();
                String search = "";
                if (constraint != null)
                {
                    search = constraint.toString();
                }

                for (int i = 0; i < mAllMaterials.size(); i++)
                {
                    // Both sides are lowercased in Locale.US so the match does not depend on the
                    // device locale. A null constraint becomes an empty search, which every name
                    // contains. Example: "cow" matches "Dairy Cow".
                    if (mAllMaterials.get(i).getName().toLowerCase(Locale.US).contains(search.toLowerCase(Locale.US)))
                        result.add(mAllMaterials.get(i));
                }


                FilterResults r = new FilterResults();
                r.values = result;
                r.count = result.size();

                return r;
            }

            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results)
            {
                mMaterials.clear();
                // With zero results the displayed list stays empty.
                if(results.count > 0) {
                    mMaterials.addAll((ArrayList<INamedEntity>) results.values);
                }
                notifyDataSetChanged();
            }

        };
    }

    static class ViewHolder
    {
        TextView text1;
    }
}
