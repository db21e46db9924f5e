/*
 * Holds the province and city name lists shown by the pickers, each with a parallel code list, in
 * one lazily created shared instance. loadProvinces and loadCities clear and refill these lists,
 * so index i of a name list matches index i of its code list. ProvinceChangeListener relies on
 * this when it passes getProvinceCodes().get(index) to loadCities. The same list objects are
 * returned every time and are overwritten by the next load.
 */
package com.zalvonix.jingle.app.location;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityDataManager {

    public static CityDataManager instance;

    private ArrayList<String> provinceNames = new ArrayList();
    private ArrayList<String> cityNames = new ArrayList();
    private ArrayList<String> areaNames = new ArrayList();

    public ArrayList<String> provinceCodes = new ArrayList();
    public ArrayList<String> cityCodes = new ArrayList();
    public ArrayList<String> areaCodes = new ArrayList();

    private CityDataManager(){}

    /**
     * Creates the instance on first call, with no synchronization.
     */
    public static CityDataManager getInstance() {
        if(instance == null){
            instance = new CityDataManager();
        }
        return instance;
    }

    public ArrayList<String> getProvinceCodes() {
        return provinceCodes;
    }

    public ArrayList<String> loadCities(HashMap<String, ArrayList<CityInfo>> cityMap, String provinceCode) {
        if(cityCodes.size() > 0) {
            cityCodes.clear();
        }

        if(cityNames.size() > 0){
            cityNames.clear();
        }

        // provinceCode must be a key of cityMap, because the looked-up list is used without a null
        // check.
        List<CityInfo> cityInfos = cityMap.get(provinceCode);

        int size = cityInfos.size();

        for(int i=0; i<size; i++){
            cityNames.add(cityInfos.get(i).getName());
            cityCodes.add(cityInfos.get(i).getCode());
        }

        return cityNames;
    }

    public ArrayList<String> loadProvinces(List<CityInfo> provinceInfos) {

        if(provinceCodes.size() > 0) {
            provinceCodes.clear();
        }

        if(provinceNames.size() > 0){
            provinceNames.clear();
        }

        int size = provinceInfos.size();

        for(int i=0; i<size; i++){
            provinceNames.add(provinceInfos.get(i).getName());
            provinceCodes.add(provinceInfos.get(i).getCode());
        }

        return provinceNames;
    }

    public ArrayList<String> getAreaCodes() {
        return areaCodes;
    }
}
