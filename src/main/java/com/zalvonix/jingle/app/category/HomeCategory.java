/*
 * Controls the home screen: a two-page ViewPager with a HomeFragment at index 0 and a ChatFragment
 * at index 1, plus title-bar icons that slide and fade when switching between home and chat modes.
 * Clicks and page changes all go to one HomePresenter. loadData creates the pages and asks a
 * VersionPresenter for version data, and checkVersionUpdate shows an update dialog when one is
 * available. topAlpha and alphaRatio, set through setTopAlpha, keep the title bar's transparency
 * so that home-mode fades can return to it.
 */
package com.zalvonix.jingle.app.category;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.OnlineActivity;
import com.zalvonix.jingle.app.TopicActivity;
import com.zalvonix.jingle.app.adapter.FragmentListAdapter;
import com.zalvonix.jingle.app.category.listener.ActionListener;
import com.zalvonix.jingle.app.category.presenter.VersionPresenter;
import com.zalvonix.jingle.app.entity.ChatTopicBean;
import com.zalvonix.jingle.app.entity.User;
import com.zalvonix.jingle.app.entity.VersionBean;
import com.zalvonix.jingle.app.fragment.ChatFragment;
import com.zalvonix.jingle.app.fragment.HomeFragment;
import com.zalvonix.jingle.app.listener.HomePresenter;
import com.zalvonix.jingle.app.version.VersionUtils;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.util.AppUpdater;
import com.zalvonix.jingle.app.view.VersionView;

import java.util.ArrayList;

/**
 * 首页布局逻辑
 */
public class HomeCategory extends BaseCategory implements VersionView {

    @Bind(R.id.center_top_left)
    ImageView centerTopLeft;
    @Bind(R.id.center_top_right)
    ImageView centerTopRight;
    RelativeLayout centerBottomLayout;
    ImageView titleHomeLeft, titleHomeRight, titleChatLeft, titleChatRight, centerTitle;
    ViewPager contentViewPager;
    ActionListener presenter;
    FragmentListAdapter fragmentAdapter;
    ArrayList<Fragment> fragments;
    /**
     * Target opacity, from 0 to 1, at which home-mode fades end; it is kept from the last
     * setTopAlpha call whose alpha was not 255.
     */
    float alphaRatio = 0f;
    int topAlpha = 0;

    public HomeCategory(BaseActivity activity) {
        super(activity);
    }

    /**
     * 滑动View
     * @param view 目标view
     * @param isChat 首页或者聊天页模式
     */
    private void slideView(View view, boolean isChat) {
        // The offset x is half the screen minus margin, icon size and padding, in pixels. With a
        // 1080 px screen and dpToPx giving 15, 24 and 171, x = 540 - 24 - 171 - 15 = 330.
        int padding = dpToPx(5);
        int windowWidth = ActivityNavigator.getScreenWidth(getActivity());
        int margin = dpToPx(8);
        int size = dpToPx(57f);
        int x = windowWidth / 2 - margin - size - padding;
        // Chat mode moves the view from 0 to -x, leftwards, and home mode plays the reverse from
        // -x to 0. No fill-after is set, so the view is drawn at its layout position again once
        // the 300 ms run ends.
        TranslateAnimation animation =
                new TranslateAnimation(isChat ? 0 : -x, isChat ? -x : 0, 0, 0);
        animation.setDuration(300);
        view.startAnimation(animation);
    }

