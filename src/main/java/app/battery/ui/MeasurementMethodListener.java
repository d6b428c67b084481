package app.battery.ui;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.fenratro.chargemeter.R;

import styledtoast.StyledToast;

/**
 * Saves the measurement-method choice when the settings switch toggles and confirms it with a
 * success toast.
 */
public final class MeasurementMethodListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // The switch is inverted against the stored flag: checked means the old method, so
        // pref_measurement_new_method is written false, and unchecked writes true. apply() saves
        // asynchronously, and AboutFragment reads this flag with a default of true.
        if (checked) {
            this.fragment.prefs.edit()
                    .putBoolean(this.fragment.getString(R.string.pref_measurement_new_method), false)
                    .apply();
            StyledToast.success(this.fragment.getActivity(), this.fragment.getString(R.string.old_measurement_activated), Toast.LENGTH_SHORT, true).show();
        } else {
            this.fragment.prefs.edit()
                    .putBoolean(this.fragment.getString(R.string.pref_measurement_new_method), true)
                    .apply();
            StyledToast.success(this.fragment.getActivity(), this.fragment.getString(R.string.old_measurement_deactivated), Toast.LENGTH_SHORT,
                    true).show();
        }
    }

    public MeasurementMethodListener(SettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
