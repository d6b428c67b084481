/*
 * Turns a BatteryManager status code into a localized label on the info screen's status text.
 */
package app.battery.ui;

import android.os.BatteryManager;

import androidx.lifecycle.Observer;

import com.fenratro.chargemeter.R;

public final class BatteryStatusObserver implements Observer {

    public final InfoFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int batteryStatus = (Integer) obj;
        // Starts from the unknown label, which stays for any code not tested below, such as
        // BATTERY_STATUS_UNKNOWN.
        String status = fragment.getString(R.string.unknown);

        // The nested != tests act as a four-way match: charging, discharging, not charging, then
        // full. For example, BATTERY_STATUS_FULL passes the first three tests and picks the full
        // label.
        if (batteryStatus != BatteryManager.BATTERY_STATUS_CHARGING) {
            if (batteryStatus != BatteryManager.BATTERY_STATUS_DISCHARGING) {
                if (batteryStatus != BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
                    if (batteryStatus == BatteryManager.BATTERY_STATUS_FULL) {
                        status = fragment.getString(R.string.full);
                    }
                } else {
                    status = fragment.getString(R.string.not_charging);
                }
            } else {
                status = fragment.getString(R.string.discharging);
            }
        } else {
            status = fragment.getString(R.string.charging);
        }

        fragment.statusText.setText(status);

    }

    public BatteryStatusObserver(InfoFragment fragment) {
        this.fragment = fragment;
    }
}
