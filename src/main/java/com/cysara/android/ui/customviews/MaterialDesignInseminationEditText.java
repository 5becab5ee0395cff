/*
 * Single-selection field whose choice is made in SelectionInseminationActivity. getIntent sends
 * the animal id, the current entity's id and a type code for that entity. setAnimalId clears the
 * choice when the animal changes.
 */
package com.cysara.android.ui.customviews;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Bull;
import com.cysara.android.library.model.IEntity;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.persistance.repositories.viewmodels.events.InseminationViewModel;
import com.cysara.android.library.ui.customviews.MaterialDesignEditTextWithSelectionActivity;
import com.cysara.android.ui.activities.selectionactivities.SelectionInseminationActivity;

public class MaterialDesignInseminationEditText extends MaterialDesignEditTextWithSelectionActivity {

    public MaterialDesignInseminationEditText(Context context, AttributeSet set) {
        super(context, set);
    }

    /**
     * Stays 0 until setAnimalId is called and is sent as is in the intent.
     */
    private int animalId = 0;

    @Override
    public Intent getIntent() {
        Intent intent = new Intent(mContext, SelectionInseminationActivity.class);
        int itemTypeId = 0;
        int itemId = 0;

        if (mINamedEntity != null) {
            itemId = mINamedEntity.getId();
        }

        // The checks run in this order and the first match wins. With no entity, or none of these
        // types, both the item id and the type code stay 0.
        if (mINamedEntity instanceof InseminationViewModel) {
            itemTypeId = 2;
        } else if (mINamedEntity instanceof Bull) {
            itemTypeId = 3;
        } else if (mINamedEntity instanceof Animal) {
            itemTypeId = 4;
        }
        intent.putExtra(SelectionInseminationActivity.ANIMAL_ID, animalId);
        intent.putExtra(SelectionInseminationActivity.SELECTED_ITEM_ID, itemId);
        intent.putExtra(SelectionInseminationActivity.SELECTED_ITEM_TYPE_ID, itemTypeId);
        return intent;
    }

    public void setAnimalId(int i) {
        // The selection is cleared only on a real change; setting the same id again keeps it.
        if (animalId != i) {
            animalId = i;
            setEntity(null);
        }
    }

    public IEntity getEntity() {
        return mINamedEntity;
    }

    /**
     * Passing null clears both the entity and the shown text.
     */
    public void setEntity(INamedEntity entity) {
        mINamedEntity = entity;
        if (entity != null)
            setText(mINamedEntity.getName());
        else
            setText("");
    }
}
