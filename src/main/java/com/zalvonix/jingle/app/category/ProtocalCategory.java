/*
 * Shows a fixed web page inside a WebView, with a title bar that closes the screen. bindViews
 * binds the fields against the activity, and setListeners routes title bar clicks to a
 * ProtocolPresenter. loadData configures the WebView and loads the page, and goBack finishes the
 * activity through ActivityNavigator.
 */
package com.zalvonix.jingle.app.category;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.listener.ProtocolPresenter;
import com.zalvonix.jingle.app.util.ActivityNavigator;

public class ProtocalCategory extends BaseCategory{
	
	@Bind(R.id.web_protocal)
	WebView webView;
	@Bind(R.id.title_layout)
	RelativeLayout backRelativeLayout;
	
	public ProtocalCategory(BaseActivity activity) {
		super(activity);
		
	}
	
	@Override
	protected void createPresenter() {
		
	}

	@Override
	protected void bindViews() {
		ButterKnife.bind(this, getActivity());
	}
	
	@Override
	protected void createListener() {
		clickListener = new ProtocolPresenter(this);
	}

	@Override
	protected void setListeners() {
		backRelativeLayout.setOnClickListener(clickListener);
	}

	@Override
	protected void loadData() {
		WebSettings webSettings = webView.getSettings();
		// JavaScript is enabled and zoom is allowed with the built-in controls. SINGLE_COLUMN asks
		// the WebView to fit content to the screen width.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// The settings above take effect for this load only because they are applied before
		// loadUrl.
		webView.loadUrl("http://www.shopapp.example/services.html");
	}

	@Override
	protected void onPrepare() {
		
	}

	public void goBack(){
		// Closes the screen instead of navigating back in the WebView's page history.
		ActivityNavigator.finishActivity(getActivity());
	}
	
}
