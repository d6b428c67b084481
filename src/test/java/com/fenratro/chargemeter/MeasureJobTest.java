/*
 * Robolectric tests of the Measure screen: battery readouts, states other than charging, icon
 * choices, the current reading through the battery manager and through a stored sysfs file, the
 * tutorial, the watt panel and the banner. Each test gets a fresh activity from the field
 * initialisers, delivers a stub battery state, then passes 4 s so the timed current reading runs
 * before its texts are checked.
 */
package com.fenratro.chargemeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.battery.ui.MeasureFragment;

import com.applovin.mediation.ads.MaxAdView;
import com.getkeepsafe.taptargetview.TapTargetView;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeasureJobTest {
    /**
     * JUnit makes a new instance for each test, so these initialisers start a separate activity
     * each time; f is the screen shown at start.
     */
    MainActivity activity = Device.start();
    MeasureFragment f = (MeasureFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);

    String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    /**
     * Returns the stub state with one key overridden; each call reads the file afresh.
     */
    Properties battery(String key, String value) {
        Properties p = Device.battery();
        p.setProperty(key, value);
        return p;
    }

    /** The battery readings and the BMS current on Measure. */
    @Test
    public void showsTheBatteryAndTheCurrentReading() {
        Device.deliver(activity, Device.battery());
        // Right after delivery the reading has not run yet, so the placeholder shows.
        assertEquals("Measuring...", text(f.currentNowText));
        Device.pass(4);
        assertEquals("76 %", f.segmentBar.text);
        assertEquals(76, f.waveView.progress);
        assertEquals("Charging", text(f.statusText));
        assertEquals(Color.GREEN, f.currentNowText.getCurrentTextColor());
        assertEquals(View.GONE, f.noDataLayout.getVisibility());
        assertEquals("4.2 V", text(f.voltageText));
        assertEquals("25 C", text(f.temperatureText));
        assertEquals(R.drawable.ic_action_ac_power, shadowOf(f.pluggedIcon.getDrawable()).getCreatedFromResId());
        assertEquals("Max: 2.0 A", text(f.maxCurrentText));
        assertEquals("Max input: 2000.0 mA", text(f.maxAhText));
        assertEquals("Max: 5.0 V", text(f.maxVoltageText));
        assertEquals("3000 mAh", text(f.capacityText));
        // 1523 mA with the 4.2 V reading gives 4.2 × 1.523 = 6.3966 W realtime; the total 10.0 W
        // is the 5.0 V maximum times the 2.0 A maximum.
        assertEquals("+ 1523 mA", text(f.currentNowText));
        assertEquals("6.3966 watt", text(f.realtimeWattText));
        assertEquals("10.0 watt", text(f.totalWattText));
    }

    /** Discharging, not charging and full read red or "Full" and show the no-data panel. */
    @Test
    public void statesOtherThanChargingShowTheNoDataPanel() {
        // Each pair is a status code and the text it shows.
        String[][] states = {{"3", "Discharging"}, {"4", "Not charging"}, {"5", "Full"}};
        for (String[] state : states) {
            Device.deliver(activity, battery("status", state[0]));
            assertEquals(state[1], text(f.statusText));
            assertEquals(View.VISIBLE, f.noDataLayout.getVisibility());
            assertEquals(View.GONE, f.maxAhText.getVisibility());
            // Passing 4 s lets each state's reading run before the next delivery.
            Device.pass(4);
        }
        // Full takes no reading: the label stays.
        assertEquals("Full", text(f.currentNowText));
        assertEquals(Color.GREEN, f.currentNowText.getCurrentTextColor());
        Device.deliver(activity, battery("status", "3"));
        // Discharging turns the current text red at once, before any reading.
        assertEquals(Color.RED, f.currentNowText.getCurrentTextColor());
    }

    /** No battery present gives the error toast and no readings. */
    @Test
    public void missingBatteryShowsTheToast() {
        Device.deliver(activity, battery("present", "false"));
        assertEquals(activity.getString(R.string.battery_not_present), ShadowToast.getTextOfLatestToast());
        // With no battery the readouts are left empty.
        assertEquals("", text(f.voltageText));
    }

    /** The temperature icon is green below 40 C, yellow from 40 to 60, red above. */
    @Test
    public void temperatureColours() {
        // Temperatures are in tenths of a degree, so 399 is 39.9 C and green, 400 is the first
        // yellow, 600 is still yellow and 610 is red.
        int[][] cases = {{399, Color.GREEN}, {400, Color.YELLOW}, {600, Color.YELLOW}, {610, Color.RED}};
        for (int[] c : cases) {
            Device.deliver(activity, battery("temperature", String.valueOf(c[0])));
            assertEquals(new PorterDuffColorFilter(c[1], PorterDuff.Mode.SRC_IN), f.temperatureIcon.getColorFilter());
        }
    }

    /** Plugged 2 shows the USB icon, anything but 1 and 2 the battery icon. */
    @Test
    public void plugIcons() {
        Device.deliver(activity, battery("plugged", "2"));
        assertEquals(R.drawable.ic_action_usb_power, shadowOf(f.pluggedIcon.getDrawable()).getCreatedFromResId());
        Device.deliver(activity, battery("plugged", "0"));
        assertEquals(R.drawable.ic_action_batt_power, shadowOf(f.pluggedIcon.getDrawable()).getCreatedFromResId());
    }

    /** A discharging current shows its magnitude with "- ", a zero one the switch toast. */
    @Test
    public void bmsNegativeAndZeroReadings() {
        Properties p = battery("status", "3");
        // -850000 shows as its magnitude over 1000, "- 850 mA"; the watt figure is 4.2 × 0.85 in
        // float arithmetic, hence 3.5699997.
        p.setProperty("current_now", "-850000");
        Device.deliver(activity, p);
        Device.pass(4);
        assertEquals("- 850 mA", text(f.currentNowText));
        assertEquals("3.5699997 watt", text(f.realtimeWattText));
        // A zero reading keeps the placeholder and shows the failed_please_switch toast.
        p.setProperty("current_now", "0");
        Device.deliver(activity, p);
        Device.pass(4);
        assertEquals(activity.getString(R.string.failed_please_switch), ShadowToast.getTextOfLatestToast());
        assertEquals("Measuring...", text(f.currentNowText));
    }

    /** Switches to the sysfs method with the given stored file (none for null) and takes a reading. */
    void measureWithSysfs(String path) {
        // commit() writes synchronously, so the stored choice is in place before the delivery
        // starts a reading; false selects the sysfs method.
        activity.getSharedPreferences(activity.getString(R.string.pref_measurement), Context.MODE_PRIVATE).edit()
                .putBoolean(activity.getString(R.string.pref_measurement_new_method), false).commit();
        if (path != null) {
            // The path is stored with the convert-to-millis flag, which turns the file's
            // microamperes into milliamperes.
            activity.getSharedPreferences(activity.getString(R.string.pref_sysfile), Context.MODE_PRIVATE).edit()
                    .putString(activity.getString(R.string.pref_sysfile_directory), path)
                    .putBoolean(activity.getString(R.string.pref_sysfile_convert_to_millis), true).commit();
        }
        Device.deliver(activity, Device.battery());
        Device.pass(4);
    }

    static String currentFile(String content) throws Exception {
        // Writes the content to a new temp file and returns its path.
        File file = File.createTempFile("current_now", "");
        Files.write(file.toPath(), content.getBytes());
        return file.getPath();
    }

    /** The sysfs method reads the stored file in microamperes. */
    @Test
    public void sysfsReadsTheStoredFile() throws Exception {
        // 1523000 µA converts to 1523 mA, so the texts match the battery-manager test.
        measureWithSysfs(currentFile("1523000\n"));
        assertEquals("+ 1523 mA", text(f.currentNowText));
        assertEquals("6.3966 watt", text(f.realtimeWattText));
        assertEquals("10.0 watt", text(f.totalWattText));
    }

    /** No stored file only probes; a 0 reading fails with the toast; an unreadable file toasts only. */
    @Test
    public void sysfsProbeZeroAndUnreadable() throws Exception {
        // With no path stored the method only probes, leaving the placeholder and raising no
        // read-failure toast.
        measureWithSysfs(null);
        assertEquals("Measuring...", text(f.currentNowText));
        assertFalse(activity.getString(R.string.failed_read_sysfile).equals(ShadowToast.getTextOfLatestToast()));

        String zero = currentFile("0\n");
        measureWithSysfs(zero);
        // A file reading 0 sets the text to "Failed" and shows the read-failure toast.
        assertEquals("Failed", text(f.currentNowText));
        assertEquals(activity.getString(R.string.failed_read_sysfile), ShadowToast.getTextOfLatestToast());

        // Cleared so the next toast check can only pass on a new toast.
        ShadowToast.reset();
        // A path to no file shows the toast but leaves the placeholder.
        measureWithSysfs(zero + ".missing");
        assertEquals("Measuring...", text(f.currentNowText));
        assertEquals(activity.getString(R.string.failed_read_sysfile), ShadowToast.getTextOfLatestToast());
    }

    /** The tutorial shows on Measure and logs each click; the plug icon toggles the watt panel; the banner holds the ad view. */
    @Test
    public void tutorialWattPanelAndBanner() {
        // Two seconds let the tutorial appear; it is the top child of the decor view.
        Device.pass(2);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View tutorial = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(tutorial instanceof TapTargetView);
        int[] at = new int[2];
        f.segmentBar.getLocationInWindow(at);
        // Window coordinates of the segment bar's centre, where the touch goes down before the
        // click.
        float x = at[0] + f.segmentBar.getWidth() / 2f, y = at[1] + f.segmentBar.getHeight() / 2f;
        tutorial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        tutorial.performClick();
        Device.pass(2);
        assertTrue(ShadowLog.getLogsForTag("TapTargetView").stream().anyMatch(l -> l.msg.equals("Clicked on 1")));

        assertEquals(View.GONE, f.wattLayout.getVisibility());
        f.pluggedIcon.performClick();
        assertEquals(View.VISIBLE, f.wattLayout.getVisibility());
        // Opening is immediate but closing animates, so GONE is reached only after 2 s of clock
        // let the collapse end.
        f.pluggedIcon.performClick();
        Device.pass(2);
        assertEquals(View.GONE, f.wattLayout.getVisibility());

        assertTrue(f.bannerContainer.getChildAt(0) instanceof MaxAdView);
    }
}
