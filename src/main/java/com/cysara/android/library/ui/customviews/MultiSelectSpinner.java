/*
 * Lets the user check any number of objects in a dialog and shows the checked ones in the spinner
 * as one comma-joined line. mObjects and mChecked run in parallel, with index i of the boolean
 * array marking object i, and setObjects rebuilds the array to match the list. Each toggle in the
 * dialog writes into mChecked and re-renders the single adapter entry through setAdapterValue.
 * Pressing OK then reports to the IClickListener.
 */
package com.cysara.android.library.ui.customviews;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.cysara.android.library.R;

import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class MultiSelectSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener {

    ArrayAdapter<String> mAdapter;
    String mEmptyMessage = null;
    AlertDialog.Builder dialog;
    /**
     * Field initializers run after the Spinner super constructor returns but before the
     * constructor body, so mContext is already set when each constructor calls setSpinnerResource.
     */
    Context mContext = getContext();
    public boolean[] mChecked = new boolean[]{};
    List<?> mObjects = new Vector<Object>();
    IClickListener mListener;

    public MultiSelectSpinner(Context context) {
        super(context);
        setSpinnerResource(android.R.layout.simple_spinner_item);
        setAdapterValue();
    }

    @TargetApi(11)
    public MultiSelectSpinner(Context context, int mode) {
        super(context, mode);
        setSpinnerResource(android.R.layout.simple_spinner_item);
        setAdapterValue();
    }

    public MultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSpinnerResource(android.R.layout.simple_spinner_item);
        setAdapterValue();
    }

    public MultiSelectSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSpinnerResource(android.R.layout.simple_spinner_item);
        setAdapterValue();
    }

    @TargetApi(11)
    public MultiSelectSpinner(Context context, AttributeSet attrs, int defStyle, int mode) {
        super(context, attrs, defStyle, mode);
        setSpinnerResource(android.R.layout.simple_spinner_item);
        setAdapterValue();
    }

    /**
     * Sets a different resource value to be used by the spinner. If not called
     * <p>
     * android.R.layout.simple_spinner_item is used
     *
     * @param resource id of the resource to be used
     */
    public void setSpinnerResource(int resource) {
        // A fresh adapter is made on each call, so the displayed text is rebuilt straight after
        // from mChecked and mObjects.
        mAdapter = new ArrayAdapter<>(mContext, resource);
        super.setAdapter(mAdapter);
        setAdapterValue();
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // Rejects a position outside mChecked before the array write.
        if (mChecked == null || mChecked.length <= which) {
            throw new IllegalArgumentException(
                    "Argument 'which' is out of bounds.");
        }
        // The change is stored at once, so it stays even if the dialog is later dismissed without
        // pressing OK.
        mChecked[which] = isChecked;
        setAdapterValue();
    }

    /**
     * Refreshes the displayed text from the current selection
     */
    public void setAdapterValue() {
        mAdapter.clear();
        mAdapter.add(getSelectedObjectsAsString());
        setSelection(0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean performClick() {
        dialog = new AlertDialog.Builder(getContext());
        String[] items = new String[mObjects.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = mObjects.get(i).toString();
        }
        dialog.setMultiChoiceItems(items, mChecked, this);
        dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                // When nothing is checked, this refresh brings back the empty message or the
                // default prompt.
                if (getSelectedObjects().size() == 0) {
                    setAdapterValue();
                }
                mListener.onClick();
            }
        });
        // The text set through setEmptyMessage also titles the dialog.
        dialog.setTitle(mEmptyMessage);
        dialog.show();
        return true;
    }

    /**
     * Sets the field to be used if no objects on spinner are selected.
     */
    public void setEmptyMessage(String message) {
        mEmptyMessage = message;
        setAdapterValue();
    }

    /**
     * Method for adding a list of objects to this spinner
     */
    public void setObjects(List<?> objects) {
        // Clears every check by allocating a fresh all-false array of the list's length; the
        // displayed text is not re-rendered here.
        mObjects = objects;
        mChecked = new boolean[mObjects.size()];
    }

    /**
     * Method for adding an array of objects to this spinner
     */
    public void setObjects(Object[] objects) {
        List<Object> asArray = new Vector<Object>();
        Collections.addAll(asArray, objects);
        setObjects(asArray);
    }

    /**
     * Returns a list of objects selected in this spinner
     */
    public List<Object> getSelectedObjects() {
        List<Object> selection = new Vector<Object>();
        // Stops at the shorter of the two, so a size mismatch drops trailing objects instead of
        // failing.
        for (int i = 0; i < mChecked.length && i < mObjects.size(); i++) {
            if (mChecked[i]) {
                selection.add(mObjects.get(i));
            }
        }
        return selection;
    }

    /**
     * Used to set the objects that are selected on the list
     */
    public void setSelectedObjects(List<Object> selection) {
        // Matches by toString, so every object whose text equals a selected entry is checked;
        // checks already set are never cleared, the displayed text is not refreshed, and mChecked
        // must be at least as long as mObjects.
        for (int i = 0; i < mObjects.size(); i++) {
            Object obj = mObjects.get(i);
            for (int j = 0; j < selection.size(); j++) {
                if (selection.get(j).toString().equals(obj.toString())) {
                    mChecked[i] = true;
                    break;
                }
            }
        }
    }

    /**
     * Returns a string of all the objects selected in this spinner
     */
    private String getSelectedObjectsAsString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mChecked.length && i < mObjects.size(); i++) {
            if (mChecked[i]) {
                // Example: with "Dog" and "Cat" checked, sb holds ",Dog,Cat" and substring(1)
                // gives "Dog,Cat".
                sb.append(",");
                sb.append(mObjects.get(i).toString());
            }
        }
        // A length under 2 means nothing was checked, or only one object with empty text; then the
        // empty message is used if set, otherwise the select string resource.
        return sb.length() < 2 && mEmptyMessage != null ? mEmptyMessage :
                sb.length() < 2 ? getContext().getString(R.string.select)
                        : sb.substring(1);
    }

    public void setOnOkClickListener(IClickListener listener) {
        mListener = listener;
    }

    public interface IClickListener {
        void onClick();
    }
}
