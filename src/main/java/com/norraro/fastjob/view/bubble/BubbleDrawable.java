/*
 * Paints a chat-bubble background as one path: a filled triangle plus a rounded rectangle shrunk
 * by arrowHeight on the arrowLocation side. The constructor reads sizes and colour once.
 * onBoundsChange rebuilds the path from the new bounds, and draw only fills that cached path, so
 * nothing appears until bounds have been set.
 */
package com.norraro.fastjob.view.bubble;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.norraro.fastjob.R;

/**
 * Background of the bubble views: a rounded rectangle with a triangular arrow on one side, read
 * from R.styleable.BubbleView. arrowWidth is the arrow's base along the side, arrowHeight how far
 * it sticks out, arrowPosition its offset from the side's start unless arrowCenter is set. The
 * arrow is inside the view's bounds, so the layout leaves room for it with padding on that side.
 */
class BubbleDrawable extends Drawable {
    /**
     * Values matched against the arrowLocation attribute; any other value falls to the default
     * case and draws the arrow on the left.
     */
    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    private static final int TOP = 2;
    private static final int BOTTOM = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Corner radius of the rectangle, used for both x and y.
     */
    private final float angle;
    private final float arrowWidth;
    private final float arrowHeight;
    private final float arrowPosition;
    private final boolean arrowCenter;
    private final int arrowLocation;

    BubbleDrawable(Context context, AttributeSet attrs) {
        // The defaults are in dp scaled by density; with density 2 the arrow is 20 px wide and 12
        // px deep.
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleView);
        angle = a.getDimension(R.styleable.BubbleView_angle, 8 * density);
        arrowWidth = a.getDimension(R.styleable.BubbleView_arrowWidth, 10 * density);
        arrowHeight = a.getDimension(R.styleable.BubbleView_arrowHeight, 6 * density);
        arrowPosition = a.getDimension(R.styleable.BubbleView_arrowPosition, 12 * density);
        arrowCenter = a.getBoolean(R.styleable.BubbleView_arrowCenter, false);
        arrowLocation = a.getInt(R.styleable.BubbleView_arrowLocation, LEFT);
        paint.setColor(a.getColor(R.styleable.BubbleView_bubbleColor, Color.WHITE));
        a.recycle();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Reset first so that shapes from earlier bounds do not pile up in the path.
        path.reset();
        RectF body = new RectF(bounds);
        boolean vertical = arrowLocation == LEFT || arrowLocation == RIGHT;
        float sideLength = vertical ? body.height() : body.width();
        // Offset of the arrow's base from body.top on the left and right sides, or from body.left
        // on the top and bottom sides. Centred on a 40 px tall left side with a 10 px arrow, the
        // offset is (40 - 10) / 2 = 15, so the base runs from 15 to 25 and the tip sits at 20.
        float start = arrowCenter ? (sideLength - arrowWidth) / 2 : arrowPosition;
        switch (arrowLocation) {
            case RIGHT:
                // Each case first pulls the rectangle's edge in by arrowHeight, then puts the base
                // on that new edge and the tip on the original bounds edge, so the triangle fills
                // exactly that gap.
                body.right -= arrowHeight;
                path.moveTo(body.right, body.top + start);
                path.lineTo(bounds.right, body.top + start + arrowWidth / 2);
                path.lineTo(body.right, body.top + start + arrowWidth);
                break;
            case TOP:
                body.top += arrowHeight;
                path.moveTo(body.left + start, body.top);
                path.lineTo(body.left + start + arrowWidth / 2, bounds.top);
                path.lineTo(body.left + start + arrowWidth, body.top);
                break;
            case BOTTOM:
                body.bottom -= arrowHeight;
                path.moveTo(body.left + start, body.bottom);
                path.lineTo(body.left + start + arrowWidth / 2, bounds.bottom);
                path.lineTo(body.left + start + arrowWidth, body.bottom);
                break;
            default:
                body.left += arrowHeight;
                path.moveTo(body.left, body.top + start);
                path.lineTo(bounds.left, body.top + start + arrowWidth / 2);
                path.lineTo(body.left, body.top + start + arrowWidth);
                break;
        }
        path.close();
        // Added after the triangle is closed, so the two shapes are separate subpaths filled by
        // the same paint.
        path.addRoundRect(body, angle, angle, Path.Direction.CW);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    /**
     * Alpha and colour filter go to the single paint, so they affect arrow and body alike.
     */
    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    /**
     * Translucent because the corners and the area beside the arrow are left unpainted.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
