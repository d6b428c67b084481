// Stand-in for the privacy-policies dialog library's button listener: 0 accepts, 1 cancels.
package privacypolicies;

import android.view.View;

public class PolicyButtonListener implements View.OnClickListener {
    private final int which;
    private final PoliciesDialog dialog;

    public PolicyButtonListener(int which, PoliciesDialog dialog) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (which == 0) {
            dialog.prefs.edit().putBoolean("netKhirrPoliciesAccepted", true).apply();
            dialog.dialog.dismiss();
            if (dialog.listener != null) {
                dialog.listener.onAccepted(true);
            }
        } else if (which == 1) {
            dialog.dialog.dismiss();
        }
    }
}
