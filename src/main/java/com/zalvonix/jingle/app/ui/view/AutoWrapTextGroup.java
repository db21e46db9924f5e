/*
 * Fills an AutoWrapLayout with one clickable tab per string, each inflated from the
 * sell_specification layout, so the tabs wrap across rows. Tab text size and color come from the
 * standard android textSize and textColor attributes given in XML. setTexts replaces all tabs,
 * sets each tab's view id to the index of its string, and attaches a TabClickListener built with
 * this group. The listener field holds the OnTextClickListener set from outside.
 */
package com.zalvonix.jingle.app.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.util.DensityUtil;

import java.util.List;

public class AutoWrapTextGroup extends AutoWrapLayout {

	/**
	 * The positions in this array are the indices read from the TypedArray below: 0 for textSize,
	 * 1 for textColor.
	 */
	private static final int[] textAttrs = { android.R.attr.textSize, android.R.attr.textColor };

	private static final int tabPadding = DensityUtil.dpToPx(5);

	private static final int[] tabColors = { Color.parseColor("#fe706f"), Color.parseColor("#e687fe"), Color.parseColor("#73bc77"), Color.parseColor("#e0bb4c"),
			Color.parseColor("#8a9fed"), Color.parseColor("#ee8ded"), Color.parseColor("#eccf80"), Color.parseColor("#9fb9c8"), Color.parseColor("#769ebd"),
			Color.parseColor("#bbd976") };

	int curIndex;
	/**
	 * Pixel size applied with COMPLEX_UNIT_PX; 12 stays in effect when XML gives no textSize.
	 */
	private int tabTextSize = 12;
	private ColorStateList tabTextColor = null;

	public AutoWrapTextGroup(Context context) {
		this(context, null);
	}

	public AutoWrapTextGroup(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs, textAttrs);
		tabTextSize = a.getDimensionPixelSize(0, tabTextSize);
		// This is null when textColor is absent, and then the tab keeps the inflated layout's own
		// color.
		tabTextColor = a.getColorStateList(1);
		a.recycle();
	}

	private TextView createTab(int index) {
		TextView tab = (TextView) View.inflate(getContext(), R.layout.sell_specification, null);
		// The view id equals the string's position; for example, the third string's tab gets id 2.
		tab.setId(index);
		tab.setOnClickListener(new TabClickListener(this));
		tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
		if (tabTextColor != null) {
			tab.setTextColor(tabTextColor);
		}
		return tab;
	}

	private void addTab(String text, int index) {
		TextView tab = createTab(index);
		tab.setText(text);
		addView(tab);
	}

	public int getCurIndex() {
		return curIndex;
	}

	public int getTabTextSize() {
		return tabTextSize;
	}

	OnTextClickListener listener;

	public void setOnClickTextListener(OnTextClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Affects only tabs created afterwards, that is, on the next setTexts.
	 */
	public void setTabTextSize(int tabTextSize) {
		this.tabTextSize = tabTextSize;
	}

	public void setTexts(List<String> texts) {

		// Every earlier tab is dropped, so the ids always run from 0 to size-1.
		removeAllViews();
		for (int i = 0; i < texts.size(); i++) {
			addTab(texts.get(i), i);
		}
	}


}
