/*
 * Single-selection field whose getIntent opens SelectionHoofCheckResultActivity with no extras, so
 * that screen is not told the current choice.
 */
package com.cysara.android.ui.customviews;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.cysara.android.library.ui.customviews.MaterialDesignEditTextWithSelectionActivity;
import com.cysara.android.ui.activities.selectionactivities.SelectionHoofCheckResultActivity;

public class MaterialDesignHoofCheckResultEditText extends MaterialDesignEditTextWithSelectionActivity {

    public MaterialDesignHoofCheckResultEditText(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent(mContext, SelectionHoofCheckResultActivity.class);
        return intent;
    }
}
