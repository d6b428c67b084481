// Stand-in for the sliding-root-nav library's SlidingRootNavBuilder: puts a menu layout under
// the activity's content and lets the toolbar's navigation button slide the content aside.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public class SlidingRootNavBuilder {
    private final Activity activity;
    private Toolbar toolbar;
    private boolean menuOpened;
    private boolean contentClickable = true;
    private int menuLayout;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withToolbarMenuToggle(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        this.menuOpened = opened;
        return this;
    }

    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        this.contentClickable = clickable;
        return this;
    }

    // The layout keeps its open state under a fixed id, so the window restores it with the other
    // views after a recreation; nothing is read here.
    public SlidingRootNavBuilder withSavedState(Bundle state) {
        return this;
    }

    public SlidingRootNavBuilder withMenuLayout(int layoutRes) {
        this.menuLayout = layoutRes;
        return this;
    }

    public SlidingRootNav inject() {
        ViewGroup contentFrame = activity.findViewById(android.R.id.content);
        View content = contentFrame.getChildAt(0);
        contentFrame.removeView(content);
        SlidingRootNavLayout layout = new SlidingRootNavLayout(activity);
        layout.menu = LayoutInflater.from(activity).inflate(menuLayout, layout, false);
        layout.content = content;
        layout.contentClickable = contentClickable;
        layout.addView(layout.menu);
        layout.addView(content);
        contentFrame.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setOpen(menuOpened);
        if (toolbar != null) {
            toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
            toolbar.setNavigationContentDescription("Menu");
            toolbar.setNavigationOnClickListener(v -> layout.setOpen(layout.isMenuClosed()));
        }
        return layout;
    }
}
