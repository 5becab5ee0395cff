/*
 * Inflates a fixed layout and finds its two text fields by position. Label and value setters fall
 * back to the no_value string for a null text or a zero resource id, and the value also does so
 * for an empty string. The label's case depends on the lower flag, which can come from the
 * label_lower XML attribute.
 */
package com.cysara.android.library.ui.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysara.android.library.R;
import com.cysara.android.library.persistance.repositories.animalinfo.InfoParameter;

import java.util.Locale;

/**
 * Customizable view that displays a String value along with String label assigned to it
 */
public class ValueWithLabelView extends LinearLayout {

    /**
     * Carried only for callers: the view stores and returns it but never reads it.
     */
    private InfoParameter parameter;
    private TextView mLabelTextView;
    private TextView mValueTextView;
    private LinearLayout mLayout;

    public ValueWithLabelView(Context context) {
        super(context);
        init(context, null);
    }

    @SuppressLint("NewApi")
    public ValueWithLabelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public ValueWithLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ValueWithLabelView setLabel(int stringId) {
        if (stringId == 0) {
            mLabelTextView.setText(R.string.no_value);
        } else {
            mLabelTextView.setText(stringId);
            // Reading the text back as a String and setting it again keeps only the plain
            // characters, dropping any styling from the resource.
            String text = mLabelTextView.getText().toString();

            mLabelTextView.setText(text);
        }
        return this;
    }

    public ValueWithLabelView setLabel(int stringId, boolean lower) {
        if (stringId == 0) {
            mLabelTextView.setText(R.string.no_value);
        } else {
            mLabelTextView.setText(stringId);
            String text = mLabelTextView.getText().toString();

            // A false flag upper-cases with the US locale; true keeps the text's own case rather
            // than lowering it.
            if (!lower) {
                text = text.toUpperCase(Locale.US);
            }

            mLabelTextView.setText(text);
        }
        return this;
    }

    public ValueWithLabelView setLabel(String text) {
        if (text == null) {
            mLabelTextView.setText(R.string.no_value);
        } else {
            // An empty string is shown as is here, unlike setValue, which treats it as no value.
            mLabelTextView.setText(text);
        }
        return this;
    }

    public ValueWithLabelView setLabel(String text, boolean lower) {
        if (text == null) {
            mLabelTextView.setText(R.string.no_value);
        } else {
            if (!lower) {
                text = text.toUpperCase(Locale.US);
            }

            mLabelTextView.setText(text);
        }
        return this;
    }

    public void setValue(int stringId) {
        if (stringId == 0) {
            mValueTextView.setText(R.string.no_value);
        } else {
            mValueTextView.setText(stringId);
        }
    }

    public void setValue(String text) {
        if (text == null || "".equals(text)) {
            mValueTextView.setText(R.string.no_value);
        } else {
            mValueTextView.setText(text);
        }
    }

    public InfoParameter getParameter() {
        return parameter;
    }

    public ValueWithLabelView setParameter(InfoParameter parameter) {
        this.parameter = parameter;
        return this;
    }

    public void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.value_with_label_view, this, true);
        // load attributes
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.ValueWithLabelView, 0, 0);

        final String labelText = a.getString(R.styleable.ValueWithLabelView_label_text);
        // Defaults to true, so without the attribute the label keeps its given case; a missing
        // label_text shows no_value.
        boolean lowerLabel = a.getBoolean(R.styleable.ValueWithLabelView_label_lower, true);
        a.recycle();

        // Depends on the inflated layout's child order: index 0 is the value and index 1 the
        // label, so reordering those views would swap them or fail the casts.
        mLayout = (LinearLayout) getChildAt(0);

        mValueTextView = (TextView) mLayout.getChildAt(0);
        mLabelTextView = (TextView) mLayout.getChildAt(1);

        setLabel(labelText, lowerLabel);
    }
}
