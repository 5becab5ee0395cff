/*
 * Wraps an EditText and a label TextView, inflated from a layout into this vertical container,
 * into one field whose label changes colour with its state. The constructor stores the context and
 * attribute set; inflate then builds the children, and init reads the MaterialDesign attributes,
 * applies them and installs internal text and focus listeners. Those listeners keep the label in
 * hint colour, with an optional required icon, while the field is empty, and in the selected
 * colour once it has text. They then forward to the single text or focus listener a caller
 * registered. setError recolours the label until the next text change resets it.
 */
package com.cysara.android.library.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysara.android.library.R;

public class MaterialDesignEditText extends LinearLayout {

    private int hintColor;
    private int errorColor;
    protected String errorText;
    protected String hintText;
    protected String hintEditText;
    protected int selectedColor;
    private int hintEditTextColor;

    protected AttributeSet mAttrs;
    protected Context mContext;

    protected RelativeLayout mRelativeLayout;
    protected EditText mEditText;
    protected TextView mLabel;
    protected String inputType;
    private String gravity;
    private String appearanceEditText;
    private String appearanceLabel;
    private boolean hideEditTextUnderBar;
    private boolean flagNoExtractUi; //disables having edittext switch to fullscreen when in landscape mode
    private int textColor;
    /**
     * Only one caller listener is held: a second addTextChangedListener call replaces the first,
     * and only its onTextChanged is ever invoked.
     */
    protected TextWatcher customTextListener;
    protected OnFocusChangeListener customOnFocusChangeListener;
    /**
     * Read by the internal text watcher, so that emptying the field shows the required icon again.
     */
    protected boolean isRequired;

    public MaterialDesignEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both must be stored before inflate, because init reads them to resolve the attributes.
        mContext = context;
        mAttrs = attrs;

