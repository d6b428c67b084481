/*
 * Writes the power source label on the info screen from a BatteryManager plug type.
 */
package app.battery.ui;

import android.os.BatteryManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.fenratro.chargemeter.R;

public final class PlugTypeObserver implements Observer {

    public final InfoFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int plugged = (Integer) obj;
        TextView pluggedText = fragment.pluggedText;
        // The on-battery label is the fallback for any code besides AC and USB, including
        // wireless, so a wireless charge reads as on battery.
        String label = fragment.getString(R.string.on_battery);
        if (plugged != BatteryManager.BATTERY_PLUGGED_AC) {
            if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                label = "USB";
            }
        } else {
            label = "AC";
        }

        pluggedText.setText(label);
    }

    public PlugTypeObserver(InfoFragment fragment) {
        this.fragment = fragment;
    }
}
