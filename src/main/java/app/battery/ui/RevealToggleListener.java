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
        MeasureFragment measureFragment = this.fragment;
        // wattLayoutShown is the expanded state. False reveals wattLayout; true collapses
        // it.
        if (!measureFragment.wattLayoutShown) {
            // The reveal grows from contentLayout's bottom-right corner to mainLayout's diagonal.
            // For example, 1080x1920 gives a radius of 2202.
            Animator animator = ViewAnimationUtils.createCircularReveal(measureFragment.wattLayout, measureFragment.contentLayout.getRight(), measureFragment.contentLayout.getBottom(), 0.0f, (float) ((int) Math.hypot((double) measureFragment.mainLayout.getWidth(), (double) measureFragment.mainLayout.getHeight())));
            // The view is made visible before start, otherwise the reveal would play on a hidden
            // view.
            measureFragment.wattLayout.setVisibility(View.VISIBLE);
            animator.start();
            measureFragment.wattLayoutShown = true;
            return;
        }
        // The collapse shrinks from wattLayout's own corner to zero radius. The listener is added
        // before start so the end event is not missed.
        Animator animator = ViewAnimationUtils.createCircularReveal(measureFragment.wattLayout, measureFragment.wattLayout.getRight(), measureFragment.wattLayout.getBottom(), (float) Math.max(measureFragment.contentLayout.getWidth(), measureFragment.contentLayout.getHeight()), 0.0f);
        animator.addListener(new CollapseAnimatorListener(measureFragment));
        animator.start();
        measureFragment.wattLayoutShown = false;
    }
}
