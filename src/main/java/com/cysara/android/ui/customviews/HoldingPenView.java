/*
 * Row view for one pen. It inflates the holding_pen layout into itself, shows the pen's name, and
 * reports a tap on its icon to the delete listener, passing the pen. The view does not remove
 * itself on that tap; remove detaches it from whatever parent holds it.
 */
package com.cysara.android.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.Pen;

public class HoldingPenView extends LinearLayout {

    protected Pen mPen;
    protected Context mContext;
    ViewGroup layout;
    TextView text;
    ImageView icon;
    OnDeletePenClickListener mOnDeleteClickListener;

    public interface OnDeletePenClickListener
    {
        void OnDeletePenClick(Pen pen);
    }

    /**
     * The fields are assigned before inflate because initialize reads mPen's name at once.
     */
    public HoldingPenView(Context context, Pen pen, AttributeSet attrs, OnDeletePenClickListener onDeleteClickListener) {
        super(context, attrs);
        this.mContext = context;
        this.mPen = pen;
        this.mOnDeleteClickListener = onDeleteClickListener;
        inflate();
    }

    public HoldingPenView(Context context, Pen pen, OnDeletePenClickListener onDeleteClickListener) {
        super(context);
        this.mContext = context;
        this.mPen = pen;
        this.mOnDeleteClickListener = onDeleteClickListener;
        inflate();
    }

    private void inflate(){
        // Attaches the inflated layout to this view, so the ids below are found among its
        // children.
        inflate(getContext(), R.layout.holding_pen, this);
        this.initialize();
    }

    private void initialize(){
        layout = (ViewGroup)this.findViewById(R.id.layout);
        text = (TextView)this.findViewById(R.id.text);
        icon = (ImageView) this.findViewById(R.id.icon);
        text.setText(this.mPen.getName());
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read only when a tap happens and must be non-null by then.
                mOnDeleteClickListener.OnDeletePenClick(mPen);
            }
        });
    }
    /**
     * Does nothing when the view has no parent, so calling it twice is harmless.
     */
    public void remove(){
        ViewGroup parent = (ViewGroup) this.getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }
}
