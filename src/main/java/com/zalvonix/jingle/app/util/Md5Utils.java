/*
 * Hashes a string's bytes, in the platform default charset, with MD5 and returns the 32-character
 * lowercase hex digest. It prints the full digest and its middle 16 characters to standard output,
 * and returns null if MD5 is unavailable.
 */
package com.zalvonix.jingle.app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Utils {
	public static String md5(String str) {
		MessageDigest md;
		String result = null;
		try {
			md = MessageDigest.getInstance("MD5");
			md.update(str.getBytes());
			byte[] bytes = md.digest();
			StringBuffer buf = new StringBuffer("");
			int value;
			for (int offset = 0; offset < bytes.length; offset++) {
				value = bytes[offset];
				// Bytes are signed, so adding 256 maps -1 to 255. Values below 16 get a leading
				// zero; e.g. 10 becomes "0a".
				if (value < 0) {
					value += 256;
				}
				if (value < 16) {
					buf.append("0");
				}
				buf.append(Integer.toHexString(value));
			}
			System.out.println("result: " + buf.toString());
			System.out.println("result: " + buf.toString().substring(8, 24));
			result = buf.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return result;
	}

}
