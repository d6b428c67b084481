/*
 * Animation listener that sets the fragment's watt layout to GONE only at the animation's end, so
 * the panel stays visible while collapsing and takes no space afterwards.
 */
package app.battery.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides MeasureFragment's watt panel once RevealToggleListener's collapse animation has ended.
 */
public final class CollapseAnimatorListener extends AnimatorListenerAdapter {
    public final MeasureFragment fragment;

    public CollapseAnimatorListener(MeasureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.wattLayout.setVisibility(View.GONE);
    }
}
