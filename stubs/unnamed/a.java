// Stand-in for the privacy-policies dialog library's button listener: 0 accepts, 1 cancels.
package unnamed;

import android.view.View;

import j.a.a.a.b_2;

public class a implements View.OnClickListener {
    private final int which;
    private final b_2 dialog;

    public a(int which, b_2 dialog) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (which == 0) {
            dialog.p.edit().putBoolean("netKhirrPoliciesAccepted", true).apply();
            dialog.o.dismiss();
            if (dialog.n != null) {
                dialog.n.a(true);
            }
        } else if (which == 1) {
            dialog.o.dismiss();
        }
    }
}
