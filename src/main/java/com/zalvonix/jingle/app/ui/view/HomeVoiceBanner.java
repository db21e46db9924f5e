/*
 * Shows a horizontal row of eight circular avatar slots, each with a centred play icon, for the
 * first eight entries of a comment list. setDatas or addComment supply the list; render rebuilds
 * every child view from it, and addComment inserts the new comment first and renders at once.
 * render also resizes the banner itself according to its parent, when that parent is an
 * AppBarLayout or a RelativeLayout. Each slot's clicks go to an AvatarClickListener given the
 * banner, the slot and its index. playerListener holds the RecordViewListener set from outside.
 */
package com.zalvonix.jingle.app.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dingdan.jingle.R;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvonix.jingle.app.entity.CommentBean;
import com.zalvonix.jingle.app.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class HomeVoiceBanner extends LinearLayout {

    /**
     * Raw list whose elements getComment casts to CommentBean.Comment.
     */
    List comments;

    String tag = "HomeVoiceBanner";

    /**
     * Avatar view ids are 50000 plus the slot index, 0 to 7.
     */
    private int avatarIdBase = 50000;

    public HomeVoiceBanner(Context context) {
        super(context);
        init();
    }

    public HomeVoiceBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setupLayout();
    }

    private void setupLayout() {
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Returns null past the end of the list or when no list is set; render uses this to hide empty
     * slots.
     */
    public CommentBean.Comment getComment(int index) {
        if (comments != null && comments.size() > index) {
            return (CommentBean.Comment) comments.get(index);
        }
        return null;
    }

    public void render() {

        // Returns before removeAllViews, so views from an earlier render stay on screen when the
        // list is empty.
        if (comments == null || comments.size() == 0) {

            if (comments == null) {
                comments = new ArrayList();
            }

            return;
        }

        removeAllViews();

        // Eight avatars with 10dp gaps share the screen width
        int avatarSize = (ActivityNavigator.getScreenWidth(getContext()) - dpToPx(10) * 9) / 8;

        if (getParent() instanceof AppBarLayout) {

            // The banner is 1.5 times the avatar size tall. For example, a 1080px screen at
            // density 3 gives (1080-270)/8 = 101 per avatar and a 151px banner.
            AppBarLayout.LayoutParams parentParams = new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, (avatarSize + avatarSize / 2));

            parentParams.gravity = Gravity.CENTER_VERTICAL;
            parentParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);

            setLayoutParams(parentParams);
        }

        // Inside a RelativeLayout the banner pins to the parent's bottom and drops its white
        // background.
        if (getParent() instanceof RelativeLayout) {

            RelativeLayout.LayoutParams parentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (avatarSize + avatarSize / 2));

            parentParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            setBackgroundColor(Color.TRANSPARENT);
            setLayoutParams(parentParams);
        }


        // There are always eight slots whatever the list size. INVISIBLE keeps an empty slot's
        // space, so the filled slots keep their positions.
        for (int i = 0; i < 8; i++) {

            RelativeLayout containerLayout = new RelativeLayout(getContext());

            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(avatarSize, ViewGroup.LayoutParams.MATCH_PARENT);

            containerParams.setMargins(dpToPx(10), 0, 0, 0);

            containerLayout.setLayoutParams(containerParams);

            SimpleDraweeView avatarView = new SimpleDraweeView(getContext());

            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setBorder(Color.WHITE, dpToPx(1));
            roundingParams.setRoundAsCircle(true);

            avatarView.getHierarchy().setRoundingParams(roundingParams);

            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(avatarSize, avatarSize);

            imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            avatarView.setLayoutParams(imageParams);

            // A null or empty avatar string counts as missing.
            if (getComment(i) != null && getComment(i).getAvatar() != null && !getComment(i).getAvatar().equals("")) {

                avatarView.setImageURI(Uri.parse(getComment(i).getAvatar()));
            } else {
                containerLayout.setVisibility(View.INVISIBLE);
            }

            avatarView.setId(avatarIdBase + i);

            ImageView playIcon = new ImageView(getContext());
            RelativeLayout.LayoutParams playIconParams = new RelativeLayout.LayoutParams(avatarSize / 3, avatarSize / 3);

            playIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            playIcon.setBackgroundResource(R.mipmap.voice_play);
            playIcon.setLayoutParams(playIconParams);

            containerLayout.addView(avatarView);
            containerLayout.addView(playIcon);

            containerLayout.setOnClickListener(new AvatarClickListener(this, containerLayout, i));
            addView(containerLayout);
        }
    }

    public void addComment(CommentBean.Comment comment) {

        if (comments == null) {
            comments = new ArrayList();
        }

        // Newest comment goes first. Past eight entries, the oldest leave the row but stay in the
        // list.
        comments.add(0, comment);

        render();
    }

    /**
     * Searches this banner's view tree by tag. It clears the avatar's animation and shows the play
     * icon, each only if a view with that tag is found.
     */
    public void stopPlayAnimation() {
        SimpleDraweeView avatarView = findViewWithTag("AVATART_TAG");

        if (avatarView != null) {
            avatarView.clearAnimation();
        }

        ImageView playIcon = findViewWithTag("PLAY_ICON_TAG");

        if (playIcon != null) {
            playIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null argument keeps the current list. Nothing is drawn until render is called.
     */
    public void setDatas(List comments) {
        if (comments != null) {

            this.comments = comments;
        }
    }

    RecordViewListener playerListener;

    public void setOnVoicePlayerListener(RecordViewListener playerListener) {
        this.playerListener = playerListener;
    }
}
