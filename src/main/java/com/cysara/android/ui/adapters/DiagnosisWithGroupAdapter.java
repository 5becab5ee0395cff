/*
 * Shows diagnoses in group sections, with each group value itself placed as a header row before
 * its diagnoses. addDiagnosis sorts each diagnosis into one bucket per group. notifyDataSetChanged
 * flattens the buckets into items in a fixed order: lameness, internal, parasitic, obstetrics,
 * toxicology, infectious, others. getCount, getItem and getView all read items rather than
 * ArrayAdapter's own storage, so additions become visible only after notifyDataSetChanged. Both
 * row kinds use one layout and differ in colors and in isEnabled.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.IGroupedEntity;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.staticresources.Diagnosis;
import com.cysara.android.library.model.staticresources.DiagnosisGroup;

import java.util.List;
import java.util.Vector;

public class DiagnosisWithGroupAdapter extends ArrayAdapter<INamedEntity> {

    /**
     * One bucket per group; within a bucket, diagnoses keep the order they were added.
     */
    private List<Diagnosis> lamenessDiagnoses;
    private List<Diagnosis> internalDiagnoses;
    private List<Diagnosis> parasiticDiagnoses;
    private List<Diagnosis> obstetricDiagnoses;
    private List<Diagnosis> toxicologyDiagnoses;
    private List<Diagnosis> infectuousDiagnoses;
    private List<Diagnosis> otherDiagnosises;

    private Context mContext;
    private List<INamedEntity> items;

    public DiagnosisWithGroupAdapter(Context context)
    {
        // No list is passed, so ArrayAdapter's internal storage stays empty; the overridden
        // getCount and getItem stand in for it.
        super(context, R.layout.material_three_line_layout, R.id.text1);
        mContext = context;
        items = new Vector<>();
        lamenessDiagnoses = new Vector<>();
        internalDiagnoses = new Vector<>();
        parasiticDiagnoses = new Vector<>();
        obstetricDiagnoses = new Vector<>();
        toxicologyDiagnoses = new Vector<>();
        infectuousDiagnoses = new Vector<>();
        otherDiagnosises = new Vector<>();
    }

    /**
     * Empties the buckets and items without calling the superclass or notifying observers. An
     * attached list view only sees the empty state after notifyDataSetChanged.
     */
    @Override
    public void clear() {
        lamenessDiagnoses.clear();
        internalDiagnoses.clear();
        parasiticDiagnoses.clear();
        obstetricDiagnoses.clear();
        toxicologyDiagnoses.clear();
        infectuousDiagnoses.clear();
        otherDiagnosises.clear();
        items.clear();
    }

    /**
     * Only fills a bucket; items is not touched until notifyDataSetChanged. Groups not named in
     * the cases, including Others, land in otherDiagnosises. A null group makes the enum switch
     * throw NullPointerException.
     */
    public void addDiagnosis(Diagnosis diagnosis)
    {
        DiagnosisGroup group = diagnosis.getGroup();

        switch (group)
        {
            case Lameness:
                lamenessDiagnoses.add(diagnosis);
                break;
            case Internal:
                internalDiagnoses.add(diagnosis);
                break;
            case ParasiticDiseases:
                parasiticDiagnoses.add(diagnosis);
                break;
            case Obstetrics:
                obstetricDiagnoses.add(diagnosis);
                break;
            case Toxicology:
                toxicologyDiagnoses.add(diagnosis);
                break;
            case InfectiousDiseases:
                infectuousDiagnoses.add(diagnosis);
                break;
            default:
                otherDiagnosises.add(diagnosis);
                break;
        }
    }

    /**
     * A single notify after the loop publishes all additions at once. An empty list still triggers
     * a rebuild.
     */
    public void addAllDiagnoses(List<Diagnosis> diagnosises)
    {
        for (Diagnosis diagnosis : diagnosises)
        {
            addDiagnosis(diagnosis);
        }
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged()
    {
        // Rebuilding from scratch keeps repeated calls from duplicating rows. For example, two
        // lameness diagnoses and one other give [Lameness, d1, d2, Others, d3], so getCount is 5.
        // Empty groups get no header.
        items.clear();
        // each non-empty group gets a header followed by its diagnoses
        if (lamenessDiagnoses.size() > 0)
            items.add(DiagnosisGroup.Lameness);
        for (Diagnosis diagnosis : lamenessDiagnoses)
            items.add(diagnosis);

        if (internalDiagnoses.size() > 0)
            items.add(DiagnosisGroup.Internal);
        for (Diagnosis diagnosis : internalDiagnoses)
            items.add(diagnosis);

        if (parasiticDiagnoses.size() > 0)
            items.add(DiagnosisGroup.ParasiticDiseases);
        for (Diagnosis diagnosis : parasiticDiagnoses)
            items.add(diagnosis);

        if (obstetricDiagnoses.size() > 0)
            items.add(DiagnosisGroup.Obstetrics);
        for (Diagnosis diagnosis : obstetricDiagnoses)
            items.add(diagnosis);

        if (toxicologyDiagnoses.size() > 0)
            items.add(DiagnosisGroup.Toxicology);
        for (Diagnosis diagnosis : toxicologyDiagnoses)
            items.add(diagnosis);

        if (infectuousDiagnoses.size() > 0)
            items.add(DiagnosisGroup.InfectiousDiseases);
        for (Diagnosis diagnosis : infectuousDiagnoses)
            items.add(diagnosis);

        if (otherDiagnosises.size() > 0)
            items.add(DiagnosisGroup.Others);
        for (Diagnosis diagnosis : otherDiagnosises)
            items.add(diagnosis);
        // Called last so observers query items only after it is complete.
        super.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every entry in items is an INamedEntity, so only the IGroupedEntity test decides the
        // type: entries implementing it are type 0, all others type 1.
        return (!(getItem(position) instanceof IGroupedEntity) && (getItem(position) instanceof INamedEntity)) ? 1 : 0;
    }

    @Override
    public int getViewTypeCount()
    {
        // Must match the two values getItemViewType returns, or the list view's recycling would
        // index out of range.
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
        // The mirror of getItemViewType: type 0 entries are clickable and type 1 entries are not,
        // since every entry is an INamedEntity.
        return (getItem(position) instanceof IGroupedEntity) || !(getItem(position) instanceof INamedEntity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View rowView = convertView;
        // reuse views
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Both row types inflate this single-line layout, not the three-line layout given to
            // the superclass.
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

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = mContext.getTheme();

        // Type 0 rows get a white background with the theme's primary text color; type 1 rows get
        // the orange secondary color with inverse text.
        if (getItemViewType(position) == 0)
        {
            backgroundColor = mContext.getResources().getColor(android.R.color.white);
            // Reads the theme attribute at index 0 of the one-element array, falling back to 0 if
            // the theme does not resolve it.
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