        inflate();
    }

    private void inflate() {
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER);
        this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflates the layout with this view as parent, so the three children found below belong
        // to this container.
        inflate(getContext(), R.layout.material_design_edit_text, this);
        mRelativeLayout = (RelativeLayout) findViewById(R.id.layout);
        mEditText = (EditText) findViewById(R.id.edit_text);
        mLabel = (TextView) findViewById(R.id.label);

        init();
    }

    private void init() {
        TypedArray a = mContext.obtainStyledAttributes(mAttrs, R.styleable.MaterialDesign, 0, 0);
        hintText = a.getString(R.styleable.MaterialDesign_hintText);
        hintEditText = a.getString(R.styleable.MaterialDesign_hintEditText);
        // Colour attributes default to 0, and later code treats 0 as not set, so a fully
        // transparent black given in XML behaves like an absent value.
        hintEditTextColor = a.getColor(R.styleable.MaterialDesign_hintEditTextColor, 0);
        selectedColor = a.getColor(R.styleable.MaterialDesign_selectedColor, 0);
        hintColor = a.getColor(R.styleable.MaterialDesign_hintColor, 0);
        textColor = a.getColor(R.styleable.MaterialDesign_textColor, 0);
        errorText = a.getString(R.styleable.MaterialDesign_errorText);
        inputType = a.getString(R.styleable.MaterialDesign_inputType);
        gravity = a.getString(R.styleable.MaterialDesign_gravity);
        appearanceEditText = a.getString(R.styleable.MaterialDesign_appearanceEditText);
        appearanceLabel = a.getString(R.styleable.MaterialDesign_appearanceLabel);
        hideEditTextUnderBar = a.getBoolean(R.styleable.MaterialDesign_hideEditTextUnderBar, false);
        flagNoExtractUi = a.getBoolean(R.styleable.MaterialDesign_flagNoExtractUi, false);

        setInputType();
        hideEditTextUnderBar();
        // Text appearance styles also set text colour, so they are applied before the explicit
        // textColor and label colour below, which then override them.
        setEditTextAppearance(mContext, appearanceEditText);
        setLabelAppearance(mContext, appearanceLabel);

        if(flagNoExtractUi) {
            mEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        }

        if (gravity != null && gravity.equals("center")) {
            mEditText.setGravity(Gravity.CENTER);
            mLabel.setGravity(Gravity.CENTER);
            mRelativeLayout.setGravity(Gravity.CENTER);
        }
        if (textColor != 0) {
            mEditText.setTextColor(textColor);
        }
        if (hintEditTextColor != 0){
            mEditText.setHintTextColor(hintEditTextColor);
        }
        // The theme's textColorHint is the fallback label colour when hintColor was not given.
        TypedArray a1 = getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.textColorHint});
        if (hintColor == 0) {
            hintColor = a1.getColor(0, 0);
        }

        errorColor = getResources().getColor(R.color.error_color);
        if (selectedColor == 0) {
            selectedColor = getResources().getColor(R.color.selected_color);
        }
        a.recycle();
        // The label starts with the hint text in hint colour, the same state the text watcher uses
        // for an empty field.
        setLabel(hintText, this.hintColor);

        // Without a separate hintEditText, the field's own hint repeats the label text.
        if(hintEditText == null){
            mEditText.setHint(hintText);
        }else{
            mEditText.setHint(hintEditText);
        }

        mEditText.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit, so any label set through setError is replaced by the hint text
            // as soon as the text changes.
            if (mEditText.getText().toString().equals("")) {
                setLabel(hintText, hintColor);
                setDrawable(isRequired);
            } else {
                setLabel(hintText, selectedColor);
                setDrawable(false);
            }

            // Forwarded after the label update, and only for onTextChanged; the caller's before
            // and after callbacks are never called.
            if (customTextListener != null) {
                customTextListener.onTextChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    });
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            // The inner field holds this listener, so the caller's listener
                            // receives the inner EditText as the view, not this container.
                            if(customOnFocusChangeListener != null) {
                                customOnFocusChangeListener.onFocusChange(v, hasFocus);
                            }
                        }
                    });
    }

    public void setLabel(String string, int color) {
        mLabel.setText(string);
        mLabel.setTextColor(color);
    }

    /**
     * An empty string shows the errorText attribute instead, and any other string is shown as
     * given; either way the label turns errorColor.
     */
    public void setError(String string) {
        if ("".equals(string))
            mLabel.setText(errorText);
        else
            mLabel.setText(string);
        mLabel.setTextColor(errorColor);
    }

    public void setRequired(boolean isRequired) {
        this.isRequired = isRequired;
        // Applies the icon at once, whatever the current text; afterwards the text watcher shows
        // it only while the field is empty.
        setDrawable(isRequired);
    }

    public void setDrawable(boolean flag) {
        // load image asset
        if(flag) {
            Drawable requiredIcon = mContext.getResources().getDrawable(R.drawable.ic_alert_warning);

            // set image bounds to the height of the bitmap drawable
            int h = requiredIcon.getIntrinsicHeight();
            int w = requiredIcon.getIntrinsicWidth();
            // setCompoundDrawables draws with the drawable's own bounds, so they are set here from
            // its intrinsic size; a drawable with empty bounds would not appear.
            requiredIcon.setBounds(new Rect(0, 0, h, w));

            // show image
            mEditText.setCompoundDrawables(null, null, requiredIcon, null);
        }
        else {
            mEditText.setCompoundDrawables(null, null, null, null);
        }
    }

    public void isValid() {

    }

    public String getText() {
        return mEditText.getText().toString();
    }

    public void setText(String text) {
        mEditText.setText(text);
    }



    //***********************These methods are meant to have the same behavior as if working with EditText**************
    public void addTextChangedListener(TextWatcher textWatcher){
        this.customTextListener = textWatcher;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener){
        // Overrides the container's listener, so callers attach to the inner field's focus events,
        // which the listener installed in init forwards.
        this.customOnFocusChangeListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner field changes; super is not called, so the container's own enabled state
        // stays as it was.
        mEditText.setEnabled(enabled);
    }

    @Override
    public Drawable getBackground() {
        // Returns the inner field's background rather than the container's.
        return mEditText.getBackground();
    }

    public void setEditTextColor(int color) {
        mEditText.setTextColor(color);
    }

    /**
     * Maps the inputType attribute string to an input type; null, or any value other than the five
     * listed, leaves the field's default type.
     */
    public void setInputType() {
        if (inputType != null) {
            if (inputType.equals("number")) {
                mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            if (inputType.equals("numberSigned")) {
                mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
            }
            if (inputType.equals("numberDecimal")) {
                mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            if (inputType.equals("text")) {
                mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            if (inputType.equals("none")) {
                mEditText.setInputType(InputType.TYPE_NULL);
            }
        }
    }

    public void setEditTextHint(String hint) {
        mEditText.setHint(hint);
    }

    public void setInputType(int type) {
        mEditText.setInputType(type);
    }

    public void setEditTextAppearance(Context context, String string) {
        if (string != null) {
            // setTextAppearance(int) exists from API 23, so older versions need the overload that
            // takes a Context. Values other than large and medium are ignored.
            if (Build.VERSION.SDK_INT < 23) {
                if (string.equals("large")) {
                    mEditText.setTextAppearance(context, android.R.style.TextAppearance_Large);
                } else if (string.equals("medium")) {
                    mEditText.setTextAppearance(context, android.R.style.TextAppearance_Medium);
                }
            } else {
                if (string.equals("large")) {
                    mEditText.setTextAppearance(android.R.style.TextAppearance_Large);
                } else if (string.equals("medium")) {
                    mEditText.setTextAppearance(android.R.style.TextAppearance_Medium);
                }
            }
        }
    }

    public void setLabelAppearance(Context context, String string) {
        if (string != null) {
            // Same version split and accepted values as setEditTextAppearance, applied to the
            // label.
            if (Build.VERSION.SDK_INT < 23) {
                if (string.equals("large")) {
                    mLabel.setTextAppearance(context, android.R.style.TextAppearance_Large);
                } else if (string.equals("medium")) {
                    mLabel.setTextAppearance(context, android.R.style.TextAppearance_Medium);
                }
            } else {
                if (string.equals("large")) {
                    mLabel.setTextAppearance(android.R.style.TextAppearance_Large);
                } else if (string.equals("medium")) {
                    mLabel.setTextAppearance(android.R.style.TextAppearance_Medium);
                }
            }
        }
    }

    public void hideEditTextUnderBar(){
        if (hideEditTextUnderBar) {
            // setBackground exists from API 16, so older versions use setBackgroundDrawable.
            // Clearing the background removes the underline drawn by the EditText's default
            // background.
            if(Build.VERSION.SDK_INT < 16) {
                mEditText.setBackgroundDrawable(null);
            } else {
                mEditText.setBackground(null);
            }

        }
    }
}
