/*
 * Toggles the watt panel with a circular reveal on each click. The fragment's wattLayoutShown flag
 * picks the direction and is flipped as soon as the animation starts.
 */
package app.battery.ui;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class RevealToggleListener implements View.OnClickListener {
    public final MeasureFragment fragment;

    public RevealToggleListener(MeasureFragment measureFragment) {
        this.fragment = measureFragment;
    }

    @Override
    public final void onClick(View view) {
        // wattLayoutShown is the expanded state. False reveals wattLayout; true collapses
        // it.
        if (!fragment.wattLayoutShown) {
            // The circle grows from the content layout's bottom-right corner to the main layout's
            // diagonal; 300 by 400 gives radius 500, which reaches every corner.
            Animator animator = ViewAnimationUtils.createCircularReveal(fragment.wattLayout, fragment.contentLayout.getRight(), fragment.contentLayout.getBottom(), 0.0f, (int) Math.hypot(fragment.mainLayout.getWidth(), fragment.mainLayout.getHeight()));
            fragment.wattLayout.setVisibility(View.VISIBLE);
            animator.start();
            fragment.wattLayoutShown = true;
            return;
        }
        Animator animator = ViewAnimationUtils.createCircularReveal(fragment.wattLayout, fragment.wattLayout.getRight(), fragment.wattLayout.getBottom(), Math.max(fragment.contentLayout.getWidth(), fragment.contentLayout.getHeight()), 0.0f);
        // The collapse listener is attached before start, so it is in place when the shrink ends.
        animator.addListener(new CollapseAnimatorListener(fragment));
        animator.start();
        fragment.wattLayoutShown = false;
    }
}
