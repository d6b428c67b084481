package app.main;

import android.util.Log;

import com.fenratro.chargemeter.MainActivity;

import privacypolicies.PoliciesDialog;

public class PolicyListener implements PoliciesDialog.Listener {
    public final MainActivity activity;

    public PolicyListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Logs the same message whether fromDialog is true or false.
     */
    public void onAccepted(boolean fromDialog) {
        Log.e("MainActivity", "Policies accepted");
    }
}
