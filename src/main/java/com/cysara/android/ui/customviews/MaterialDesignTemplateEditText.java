/*
 * Selection field whose getIntent opens SelectionProtocolTemplateActivity with no extras, so the
 * choice already made is not passed to that screen.
 */
package com.cysara.android.ui.customviews;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.cysara.android.library.ui.customviews.MaterialDesignEditTextWithSelectionActivity;
import com.cysara.android.ui.activities.selectionactivities.SelectionProtocolTemplateActivity;

public class MaterialDesignTemplateEditText extends MaterialDesignEditTextWithSelectionActivity {

    public MaterialDesignTemplateEditText(Context context, AttributeSet set) {
        super(context, set);
    }
    @Override
    public Intent getIntent() {
        Intent intent = new Intent(mContext, SelectionProtocolTemplateActivity.class);
        return intent;
    }
}
