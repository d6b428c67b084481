// Stand-in for the WaveView library's WaveView: water filled from the bottom to the progress,
// with a wave along its top.
package com.john.waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {
    public int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour is fixed and the wave stands still here, while the library animates its waves
        // and takes their colours from xml attributes.
        paint.setColor(0x8033B5E5);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress == 0) {
            return;
        }
        float w = getWidth();
        float h = getHeight();
        float top = h * (100 - progress) / 100f;
        float amp = h / 30f;
        path.reset();
        path.moveTo(0, top);
        path.quadTo(w / 4, top - amp, w / 2, top);
        path.quadTo(w * 3 / 4, top + amp, w, top);
        path.lineTo(w, h);
        path.lineTo(0, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
