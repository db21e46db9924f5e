/*
 * Both callbacks take no arguments, so the listener gets no drag distance or direction.
 */
package com.zalvonix.jingle.app.ui.view;

/**
 * Told by BounceScrollView while its content is dragged past an edge and when it is let go.
 */
public interface BounceListener {

	void onBounceDrag();

	void onBounceRelease();
}
