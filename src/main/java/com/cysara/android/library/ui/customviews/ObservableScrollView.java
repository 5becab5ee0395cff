/*
 * Reports each vertical scroll step to a listener and tracks a small state machine of idle (0),
 * settling (1) and dragging (2). Touch down enters dragging and touch up or cancel leaves it.
 * Scroll steps feed settling. After each transition call the listener's onIdle receives the
 * resulting state, unless the view was idle both before and after.
 */
package com.cysara.android.library.ui.customviews;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    public static int STATE_DRAGGING = 2;
    public static int STATE_SETTLING = 1;
    public static int STATE_IDLE = 0;

    OnScrollListener listener;
    int state;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Positive delta means the scroll position moved further down the content; the same sign
        // is the direction checked by canScrollVertically.
        int delta = t - oldt;

        if (listener != null)
            listener.onScrollChanged(delta);

        // A move of more than 1 pixel counts as settling. A move of 0 or 1 pixel ends it, and so
        // does a move that reaches the content's edge.
        if (Math.abs(delta) > 1 && canScrollVertically(delta)) {
            setState(STATE_SETTLING);
        } else {
            setState(-STATE_SETTLING);
        }
    }

    // A positive value enters that state when idle; the matching negative value leaves it.
    private void setState(int state) {
        // Only the active state can be left. Example: idle, then down gives 2, each scroll step
        // while dragging reports 2 again, up gives 0, a fling step gives 1, and a one-pixel step
        // gives 0. A touch during settling keeps the state at 1.
        int previousState = this.state;
        if (this.state == 0 && state > 0)
            this.state = state;
        if (this.state == -state)
            this.state += state;
        if (!(previousState == 0 && this.state == 0))
            if (listener != null)
                listener.onIdle(this.state);
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setState(STATE_DRAGGING);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setState(-STATE_DRAGGING);
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    public interface OnScrollListener {
        void onScrollChanged(int delta);
        void onIdle(int state);
    }
}
