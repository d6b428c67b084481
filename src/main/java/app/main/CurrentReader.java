package app.main;

import android.widget.Toast;

import com.fenratro.chargemeter.MainActivity;
import com.fenratro.chargemeter.R;

import styledtoast.StyledToast;
import sysfs.CurrentFileReader;

import java.io.File;

/**
 * Reads a current value from the file at path and shows it in mA, with a power product, on the
 * activity's view model.
 */
public final class CurrentReader implements Runnable {
    public final MainActivity activity;
    public final boolean convertToMillis;
    public final String path;

    @Override
    public final void run() {
        float maxCurrent = activity.maxChargingCurrent;
        // Divides by 1,000,000, so a stored 2,000,000 becomes 2.0.
        float amps = maxCurrent / 1000000f;
        float maxVoltage = activity.maxChargingVoltage;
        float volts = maxVoltage / 1000000f;
        // The voltage arrives in millivolts; a float division keeps the fraction, so 4350 becomes
        // 4.35.
        float batteryVolts = activity.voltage / 1000f;
        File file = new File(path);
        try {
            // The long is narrowed to int before every test and display.
            long current = CurrentFileReader.read(file, convertToMillis).longValue();
            // A reading of 0 counts as a failed read: the current text shows failed and a toast is
            // shown.
            if (((int) current) == 0) {
                activity.viewModel.currentText.setValue(activity.getString(R.string.failed));
                StyledToast.error(activity, activity.getString(R.string.failed_read_sysfile), Toast.LENGTH_LONG, true).show();
            } else if (((int) current) <= 0) {
                activity.viewModel.currentText.setValue(activity.statePrefix + Math.abs(((int) current)) + " mA");
                activity.viewModel.setReadings(Math.abs((int) current) * batteryVolts, amps * volts);
            } else {
                activity.viewModel.currentText.setValue(activity.statePrefix + ((int) current) + " mA");
                activity.viewModel.setReadings(batteryVolts * (int) current, amps * volts);
            }
            return;
        }
        catch(Exception ex) {
            // Any read error shows the toast but leaves the current text as it was.
            StyledToast.error(activity, activity.getString(R.string.failed_read_sysfile), Toast.LENGTH_LONG, true).show();
        }
    }

    public CurrentReader(MainActivity activity, String path, boolean convertToMillis) {
        super();
        this.activity = activity;
        this.path = path;
        this.convertToMillis = convertToMillis;
    }
}
