/*
 * Builds a vertical stack of coloured blocks from a list of NineGroup entries. Each block shows a
 * day banner image, chosen by the group's act_id, above a row of up to three rounded images from
 * the group's items; each image gets a NineClickListener for its item. setDatas only stores the
 * list and buildGroups turns it into views, so buildGroups must run after setDatas and again after
 * each new list. All sizes derive from the screen width and from dp values converted by dpToPx.
 */
package com.zalvonix.jingle.app.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dingdan.jingle.R;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvonix.jingle.app.entity.NineBean.NineGroup;
import com.zalvonix.jingle.app.util.ActivityNavigator;

import java.util.HashMap;
import java.util.List;

public class DindDanOnlineView extends LinearLayout {

	/**
	 * Holds whatever raw List setDatas receives; elements are used as NineGroup without a check.
	 */
	List<NineGroup> nineGroups;

	/**
	 * Counts every image slot tried, including empty ones; buildGroups never resets it, so it
	 * grows across calls.
	 */
	int itemCounter = 0;


	private int baseWidth = 405;

	private int baseHeight = 115;

	public DindDanOnlineView(final Context context) {
		super(context);
		init();
	}

	OnNineClickListener clickListener;

	public DindDanOnlineView(final Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Adds a picture only when both indices fall inside the data. For example, a group with two
	 * items leaves its third slot empty. Each picture gets an 8dp left margin, 8dp rounded corners
	 * with a 2dp white border, and an aspect ratio of 5.
	 */
	private void addImage(final int groupIndex, final int itemIndex, LinearLayout containerLayout, int width, int height) {

		SimpleDraweeView picDraw = new SimpleDraweeView(getContext());

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);

		params.setMargins(dpToPx(8), 0, 0, 0);

		picDraw.setLayoutParams(params);
		picDraw.setScaleType(ImageView.ScaleType.CENTER_CROP);

		if (groupIndex <= nineGroups.size() - 1) {

			if (itemIndex <= nineGroups.get(groupIndex).getItems().size() - 1) {

				picDraw.setAspectRatio(2.5f * 2);

				RoundingParams roundingParams = RoundingParams.fromCornersRadius(dpToPx(8));
				roundingParams.setBorder(Color.WHITE, dpToPx(2));

				picDraw.getHierarchy().setRoundingParams(roundingParams);

				picDraw.setImageURI(Uri.parse(nineGroups.get(groupIndex).getItems().get(itemIndex).getImage()));

				picDraw.setOnClickListener(new NineClickListener(this, nineGroups.get(groupIndex).getItems().get(itemIndex)));

				containerLayout.addView(picDraw);
			}
		}
	}

	/**
	 * Ten background colours, indexed by group position in buildGroups; field initializers run
	 * after super(), so getResources is usable here.
	 */
	int[] bgColors = new int[] { getColorValue(R.color.nine_1), getColorValue(R.color.nine_2), getColorValue(R.color.nine_3), getColorValue(R.color.nine_4),
								 getColorValue(R.color.nine_5), getColorValue(R.color.nine_6), getColorValue(R.color.nine_7), getColorValue(R.color.nine_8),
								 getColorValue(R.color.nine_9), getColorValue(R.color.nine_10) };


	/**
	 * Ten day banners, which fillIconMap files under the keys day1 to day10.
	 */
	int[] dayIcons = new int[] { R.mipmap.nine_1, R.mipmap.nine_2, R.mipmap.nine_3, R.mipmap.nine_4, R.mipmap.nine_5, R.mipmap.nine_6, R.mipmap.nine_7,
			R.mipmap.nine_8, R.mipmap.nine_9, R.mipmap.nine_10 };

	int[] actionIcons = new int[] { R.mipmap.nine_action_1, R.mipmap.nine_action_2, R.mipmap.nine_action_3, R.mipmap.nine_action_4, R.mipmap.nine_action_5,
			R.mipmap.nine_action_6, R.mipmap.nine_action_7, R.mipmap.nine_action_8, R.mipmap.nine_action_9, R.mipmap.nine_action_10, R.mipmap.nine_action_11,
			R.mipmap.nine_action_12 };

	/**
	 * Maps a group's act_id string to its day banner resource id.
	 */
	HashMap<String, Integer> iconMap = new HashMap<String, Integer>();

	private void init() {
		setOrientation(LinearLayout.VERTICAL);
		fillIconMap();
		setBackgroundColor(Color.WHITE);
	}

