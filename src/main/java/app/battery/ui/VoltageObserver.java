/*
 * Shows the voltage on the info screen by dividing the value by 1000, so 4200 reads as "4.2 V".
 */
package app.battery.ui;

import androidx.lifecycle.Observer;

public final class VoltageObserver implements Observer {

    public final InfoFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int millivolts = (Integer) obj;


        fragment.voltageText.setText( millivolts / 1000F+" V" );

    }

    public VoltageObserver(InfoFragment fragment) {
        this.fragment = fragment;
    }
}