    /**
     * 滑动View
     * @param view 目标view
     * @param isChat 首页或者聊天页模式
     * @param listener 动画监听
     */
    private void slideViewWithListener(View view, boolean isChat, Animation.AnimationListener listener) {
        int padding = dpToPx(5);
        int windowWidth = ActivityNavigator.getScreenWidth(getActivity());
        int margin = dpToPx(8);
        int size = dpToPx(57f);
        int x = windowWidth / 2 - margin - size - padding;
        TranslateAnimation animation =
                new TranslateAnimation(isChat ? 0 : x, isChat ? x : 0, 0, 0);
        animation.setDuration(300);
        animation.setAnimationListener(listener);
        // Chat mode only translates. Home mode pairs the slide with a fade from full opacity down
        // to alphaRatio in one AnimationSet and plays the same fade on the title layout.
        if (isChat) {
            view.startAnimation(animation);
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, alphaRatio);
            alphaAnimation.setDuration(300);
            AnimationSet animationSet = new AnimationSet(false);
            animationSet.addAnimation(animation);
            animationSet.addAnimation(alphaAnimation);
            view.startAnimation(animationSet);
            titleLayout.startAnimation(alphaAnimation);
        }
    }

    /**
     * 导航图标淡化/浮现
     * @param isfade true 淡化，false 浮现
     */
    private void fadeChatButtons(boolean isfade) {
        fadeView(titleChatLeft, isfade);
        fadeView(titleChatRight, isfade);
    }

    /**
     * 透明度
     * @param view 目标View
     * @param isfade 淡化/浮现
     */
    private void fadeView(View view, boolean isfade) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(isfade ? 1f : 0f, isfade ? 0f : 1f);
        alphaAnimation.setDuration(300);
        view.startAnimation(alphaAnimation);
    }

    private void fadeViewWithAlpha(View view, boolean isfade) {
        // Unlike fadeView, a fade-in here stops at alphaRatio instead of full opacity, which
        // matches the stored title-bar transparency.
        AlphaAnimation alphaAnimation = new AlphaAnimation(isfade ? 1f : 0f, isfade ? 0f : alphaRatio);
        alphaAnimation.setDuration(300);
        view.startAnimation(alphaAnimation);
    }

    /**
     * 构建渐变到设置透明度的动画
     */
    private void fadeTopBarToAlpha() {
        float endAlpha = topAlpha / 255f;
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, endAlpha);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
    }

    /**
     * 创建Fragment
     */
    private void initPages() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new ChatFragment());
        // The pager shows pages in list order, so home is index 0 and chat is index 1;
        // selectHomeTab, selectChatTab, sendChatTopic and sendUser all depend on that order.
        fragmentAdapter = new FragmentListAdapter(getActivity().getSupportFragmentManager(), fragments);
        contentViewPager.setAdapter(fragmentAdapter);
    }

    /**
     * 设置标题栏透明度
     * @param ratio 透明变动比率
     * @param alpha 透明值
     */
    public void setTopAlpha(float ratio, int alpha) {
        // Full opacity, as passed by showChatMode, is applied but not stored. For example,
        // setTopAlpha(0.4f, 102) stores both values, and a later setTopAlpha(0.4f, 255) leaves
        // them at 0.4 and 102.
        if (alpha != 255) {
            this.topAlpha = alpha;
            alphaRatio = ratio;
        }
        // mutate() gives each view its own drawable state, so changing alpha here does not alter
        // other views that share the same background resource.
        titleLayout.getBackground().mutate().setAlpha(alpha);
        titleHomeLeft.getBackground().mutate().setAlpha(alpha);
        titleHomeRight.getBackground().mutate().setAlpha(alpha);
        centerTitle.getBackground().mutate().setAlpha(alpha);
    }

    /**
     * 向聊天区域发送topic
     * @param topic topic
     */
    public void sendChatTopic(ChatTopicBean.ChatTopic topic) {
        ((ChatFragment) (fragments.get(1))).getChatCategory().sendTopic(topic);
    }

    /**
     * 下发用户信息到聊天区域
     */
    public void sendUser(User user) {
        ((ChatFragment) (fragments.get(1))).getChatCategory().sendUser(user);
    }

    @Override
    public void checkVersionUpdate(VersionBean.Version version) {
        // The update dialog appears only when VersionUtils reports the fetched version as
        // available; otherwise nothing happens.
        if (VersionUtils.isUpdateAvailable(getActivity(), version.getVersion())) {
            AppUpdater updater = new AppUpdater(version, getActivity());
            updater.showUpdateDialog();
        }
    }

    @Override
    protected void createPresenter() {
        presenter = new VersionPresenter(this);
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this, getActivity());
        // Only the two top icons go through ButterKnife and the rest are found with findView;
        // setListeners needs all of them assigned.
        centerTitle = findView(R.id.center_title);
        centerBottomLayout = findView(R.id.center_b_layout);
        titleHomeLeft = findView(R.id.title_home_left);
        titleHomeRight = findView(R.id.title_home_right);
        titleChatLeft = findView(R.id.title_chat_left);
        titleChatRight = findView(R.id.title_chat_right);
        contentViewPager = findView(R.id.content_home_viewpager);
    }

    @Override
    protected void createListener() {
        clickListener = new HomePresenter(this);
    }

    @Override
    protected void setListeners() {
        titleHomeLeft.setOnClickListener(clickListener);
        titleHomeRight.setOnClickListener(clickListener);
        centerTopLeft.setOnClickListener(clickListener);
        centerTopRight.setOnClickListener(clickListener);
        titleChatLeft.setOnClickListener(clickListener);
        titleChatRight.setOnClickListener(clickListener);
        contentViewPager.setOnPageChangeListener(clickListener);
    }

    @Override
    protected void loadData() {
        initPages();
        presenter.loadVersion();
    }

    @Override
    protected void onPrepare() {

    }

    /**
     * 进入首页
     */
    public void showHomeMode() {
        titleHomeLeft.setVisibility(View.VISIBLE);
        titleHomeRight.setVisibility(View.VISIBLE);
        centerTitle.setVisibility(View.VISIBLE);
        // The left icon slides back with a HomeModeSlideListener attached, while the right icon
        // and center title return without one; the center bottom layout and the chat buttons fade
        // out.
        slideViewWithListener(titleHomeLeft, false, new HomeModeSlideListener(this));
        slideView(titleHomeRight, false);
        fadeViewWithAlpha(centerTitle, false);
        fadeTopBarToAlpha();
        fadeView(centerBottomLayout, true);
        fadeChatButtons(true);
    }

    /**
     * 首页
     */
    public void selectHomeTab() {
        // contentViewPager is assigned in bindViews, so a call before that is ignored instead of
        // throwing.
        if(contentViewPager != null){
            contentViewPager.setCurrentItem(0);
        }
    }

    /**
     * 聊天页
     */
    public void selectChatTab() {
        if(contentViewPager != null){
            contentViewPager.setCurrentItem(1);
        }
    }

    /**
     * 进入聊天页模式
     */
    public void showChatMode() {
        // Makes the title bar fully opaque for chat without overwriting the stored home-mode
        // alpha.
        setTopAlpha(alphaRatio, 255);
        titleChatRight.setVisibility(View.VISIBLE);
        titleChatLeft.setVisibility(View.VISIBLE);
        centerBottomLayout.setVisibility(View.VISIBLE);
        slideViewWithListener(titleHomeLeft, true, new ChatModeSlideListener(this));
        slideView(titleHomeRight, true);
        fadeView(centerTitle, true);
        fadeView(centerBottomLayout, false);
        fadeChatButtons(false);
    }

    /**
     * 打开Online页
     */
    public void openOnlinePage() {
        // Android hands this request code back together with the page's result, so code that reads
        // that result must use the same number; openTopicPage uses 13908 in the same way.
        ActivityNavigator.startActivityForResult(getActivity(), createIntent(getActivity(), OnlineActivity.class), 13844);
    }

    /**
     * 打开Topic页
     */
    public void openTopicPage() {
        ActivityNavigator.startActivityForResult(getActivity(), createIntent(getActivity(), TopicActivity.class), 13908);
    }

    /**
     * @return 返回当前设置的透明度
     */
    public int getTopAlpha() {
        return topAlpha;
    }
}
