/*
 * Selection field whose target activity depends on its type id. For the insemination event type it
 * opens the insemination source screen with the animal id; for any other type it opens the
 * material screen with the event type id.
 */
package com.cysara.android.ui.customviews;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.ui.customviews.MaterialDesignEditTextWithSelectionActivity;
import com.cysara.android.ui.activities.selectionactivities.SelectionInseminationSourceActivity;
import com.cysara.android.ui.activities.selectionactivities.SelectionMaterialActivity;

public class MaterialDesignMaterialEditText extends MaterialDesignEditTextWithSelectionActivity {


    public MaterialDesignMaterialEditText(Context context, AttributeSet set) {
        super(context, set);
    }

    /**
     * Both fields default to 0. getIntent reads them each time it is called, so a change takes
     * effect on the next call.
     */
    private int mTypeId;
    private int mAnimalId;

    @Override
    public Intent getIntent() {

        Intent intent;
        // For example, with mTypeId still 0, the else branch runs and the material screen receives
        // type id 0.
        if (mTypeId == EventType.INSEMINATION.getId()) {
            intent = new Intent(mContext, SelectionInseminationSourceActivity.class);
            intent.putExtra(SelectionInseminationSourceActivity.ANIMAL_ID, mAnimalId);
        } else {
            intent = new Intent(mContext, SelectionMaterialActivity.class);
            intent.putExtra(SelectionMaterialActivity.EVENT_TYPE_ID, mTypeId);
        }
        return intent;
    }

    public void setTypeId(int typeid) {
        mTypeId = typeid;
    }

    public void setAnimalId(int animalid) {
        mAnimalId = animalid;
    }
}
