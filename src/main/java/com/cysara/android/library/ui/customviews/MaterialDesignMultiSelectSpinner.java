/*
 * Puts a label above a MultiSelectSpinner inflated from a layout and colours the label by whether
 * anything is selected. init reads only the hint and error texts from attributes; the hint,
 * selected and error colours come from the theme and colour resources. The label is updated when
 * the spinner's OK listener fires, and setError recolours it until the next OK click.
 */
package com.cysara.android.library.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysara.android.library.R;

public class MaterialDesignMultiSelectSpinner extends LinearLayout {

    /**
     * Field initializers run after the LinearLayout constructor returns, so getContext is already
     * valid here and mContext is set before init uses it.
     */
    private Context mContext = getContext();
    private MultiSelectSpinner mMultiSpinner;
    private TextView mLabel;
    private int selectedColor;
    private int hintColor;
    private String hintText;
    private String errorText;
    private int errorColor;
    private AttributeSet mAttrs;

    public MaterialDesignMultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAttrs = attrs;
        inflate();
    }

    private void inflate() {
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER);
        this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        inflate(getContext(), R.layout.material_design_multi_select_spinner, this);
        mMultiSpinner = (MultiSelectSpinner) findViewById(R.id.spinner);
        mLabel = (TextView) findViewById(R.id.label);

        init();
    }

    private void init() {
        TypedArray a = mContext.obtainStyledAttributes(mAttrs, R.styleable.MaterialDesign, 0, 0);
        hintText = a.getString(R.styleable.MaterialDesign_hintText);
        errorText = a.getString(R.styleable.MaterialDesign_errorText);


        TypedArray a1 = getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.textColorHint});
        hintColor = a1.getColor(0, 0);
        errorColor = getResources().getColor(R.color.error_color);
        selectedColor = getResources().getColor(R.color.selected_color);
        a.recycle();
        setLabel(hintText, hintColor);

        mMultiSpinner.setOnOkClickListener(new MultiSelectSpinner.IClickListener() {
            @Override
            public void onClick() {
                // An empty selection returns the label to hint colour, while one or more selected
                // objects give it the selected colour.
                if (mMultiSpinner.getSelectedObjects().size() > 0) {
                    setLabel(hintText, selectedColor);
                } else {
                    setLabel(hintText, hintColor);
                }
            }
        });
    }

    public MultiSelectSpinner getSpinner() {
        return mMultiSpinner;
    }

    public void setLabel(String string, int color) {
        mLabel.setText(string);
        mLabel.setTextColor(color);
    }

    public void setError(String string) {
        // An empty string shows the errorText attribute, and other strings are shown as given.
        if (string.equals(""))
            mLabel.setText(errorText);
        else
            mLabel.setText(string);
        mLabel.setTextColor(errorColor);
    }
}
