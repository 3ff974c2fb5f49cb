/*
 * Draws the picture clipped to a circle or a rounded rectangle, with an optional border stroked on
 * top. The constructor reads the attributes once into final fields, so the shape and border cannot
 * change after inflation. onSizeChanged rebuilds both paths from the view size, and onDraw uses
 * them. Type none skips the paths and draws like a plain ImageView.
 */
package com.norraro.fastjob.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.norraro.fastjob.R;

/**
 * ImageView that shows its picture as a circle or a rounded rectangle, with an optional border.
 * Attributes (R.styleable.ImageViewPlus): type (none, circle, rounded_rect; default circle),
 * rectRoundRadius, borderWidth, borderColor.
 */
public class ImageViewPlus extends AppCompatImageView {
    /**
     * These are the values read from the type attribute.
     */
    private static final int TYPE_NONE = 0;
    private static final int TYPE_CIRCLE = 1;
    private static final int TYPE_ROUNDED_RECT = 2;

    private final int type;
    private final float roundRadius;
    private final float borderWidth;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Outline the picture is clipped to, and the border drawn half a stroke inside it. */
    private final Path clipPath = new Path();
    private final Path borderPath = new Path();

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageViewPlus);
        type = a.getInt(R.styleable.ImageViewPlus_type, TYPE_CIRCLE);
        // The default radius is 8 dp. For example, at density 3 it is 24 px.
        roundRadius = a.getDimension(R.styleable.ImageViewPlus_rectRoundRadius, 8 * density);
        // The default of 0 means onDraw strokes no border.
        borderWidth = a.getDimension(R.styleable.ImageViewPlus_borderWidth, 0);
        borderPaint.setColor(a.getColor(R.styleable.ImageViewPlus_borderColor, Color.WHITE));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        // A stroke is centred on its path, which is why onSizeChanged moves the border path inward
        // by half the width.
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        borderPath.reset();
        // Example: a borderWidth of 4 px gives an inset of 2. A clip radius of 50 then gives a
        // border path radius of 48, and its stroke covers 46 to 50, which stays inside the clipped
        // picture.
        float inset = borderWidth / 2;
        if (type == TYPE_CIRCLE) {
            // Uses the smaller side so the circle fits non-square views. For example, 200 by 100
            // gives a radius of 50 centred at (100, 50).
            float radius = Math.min(w, h) / 2f;
            clipPath.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW);
            borderPath.addCircle(w / 2f, h / 2f, radius - inset, Path.Direction.CW);
        } else if (type == TYPE_ROUNDED_RECT) {
            clipPath.addRoundRect(new RectF(0, 0, w, h), roundRadius, roundRadius, Path.Direction.CW);
            // The corner radius shrinks by the same inset, so the border curve stays concentric
            // with the clip corner.
            borderPath.addRoundRect(new RectF(inset, inset, w - inset, h - inset),
                    roundRadius - inset, roundRadius - inset, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (type == TYPE_NONE) {
            super.onDraw(canvas);
            return;
        }
        // Saving and restoring limits the clip to the picture drawing. The border is drawn
        // afterwards, outside the saved clip state.
        int count = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
        if (borderWidth > 0) {
            canvas.drawPath(borderPath, borderPaint);
        }
    }
}
