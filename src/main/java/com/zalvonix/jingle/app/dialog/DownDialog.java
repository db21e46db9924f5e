/*
 * Horizontal bar the user cannot cancel; with a max of 100, a percentage can be passed straight to
 * setProgress.
 */
package com.zalvonix.jingle.app.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Shows the download's progress from 0 to 100 while the new version is fetched.
 */
public class DownDialog extends ProgressDialog {

	public DownDialog(Activity activity) {
		super(activity);
		setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		setMax(100);
		setCancelable(false);
	}
}
