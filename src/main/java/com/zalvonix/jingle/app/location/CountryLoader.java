/*
 * Reads the citys.json asset, parses it with fastjson into a Country, and caches the result in a
 * static field for all later calls.
 */
package com.zalvonix.jingle.app.location;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.zalvonix.jingle.app.util.AssetReader;

public class CountryLoader {
    private static Country cachedCountry;

    public static Country loadCountry(Context context) {
        if(cachedCountry != null)
            return cachedCountry;

        String citysJson = AssetReader.readAssetAsString(context, "citys.json");

        // An empty asset or a parse failure leaves the cache null. Null is then returned, and the
        // next call tries again.
        if (!TextUtils.isEmpty(citysJson)) {
            try {
                cachedCountry = JSONObject.parseObject(citysJson, Country.class);
            } catch (Exception e){
                e.printStackTrace();
            }

        }

        return cachedCountry;
    }
}
