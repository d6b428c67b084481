// Stand-in for the ProSwipeButton library's reset task: takes the result icon away and shows the
// button as it was before the swipe.
package f.a.a;

import android.view.View;

import in.shadowfax.proswipebutton.ProSwipeButton;

public class g_2 implements Runnable {
    private final ProSwipeButton button;
    private final View icon;

    public g_2(ProSwipeButton button, View icon) {
        this.button = button;
        this.icon = icon;
    }

    @Override
    public void run() {
        button.e.removeView(icon);
        j_2.b(button.b, button.j);
        button.handle.setX(0);
        button.handle.setVisibility(View.VISIBLE);
    }
}
