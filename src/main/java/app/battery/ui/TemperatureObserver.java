package app.battery.ui;

import androidx.lifecycle.Observer;

import java.util.Objects;

/**
 * Converts the battery temperature, given in tenths of a degree, to Celsius and shows it in the
 * InfoFragment's tempText.
 */
public final class TemperatureObserver implements Observer {
    public final InfoFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Integer temperature = (Integer) value;
        Objects.requireNonNull(fragment);
        // Float division keeps the decimal: 312 becomes 31.2, shown as "31.2 C".
        float celsius = temperature / 10f;
        fragment.tempText.setText(celsius + " C");
    }

    public TemperatureObserver(InfoFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
