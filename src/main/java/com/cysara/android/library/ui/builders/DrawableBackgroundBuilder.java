/*
 * Builds a bordered rectangle background as a two-layer LayerDrawable: a grey stroke outline
 * underneath and a body filled with the given colour on top. The border can be removed on each
 * side and the corners rounded. The shorter overloads call the full method with those flags false,
 * which gives a plain bordered rectangle with square corners.
 */
package com.cysara.android.library.ui.builders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import com.cysara.android.library.R;

public class DrawableBackgroundBuilder {
    public static Drawable createDrawable(Context context, int colorResourceId, boolean deleteLeft, boolean deleteTop,
                                          boolean deleteRight, boolean deleteBottom, boolean roundLeft, boolean roundTop,
                                          boolean roundRight, boolean roundBottom) {
        // One density-independent pixel converted to pixels and truncated; rounded corners use
        // three times that. Example: at density 2.0, lineSize is 2 and roundSize is 6.
        int lineSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        int roundSize = 3*lineSize;
        GradientDrawable strokeShape = new GradientDrawable();
        strokeShape.setStroke(lineSize, context.getResources().getColor(R.color.button_grey));
        GradientDrawable bodyShape = new GradientDrawable();
        bodyShape.setColor(context.getResources().getColor(colorResourceId));

        int drawableLeft, drawableTop, drawableRight, drawableBottom;
        // The body is inset by lineSize on each kept side so that the stroke underneath shows
        // there as the border. A deleted side has inset 0, so the body covers the stroke on that
        // side.
        drawableLeft = deleteLeft ? 0 : lineSize;
        drawableTop = deleteTop ? 0 : lineSize;
        drawableRight = deleteRight ? 0 : lineSize;
        drawableBottom = deleteBottom ? 0 : lineSize;

        int strokeCornerLeft = roundLeft ? roundSize : 0;
        int strokeCornerTop = roundTop ? roundSize : 0;
        int strokeCornerRight = roundRight ? roundSize : 0;
        int strokeCornerBottom = roundBottom ? roundSize : 0;

        // A body corner stays square when its side is deleted, since the body then reaches the
        // drawable's edge on that side.
        int bodyCornerLeft = roundLeft && !deleteLeft ? roundSize : 0;
        int bodyCornerTop = roundTop && !deleteTop ? roundSize : 0;
        int bodyCornerRight = roundRight && !deleteRight ? roundSize : 0;
        int bodyCornerBottom = roundBottom && !deleteBottom ? roundSize : 0;

        // setCornerRadii takes four x/y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left, so the left, top, right and bottom flags map onto those
        // corners in that order.
        strokeShape.setCornerRadii(new float[]{strokeCornerLeft, bodyCornerLeft, strokeCornerTop, strokeCornerTop,
                strokeCornerRight, strokeCornerRight, strokeCornerBottom, strokeCornerBottom});
        bodyShape.setCornerRadii(new float[]{bodyCornerLeft, bodyCornerLeft, bodyCornerTop, bodyCornerTop, bodyCornerRight
                , bodyCornerRight, bodyCornerBottom, bodyCornerBottom});
        Drawable[] arr = new Drawable[]{strokeShape, bodyShape};
        LayerDrawable layerDrawable = new LayerDrawable(arr);
        // Layer index 1 is bodyShape, the second entry of arr.
        layerDrawable.setLayerInset(1, drawableLeft, drawableTop, drawableRight, drawableBottom);
        return layerDrawable;
    }

    public static Drawable createDrawable(Context context, int colorResourceId, boolean deleteLeft, boolean deleteTop,
                                          boolean deleteRight, boolean deleteBottom) {
        return createDrawable(context, colorResourceId, deleteLeft, deleteTop, deleteRight, deleteBottom, false, false, false, false);
    }

    public static Drawable createDrawable(Context context, int colorResourceId) {
        return createDrawable(context, colorResourceId, false, false, false, false, false, false, false, false);
    }
}
