/*
 * Home screen with swipe-back disabled and a double back press to exit. It takes results from
 * screens started to pick an online user or a chat topic and passes the chosen object to
 * HomeCategory.
 */
package com.zalvonix.jingle.app;

import android.app.Activity;
import android.content.Intent;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.category.HomeCategory;
import com.zalvonix.jingle.app.entity.ChatTopicBean;
import com.zalvonix.jingle.app.entity.User;

public class HomeActivity extends BaseActivity {

	@Override
	public boolean isSwipeBackDisabled() {
		return true;
	}

	@Override
	protected void setupLayout() {
		setContentView(R.layout.activity_home);

	}

	@Override
	protected void createCategory() {
		// Sets the flag before building the category; back then needs two presses within the
		// interval and ends the process.
		setDoubleBackToExit(true);
		category = new HomeCategory(this);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results and any other request codes are ignored.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			// 选择在线用户的请求码
			case 13844:
				handleOnlineUserResult(data);
				break;
			// 选择话题的请求码
			case 13908:
				handleTopicResult(data);
				break;

			}
		}
	}

	private void handleOnlineUserResult(Intent data) {
		if (data != null) {
			// A missing extra gives null, which is passed on to sendUser unchanged.
			User user = (User) data.getSerializableExtra("START_FOR_ONLINE_USER");
			getHomeCategory().sendUser(user);
		}
	}

	private void handleTopicResult(Intent data) {
		if (data != null) {
			// As above, a missing extra reaches sendChatTopic as null.
			ChatTopicBean.ChatTopic topic = (ChatTopicBean.ChatTopic) data.getSerializableExtra("START_FOR_TOPIC");
			getHomeCategory().sendChatTopic(topic);
		}
	}

	@Override
	public BaseCategory getCategory() {
		return getHomeCategory();
	}

	public HomeCategory getHomeCategory() {
		return (HomeCategory) category;
	}

	@Override
	protected void onStopHook() {
		super.onStopHook();
	}
}
