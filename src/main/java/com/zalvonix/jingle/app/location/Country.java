/*
 * Serializable root of the city data that CountryLoader parses from JSON. provinces lists the
 * provinces in order, and citys maps a province code to its cities. CityDataManager.loadCities
 * looks cities up with a code taken from the province list.
 */
package com.zalvonix.jingle.app.location;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class Country implements Serializable {

    private ArrayList<CityInfo> provinces;
    private HashMap<String,ArrayList<CityInfo>> citys;

    public HashMap<String,ArrayList<CityInfo>> getCitys() {
        return citys;
    }

    public ArrayList<CityInfo> getProvinces() {
        return provinces;
    }

    public void setCitys(HashMap<String,ArrayList<CityInfo>> citys) {
        this.citys = citys;
    }

    public void setProvinces(ArrayList<CityInfo> provinces) {
        this.provinces = provinces;
    }

}
