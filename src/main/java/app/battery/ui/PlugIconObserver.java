package app.battery.ui;

import androidx.lifecycle.Observer;

import com.fenratro.chargemeter.R;

public final class PlugIconObserver implements Observer {

    public final MeasureFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MeasureFragment fragment = this.fragment;

        int plugType = (Integer)(Object) obj;

        int resId = 0;
        // 1 selects the AC icon, 2 the USB icon; every other value, 0 included, the battery icon.
        switch (plugType) {
            case 1:
                resId = R.drawable.ic_action_ac_power;
                break;

            case 2:
                resId = R.drawable.ic_action_usb_power;
                break;

            default:
                resId = R.drawable.ic_action_batt_power;
        }

        fragment.pluggedIcon.setImageResource(resId);

    }

    public PlugIconObserver(MeasureFragment fragment) {
        this.fragment = fragment;
    }
}
