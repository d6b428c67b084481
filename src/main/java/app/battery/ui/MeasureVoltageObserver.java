/*
 * Shows battery voltage, received in millivolts, as volts in the voltage text: 4150 divided by
 * 1000.0f gives "4.15 V".
 */
package app.battery.ui;

import androidx.lifecycle.Observer;

public final class MeasureVoltageObserver implements Observer {
    public final MeasureFragment fragment;

    public MeasureVoltageObserver(MeasureFragment measureFragment) {
        this.fragment = measureFragment;
    }

    @Override
    public final void onChanged(Object value) {
        this.fragment.voltageText.setText((((Integer) value).intValue() / 1000.0f) + " V");
    }
}
