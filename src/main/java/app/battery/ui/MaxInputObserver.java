package app.battery.ui;

import androidx.lifecycle.Observer;

import com.fenratro.chargemeter.R;

import java.util.Objects;

/**
 * Stores the latest maximum input reading in MeasureFragment.lastMaxInput and shows it twice, once
 * in amps and once in milliamps.
 */
public final class MaxInputObserver implements Observer {
    public final MeasureFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Integer maxInput = (Integer) value;
        Objects.requireNonNull(fragment);
        fragment.lastMaxInput = maxInput;
        // The value is scaled as microamps: 1500000 shows "Max: 1.5 A" here and "1500.0 mA" in the
        // line below.
        fragment.maxCurrentText
                .setText("Max: " + fragment.lastMaxInput / 1000000f + " A");
        fragment.maxAhText.setText(fragment.getString(R.string.max_input) + " "
                + fragment.lastMaxInput / 1000f + " mA");
    }

    public MaxInputObserver(MeasureFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
