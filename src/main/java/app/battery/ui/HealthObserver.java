package app.battery.ui;

import android.os.BatteryManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.fenratro.chargemeter.R;

/**
 * Maps a BatteryManager health code to a localized label and writes it into the InfoFragment's
 * healthText.
 */
public final class HealthObserver implements Observer {
    public final InfoFragment fragment;

    @Override
    public final void onChanged(Object value) {
        TextView healthView = fragment.healthText;
        int resId = ((Integer)value).intValue();
        // resId first holds the health code and is then overwritten with a string resource id. For
        // example, BATTERY_HEALTH_OVERHEAT (3) selects R.string.over_heat, while codes not listed
        // here, such as BATTERY_HEALTH_COLD (7) or BATTERY_HEALTH_UNKNOWN (1), fall to the unknown
        // label.
        switch(resId) {
            case BatteryManager.BATTERY_HEALTH_GOOD: {
                resId = R.string.good;
                break;
            }
            case BatteryManager.BATTERY_HEALTH_OVERHEAT: {
                resId = R.string.over_heat;
                break;
            }
            case BatteryManager.BATTERY_HEALTH_DEAD: {
                resId = R.string.dead;
                break;
            }
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE: {
                resId = R.string.over_voltage;
                break;
            }
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE: {
                resId = R.string.failure;
                break;
            }
            default: {
                resId = R.string.unknown;
                break;
            }
        }

        healthView.setText(fragment.getString(resId));
    }

    public HealthObserver(InfoFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
