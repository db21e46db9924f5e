/*
 * Connects the home screen's ViewPager and title-bar buttons to HomeCategory. Page changes switch
 * the category between home and chat mode, while title clicks either select a tab or open the
 * topic or online pages.
 */
package com.zalvonix.jingle.app.listener;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.category.HomeCategory;

public class HomePresenter extends BasePresenter {
    public HomePresenter(BaseCategory category) {
        super(category);
    }

    private void onHomeLeftClick() {
        getCategory().selectHomeTab();
    }

    private void onTabSelected(int position) {
        // Only the first two pages have a mode: position 0 shows home mode, 1 shows chat mode, any
        // other position is ignored.
        switch (position) {
            case 0:
                onFirstTabClick();
                break;
            case 1:
                onSecondTabClick();
                break;
            default:
                break;
        }
    }

    private void onHomeRightClick() {
        getCategory().selectChatTab();
    }

    private void onFirstTabClick() {
        getCategory().showHomeMode();
    }

    private void onSecondTabClick() {
        getCategory().showChatMode();
    }

    private void onChatRightClick() {
        getCategory().openOnlinePage();
    }

    private void onChatLeftClick() {
        getCategory().openTopicPage();
    }

    public HomeCategory getCategory() {
        return (HomeCategory) category;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The pager reports the selection here after a swipe or a tab change.
        onTabSelected(position);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            case R.id.title_chat_left:
                onChatLeftClick();
                break;
            case R.id.title_chat_right:
                onChatRightClick();
                break;
            case R.id.title_home_left:
            // Both home-left ids fall through to the same handler, so either button selects the
            // home tab; the right-hand pair below likewise selects the chat tab.
            case R.id.center_top_left:
                onHomeLeftClick();
                break;
            case R.id.title_home_right:
            case R.id.center_top_right:
                onHomeRightClick();
                break;
            default:
                break;
        }
    }
}
