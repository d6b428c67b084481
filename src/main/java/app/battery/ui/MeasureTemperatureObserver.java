/*
 * Shows the battery temperature on the measure screen and tints its icon by range.
 */
package app.battery.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;

import androidx.lifecycle.Observer;

public final class MeasureTemperatureObserver implements Observer {

    public final MeasureFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int temperature = (Integer) obj;


        // play with battery temp
        float battTemp = temperature / 10F;
        // The cast truncates, so a value of 415 becomes 41.5 and shows as "41 C".
        fragment.temperatureText.setText(((int) battTemp)+" C");

        // 40 to 60 inclusive is yellow, so exactly 60 stays yellow; only values above 60 turn red,
        // and anything below 40 is green.
        if(battTemp >=40 && battTemp <=60) {
            fragment.temperatureIcon.setColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_IN);
        } else if (battTemp >=60) {
            fragment.temperatureIcon.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        } else {
            fragment.temperatureIcon.setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
        }

    }

    public MeasureTemperatureObserver(MeasureFragment fragment) {
        this.fragment = fragment;
    }
}
