/*
 * Places children left to right like words in a paragraph, starting a new row when the next child
 * would reach the right padding edge. onMeasure keeps the width from the LinearLayout pass and
 * replaces the height with measureContentHeight, which measures each child unconstrained and
 * replays the wrapping walk. onLayout repeats the same walk with the stored child sizes to place
 * the children. wordSpace and rowSpace are the pixel gaps between children and between rows.
 */
package com.zalvonix.jingle.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.AppStyleable;

public class AutoWrapLayout extends LinearLayout {

	private int rowSpace = 2;

	private int wordSpace = 2;

	public AutoWrapLayout(Context context) {
		super(context);
	}

	public AutoWrapLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs, AppStyleable.AutoWrapLayout);
		// A missing attribute gives 0, replacing the field default of 2.
		wordSpace = a.getDimensionPixelOffset(R.styleable.AutoWrapLayout_wordSpace, 0);
		rowSpace = a.getDimensionPixelOffset(R.styleable.AutoWrapLayout_rowSpace, 0);
		a.recycle();
	}

	private int getLayoutWidth() {
		return getMeasuredWidth();
	}

	private static int max(int l, int r) {
		if (l < r) {
			return r;
		}
		return l;
	}

	/**
	 * Each new row moves down by the tallest child seen so far, not just the tallest in that row.
	 * For example, children 40px and 30px tall on rows one and two put row two at top+40+rowSpace.
	 * The total also adds one rowSpace below the last row.
	 */
	private int measureContentHeight() {
		int rightOff = getLayoutWidth() - getPaddingRight();
		int count = getChildCount();

		int top = getPaddingTop();
		int left = getPaddingLeft();

		int maxHeight = 0;
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			// Passing 0 for both specs means UNSPECIFIED, so each child reports its natural size
			// whatever this layout's width.
			child.measure(0, 0);
			int width = child.getMeasuredWidth();
			int height = child.getMeasuredHeight();
			maxHeight = max(maxHeight, height);

			// Because the test is >=, a child whose right edge lands exactly on the edge still
			// wraps.
			if (left + width >= rightOff) {
				top += maxHeight + rowSpace;
				left = getPaddingLeft();
			}
			left += width + wordSpace;
		}

		return top + maxHeight + rowSpace + getPaddingBottom();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {

		int rightOff = r - l - getPaddingRight();
		int count = getChildCount();

		int left = getPaddingLeft();
		int top = getPaddingTop();

		int maxHeight = 0;
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			int width = child.getMeasuredWidth();
			int height = child.getMeasuredHeight();
			maxHeight = max(maxHeight, height);

			if (left + width >= rightOff) {
				top += maxHeight + rowSpace;
				left = getPaddingLeft();
			}
			// Every child gets maxHeight as its height, so shorter children are stretched to the
			// tallest height seen so far.
			child.layout(left, top, left + width, top + maxHeight);
			left += width + wordSpace;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		setMeasuredDimension(getLayoutWidth(), measureContentHeight());
	}


	/**
	 * The setters do not request a layout; new gaps apply on the next measure and layout pass.
	 */
	public void setRowSpace(int rowSpace) {
		this.rowSpace = rowSpace;
	}

	public void setWordSpace(int wordSpace) {
		this.wordSpace = wordSpace;
	}

}
