package app.battery.ui;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fenratro.chargemeter.R;

import app.viewmodel.MeterViewModel;

/**
 * If the battery is present, registers InfoFragment's detail observers; otherwise it only shows a
 * toast.
 */
public final class BatteryPresentObserver implements Observer {

    public final InfoFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        InfoFragment fragment = this.fragment;
        Boolean bool = (Boolean)(Object) obj;
        Boolean present = bool;

        // Unboxing here means a null value throws.
        if (present) {

            // These pairs set which value each view shows, e.g. temperature feeds PlugTypeObserver
            // and plugged feeds VoltageObserver.
            new ViewModelProvider(fragment.g()).get(MeterViewModel.class).connected.observe(fragment.C(), new FastChargeObserver(fragment));
            new ViewModelProvider(fragment.g()).get(MeterViewModel.class).level.observe(fragment.C(), new BatteryLevelObserver(fragment));
            new ViewModelProvider(fragment.g()).get(MeterViewModel.class).unitText.observe(fragment.C(), new CurrentNowObserver(fragment));

            new ViewModelProvider(fragment.g()).get(MeterViewModel.class).temperature.observe(fragment.C(), new PlugTypeObserver(fragment));
            new ViewModelProvider(fragment.g()).get(MeterViewModel.class).health.observe(fragment.C(), new HealthObserver(fragment));
            new ViewModelProvider(fragment.g()).get(MeterViewModel.class).status.observe(fragment.C(), new BatteryStatusObserver(fragment));
            new ViewModelProvider(fragment.g()).get(MeterViewModel.class).plugged.observe(fragment.C(), new VoltageObserver(fragment));
            new ViewModelProvider(fragment.g()).get(MeterViewModel.class).cycles.observe(fragment.C(), new TemperatureObserver(fragment));
        } else {
            e.a.a.a.d(fragment.g(), fragment.B(R.string.battery_not_present), Toast.LENGTH_LONG, true).show();
        }
    }

    public BatteryPresentObserver(InfoFragment fragment) {
        this.fragment = fragment;
    }
}
