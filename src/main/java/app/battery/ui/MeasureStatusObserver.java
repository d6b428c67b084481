/*
 * Reacts to battery status changes by updating the measure fragment: the status label, the colour
 * of the current-reading text, the segment bar, and whether the max-Ah text or the no-data panel
 * is visible. Values are the platform's BatteryManager status codes. Any other code, such as
 * unknown, sets the label to the unknown string and leaves the other views as they were.
 */
package app.battery.ui;

import android.graphics.Color;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.fenratro.chargemeter.R;

public final class MeasureStatusObserver implements Observer {
    public final MeasureFragment fragment;

    public MeasureStatusObserver(MeasureFragment measureFragment) {
        this.fragment = measureFragment;
    }

    @Override
    public final void onChanged(Object value) {
        TextView textView = fragment.statusText;
        String status = fragment.getString(R.string.unknown);
        // The value must be a non-null Integer, because the cast and unboxing throw otherwise.
        switch (((Integer) value).intValue()) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                status = fragment.getString(R.string.charging);
                // Charging and full read green, the other states read red.
                fragment.currentNowText.setTextColor(Color.GREEN);
                fragment.maxAhText.setVisibility(View.VISIBLE);
                fragment.noDataLayout.setVisibility(View.GONE);
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                status = fragment.getString(R.string.discharging);
                fragment.currentNowText.setTextColor(Color.RED);
                // Outside charging, the bar is reset to zero and the no-data panel replaces the
                // max-Ah text.
                fragment.segmentBar.setProgress(0.0f);
                fragment.maxAhText.setVisibility(View.GONE);
                fragment.noDataLayout.setVisibility(View.VISIBLE);
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                status = fragment.getString(R.string.not_charging);
                fragment.currentNowText.setTextColor(Color.RED);
                fragment.segmentBar.setProgress(0.0f);
                fragment.maxAhText.setVisibility(View.GONE);
                fragment.noDataLayout.setVisibility(View.VISIBLE);
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                status = fragment.getString(R.string.full);
                fragment.currentNowText.setTextColor(Color.GREEN);
                // Full also overwrites the current-reading text with the full label.
                fragment.currentNowText.setText(fragment.getString(R.string.full));
                fragment.segmentBar.setProgress(0.0f);
                fragment.maxAhText.setVisibility(View.GONE);
                fragment.noDataLayout.setVisibility(View.VISIBLE);
                break;
        }
        // The label is written once, after the switch has picked the string.
        textView.setText(status);
    }
}
