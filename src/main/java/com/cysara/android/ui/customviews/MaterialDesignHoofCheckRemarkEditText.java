/*
 * Multi-selection field for hoof-check remarks. The selected ids go to
 * SelectionHoofCheckRemarkActivity as an integer list, and the listener that receives the result
 * is kept in a static slot. The summary text groups remarks under their group names, so every
 * entity held must implement IGroupedEntity, or the casts throw.
 */
package com.cysara.android.ui.customviews;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.cysara.android.R;
import com.cysara.android.library.model.IGroupedEntity;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.staticresources.HoofCheckRemark;
import com.cysara.android.library.model.staticresources.HoofCheckRemarkGroup;
import com.cysara.android.ui.activities.selectionactivities.SelectionHoofCheckRemarkActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

public class MaterialDesignHoofCheckRemarkEditText extends MaterialDesignEditTextWithMultiSelectionActivity {

    public MaterialDesignHoofCheckRemarkEditText(Context context, AttributeSet set) {
        super(context, set);
    }

    /**
     * Static, so only the listener of the most recently clicked instance is kept.
     */
    public static IBackPressedListener CurrentListener;

    @Override
    public Intent getIntent() {
        Intent intent = new Intent(mContext, SelectionHoofCheckRemarkActivity.class);
        // Passes the current selection so the selection screen can start from it.
        intent.putIntegerArrayListExtra(SELECTED_IDS, this.getSelectedItemIdsAsArrayList());
        return intent;
    }

    public void setCurrentListener(IBackPressedListener listener) {
        CurrentListener = listener;
    }

    /**
     * Walks the HoofCheckRemark values in declaration order, so the result follows that order, not
     * the order of ids. Unknown ids are skipped, and a repeated id adds its remark only once.
     */
    public void setRemarkEntities(List<Integer> ids) {
        List<INamedEntity> entites = new Vector<>();
        HoofCheckRemark remarks[] = HoofCheckRemark.values();
        for (INamedEntity entity : remarks) {
            if (ids.contains(entity.getId())) {
                entites.add(entity);
            }
        }
        setEntities(entites);
    }

    public String getSelectedObjectsAsString() {
        // Sorts the held list in place by group id. Collections.sort is stable, so remarks keep
        // their order within a group.
        Collections.sort(mINamedEntities, new Comparator<INamedEntity>() {
            @Override
            public int compare(INamedEntity entitiy1, INamedEntity entity2) {
                return ((IGroupedEntity) entitiy1).getGroup().getId() - ((IGroupedEntity) entity2).getGroup().getId();
            }
        });
        int counter = 0;
        List<INamedEntity> entites = new Vector<>();
        StringBuilder stringBuilder = new StringBuilder();
        int arrayLength = mINamedEntities.size();

        // The first remark of each group gets a group label; the others get only their name. A
        // comma goes after every entry except the last. For example, with A and B in group G and C
        // in Severity, and G sorted first, the result reads G, then the plural string, then ": A,
        // B, Severity: C".
        for (INamedEntity entity : mINamedEntities) {
            counter++;
            // entites holds the groups seen so far; contains relies on the groups' equals.
            if (!entites.contains(((IGroupedEntity) entity).getGroup())) {
                entites.add(((IGroupedEntity) entity).getGroup());
                // Only Severity gets no plural suffix after its name.
                if (((IGroupedEntity) entity).getGroup() == HoofCheckRemarkGroup.Severity) {
                    stringBuilder.append(((IGroupedEntity) entity).getGroup() + ": ");
                } else {
                    stringBuilder.append(((IGroupedEntity) entity).getGroup() + mContext.getResources().getString(R.string.plural) + ": ");
                }
                stringBuilder.append(entity.getName());
                if (arrayLength != counter) {
                    stringBuilder.append(", ");
                }
            } else {
                stringBuilder.append(entity.getName());
                if (arrayLength != counter) {
                    stringBuilder.append(", ");
                }
            }
        }
        String string = stringBuilder.toString();
        return string;
    }
}
