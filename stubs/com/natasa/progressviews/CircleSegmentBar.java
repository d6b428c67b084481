// Stand-in for the ProgressViews library's CircleSegmentBar: a ring with the progress arc
// (a gradient when asked) and a text in its middle.
package com.natasa.progressviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class CircleSegmentBar extends View {
    public float progress;
    public String text = "";
    public boolean linearGradientProgress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleSegmentBar(Context context) {
        this(context, null);
    }

    public CircleSegmentBar(Context context, AttributeSet attrs) {
        // No custom xml attributes are read here, so the colours and widths stay fixed in onDraw,
        // while the library takes them from its xml attributes.
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setLinearGradientProgress(boolean on) {
        this.linearGradientProgress = on;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        float r = (size - stroke) / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setShader(null);
        paint.setColor(0x40888888);
        canvas.drawOval(oval, paint);

        paint.setColor(0xFF2979FF);
        if (linearGradientProgress) {
            paint.setShader(new LinearGradient(oval.left, oval.top, oval.right, oval.bottom,
                    0xFF00E676, 0xFF2979FF, Shader.TileMode.CLAMP));
        }
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, paint);

        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF9E9E9E);
        paint.setTextSize(size / 6f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, cx, cy - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}
