/*
 * Observer that writes each new value to the fragment's max-voltage text divided by one million,
 * so 5000000 reads "Max: 5.0 V".
 */
package app.battery.ui;

import androidx.lifecycle.Observer;

public final class MaxVoltageObserver implements Observer {
    public final MeasureFragment fragment;

    public MaxVoltageObserver(MeasureFragment measureFragment) {
        this.fragment = measureFragment;
    }

    @Override
    public final void onChanged(Object value) {
        this.fragment.maxVoltageText.setText("Max: " + (((Integer) value).intValue() / 1.0E6f) + " V");
    }
}
