// Stand-in for the ProSwipeButton library's reset task: takes the result icon away and shows the
// button as it was before the swipe.
package in.shadowfax.proswipebutton;

import android.view.View;

public class ResetButtonRunnable implements Runnable {
    private final ProSwipeButton button;
    private final View icon;

    public ResetButtonRunnable(ProSwipeButton button, View icon) {
        this.button = button;
        this.icon = icon;
    }

    @Override
    public void run() {
        button.container.removeView(icon);
        ViewHelpers.fadeIn(button.context, button.label);
        button.handle.setX(0);
        button.handle.setVisibility(View.VISIBLE);
    }
}
