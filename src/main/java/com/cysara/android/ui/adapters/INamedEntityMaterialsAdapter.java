/*
 * Backs a list of named entities with its own Vector rather than the ArrayAdapter's storage.
 * setAllMaterials copies the given rows into it and notifies the list. getItem, getCount and
 * getItemId all read that copy, so rows change through setAllMaterials.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.cysara.android.R;
import com.cysara.android.library.model.INamedEntity;

import java.util.List;
import java.util.Vector;

/**
 * Lists materials by name. The adapter keeps its own row list, so getItem and getCount are
 * overridden to read it.
 */
public class INamedEntityMaterialsAdapter extends ArrayAdapter<INamedEntity> {

    List<INamedEntity> allMaterials;

    public INamedEntityMaterialsAdapter(Context context, List<INamedEntity> objects) {
        // No rows are passed to the superclass; the rows live in allMaterials.
        super(context, R.layout.material_three_line_layout, R.id.text1);
        allMaterials = new Vector<INamedEntity>();
        setAllMaterials(objects);
    }

    public void setAllMaterials(List<INamedEntity> objects) {
        allMaterials.clear();
        // addAll copies the elements, so later changes to the caller's list are not seen until
        // setAllMaterials runs again.
        allMaterials.addAll(objects);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        super.clear();
        allMaterials.clear();
    }

    @Override
    public INamedEntity getItem(int position) {
        return allMaterials.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public int getCount() {
        return allMaterials.size();
    }
}
