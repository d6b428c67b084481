/*
 * Forwards each new message string to the activity's UI thread, where a MessageRunnable animates
 * it into the current-reading text.
 */
package app.battery.ui;

import androidx.lifecycle.Observer;

public final class MessageObserver implements Observer {
    public final MeasureFragment fragment;

    public MessageObserver(MeasureFragment measureFragment) {
        this.fragment = measureFragment;
    }

    @Override
    public final void onChanged(Object value) {
        this.fragment.getActivity().runOnUiThread(new MessageRunnable(this.fragment, (String) value));
    }
}
