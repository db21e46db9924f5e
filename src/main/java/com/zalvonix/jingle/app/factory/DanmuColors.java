/*
 * A lazily created singleton that picks random color resource ids from two 16-entry tables. In
 * both tables the middle slots repeat one color nine times, so that color comes up with
 * probability 9/16 and each of the other seven with 1/16. The alternate table keeps the same
 * layout but puts danmu_color_33 in those nine slots.
 */
package com.zalvonix.jingle.app.factory;

import com.dingdan.jingle.R;

import java.util.Random;

public class DanmuColors {
	
	static DanmuColors instance;

	/**
	 * Creates the instance on the first call and returns that same object afterward.
	 */
	public static DanmuColors getInstance() {
		if (instance == null){
			instance = new DanmuColors();
		}
		return instance;
	}

	/**
	 * Holds R.color resource ids rather than ARGB values, so callers must resolve them through
	 * Resources before drawing.
	 */
	int[] colors = new int[] { 
			R.color.danmu_color_1,
			R.color.danmu_color_2,
			R.color.danmu_color_3,
			R.color.danmu_color_3,
			R.color.danmu_color_3,
			R.color.danmu_color_3, 
			R.color.danmu_color_3,
			R.color.danmu_color_3, 
			R.color.danmu_color_3, 
			R.color.danmu_color_3, 
			R.color.danmu_color_3,
			R.color.danmu_color_4,
			R.color.danmu_color_5,
			R.color.danmu_color_6,
			R.color.danmu_color_7,
			R.color.danmu_color_8, 
			};
	
	int[] colorsAlt = new int[] { 
			R.color.danmu_color_1,
			R.color.danmu_color_2,
			R.color.danmu_color_33,
			R.color.danmu_color_33,
			R.color.danmu_color_33,
			R.color.danmu_color_33, 
			R.color.danmu_color_33,
			R.color.danmu_color_33, 
			R.color.danmu_color_33, 
			R.color.danmu_color_33, 
			R.color.danmu_color_33,
			R.color.danmu_color_4,
			R.color.danmu_color_5,
			R.color.danmu_color_6,
			R.color.danmu_color_7,
			R.color.danmu_color_8, 
			};

	public int randomColor() {
		// A new Random is built on every call, and the index falls in 0 to 15.
		int index = new Random().nextInt(colors.length);
		return colors[index];
	}

	
	public int randomAltColor() {
		// The index bound comes from colors.length; both tables have 16 entries, so the same 0 to
		// 15 range applies to colorsAlt.
		int index = new Random().nextInt(colors.length);
		return colorsAlt[index];
	}

}
