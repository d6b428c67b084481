package com.fenratro.chargemeter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;

import app.battery.ui.MeasureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasureJobTest {
    /** Job 3 and 4: the battery readings and the BMS current on Measure. */
    @Test
    public void showsTheBatteryAndTheCurrentReading() {
        MainActivity activity = Device.start();
        Device.deliver(activity, Device.battery());
        MeasureFragment f = (MeasureFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("Measuring...", f.currentNowText.getText().toString());
        Device.pass(4);
        assertEquals("76 %", f.segmentBar.text);
        assertEquals(76, f.waveView.progress);
        assertEquals("Charging", f.statusText.getText().toString());
        assertEquals(Color.GREEN, f.currentNowText.getCurrentTextColor());
        assertEquals("4.2 V", f.voltageText.getText().toString());
        assertEquals("25 C", f.temperatureText.getText().toString());
        assertEquals(R.drawable.ic_action_ac_power, shadowOf(f.pluggedIcon.getDrawable()).getCreatedFromResId());
        assertEquals("Max: 2.0 A", f.maxCurrentText.getText().toString());
        assertEquals("Max input: 2000.0 mA", f.maxAhText.getText().toString());
        assertEquals("Max: 5.0 V", f.maxVoltageText.getText().toString());
        assertEquals("3000 mAh", f.capacityText.getText().toString());
        assertEquals("+ 1523 mA", f.currentNowText.getText().toString());
        assertEquals("6.092 watt", f.realtimeWattText.getText().toString());
        assertEquals("10.0 watt", f.totalWattText.getText().toString());
    }
}
