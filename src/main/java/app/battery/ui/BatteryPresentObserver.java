/*
 * Reacts to whether a battery is present. On true it attaches eight observers that fill the info
 * screen from MeterViewModel, and on false it shows a long styled toast instead. The view model is
 * taken from the activity, so these observers read the same LiveData instances that
 * MeasureFragment observes. Each observer is bound to the fragment's view lifecycle owner, so the
 * fragment's view must exist when this runs.
 */
package app.battery.ui;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fenratro.chargemeter.R;

import app.viewmodel.MeterViewModel;

import styledtoast.StyledToast;

public final class BatteryPresentObserver implements Observer {

    public final InfoFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Unboxing in the test below throws on a null value, so the LiveData must carry a Boolean.
        Boolean present = (Boolean) obj;

        if (present) {

            // These pairs set which value each view shows.
            new ViewModelProvider(fragment.getActivity()).get(MeterViewModel.class).fastCharging.observe(fragment.getViewLifecycleOwner(), new FastChargeObserver(fragment));
            new ViewModelProvider(fragment.getActivity()).get(MeterViewModel.class).level.observe(fragment.getViewLifecycleOwner(), new BatteryLevelObserver(fragment));
            new ViewModelProvider(fragment.getActivity()).get(MeterViewModel.class).technology.observe(fragment.getViewLifecycleOwner(), new TechnologyObserver(fragment));

            new ViewModelProvider(fragment.getActivity()).get(MeterViewModel.class).plugType.observe(fragment.getViewLifecycleOwner(), new PlugTypeObserver(fragment));
            new ViewModelProvider(fragment.getActivity()).get(MeterViewModel.class).health.observe(fragment.getViewLifecycleOwner(), new HealthObserver(fragment));
            new ViewModelProvider(fragment.getActivity()).get(MeterViewModel.class).status.observe(fragment.getViewLifecycleOwner(), new BatteryStatusObserver(fragment));
            new ViewModelProvider(fragment.getActivity()).get(MeterViewModel.class).voltage.observe(fragment.getViewLifecycleOwner(), new VoltageObserver(fragment));
            new ViewModelProvider(fragment.getActivity()).get(MeterViewModel.class).temperature.observe(fragment.getViewLifecycleOwner(), new TemperatureObserver(fragment));
        } else {
            // Without a battery none of the readings are wired up, so the info views keep what the
            // layout gave them.
            StyledToast.info(fragment.getActivity(), fragment.getString(R.string.battery_not_present), Toast.LENGTH_LONG, true).show();
        }
    }

    public BatteryPresentObserver(InfoFragment fragment) {
        this.fragment = fragment;
    }
}
