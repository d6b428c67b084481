package app.battery.ui;

import androidx.lifecycle.Observer;

import com.fenratro.chargemeter.R;

public final class BatteryStatusObserver implements Observer {

    public final InfoFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        InfoFragment fragment = this.fragment;
        int batteryStatus = (Integer)(Object) obj;
        String status = fragment.getString(R.string.unknown);

        int i = 0;
        i = batteryStatus;
        // 2 charging, 3 discharging, 4 not charging, 5 full. Any other value, 1 included, keeps
        // the unknown text.
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i == 5) {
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
