/*
 * Wraps an Android Dialog built from the dialog_update layout, using the MyDialog style as both
 * its theme and its window animations. The constructor runs a fixed setup sequence: create the
 * dialog, set its content, look up its views, create an UpdateDialogHandler for this wrapper, then
 * attach that handler to the close and sure areas. Callers then fill in the title and message and
 * call show. The handler receives this wrapper, so it can reach the AppUpdater through getUpdate
 * and close the dialog through dismiss.
 */
package com.zalvonix.jingle.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.dialog.handler.UpdateDialogHandler;
import com.zalvonix.jingle.app.util.AppUpdater;

public class UpdateDialog {

	Window window;
	Context context;
	UpdateDialogHandler listener;
	private Dialog dialog;
	private LinearLayout closeLayout, sureLayout;
	private TextView messageTextView, text1, titleTextView;
	AppUpdater update;

	/**
	 * The call order matters: findViews needs the content view already set, and setListener needs
	 * both the views and the listener to exist, or it throws NullPointerException.
	 */
	public UpdateDialog(Context context,AppUpdater update) {
		this.context = context;
		this.update = update;
		initDialog();
		setDialogView();
		findViews();
		initListener();
		setListener();
	}

	/**
	 * Calls both dismiss and cancel on the underlying dialog; the null check matters only if
	 * initDialog has been overridden.
	 */
	public void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
			dialog.cancel();
		}
	}

	protected void findViews() {
		closeLayout = dialog.findViewById(R.id.dialog_close_layout);
		sureLayout = dialog.findViewById(R.id.dialog_sure_layout);
		messageTextView = dialog.findViewById(R.id.dialog_message);
		titleTextView = dialog.findViewById(R.id.dialog_title);
		text1 = dialog.findViewById(R.id.dialog_text1);
	}

	public TextView getButtonLeft() {
		return text1;
	}

	public TextView getButtonRight() {
		return text1;
	}

	public Dialog getDialog() {
		return dialog;
	}
	
	public AppUpdater getUpdate() {
		return update;
	}

	protected void initDialog() {
		// The style is applied twice, once as the dialog theme and once as the window animation
		// resource.
		dialog = new Dialog(context, R.style.MyDialog);
		window = dialog.getWindow();
		window.setWindowAnimations(R.style.MyDialog);
	}

	protected void initListener() {
		listener = new UpdateDialogHandler(this, context);
	}

	protected void setDialogView() {
		dialog.setContentView(R.layout.dialog_update);
	}

	protected void setListener() {
		closeLayout.setOnClickListener(listener);
		sureLayout.setOnClickListener(listener);
	}

	public void setMessages(String message) {
		messageTextView.setText(message);
	}

	public void setTitle(String title) {
		titleTextView.setText(title);
	}

	public void show() {
		dialog.show();
	}

}
