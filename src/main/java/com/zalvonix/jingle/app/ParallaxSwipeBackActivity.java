/*
 * Subclasses hand their root view to setSwipeBackContentView, which either sets it directly or
 * wraps it. Once wrapped, the pane callbacks end the activity when the content has been dragged
 * fully open.
 */
package com.zalvonix.jingle.app;

import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screens that close when swiped to the right: the content sits in a SlidingPaneLayout over an
 * empty pane, and opening that pane finishes the activity (as BaseActivitya does).
 */
public abstract class ParallaxSwipeBackActivity extends AppCompatActivity implements SlidingPaneLayout.PanelSlideListener {

    /**
     * Returning true makes setSwipeBackContentView set the view directly, with no slide-to-close.
     */
    public boolean isSwipeBackDisabled() {
        return false;
    }

    protected void setSwipeBackContentView(View view) {
        if (isSwipeBackDisabled()) {
            super.setContentView(view);
            return;
        }
        SlidingPaneLayout slidingPane = new SlidingPaneLayout(this);
        slidingPane.setPanelSlideListener(this);
        // A transparent fade colour keeps the content from being tinted while it slides.
        slidingPane.setSliderFadeColor(getResources().getColor(android.R.color.transparent));
        View behind = new View(this);
        // The empty pane must be added first, because SlidingPaneLayout treats its first child as
        // the pane revealed behind and its second as the one that slides.
        slidingPane.addView(behind, new ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
        slidingPane.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.setContentView(slidingPane);
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public void onPanelOpened(View panel) {
        finish();
        // Passing 0 for both animations skips the exit transition, since the content has already
        // slid off screen.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onPanelClosed(View panel) {
    }
}
