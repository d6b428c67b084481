/*
 * Posts each new power reading, which must be a Float, to the activity's UI thread wrapped in a
 * WattRunnable with the fragment.
 */
package app.battery.ui;

import androidx.lifecycle.Observer;

public final class PowerObserver implements Observer {
    public final MeasureFragment fragment;

    public PowerObserver(MeasureFragment measureFragment) {
        this.fragment = measureFragment;
    }

    @Override
    public final void onChanged(Object value) {
        this.fragment.getActivity().runOnUiThread(new WattRunnable(this.fragment, (Float) value));
    }
}
