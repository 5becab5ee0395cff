/*
 * Shows a button that toggles a child section between visible and gone, with the button label
 * switching between two texts. The constructor reads from XML attributes the ids of the handle
 * button, the base section and the toggled section, plus the two labels and the start state, and
 * rejects any missing id. After inflation, onFinishInflate looks those children up, attaches this
 * panel as the handle's click listener and fires one click so the label and visibility match the
 * start state. Each later click runs onClick, which flips the mExpanded flag that isExpanded
 * reports.
 */
package com.cysara.android.library.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cysara.android.library.R;

public class ExpandablePanel extends LinearLayout implements View.OnClickListener {

    
    private ViewGroup mBaseContent;
    
    private ViewGroup mExpandedContent;
    
    private Button mHandle;
    
    /**
     * True if panel is expanded, false otherwise.
     */
    private boolean mExpanded = true;
    /**
     * Labels shown on the handle; either is null if its attribute is absent.
     */
    private String expandedText;
    private String collapsedText;

    private final int mHandleId;

    private final int mBaseContentId;

    private final int mExpandedContentId;

    public ExpandablePanel(Context context) {
        this(context, null);
    }
    
    public ExpandablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ExpandablePanel, 0, 0);
        
        // A resource id of 0 means the attribute was not given, which is why 0 is the default here
        // and is rejected just below.
        int handleId = a.getResourceId(R.styleable.ExpandablePanel_handle, 0);
        if (handleId == 0) {
            throw new IllegalArgumentException("Handler is missing");
        }
        
        int baseContentId = a.getResourceId(R.styleable.ExpandablePanel_base_content, 0);
        if (baseContentId == 0) {
            throw new IllegalArgumentException("Base content is missing");
        }
        int expandedContendId = a.getResourceId(R.styleable.ExpandablePanel_expanded_content, 0);
        if (expandedContendId == 0) {
            throw new IllegalArgumentException("Expanded content is missing");
        }
        
        expandedText = a.getString(R.styleable.ExpandablePanel_expander_text_expanded);
        collapsedText = a.getString(R.styleable.ExpandablePanel_expander_text_collapsed);
        boolean default_expanded = a.getBoolean(R.styleable.ExpandablePanel_default_expanded, false);
        
        
        mHandleId = handleId;
        mBaseContentId = baseContentId;
        mExpandedContentId = expandedContendId;
        // Replaces the field's initial true, so the panel starts collapsed unless default_expanded
        // is set.
        mExpanded = default_expanded;
        a.recycle();
    }

    
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        
        mHandle = (Button) findViewById(mHandleId);
        if (mHandle == null) {
            throw new IllegalArgumentException(
                    "Handle must refer to existing view");
        }
        mBaseContent = (ViewGroup) findViewById(mBaseContentId);
        if (mBaseContent == null) {
            throw new IllegalArgumentException(
                    "Base content must refer to existing view");
        }
        mExpandedContent = (ViewGroup) findViewById(mExpandedContentId);
        if (mExpandedContent == null) {
            throw new IllegalArgumentException(
                    "Expanded content must refer to existing view");
        }
        
        // Set click listener on button handle
        mHandle.setOnClickListener(this);
        
        // force expander collapse/expand
        mExpanded = ! mExpanded;
        // Inverting the flag first means the click's own toggle lands back on the start state:
        // with default_expanded false, the flag becomes true, onClick collapses the section, shows
        // collapsedText and sets the flag to false.
        mHandle.performClick();
    }

    @Override
    public void onClick(View v) {
        if(mExpanded) {
            // The panel is currently expanded we need to collapse the expandable panel
            mHandle.setText(collapsedText);
            mExpandedContent.setVisibility(View.GONE);
        }
        else {
            // The panel is currently collapsed, we expand the content of the panel
            mHandle.setText(expandedText);
            mExpandedContent.setVisibility(View.VISIBLE);
        }
        // Equivalent to inverting the flag; it runs after the views are updated, so while onClick
        // works the flag still holds the state from before the click.
        mExpanded = !mExpanded ? true : false;
    }
    
    public boolean isExpanded(){
        return mExpanded;
    }
}
