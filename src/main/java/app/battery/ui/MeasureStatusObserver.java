package app.battery.ui;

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
        MeasureFragment measureFragment = this.fragment;
        TextView textView = measureFragment.statusText;
        String status = measureFragment.getString(R.string.unknown);
        // Codes follow BatteryManager's status constants: 2 charging, 3 discharging, 4 not
        // charging, 5 full. Any other value keeps the "unknown" label and leaves every other view
        // as it was.
        switch (((Integer) value).intValue()) {
            case 2:
                status = measureFragment.getString(R.string.charging);
                // -16711936 is Color.GREEN and -65536 is Color.RED, so charging and full read
                // green and the other states read red.
                measureFragment.currentNowText.setTextColor(-16711936);
                measureFragment.maxAhText.setVisibility(View.VISIBLE);
                measureFragment.noDataLayout.setVisibility(View.GONE);
                break;
            case 3:
                status = measureFragment.getString(R.string.discharging);
                measureFragment.currentNowText.setTextColor(-65536);
                // When not charging, the segment bar is reset to zero so it does not show a stale
                // charge value.
                measureFragment.segmentBar.setProgress(0.0f);
                measureFragment.maxAhText.setVisibility(View.GONE);
                measureFragment.noDataLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                status = measureFragment.getString(R.string.not_charging);
                measureFragment.currentNowText.setTextColor(-65536);
                measureFragment.segmentBar.setProgress(0.0f);
                measureFragment.maxAhText.setVisibility(View.GONE);
                measureFragment.noDataLayout.setVisibility(View.VISIBLE);
                break;
            case 5:
                status = measureFragment.getString(R.string.full);
                measureFragment.currentNowText.setTextColor(-16711936);
                // When full, the current reading is replaced by the "full" label rather than a
                // number.
                measureFragment.currentNowText.setText(measureFragment.getString(R.string.full));
                measureFragment.segmentBar.setProgress(0.0f);
                measureFragment.maxAhText.setVisibility(View.GONE);
                measureFragment.noDataLayout.setVisibility(View.VISIBLE);
                break;
        }
        // This runs after the switch, so the status text is set for every code, including unknown
        // ones.
        textView.setText(status);
    }
}
