/*
 * Draws the theme's list divider below RecyclerView children: the constructor reads the
 * listDivider drawable once, and onDrawOver paints it under each attached child, optionally
 * skipping the last one.
 */
package com.cysara.android.library.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private boolean mShowLastDivider;

    public SimpleDividerItemDecoration(Context context, boolean showLastDivider) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = attributes.getDrawable(0);
        // Recycling returns the TypedArray to the framework; the drawable fetched from it stays
        // usable.
        attributes.recycle();
        mShowLastDivider = showLastDivider;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Counts attached child views, not adapter items: with 5 children and showLastDivider
        // false, dividers go under children 0 to 3; with no children the count is -1 and nothing
        // draws.
        int childCount = mShowLastDivider ? parent.getChildCount() : parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
