package app.battery.ui;

import android.util.Log;

public class TapTargetClickListener implements d.e.a.d_2.b_2 {
    public final MeasureFragment holder;

    @Override
    public void a(d.e.a.c_2 target, boolean flag) {
        // Logs target.k on each click; nothing else changes.
        Log.d("TapTargetView", "Clicked on " + target.k);
    }

    public TapTargetClickListener(MeasureFragment fragment) {
        super();
        this.holder = fragment;
    }
}
