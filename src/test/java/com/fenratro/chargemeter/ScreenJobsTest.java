/*
 * Robolectric tests of the Detail, Settings and About screens, each reached by clicking its drawer
 * row. Battery state comes from Device; started intents are read back from the activity's shadow,
 * and checkActivities(true) makes starts with no resolving activity fail so the fallback paths can
 * be checked.
 */
package com.fenratro.chargemeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.battery.ui.AboutFragment;
import app.battery.ui.InfoFragment;
import app.battery.ui.SettingsFragment;

import java.io.File;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {
    /** Taps drawer entry i, as the user does, and returns the screen it shows. */
    static Fragment open(MainActivity a, int i) {
        // The row's view holder must be laid out, else this throws; the click needs no open
        // drawer. Idling runs the posted fragment transaction so the returned fragment is the new
        // one.
        RecyclerView list = a.findViewById(R.id.list);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    /**
     * Resolves a string resource from the application; used for expected toast and URL texts.
     */
    static String toast(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    /** The Detail screen shows the delivered battery; an absent battery only toasts. */
    @Test
    public void detailShowsTheBattery() {
        MainActivity a = Device.start();
        Device.deliver(a, Device.battery());
        // Row 1 is Detail, row 2 Settings, row 3 About.
        InfoFragment f = (InfoFragment) open(a, 1);
        assertEquals("76 %", text(f.levelText));
        assertEquals("Li-ion", text(f.technologyText));
        assertEquals("AC", text(f.pluggedText));
        assertEquals("Good", text(f.healthText));
        assertEquals("Charging", text(f.statusText));
        assertEquals("4.2 V", text(f.voltageText));
        assertEquals("Yes", text(f.fastChargeText));
        // Detail shows the temperature to one decimal, where Measure shows 25 C.
        assertEquals("25.3 C", text(f.tempText));
        assertEquals(Build.MODEL + " " + Build.DEVICE, text(f.modelText));
        assertEquals(Build.ID, text(f.buildText));

        Properties p = Device.battery();
        p.setProperty("present", "false");
        // Delivered before reopening, so the new Detail instance sees the absent battery at once:
        // one toast and an empty level.
        Device.deliver(a, p);
        int shown = ShadowToast.shownToastCount();
        f = (InfoFragment) open(a, 1);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals(toast(R.string.battery_not_present), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(f.levelText));
    }

    /** Health, plug and status codes as the Detail screen names them. */
    @Test
    public void detailNamesHealthPlugAndStatusCodes() {
        MainActivity a = Device.start();
        Device.deliver(a, Device.battery());
        InfoFragment f = (InfoFragment) open(a, 1);
        // Each row is health, plugged and status codes, then the expected names. Health 1 and 7
        // both read Unknown, plugged 0 and 4 read Battery, status 1 and 6 read Unknown.
        Object[][] rows = {
                {3, 2, 3, "Overheat", "USB", "Discharging"},
                {4, 0, 4, "Dead", "Battery", "Not charging"},
                {5, 4, 5, "Over voltage", "Battery", "Full"},
                {6, 1, 1, "Failure", "AC", "Unknown"},
                {1, 2, 2, "Unknown", "USB", "Charging"},
                {7, 1, 6, "Unknown", "AC", "Unknown"}};
        for (Object[] r : rows) {
            Properties p = Device.battery();
            p.setProperty("health", "" + r[0]);
            p.setProperty("plugged", "" + r[1]);
            p.setProperty("status", "" + r[2]);
            // f stays the shown fragment, so each delivery updates it in place.
            Device.deliver(a, p);
            assertEquals(r[3], text(f.healthText));
            assertEquals(r[4], text(f.pluggedText));
            assertEquals(r[5], text(f.statusText));
        }
    }

    /** Drags the swipe button's handle to the end, as a finger does. */
    static void swipe(View handle) {
        long t = SystemClock.uptimeMillis();
        // All events share one timestamp; the move and up go to x = 5000, far to the right, so the
        // drag reaches the end.
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 5000, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5000, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The swipe shows the cancel icon, resets a second later, opens battery usage or toasts. */
    @Test
    public void swipeOpensPowerUsage() {
        MainActivity a = Device.start();
        Device.deliver(a, Device.battery());
        InfoFragment f = (InfoFragment) open(a, 1);
        View handle = f.swipeButton.handle;
        // Child count before the swipe; the cancel icon is appended as the last child.
        int children = f.swipeButton.container.getChildCount();
        swipe(handle);
        assertEquals(children + 1, f.swipeButton.container.getChildCount());
        ImageView icon = (ImageView) f.swipeButton.container.getChildAt(children);
        assertEquals(R.drawable.ic_cancel_full_24dp, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("android.intent.action.POWER_USAGE_SUMMARY",
                shadowOf(a).getNextStartedActivity().getAction());
        // One second later the icon is removed and the handle is visible again.
        Device.pass(1);
        assertEquals(children, f.swipeButton.container.getChildCount());
        assertEquals(View.VISIBLE, handle.getVisibility());

        // From here a start with no resolving activity fails, so the swipe records none and shows
        // the not_found toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        swipe(handle);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(toast(R.string.not_found), ShadowToast.getTextOfLatestToast());
    }

    /** The switch stores the method, toasts, and About names the interface. */
    @Test
    public void measurementSwitchStoresTheMethod() {
        MainActivity a = Device.start();
        SharedPreferences prefs = a.getSharedPreferences("pref_measurement", Context.MODE_PRIVATE);
        SettingsFragment s = (SettingsFragment) open(a, 2);
        // Unchecked while nothing is stored; a click stores false, the sysfs method, which About
        // names SysFile.
        assertFalse(s.measurementSwitch.isChecked());
        s.measurementSwitch.performClick();
        assertFalse(prefs.getBoolean("pref_measurement_new_method", true));
        assertEquals(toast(R.string.old_measurement_activated), ShadowToast.getTextOfLatestToast());
        assertEquals("Interface SysFile", text(((AboutFragment) open(a, 3)).interfaceText));

        // Reopened, Settings shows the stored false as checked; a second click stores true back.
        s = (SettingsFragment) open(a, 2);
        assertTrue(s.measurementSwitch.isChecked());
        s.measurementSwitch.performClick();
        assertTrue(prefs.getBoolean("pref_measurement_new_method", false));
        assertEquals(toast(R.string.old_measurement_deactivated), ShadowToast.getTextOfLatestToast());
        assertEquals("Interface Android BMS", text(((AboutFragment) open(a, 3)).interfaceText));
    }

    /** Opens the developer dialog from Settings, submits cmd, returns the result view. */
    static TextView command(SettingsFragment s, String cmd) {
        // Each call opens a new dialog and works on the latest one shown.
        s.developerModeLayout.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.editext_pass)).setText(cmd);
        d.findViewById(R.id.submit_btn).performClick();
        return d.findViewById(R.id.direktory_tv);
    }

    /** CHECK, the SCAN_* commands, PERINTAH and an unknown command. */
    @Test
    public void developerCommands() {
        MainActivity a = Device.start();
        SettingsFragment s = (SettingsFragment) open(a, 2);
        TextView tv = command(s, "CHECK");
        // With no stored path CHECK answers a red "no data"; once a path is stored it answers that
        // path.
        assertEquals("no data", text(tv));
        assertEquals(Color.RED, tv.getCurrentTextColor());
        a.getSharedPreferences("pref_sysfile", Context.MODE_PRIVATE).edit()
                .putString("pref_sysfile_directory", "/sys/x/current_now").commit();
        assertEquals("/sys/x/current_now", text(command(s, "CHECK")));

        for (String c : new String[]{"SCAN_CURRENT_NOW", "SCAN_BATT_CURRENT", "SCAN_BATT_CHG_CURRENT",
                "SCAN_CHARGER_CURRENT"}) {
            tv = command(s, c);
            // Green path only where such a file exists (never here); otherwise red "not found".
            boolean found = !text(tv).equals("not found");
            assertEquals(c, found ? Color.GREEN : Color.RED, tv.getCurrentTextColor());
            if (found) {
                assertTrue(text(tv), new File(text(tv)).isFile()
                        && text(tv).contains(c.substring(5).toLowerCase()));
            }
        }
        // PERINTAH lists the other five commands separated by blank lines.
        assertEquals("CHECK\n\nSCAN_CURRENT_NOW\n\nSCAN_BATT_CURRENT\n\nSCAN_BATT_CHG_CURRENT\n\n"
                + "SCAN_CHARGER_CURRENT", text(command(s, "PERINTAH")));
        // Commands are case-sensitive: lowercase check gives an empty result and a mismatch toast.
        assertEquals("", text(command(s, "check")));
        assertEquals("command not match", ShadowToast.getTextOfLatestToast());
    }

    /** About's texts, the rate row and its store links, the policy pages and header image. */
    @Test
    public void aboutShowsInfoAndOpensPages() throws Exception {
        MainActivity a = Device.start();
        AboutFragment f = (AboutFragment) open(a, 3);
        assertEquals("Interface Android BMS", text(f.interfaceText));
        assertEquals("1.0.7", text(f.versionText));
        // The rate row stays hidden while no sysfs path is stored and shows once one is.
        assertEquals(View.GONE, f.rateContainer.getVisibility());
        // The header image arrives off the main thread, so this polls for up to 250 × 20 ms = 5 s,
        // idling the looper each time to deliver the result.
        for (int i = 0; i < 250 && f.kenBurnsView.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(f.kenBurnsView.getDrawable());

        a.getSharedPreferences("pref_sysfile", Context.MODE_PRIVATE).edit()
                .putString("pref_sysfile_directory", "/sys/x/current_now").commit();
        f = (AboutFragment) open(a, 3);
        assertEquals(View.VISIBLE, f.rateContainer.getVisibility());
        f.rateButton.performClick();
        // Without checkActivities each start is recorded, so rating opens the market URI directly.
        assertEquals(Uri.parse("market://details?id=com.fenratro.chargemeter"),
                shadowOf(a).getNextStartedActivity().getData());
        f.privacyButton.performClick();
        // The policy buttons open the URLs from the privacy_policy_url and term_of_use_url
        // resources.
        assertEquals(Uri.parse(toast(R.string.privacy_policy_url)), shadowOf(a).getNextStartedActivity().getData());
        f.termsButton.performClick();
        assertEquals(Uri.parse(toast(R.string.term_of_use_url)), shadowOf(a).getNextStartedActivity().getData());
    }

    /** About without a market falls back to the web store; no browser toasts. */
    @Test
    public void aboutFallsBackWhenNothingResolves() {
        MainActivity a = Device.start();
        a.getSharedPreferences("pref_sysfile", Context.MODE_PRIVATE).edit()
                .putString("pref_sysfile_directory", "/sys/x/current_now").commit();
        AboutFragment f = (AboutFragment) open(a, 3);
        // Only the web store URL is given a resolver, so with checked starts rating falls back to
        // it, while the policy buttons, with nothing to open them, start nothing and toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.fenratro.chargemeter");
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Web";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), store);
        f.rateButton.performClick();
        assertEquals(web, shadowOf(a).getNextStartedActivity().getData());
        for (View b : new View[]{f.privacyButton, f.termsButton}) {
            // Cleared per button so each toast check sees that button's own toast.
            ShadowToast.reset();
            b.performClick();
            assertNull(shadowOf(a).getNextStartedActivity());
            assertEquals(toast(R.string.error_browser_not_found), ShadowToast.getTextOfLatestToast());
        }
    }
}
