/*
 * A lazily created singleton whose encode method hands the text straight to Md5Utils.md5 and
 * returns whatever that helper produces.
 */
package com.zalvonix.jingle.app.factory;

import com.zalvonix.jingle.app.util.Md5Utils;

public class HexEncoder {

	public static HexEncoder instance;

	public static HexEncoder getInstance() {
		if (instance == null) {
			instance = new HexEncoder();
		}
		return instance;
	}

	private static String HEX_DIGITS = "0123456789ABCDEF";

	public String encode(String text) {
		return 	Md5Utils.md5(text);
	}
}
