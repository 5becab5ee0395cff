/*
 * Shows insemination candidates in two row layouts. getItemViewType asks isRecommended whether an
 * entry matches any mating recommendation, giving type 0 for a match and 1 otherwise. getView
 * inflates the selected or the plain layout for that type. The row's TextView is cached in the
 * view tag, so recycled rows skip the lookup.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Bull;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.MatingRecommendation;
import com.cysara.android.library.model.materials.Material;

import java.util.List;

/**
 * Lists insemination materials, animals used as bulls and bulls. Entries that match one of the
 * animal's mating recommendations are shown as selected rows.
 */
public class INamedEntityMaterialsInseminationAdapter extends ArrayAdapter<INamedEntity> {

    Context context;
    List<MatingRecommendation> matingRecommendations;

    public INamedEntityMaterialsInseminationAdapter(Context context, List<INamedEntity> objects, List<MatingRecommendation> matingRecommendations) {
        super(context, R.layout.material_three_line_layout, R.id.text1, objects);
        this.context = context;
        this.matingRecommendations = matingRecommendations;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        LayoutInflater inflater = LayoutInflater.from(context);

        // A recycled view already has the right layout, since the list reuses views only within
        // the type reported by getItemViewType and getViewTypeCount.
        if (rowView == null) {
            if (getItemViewType(position) == 0) {
                rowView = inflater.inflate(R.layout.row_insemination_selection_item_selected, parent, false);
            } else {
                rowView = inflater.inflate(R.layout.row_insemination_selection_item, parent, false);
            }
            TextView textView = (TextView) rowView.findViewById(R.id.text);
            rowView.setTag(textView);
        }

        INamedEntity item = getItem(position);
        TextView view = (TextView) rowView.getTag();
        view.setText(item.getName());
        return rowView;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 means recommended; getView relies on this mapping to pick the selected layout.
        return isRecommended(getItem(position)) ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover both values that getItemViewType returns, or a row of one layout could be
        // handed to the other type.
        return 2;
    }

    /**
     * Scans every recommendation and returns on the first match. Ids of zero or below count as
     * unset and never match. Example: for a recommendation with bull id 7 and global bull id 0, a
     * Bull with id 7 and a Material whose getBullId is 7 both match. A Material that only shares
     * global bull id 0 does not match.
     */
    private boolean isRecommended(INamedEntity entry) {
        for (MatingRecommendation recommendation : matingRecommendations) {
            int animalId = recommendation.getRecommendationAnimalId();
            int bullId = recommendation.getRecommendationBullId();
            int globalBullId = recommendation.getRecommendationGlobalBullId();
            if (entry instanceof Animal && animalId > 0 && entry.getId() == animalId) {
                return true;
            }
            if (entry instanceof Bull && bullId > 0 && entry.getId() == bullId) {
                return true;
            }
            // Materials are matched through their bull, by local or global bull id, not by their
            // own id.
            if (entry instanceof Material) {
                Material material = (Material) entry;
                if ((bullId > 0 && material.getBullId() == bullId)
                        || (globalBullId > 0 && material.getGlobalBullId() == globalBullId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
