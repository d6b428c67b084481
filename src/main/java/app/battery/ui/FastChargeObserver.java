package app.battery.ui;

import androidx.lifecycle.Observer;

import com.fenratro.chargemeter.R;

import java.util.Objects;

/**
 * Shows the fast-charge LiveData value in the InfoFragment's fastChargeText as the localized yes
 * or no string. The cast and unboxing mean a non-Boolean or null value throws instead of updating
 * the text.
 */
public final class FastChargeObserver implements Observer {
    public final InfoFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean fastCharging = (Boolean) value;
        Objects.requireNonNull(fragment);
        if(fastCharging.booleanValue()) {
            fragment.fastChargeText.setText(fragment.getString(R.string.yes));
        }
        else {
            fragment.fastChargeText.setText(fragment.getString(R.string.no));
        }
    }

    public FastChargeObserver(InfoFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
