/*
 * Serializable code-and-name pair used for both provinces and cities. It is filled from JSON by
 * CountryLoader, and CityDataManager reads its getters to build parallel name and code lists.
 */
package com.zalvonix.jingle.app.location;

import java.io.Serializable;

public class CityInfo implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
