/*
 * Shows a battery level from LiveData on the info screen's level text with a percent sign, so 85
 * becomes "85 %".
 */
package app.battery.ui;

import androidx.lifecycle.Observer;

public final class BatteryLevelObserver implements Observer {

    public final InfoFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Integer batteryLevel = (Integer) obj;


        fragment.levelText.setText(batteryLevel+" %");

    }

    public BatteryLevelObserver(InfoFragment fragment) {
        this.fragment = fragment;
    }
}
