/*
 * Holds one message and, when run on the UI thread, animates it into the measure fragment's
 * current-reading text; both are fixed at construction.
 */
package app.battery.ui;

public final class MessageRunnable implements Runnable {
    public final MeasureFragment fragment;
    public final String message;

    public MessageRunnable(MeasureFragment measureFragment, String message) {
        this.fragment = measureFragment;
        this.message = message;
    }

    @Override
    public final void run() {
        this.fragment.currentNowText.animateText(this.message);
    }
}
