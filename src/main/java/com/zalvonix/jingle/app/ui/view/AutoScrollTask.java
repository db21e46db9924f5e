/*
 * Timer task whose run only posts a Runnable to the main thread; that Runnable calls
 * autoScrollTick.
 */
package com.zalvonix.jingle.app.ui.view;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/**
 * Timer tick of an AutoBanner. The timer runs on its own thread, so the tick is handed to the main
 * thread, where a paused banner skips it.
 */
class AutoScrollTask extends TimerTask {

	private final AutoBanner banner;

	private final Handler handler = new Handler(Looper.getMainLooper());

	AutoScrollTask(AutoBanner banner) {
		this.banner = banner;
	}

	@Override
	public void run() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Checked when the posted task runs, not when the timer fired, so a pause that
				// comes in between still skips the tick.
				if (!banner.paused) {
					banner.autoScrollTick();
				}
			}
		});
	}
}
