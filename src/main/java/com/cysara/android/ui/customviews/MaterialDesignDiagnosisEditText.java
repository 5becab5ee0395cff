/*
 * Selection field whose getIntent opens SelectionDiagnosisActivity with no extras, so that screen
 * is not told the current choice.
 */
package com.cysara.android.ui.customviews;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.cysara.android.library.ui.customviews.MaterialDesignEditTextWithSelectionActivity;
import com.cysara.android.ui.activities.selectionactivities.SelectionDiagnosisActivity;

public class MaterialDesignDiagnosisEditText extends MaterialDesignEditTextWithSelectionActivity {

    public MaterialDesignDiagnosisEditText(Context context, AttributeSet set) {
        super(context, set);
    }

    /**
     * A single static slot shared by every instance, not a per-view field.
     */
    public static IItemSelectedListener CurrentListener;

    @Override
    public Intent getIntent() {
        Intent intent = new Intent(mContext, SelectionDiagnosisActivity.class);
        return intent;
    }
}
