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
    public void applyTransformation(float f, Transformation transformation) {
        super.applyTransformation(f, transformation);
        // The result is truncated toward zero. From 20 to 80, f=0.5 gives 50 but f=0.99 gives 79,
        // so 80 appears only at f=1.
        int i = (int) ((f * (this.toProgress - this.fromProgress)) + this.fromProgress);
        this.progressBar.setProgress((float) i);
        this.waveView.setProgress(i);
    }
}
