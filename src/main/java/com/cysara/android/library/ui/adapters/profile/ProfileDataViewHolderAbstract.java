/*
 * Base holder for expandable profile rows whose value views each carry an InfoParameter;
 * subclasses fill views, and getParameters reports which distinct parameters the row shows.
 */
package com.cysara.android.library.ui.adapters.profile;

import android.view.View;
import android.view.ViewGroup;

import com.cysara.android.library.persistance.repositories.animalinfo.InfoParameter;
import com.cysara.android.library.ui.adapters.ProfileEventRecyclerAdapter;
import com.cysara.android.library.ui.customviews.ValueWithLabelView;

import java.util.List;
import java.util.Vector;

public abstract class ProfileDataViewHolderAbstract extends ProfileEventRecyclerAdapter.ExpandableViewHolder {

    public List<ValueWithLabelView> views = new Vector<>();

    public ProfileDataViewHolderAbstract(View v)
    {
       super(v);
       // changeVisibility runs here, before any subclass field initializers, so an override must
       // not depend on subclass fields.
       changeVisibility();
    }

    /**
     * Deduplicates by equals and keeps first-seen order, e.g. views with A, B, A give [A, B]; no
     * views give an empty list.
     */
    public List<InfoParameter> getParameters()
    {
        List<InfoParameter> params = new Vector<>();
        for (ValueWithLabelView view : views) {
            if(!params.contains(view.getParameter()))
                params.add(view.getParameter());
        }
        return params;
    }

    public ValueWithLabelView findValueViewById(ViewGroup group, int id)
    {
        return (ValueWithLabelView) group.findViewById(id);
    }
}
