package app.battery.ui;

import android.os.Handler;

import in.shadowfax.proswipebutton.ProSwipeButton;

/**
 * Holds the InfoFragment whose swipe button it is set on; a finished swipe posts PowerUsageRunnable.
 */
public final class SwipeListener implements ProSwipeButton.OnSwipeListener {
    public final InfoFragment fragment;

    public SwipeListener(InfoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSwiped() {
        new Handler().post(new PowerUsageRunnable(fragment));
    }
}
