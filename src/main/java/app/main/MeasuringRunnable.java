package app.main;

import com.fenratro.chargemeter.MainActivity;
import com.fenratro.chargemeter.R;

/**
 * Sets the current text to the measuring string for the task's activity; holds only the task.
 */
public final class MeasuringRunnable implements Runnable {
    public final MainActivity.MeasureTask task;

    @Override
    public final void run() {
        task.activity.viewModel.currentText.setValue(task.activity.getString(R.string.measuring));
    }

    public MeasuringRunnable(MainActivity.MeasureTask task) {
        super();
        this.task = task;
    }
}
