package app.battery.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenratro.chargemeter.R;

import in.shadowfax.proswipebutton.ProSwipeButton;
import in.shadowfax.proswipebutton.ResetButtonRunnable;
import in.shadowfax.proswipebutton.ViewHelpers;

import styledtoast.StyledToast;

/**
 * Shows a cancel icon on InfoFragment's swipe button, then tries to open the system battery usage
 * screen.
 */
public final class PowerUsageRunnable implements Runnable {

    public final InfoFragment fragment;


    public PowerUsageRunnable(InfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        // show the cancel icon on the swipe button, then reset it after a second
        ProSwipeButton swipeButton = fragment.swipeButton;
        ViewHelpers.fadeOut(swipeButton.context, swipeButton.label);
        AppCompatImageView resultIcon = new AppCompatImageView(swipeButton.context, null);
        resultIcon.setLayoutParams(new RelativeLayout.LayoutParams(ViewHelpers.dpToPx(50), ViewHelpers.dpToPx(50)));
        resultIcon.setVisibility(View.GONE);
        resultIcon.setImageResource(R.drawable.ic_cancel_full_24dp);
        swipeButton.container.addView(resultIcon);
        ViewHelpers.fadeIn(swipeButton.context, resultIcon);
        // Handler() binds to the current thread's Looper, so run() must be on a looper thread; the
        // icon goes to ResetButtonRunnable after 1000 ms.
        new Handler().postDelayed(new ResetButtonRunnable(swipeButton, resultIcon), 1000L);

        Intent intent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");

        // If starting the activity throws, a not-found toast is shown instead of letting the
        // exception escape.
        try {
            fragment.startActivity(intent);
        } catch (Exception er) {
            StyledToast.info(fragment.getActivity(), fragment.getString(R.string.not_found), Toast.LENGTH_LONG, true).show();
        }

    }
}
