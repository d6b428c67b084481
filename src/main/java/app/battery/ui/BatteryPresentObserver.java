package app.battery.ui;

import android.widget.Toast;

import com.fenratro.chargemeter.R;

import app.viewmodel.MeterViewModel;

/**
 * If the battery is present, registers InfoFragment's detail observers; otherwise it only shows a
 * toast.
 */
public final class BatteryPresentObserver implements c.q.r {

    public final InfoFragment fragment;

    @Override
    public final void a(Object obj) {
        InfoFragment fragment = this.fragment;
        Boolean bool = (Boolean)(Object) obj;
        Boolean present = bool;

        // Unboxing here means a null value throws.
        if (present) {

            // These pairs set which value each view shows, e.g. temperature feeds PlugTypeObserver
            // and plugged feeds VoltageObserver.
            new c.q.a0(fragment.g()).a(MeterViewModel.class).connected.d(fragment.C(), new FastChargeObserver(fragment));
            new c.q.a0(fragment.g()).a(MeterViewModel.class).level.d(fragment.C(), new BatteryLevelObserver(fragment));
            new c.q.a0(fragment.g()).a(MeterViewModel.class).unitText.d(fragment.C(), new CurrentNowObserver(fragment));

            new c.q.a0(fragment.g()).a(MeterViewModel.class).temperature.d(fragment.C(), new PlugTypeObserver(fragment));
            new c.q.a0(fragment.g()).a(MeterViewModel.class).health.d(fragment.C(), new HealthObserver(fragment));
            new c.q.a0(fragment.g()).a(MeterViewModel.class).status.d(fragment.C(), new BatteryStatusObserver(fragment));
            new c.q.a0(fragment.g()).a(MeterViewModel.class).plugged.d(fragment.C(), new VoltageObserver(fragment));
            new c.q.a0(fragment.g()).a(MeterViewModel.class).cycles.d(fragment.C(), new TemperatureObserver(fragment));
        } else {
            e.a.a.a.d(fragment.g(), fragment.B(R.string.battery_not_present), Toast.LENGTH_LONG, true).show();
        }
    }

    public BatteryPresentObserver(InfoFragment fragment) {
        this.fragment = fragment;
    }
}
