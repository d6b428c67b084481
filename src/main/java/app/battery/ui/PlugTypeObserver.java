package app.battery.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.fenratro.chargemeter.R;

/**
 * 1 shows AC, 2 shows USB; any other value shows the on-battery text.
 */
public final class PlugTypeObserver implements Observer {

    public final InfoFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        InfoFragment fragment = this.fragment;
        Integer plugged = (Integer)(Object) obj;
        TextView pluggedText = fragment.pluggedText;
        int i;
        // The default is loaded first, so every unmatched value, 0 included, falls back to it.
        String label = fragment.getString(R.string.on_battery);
        i = plugged.intValue();
        if (i != 1) {
            if (i == 2) {
                label = "USB";
            }
        } else {
            label = "AC";
        }

        pluggedText.setText(label);
    }

    public PlugTypeObserver(InfoFragment fragment) {
        this.fragment = fragment;
    }
}
