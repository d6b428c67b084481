package app.main;

import com.fenratro.chargemeter.MainActivity;

/**
 * Clears MainActivity.backPressedOnce when run, so a later back press counts as the first again.
 */
public final class ResetFlagRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        this.activity.backPressedOnce = false;
    }

    public ResetFlagRunnable(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
