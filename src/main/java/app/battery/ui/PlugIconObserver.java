/*
 * Picks the plug icon on the measure screen from a BatteryManager plug type.
 */
package app.battery.ui;

import android.os.BatteryManager;

import androidx.lifecycle.Observer;

import com.fenratro.chargemeter.R;

public final class PlugIconObserver implements Observer {

    public final MeasureFragment fragment;

    @Override
    public final void onChanged(Object obj) {

        int plugType = (Integer) obj;

        int resId = 0;
        switch (plugType) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                resId = R.drawable.ic_action_ac_power;
                break;

            case BatteryManager.BATTERY_PLUGGED_USB:
                resId = R.drawable.ic_action_usb_power;
                break;

            // Every code other than AC and USB, including unplugged and wireless, falls here, so
            // the initial 0 for resId is never passed to setImageResource.
            default:
                resId = R.drawable.ic_action_batt_power;
        }

        fragment.pluggedIcon.setImageResource(resId);

    }

    public PlugIconObserver(MeasureFragment fragment) {
        this.fragment = fragment;
    }
}
