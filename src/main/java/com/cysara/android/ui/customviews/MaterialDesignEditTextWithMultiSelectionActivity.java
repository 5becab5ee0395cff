/*
 * Base for fields that pick several named entities in a separate activity. A click registers a
 * back-pressed listener through the subclass, then starts the activity from the subclass's
 * getIntent. When that listener receives the chosen list, setEntities stores it and shows the
 * subclass's summary text, and the listener is cleared. Subclasses supply the intent, the place
 * the listener is kept, and the way the selection reads as text.
 */
package com.cysara.android.ui.customviews;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.ui.customviews.MaterialDesignEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public abstract class MaterialDesignEditTextWithMultiSelectionActivity extends MaterialDesignEditText {

    /**
     * Starts empty, so getSelectedItemIdsAsArrayList returns an empty list before any selection.
     */
    protected List<INamedEntity> mINamedEntities = new Vector<INamedEntity>();
    public static final String SELECTED_IDS = "SELECTED_IDS";

    public interface IBackPressedListener{
        void onBackPressed(List<INamedEntity> list);
    }

    public MaterialDesignEditTextWithMultiSelectionActivity(Context context, AttributeSet set) {
        super(context, set);
        // Not focusable, so the keyboard does not open for typing and a tap runs the click handler
        // below.
        mEditText.setFocusable(false);
        mEditText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The listener is set before the activity starts, so it is in place when the
                // selection comes back. It clears itself after one use.
                MaterialDesignEditTextWithMultiSelectionActivity.this.setCurrentListener(new IBackPressedListener() {
                    @Override
                    public void onBackPressed(List<INamedEntity> items) {
                        setEntities(items);
                        MaterialDesignEditTextWithMultiSelectionActivity.this.setCurrentListener(null);
                    }
                });
                mContext.startActivity(MaterialDesignEditTextWithMultiSelectionActivity.this.getIntent());
            }

        });
    }

    public ArrayList<Integer> getSelectedItemIdsAsArrayList(){
        ArrayList<Integer> ids = new ArrayList<Integer>();
        for (INamedEntity en:mINamedEntities) {
            ids.add(en.getId());
        }
        return ids;
    }

    /**
     * Keeps the given list itself, not a copy, so a later sort in a subclass's summary reorders
     * the caller's list. An empty list clears the text.
     */
    public void setEntities(List<INamedEntity> entities){
        mINamedEntities = entities;
        if (mINamedEntities.size()>0)
        {
            setText(getSelectedObjectsAsString());
        }else
        {
            setText("");
        }
    }

    public abstract Intent getIntent();
    public abstract void setCurrentListener(IBackPressedListener listener);
    public abstract String getSelectedObjectsAsString();


}
