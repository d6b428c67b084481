/*
 * Puts the battery technology string from LiveData into the info screen's technology text
 * unchanged.
 */
package app.battery.ui;

import androidx.lifecycle.Observer;

public final class TechnologyObserver implements Observer {

    public final InfoFragment fragment;

    @Override
    public final void onChanged(Object obj) {

        fragment.technologyText.setText((String) obj);
    }

    public TechnologyObserver(InfoFragment fragment) {
        this.fragment = fragment;
    }
}
