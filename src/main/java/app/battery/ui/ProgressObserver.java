package app.battery.ui;

import android.view.animation.Animation;

import androidx.lifecycle.Observer;

import app.animation.ProgressWaveAnimation;

import java.util.Objects;

/**
 * Animates the MeasureFragment's wave view and segment bar from the previously shown battery level
 * to the new one. It then records the new level as the start for the next change.
 */
public final class ProgressObserver implements Observer {
    public final MeasureFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Integer level = (Integer) value;
        Objects.requireNonNull(fragment);
        // The animation begins at lastLevel, so a change from 40 to 55 runs over 1000 ms from 40.
        // Because lastLevel is set last, the next change starts at 55.
        Animation animation = new ProgressWaveAnimation(fragment.segmentBar, fragment.waveView,
                fragment.lastLevel, level.intValue());
        animation.setDuration(1000);
        fragment.waveView.startAnimation(animation);
        fragment.waveView.setProgress(level);
        fragment.segmentBar.setProgress(level.intValue());
        fragment.segmentBar.setText(level + " %");
        fragment.lastLevel = level;
    }

    public ProgressObserver(MeasureFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
