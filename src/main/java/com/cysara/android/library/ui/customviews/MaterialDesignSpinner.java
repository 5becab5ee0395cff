package com.cysara.android.library.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.ui.adapters.INamedEntityAdapter;

import java.util.List;

/**
 * Handles labeling, hinting and error'ing of {@link Spinner}'s and required {@link Spinner}'s.
 * Operates on any implementation of {@link INamedEntityAdapter} and new items to the spinner
 * need to be added using {@link MaterialDesignSpinner#addAll(List)} method.
 * <p>
 * The default appearance of the spinner is changed by changing custom values like:
 * <p>
 * app:hintText="@string/doctor"
 * <p>
 * app:errorText="@string/required"
 * <p>
 * For every entity with id = -1 you should view
 * {@link MaterialDesignSpinner#onNotifyDataChanged()} and
 * {@link INamedEntityAdapter#isSelectableSingleObject()}
 */
public class MaterialDesignSpinner extends LinearLayout
        implements INamedEntityAdapter.NotifyDataChangedListener {

    /**
     * Android Spinner whose selection is controlled by this class
     */
    protected Spinner mSpinner;
    /**
     * Label that is assigned to the spinner
     */
    private TextView mLabel;
    /**
     * Adapter used by the spinner
     */
    private INamedEntityAdapter mAdapter;
    private String hintText;
    private String errorText;
    private int hintColor;
    private int errorColor;
    private int selectedColor;
    /**
     * Listener delegated to {@link #mSpinner}
     */
    AdapterView.OnItemSelectedListener customOnItemSelectedListener;
    private Context mContext;
    private AttributeSet mAttrs;

    /**
     * The context and attrs are stored before inflate() because init() reads both to load the
     * styled attributes.
     */
    public MaterialDesignSpinner(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mAttrs = attrs;
        inflate();
    }

    private void inflate() {
        //Setup design of this view
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The layout must be inflated into this view first, because the spinner and label lookups
        // below search its children.
        inflate(getContext(), R.layout.material_design_spinner, this);
        mSpinner = (Spinner) findViewById(R.id.spinner);
        mLabel = (TextView) findViewById(R.id.label);
        init();
    }

    private void init() {
        // hintText and errorText stay null when the attribute is not set on the view.
        TypedArray a = mContext.obtainStyledAttributes(mAttrs, R.styleable.MaterialDesign, 0, 0);
        hintText = a.getString(R.styleable.MaterialDesign_hintText);
        errorText = a.getString(R.styleable.MaterialDesign_errorText);
        // This reads the theme's textColorHint. If the theme does not define it, hintColor falls
        // back to 0.
        TypedArray attrs = getContext().getTheme().obtainStyledAttributes(new int[]{
                android.R.attr.textColorHint});
        hintColor = attrs.getColor(0, 0);
        errorColor = getResources().getColor(R.color.error_color);
        selectedColor = getResources().getColor(R.color.selected_color);
        a.recycle();
        setLabel(hintText, hintColor);

        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // An id of -1 marks the placeholder row, so the label returns to the hint colour.
                // Any other id shows the selected colour.
                if (id != -1) {
                    //Case when valid item was selected
                    setLabel(hintText, selectedColor);
                } else {
                    //Case when invalid item was selected
                    setLabel(hintText, hintColor);
                }
                // The label is updated before the caller's listener runs, so the caller sees the
                // new state. Having no custom listener is allowed.
                if (customOnItemSelectedListener != null) {
                    customOnItemSelectedListener.onItemSelected(parent, view, position, id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (customOnItemSelectedListener != null) {
                    customOnItemSelectedListener.onNothingSelected(parent);
                }
            }
        });
    }

    /**
     * Sets if the spinner should be required or not.
     */
    public void setRequired(boolean isRequired) {
        // This does nothing before setAdapter(), so setRequired() only takes effect when called
        // after an adapter is assigned.
        if (mAdapter != null) {
            mAdapter.setRequired(isRequired);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Assigns the adapter to the spinner, sets its hint text and selects the first position.
     */
    public void setAdapter(INamedEntityAdapter adapter) {
        // The adapter must not be null, because it is used right away to set the hint and the
        // change listener.
        mAdapter = adapter;
        mSpinner.setAdapter(adapter);
        String hint = mContext.getResources().getString(R.string.select);
        mAdapter.setHint(hint);
        // After this, every data change on the adapter calls onNotifyDataChanged(), which may lock
        // or unlock the spinner.
        mAdapter.setNotifyDataSetChangedListener(this);
        if (hint != null) {
            mSpinner.setSelection(0);
        }
    }

    /**
     * Sets the label to the text and color listed in parameters
     */
    public void setLabel(String text, int colorId) {
        mLabel.setText(text);
        mLabel.setTextColor(colorId);
    }

    /**
     * Sets the label to the given error text, or to the default error text if it is empty,
     * and uses the error colour from resources.
     */
    public void setError(String text) {
        // A null text throws here. Only an empty string falls back to the errorText attribute.
        if (text.equals("")) {
            mLabel.setText(errorText);
        } else {
            mLabel.setText(text);
        }
        mLabel.setTextColor(errorColor);
    }

    /**
     * Returns the currently selected item from the spinner
     */
    public Object getSelectedItem() {
        return mSpinner.getSelectedItem();
    }

    /**
     * Returns the id of the currently selected object
     */
    public int getSelectedItemId() {
        // The spinner's long id is narrowed to int.
        return (int) mSpinner.getSelectedItemId();
    }

    /**
     * Returns the adapter assigned to the spinner
     */
    public SpinnerAdapter getAdapter() {
        return mSpinner.getAdapter();
    }

    /**
     * Set the selection to the entity with given id value
     */
    public void setSelection(int entityId) {
        // This is a linear search by id, and the first matching position wins. If no position
        // matches, the selection and label stay unchanged and no callback fires.
        if (mAdapter != null) {
            for (int pos = 0; pos < mAdapter.getCount(); pos++) {
                if (mAdapter.getItemId(pos) == entityId) {
                    mSpinner.setSelection(pos);
                    // The listener is called directly because the spinner does not report a
                    // selection when pos is already selected. This is the internal listener, so
                    // the label is updated and the custom listener is also notified.
                    AdapterView.OnItemSelectedListener listener = mSpinner.getOnItemSelectedListener();
                    if (listener != null) {
                        listener.onItemSelected(mSpinner, null, pos, entityId);
                    }
                    break;
                }
            }
        }
    }

    public void resetSelection() {
        // Position 0 is only set when it is not already selected.
        if (mSpinner.getSelectedItemPosition() != 0) {
            mSpinner.setSelection(0);
        }
    }

    /**
     * This returns the caller's listener, not the internal one installed on mSpinner.
     */
    public AdapterView.OnItemSelectedListener getOnItemSelectedListener() {
        return customOnItemSelectedListener;
    }

    /**
     * Sets item selected listener on spinner
     */
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        customOnItemSelectedListener = listener;
    }

    /**
     * Returns a reference to the contained spinner
     */
    public Spinner getSpinner() {
        return mSpinner;
    }

    /**
     * Checks the elements in the attached adapter. If there is only one selectable element,
     * it is selected and the spinner is disabled; otherwise the spinner is enabled.
     */
    @Override
    public void onNotifyDataChanged() {
        if (mAdapter != null) {
            // If there is a single real entity, it is selected and the spinner is locked, because
            // there is nothing else to choose.
            if (mAdapter.getCount() == 1 && mAdapter.getItemId(0) != -1) {
                //Case when there is only one entity in the adapter and it's id is not -1
                int selection = mSpinner.getSelectedItemPosition();
                mSpinner.setSelection(0);
                mSpinner.setEnabled(false);
                // When position 0 was already selected, setSelection() reports nothing, so the
                // listener set in init() is called by hand.
                if (selection == 0) {
                    mSpinner.getOnItemSelectedListener()
                            .onItemSelected(mSpinner, mSpinner.getSelectedView(), 0, mSpinner.getSelectedItemId());
                }
            } else if (mAdapter.getCount() == 2 && mAdapter.getItemId(0) == -1 && !mAdapter.isSelectableSingleObject()) {
                //Case when there are two objects in the adapter and the one with id of -1
                // can't be selected. Selection is set the the second element
                int selection = mSpinner.getSelectedItemPosition();
                // The -1 row at position 0 cannot be chosen on its own here, so the only real
                // entity at position 1 is selected and locked.
                mSpinner.setSelection(1);
                mSpinner.setEnabled(false);
                if (selection == 1) {
                    mSpinner.getOnItemSelectedListener()
                            .onItemSelected(mSpinner, mSpinner.getSelectedView(), 1, mSpinner.getSelectedItemId());
                }
            } else {
                //In any other case the spinner is enabled
                mSpinner.setEnabled(true);
            }
        }
    }

    /**
     * setAdapter() must be called first. The selection moves back to position 0 only when the
     * adapter reports that its contents changed.
     */
    public void addAll(List<? extends INamedEntity> objects) {
        if (mAdapter.addAndReplaceIfDifferent(objects)) {
            resetSelection();
        }
    }
}
