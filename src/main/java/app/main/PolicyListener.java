package app.main;

import android.util.Log;

import com.fenratro.chargemeter.MainActivity;

public class PolicyListener implements j.a.a.a.b_2.a {
    public final MainActivity activity;

    public PolicyListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Logs the same message whether accepted is true or false.
     */
    public void a(boolean accepted) {
        Log.e("MainActivity", "Policies accepted");
    }
}
