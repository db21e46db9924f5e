/*
 * Multiplies a list of danmu items into 30 back-to-back copies and shuffles them. The result is a
 * long, randomly ordered list in which each original item appears 30 times. It is a lazily created
 * singleton that logs sizes and times around the work.
 */
package com.zalvonix.jingle.app.factory;

import com.zalvonix.jingle.app.util.Logger;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DanmuFactory {

	String TAG = "DanmuFactory";

	public static DanmuFactory instance = null;

	public static DanmuFactory getInstance() {
		if (instance == null) {
			instance = new DanmuFactory();
		}
		return instance;
	}

	/**
	 * Arrays.asList returns a fixed-size list backed by the array, so shuffle can reorder it, but
	 * add or remove throws UnsupportedOperationException.
	 */
	private List asList(Object values[]) {
		return Arrays.asList(values);
	}

	/**
	 * The array brackets after the parameter list are legal Java and make the return type
	 * Object[]; a null list yields null.
	 */
	private Object toArray(List values)[] {
		if (values == null) {
			return null;
		}
		Object array[] = new Object[values.size()];
		for (int i = 0; i < values.size(); i++) {
			array[i] = values.get(i);
		}
		return array;
	}

	public List generateDanmus(List danmus) {
		// danmus must be non-null, because size() is called here before toArray's null check; an
		// empty list gives an empty result.
		Logger.log(TAG, "danmu size before: " + danmus.size() + " time: " + System.currentTimeMillis());
		
		Object[] danmuArray = toArray(danmus);
		// For example, 5 items give 150 slots, and pass i fills positions 5i through 5i+4 with the
		// original order before the shuffle.
		Object[] copies = new Object[danmus.size() * 30];
		for(int i = 0; i < 30; i++){
			System.arraycopy(danmuArray, 0, copies, danmus.size() * i, danmus.size());
		}

		Logger.log(TAG, "danmu size after: " + " ,time: " + System.currentTimeMillis());
		List result = asList(copies);
		Collections.shuffle(result);
		Logger.log(TAG, "danmu size after: " + result.size() + " ,time: " + System.currentTimeMillis());
		return result;
	}

}
