/*
 * Screen without swipe-back whose OneCategory is asked to schedule a jump whenever the window
 * gains focus.
 */
package com.zalvonix.jingle.app;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.category.OneCategory;

public class OneActivity extends BaseActivity {
	@Override
	protected void setupLayout() {
		setContentView(R.layout.activity_one);

	}

	@Override
	protected void createCategory() {
		category = new OneCategory(this);

	}

	@Override
	protected void onResumeHook() {
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Focus can be regained many times, for example after a dialog closes, so scheduleJump may
		// run more than once.
		if (hasFocus) {
			getOneCategory().scheduleJump();
		}
	}

	@Override
	public boolean isSwipeBackDisabled() {
		return true;
	}

	@Override
	public BaseCategory getCategory() {
		return getOneCategory();
	}

	public OneCategory getOneCategory() {
		return (OneCategory) super.getCategory();

	}
}
