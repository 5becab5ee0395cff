/*
 * Shows hoof check results as one ArrayAdapter list with group header rows. Results are sorted
 * into three group lists by addHoofResult, and the overridden notifyDataSetChanged rebuilds the
 * flat items list from them before telling the views; getCount, getItem and getItemId read items,
 * not ArrayAdapter's own storage. View type 1 rows get the orange background and inverse text,
 * type 0 rows a white background and primary text.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.IGroupedEntity;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.staticresources.HoofCheckResult;
import com.cysara.android.library.model.staticresources.HoofCheckResultGroup;

import java.util.List;
import java.util.Vector;

/**
 * Flattens hoof check results into one list grouped in a fixed order: NonInfectious, Infectious,
 * Other. Each non-empty group is preceded by its HoofCheckResultGroup value as a header row.
 */
public class HoofCheckResultWithGroupAdapter extends ArrayAdapter<INamedEntity> {

    private List<HoofCheckResult> nonInfectiousResults;
    private List<HoofCheckResult> infectiousResults;
    private List<HoofCheckResult> otherResults;

    private Context mContext;
    private List<INamedEntity> items;

    public HoofCheckResultWithGroupAdapter(Context context, List<HoofCheckResult> hoofResults)
    {
        // No list is passed to the superclass; the rows come only from items.
        super(context, R.layout.material_three_line_layout, R.id.text1);
        mContext = context;
        // All four lists must exist before setAllHoofResults runs, since its notifyDataSetChanged
        // rebuilds items from them.
        items = new Vector<>();
        nonInfectiousResults = new Vector<>();
        infectiousResults = new Vector<>();
        otherResults = new Vector<>();
        setAllHoofResults(hoofResults);
    }

    @Override
    public void clear() {
        // Empties everything without notifying; the views change only at the next
        // notifyDataSetChanged.
        nonInfectiousResults.clear();
        infectiousResults.clear();
        otherResults.clear();
        items.clear();
    }

    public void addHoofResult(HoofCheckResult hoofResult)
    {
        // The group must be non-null, as switching on a null enum throws a NullPointerException.
        HoofCheckResultGroup group = hoofResult.getGroup();

        switch (group)
        {
            case NonInfectious:
                nonInfectiousResults.add(hoofResult);
                break;
            case Infectious:
                infectiousResults.add(hoofResult);
                break;
            // Every group other than NonInfectious and Infectious lands under the Other header.
            default:
                otherResults.add(hoofResult);
                break;
        }
    }

    public void setAllHoofResults(List<HoofCheckResult> hoofResults)
    {
        for (HoofCheckResult hoofResult : hoofResults)
        {
            // addHoofResult alone doesn't update items, so the notify below is what makes added
            // results visible.
            addHoofResult(hoofResult);
        }
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged()
    {
        // Example: results [A Infectious, B Other, C NonInfectious, D Infectious] become
        // [NonInfectious, C, Infectious, A, D, Other, B]; results keep their adding order within a
        // group.
        items.clear();
        // each non-empty group gets a header followed by its results
        if (nonInfectiousResults.size() > 0)
            items.add(HoofCheckResultGroup.NonInfectious);
        for (HoofCheckResult hoofResult : nonInfectiousResults)
            items.add(hoofResult);

        if (infectiousResults.size() > 0)
            items.add(HoofCheckResultGroup.Infectious);
        for (HoofCheckResult hoofResult : infectiousResults)
            items.add(hoofResult);

        if (otherResults.size() > 0)
            items.add(HoofCheckResultGroup.Other);
        for (HoofCheckResult hoofResult : otherResults)
            items.add(hoofResult);
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every entry in items is an INamedEntity, so the result is 1 exactly when the item is not
        // an IGroupedEntity and 0 when it is.
        return (!(getItem(position) instanceof IGroupedEntity) && (getItem(position) instanceof INamedEntity)) ? 1 : 0;
    }

    @Override
    public int getViewTypeCount()
    {
        return 2;
    }

    @Override
    public long getItemId(int position)
    {
        return getItem(position).getId();
    }

    @Override
    public INamedEntity getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public boolean isEnabled(int position)
    {
        // By the same test, a row is enabled exactly when its item is an IGroupedEntity, so
        // enabled rows are view type 0.
        return (getItem(position) instanceof IGroupedEntity) || !(getItem(position) instanceof INamedEntity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A recycled row already holds its ViewHolder in its tag; a new one is inflated and tagged
        // here.
        View rowView = convertView;
        // reuse views
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.material_list_single_line, parent, false);

            ViewHolder viewHolder = new ViewHolder();

            viewHolder.view = (TextView) rowView.findViewById(R.id.text);

            rowView.setTag(viewHolder);
        }

        INamedEntity item = getItem(position);

        ViewHolder holder = (ViewHolder) rowView.getTag();
        holder.view.setText(item.getName());

        int backgroundColor;
        int textColor;

        Resources.Theme theme = mContext.getTheme();

        if (getItemViewType(position) == 0)
        {
            backgroundColor = mContext.getResources().getColor(android.R.color.white);
            // getColor(0, 0) falls back to 0, a fully transparent color, when the theme lacks the
            // attribute.
            textColor = theme.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary}).getColor(0, 0);
        }
        else
        {
            backgroundColor = mContext.getResources().getColor(R.color.theme_orange_secondary);
            textColor = theme.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimaryInverse}).getColor(0, 0);
        }
        rowView.setBackgroundColor(backgroundColor);
        holder.view.setTextColor(textColor);

        return rowView;
    }

    static class ViewHolder {
        TextView view;
    }
}
