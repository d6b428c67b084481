package app.battery.ui;

import android.util.Log;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

/**
 * Receives the tap-target tutorial's sequence events for a MeasureFragment. Only a step is acted
 * on, by logging the target id; finish and cancel do nothing.
 */
public class TapTargetClickListener implements TapTargetSequence.Listener {
    public final MeasureFragment fragment;

    @Override
    public void onSequenceStep(TapTarget target, boolean targetClicked) {
        // Logs the target's id on each click; nothing else changes.
        Log.d("TapTargetView", "Clicked on " + target.id());
    }

    @Override
    public void onSequenceFinish() {
    }

    @Override
    public void onSequenceCanceled(TapTarget target) {
    }

    public TapTargetClickListener(MeasureFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
