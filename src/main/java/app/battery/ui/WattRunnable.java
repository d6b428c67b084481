/*
 * Animates the measure screen's realtime watt text to the held value divided by 1000, so 5000
 * shows as "5.0 watt".
 */
package app.battery.ui;

public final class WattRunnable implements Runnable {

    public final MeasureFragment fragment;
    public final Float wattValue;

    public WattRunnable(MeasureFragment fragment,Float wattValue) {
        this.fragment = fragment;
        this.wattValue = wattValue;
    }

    @Override
    public final void run() {
        fragment.realtimeWattText.animateText( (wattValue / 1000F)+" watt");
    }
}
