/*
 * Animates a circular segment bar and a wave view together from one progress value to another. On
 * each frame the platform calls applyTransformation with the interpolated time. That time maps
 * linearly onto the range, and the same integer goes to both views, so they stay in step.
 */
package app.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.john.waveview.WaveView;
import com.natasa.progressviews.CircleSegmentBar;

public class ProgressWaveAnimation extends Animation {
    public float fromProgress;
    public CircleSegmentBar progressBar;
    public float toProgress;
    public WaveView waveView;

    public ProgressWaveAnimation(CircleSegmentBar circleSegmentBar, WaveView waveView, float fromProgress, float toProgress) {
        this.progressBar = circleSegmentBar;
        this.waveView = waveView;
        this.fromProgress = fromProgress;
        this.toProgress = toProgress;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);
        // The result is truncated toward zero. From 20 to 80, interpolatedTime 0.5 gives 50 but
        // 0.99 gives 79, so 80 appears only at 1.
        int progress = (int) ((interpolatedTime * (this.toProgress - this.fromProgress)) + this.fromProgress);
        // Both views receive the same truncated int, so neither shows a fractional step and the
        // two never disagree.
        this.progressBar.setProgress(progress);
        this.waveView.setProgress(progress);
    }
}