	private void fillIconMap() {

		iconMap.put("day1", dayIcons[0]);
		iconMap.put("day2", dayIcons[1]);
		iconMap.put("day3", dayIcons[2]);
		iconMap.put("day4", dayIcons[3]);
		iconMap.put("day5", dayIcons[4]);
		iconMap.put("day6", dayIcons[5]);
		iconMap.put("day7", dayIcons[6]);
		iconMap.put("day8", dayIcons[7]);
		iconMap.put("day9", dayIcons[8]);
		iconMap.put("day10", dayIcons[9]);
	}

	public int dpToPx(float dp) {
		// Adding 0.5 before truncating rounds to the nearest pixel; for example, 8dp at density
		// 2.75 gives 22.5, which becomes 22.
		return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
	}

	public int getColorValue(int resId) {
		return getResources().getColor(resId);
	}

	public RelativeLayout.LayoutParams createParams(int width, int height) {
		return new RelativeLayout.LayoutParams(width, height);
	}

	public void buildGroups() {

		// The blocks of an earlier call go first, so a reload shows only the new set.
		removeAllViews();
		if (nineGroups == null || nineGroups.size() == 0) {
			return;
		}

		for (int i = 0; i < nineGroups.size(); i++) {

			RelativeLayout skuLayout = new RelativeLayout(getContext());
			RelativeLayout.LayoutParams params = createParams(matchParent(), wrapContent());

			// A 3dp top margin separates consecutive blocks.
			params.setMargins(0, dpToPx(3), 0, 0);

			skuLayout.setLayoutParams(params);
			skuLayout.setBackgroundColor(bgColors[i]);

			ImageView dayIcon = new ImageView(getContext());

			RelativeLayout.LayoutParams dayParams = createParams(dpToPx(176), dpToPx(50));

			dayParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			dayIcon.setLayoutParams(dayParams);

			// Offset ids let the image row's BELOW rule point at this icon; the id is set even
			// when the group is skipped next.
			dayIcon.setId(100000000 + i);

			// A group without items is skipped; the groups after it are still built
			if (nineGroups.get(i).getItems() == null || nineGroups.get(i).getItems().size() == 0) {
				continue;
			}

			dayIcon.setImageResource(iconMap.get(nineGroups.get(i).getAct_id()));

			skuLayout.addView(dayIcon);

			// Three images share the screen width minus four 8dp gaps. For example, a 1080px
			// screen at density 3 gives (1080-96)/3 = 328, and the row height adds two 8dp gaps,
			// giving 376.
			int imageViewWidth = (ActivityNavigator.getScreenWidth(getContext()) - dpToPx(8) * 4) / 3;
			int imageViewHeight = imageViewWidth + dpToPx(8) * 2;

			LinearLayout containerLayout = new LinearLayout(getContext());

			RelativeLayout.LayoutParams containerLayoutParams = createParams(matchParent(), imageViewHeight);
			containerLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

			// Places the image row under the day icon.
			containerLayoutParams.addRule(RelativeLayout.BELOW, dayIcon.getId());

			containerLayoutParams.setMargins(0, dpToPx(8), 0, 0);

			containerLayout.setLayoutParams(containerLayoutParams);

			containerLayout.setId(200000 + i);

			for (int j = 0; j < 3; j++) {

				itemCounter++;

				if (nineGroups.get(i) != null) {
					// The width is passed for both dimensions, so each image's layout box is
					// square and fits inside the taller row.
					addImage(i, j, containerLayout, imageViewWidth, imageViewWidth);
				}
			}

			skuLayout.addView(containerLayout);

			View lineView = new View(getContext());

			RelativeLayout.LayoutParams lineParams = createParams(matchParent(), dpToPx(2));

			// Places a 2dp white separator line under the image row.
			lineParams.addRule(RelativeLayout.BELOW, containerLayout.getId());
			lineView.setBackgroundColor(Color.WHITE);

			lineView.setLayoutParams(lineParams);

			skuLayout.addView(lineView);

			addView(skuLayout);
		}

	}

	public int matchParent() {
		return RelativeLayout.LayoutParams.MATCH_PARENT;
	}

	public int wrapContent() {
		return RelativeLayout.LayoutParams.WRAP_CONTENT;
	}

	public void setDatas(List datas) {
		this.nineGroups = datas;
	}

	public void setOnDingDanNineViewClickListener(OnNineClickListener listener) {
		this.clickListener = listener;
	}
}
