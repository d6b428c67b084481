// Stand-in for the ProSwipeButton library's view helpers: fade out, fade in, dp to px.
package in.shadowfax.proswipebutton;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public class ViewHelpers {

    public static void fadeOut(Context context, View view) {
        view.animate().alpha(0f).setDuration(200).withEndAction(() -> view.setVisibility(View.GONE));
    }

    public static void fadeIn(Context context, View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(200);
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
