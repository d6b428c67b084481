/*
 * Copies the capacity string from LiveData straight into the measure screen's capacity text, with
 * no formatting here.
 */
package app.battery.ui;

import androidx.lifecycle.Observer;

public final class CapacityObserver implements Observer {

    public final MeasureFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        String capacity = (String) obj;

        fragment.capacityText.setText(capacity);

    }

    public CapacityObserver(MeasureFragment fragment) {
        this.fragment = fragment;
    }
}
