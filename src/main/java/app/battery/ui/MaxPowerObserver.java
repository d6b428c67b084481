/*
 * Shows each new maximum power value in the fragment's total-watt text, with " watt" appended to
 * its string form: 12.5 becomes "12.5 watt".
 */
package app.battery.ui;

import androidx.lifecycle.Observer;

public final class MaxPowerObserver implements Observer {
    public final MeasureFragment fragment;

    public MaxPowerObserver(MeasureFragment measureFragment) {
        this.fragment = measureFragment;
    }

    @Override
    public final void onChanged(Object value) {
        this.fragment.totalWattText.setText(value + " watt");
    }
}
