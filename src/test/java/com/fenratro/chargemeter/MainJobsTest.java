/*
 * Robolectric tests of the main activity: drawer navigation and selection, the policies dialog and
 * its stored acceptance, ad SDK setup, the ad reload back-off and the two-press back exit. Each
 * test starts its own activity through Device, and Device.pass advances the main looper clock so
 * posted transactions and timed retries run before the checks.
 */
package com.fenratro.chargemeter;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.battery.ui.*;
import app.main.AdRetryListener;
import app.menu.OptionsAdapter;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSettings;
import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

import privacypolicies.PolicyLinesAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * Opens the drawer by clicking each ImageButton child of the toolbar and fails at once if the
     * drawer is still closed afterwards.
     */
    static void openDrawer(MainActivity a) {
        ViewGroup bar = a.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        assertFalse(drawer(a).isMenuClosed());
    }

    static SlidingRootNavLayout drawer(MainActivity a) {
        return (SlidingRootNavLayout) a.slidingRootNav;
    }

    /** Start on Measure, the six rows, picking Detail/Settings/About/Measure, the spacer, Exit. */
    @Test
    public void menuShowsEachScreenAndExits() {
        MainActivity a = Device.start();
        assertTrue(ShadowToast.showedToast("Starting..."));
        RecyclerView list = a.findViewById(R.id.list);
        OptionsAdapter adapter = (OptionsAdapter) list.getAdapter();
        assertEquals(6, list.getChildCount());
        TextView title = a.findViewById(R.id.toolbar_title);
        Class<?>[] screens = {InfoFragment.class, SettingsFragment.class, AboutFragment.class, MeasureFragment.class};
        String[] titles = {"Detail", "Settings", "About", "Measure"};
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MeasureFragment);
        for (int k = 0; k < 4; k++) {
            // Rows are picked in the order 1, 2, 3, 0: k=0 gives row 1 and Detail, k=3 wraps to
            // row 0 and Measure, ending back on the start screen.
            int pos = (k + 1) % 4;
            openDrawer(a);
            list.getChildAt(pos).performClick();
            // pass(0) runs the posted fragment transaction without moving the clock.
            Device.pass(0);
            assertEquals(screens[k], a.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
            assertEquals(titles[k], title.getText().toString());
            // Only the clicked row is marked selected; each other of the six is cleared.
            for (int j = 0; j < 6; j++) assertEquals(j == pos, adapter.items.get(j).selected);
            assertTrue(drawer(a).isMenuClosed());
        }
        // Selecting Settings through the adapter sets up the spacer check: row 4 must leave
        // Settings shown, row 2 selected and the drawer open.
        adapter.selectItem(2);
        Device.pass(0);
        openDrawer(a);
        list.getChildAt(4).performClick();
        Device.pass(0);
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SettingsFragment);
        assertEquals("Settings", title.getText().toString());
        for (int j = 0; j < 6; j++) assertEquals(j == 2, adapter.items.get(j).selected);
        assertFalse(drawer(a).isMenuClosed());
        assertFalse(a.isFinishing());
        list.getChildAt(5).performClick();
        assertTrue(a.isFinishing());
    }

    /** The dialog's lines, title and links; Cancel closes; Accept stores, tells the listener; then no dialog. */
    @Test
    public void policiesDialogCancelAndAccept() {
        // The first start shows the dialog; Cancel dismisses it without storing acceptance, so the
        // next start shows a new dialog.
        Device.start();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(first.isShowing());
        first.findViewById(R.id.cancelButton).performClick();
        assertFalse(first.isShowing());

        MainActivity a = Device.start();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(first, d);
        assertTrue(ShadowLog.getLogsForTag("MainActivity").isEmpty());
        RecyclerView lines = d.findViewById(R.id.policiesRecyclerView);
        assertEquals(4, lines.getAdapter().getItemCount());
        assertEquals(a.getString(R.string.privacy_policy_line_fourth), ((PolicyLinesAdapter) lines.getAdapter()).lines.get(3));
        assertEquals("Terms of Service", ((TextView) d.findViewById(R.id.termsOfServiceTitle)).getText().toString());
        CharSequence sub = ((TextView) d.findViewById(R.id.termsOfServiceSubtitleTextView)).getText();
        assertEquals("By tapping Accept you agree to the Privacy Policy and the Terms of Use.", sub.toString());
        URLSpan[] links = ((Spanned) sub).getSpans(0, sub.length(), URLSpan.class);
        assertEquals("https://example.com/privacy", links[0].getURL());
        assertEquals("https://example.com/terms", links[1].getURL());

        d.findViewById(R.id.acceptButton).performClick();
        assertFalse(d.isShowing());
        // Acceptance is stored as a boolean in the "policies_dialog" preferences.
        assertTrue(a.getSharedPreferences("policies_dialog", 0).getBoolean("netKhirrPoliciesAccepted", false));
        assertEquals("Policies accepted", ShadowLog.getLogsForTag("MainActivity").get(0).msg);
        // With acceptance stored, a further start shows no dialog, so the latest one is still d.
        Device.start();
        assertSame(d, ShadowAlertDialog.getLatestAlertDialog());
    }

    /** The SDK is set up through the listener and the interstitial loads (and fails) at start. */
    @Test
    public void adsInitializeAndLoadAtStart() {
        // Both values are reset first so the checks prove this start's SDK listener set them, not
        // an earlier test.
        AppLovinSdk.getInstance(null).getSettings().verboseLogging = false;
        AdSettings.dataProcessingOptions = null;
        MainActivity a = Device.start();
        assertTrue(AppLovinSdk.getInstance(a).getSettings().verboseLogging);
        assertEquals(0, AdSettings.dataProcessingOptions.length);
        assertTrue(a.adLoadFailures > 0);
    }

    /** Ad load retry n comes after min(2^n, 64) s; a load resets; hidden/failed-to-show reload. */
    @Test
    public void failedLoadsBackOffCappedAndResetByALoad() {
        MainActivity a = Device.start();
        // setup() moves the clock; step to within 1 s after a failure, then each check is exact
        int n = a.adLoadFailures;
        while (a.adLoadFailures == n) Device.pass(1);
        for (n = a.adLoadFailures; n <= 7; n++) {
            // The delay doubles per failure and caps at 64 s: n=3 waits 8 s, n=6 and n=7 both wait
            // 64 s.
            int delay = Math.min(1 << n, 64);
            // One second short of the delay the count is unchanged; the final second triggers the
            // retry, which fails and increments it.
            Device.pass(delay - 1);
            assertEquals(n, a.adLoadFailures);
            Device.pass(1);
            assertEquals(n + 1, a.adLoadFailures);
        }
        AdRetryListener l = new AdRetryListener(a);
        l.onAdLoaded(null);
        assertEquals(0, a.adLoadFailures);
        // Hiding reloads at once; that load fails, so the count goes from 0 to 1 and the next
        // retry is due after 2^1 = 2 s, seen as 1 after one second and 2 after two. The retry left
        // by the loop is 64 s away and does not fire here.
        l.onAdHidden(null);
        Device.pass(0);
        assertEquals(1, a.adLoadFailures);
        Device.pass(1);
        assertEquals(1, a.adLoadFailures);
        Device.pass(1);
        assertEquals(2, a.adLoadFailures);
        l.onAdDisplayFailed(null, null);
        Device.pass(0);
        assertEquals(3, a.adLoadFailures);
    }

    /** Back closes the open drawer; then hint, hint again after 2 s, and exit within 2 s. */
    @Test
    public void backClosesDrawerThenNeedsTwoPresses() {
        MainActivity a = Device.start();
        openDrawer(a);
        int toasts = ShadowToast.shownToastCount();
        // The first back only closes the open drawer and shows no toast.
        a.onBackPressed();
        assertTrue(drawer(a).isMenuClosed());
        assertEquals(toasts, ShadowToast.shownToastCount());
        a.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // After 2 s the hint has expired, so the next back shows the hint again instead of
        // exiting.
        Device.pass(2);
        a.onBackPressed();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertFalse(a.isFinishing());
        // One second later is within the 2 s window, so this back finishes.
        Device.pass(1);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
