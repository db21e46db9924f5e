/*
 * Computes a request signature from RequestParams. buildSign lowercases each key, sorts the keys
 * with sortKeys, joins the pairs as key=value with "&", appends a fixed key pair, then returns the
 * uppercased MD5 of the text. The keys field is instance state rewritten by every call, and the
 * class is reached through a lazily created singleton.
 */
package com.zalvonix.jingle.app.factory;

import com.zalvonix.jingle.app.net.RequestParams;
import com.zalvonix.jingle.app.util.Logger;
import com.zalvonix.jingle.app.util.Md5Utils;

import java.util.HashMap;
import java.util.Map;

public class SignParamsFactory {
	
	public static SignParamsFactory instance;
	
	public static SignParamsFactory getInstance() {
		if(instance == null){
			instance = new SignParamsFactory();
		}
		return instance;
	}

	public SignParamsFactory() {
	}

	String[] keys;

	/**
	 * Returns true when keyLess should stay before keyMore: the first differing character decides,
	 * and if one key is a prefix of the other, the shorter comes first. For example, ("ab", "abc")
	 * gives true, ("abc", "ab") gives false, and equal keys give false.
	 */
	private boolean isOrdered(String keyLess, String keyMore) {
		boolean result = true;
		for (int i = 0; i < keyLess.length() && i < keyMore.length(); i++) {
			if (keyLess.charAt(i) > keyMore.charAt(i)) {
				result = false;
				break;
			} else if (keyLess.charAt(i) < keyMore.charAt(i)) {
				result = true;
				break;
			} else {
				result = (keyLess.length() < keyMore.length());
			}
		}

		return result;
	}

	// sort keys
	private String[] sortKeys(String[] keys) {

		// An in-place exchange sort that returns the same array. For example, ["b","a","ab"] swaps
		// to ["a","b","ab"] and then to ["a","ab","b"].
		for (int i = 0; i < keys.length; i++) {
			for (int j = i + 1; j < keys.length; j++) {
				if (!isOrdered(keys[i], keys[j])) {

					String temp = keys[i];
					keys[i] = keys[j];
					keys[j] = temp;
				}
			}
		}

		for (int i = 0; i < keys.length; i++) {
			Logger.log("SortParamsFactory", "sort key: " + keys[i]);
		}

		return keys;
	}

	//生成sign
	private String buildSign(RequestParams params){
		// With an empty map, keys is empty and the signed text becomes just "&key=..." with a
		// leading "&".
		keys = new String[params.getParams().size()];
		Map<String, String> values = new HashMap<>();
		int index = 0;
		for (Map.Entry<String, String> entry: params.getParams().entrySet()) {
			// Lowercasing makes keys that differ only by case collide: the map keeps the later
			// value, but both keys stay in the array, so that pair is written twice.
			keys[index] = entry.getKey().toLowerCase();
			values.put(keys[index], entry.getValue());
			Logger.log("SortParamsFactory", "key: " + keys[index]  + " ,value: " + values.get(keys[index]) );
			index++;
		}
			
		keys = sortKeys(keys);
			
		String signText = "";
		for(int i = 0; i < keys.length ; i++){
			// Values are appended as-is with no URL encoding; a null value becomes the text
			// "null".
			signText += keys[i] + "=" + values.get(keys[i]);
			if(i != keys.length -1){
				signText += "&";
			}
		}
			
	
		// The fixed key pair is added after sorting, so it always comes last; for {B=2, a=1} the
		// text is "a=1&b=2&key=...".
		signText +=  "&key=SIGN_KEY_PLACEHOLDER";
		Logger.log("SortParamsFactory", "sign: " + Md5Utils.md5(signText).toUpperCase());
		// Md5Utils.md5 runs again here because the log line above computed it separately, and the
		// result is uppercased before it is returned.
		return Md5Utils.md5(signText).toUpperCase();
	}

	public String getSign(RequestParams params) {
		return buildSign(params);
	}

}
