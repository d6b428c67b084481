// Stand-in for the sliding-root-nav library's SlidingRootNavLayout: the menu underneath, the
// content on top, shifted right while the menu is open.
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {
    private static final int ID = 0x00524e01;
    private static final float SHIFT = 0.7f;
    View menu;
    View content;
    boolean contentClickable;
    private boolean open;

    public SlidingRootNavLayout(Context context) {
        super(context);
        setId(ID);
    }

    public boolean isMenuClosed() {
        return !open;
    }

    public void closeMenu() {
        setOpen(false);
    }

    void setOpen(boolean open) {
        this.open = open;
        menu.setVisibility(open ? VISIBLE : INVISIBLE);
        // The content jumps without animation and is only shifted by 70% of the width, while the
        // library animates the slide, scales the content by default and lets the user drag it.
        content.setTranslationX(open ? getWidth() * SHIFT : 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setOpen(open);
    }

    // A touch on the shifted content closes the menu instead of reaching the content.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (open && !contentClickable && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && ev.getX() >= content.getX()) {
            closeMenu();
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putBoolean("open", open);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        setOpen(bundle.getBoolean("open"));
    }
}
