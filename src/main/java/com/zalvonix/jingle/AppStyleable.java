package com.zalvonix.jingle;

import com.dingdan.jingle.R;

/**
 * Hands on the styleable arrays declared in res/values/attrs.xml.
 */
public final class AppStyleable {

	/**
	 * Index 0 is wordSpace and index 1 is rowSpace.
	 */
	public static final int[] AutoWrapLayout = R.styleable.AutoWrapLayout;
}
