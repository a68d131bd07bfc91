/*
 * Loads the city and state lists from the city.json and state.json assets with Gson, and wraps
 * each entry so that numeric fields come back as ints and text fields never come back as null.
 * Each call reads and parses its asset again.
 */
package com.privator.androidtv.fam.helper;

import android.content.Context;

import com.privator.androidtv.fam.util.SystemHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CityState {

    public static ArrayList<City> getCities(Context context) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds City
        // objects rather than plain maps.
        Type listType = new TypeToken<ArrayList<City>>() {
        }.getType();
        return new Gson().fromJson(SystemHelper.getAsset(context, "city.json"),listType);
    }

    public static ArrayList<State> getStates(Context context) {
        Type listType = new TypeToken<ArrayList<State>>() {
        }.getType();
        return new Gson().fromJson(SystemHelper.getAsset(context, "state.json"),listType);
    }
    public class City {

        private String id;
        private String state_id;
        private String citys;

        /**
         * A failed parse of any kind, such as a null id or "12a", yields 0, while "12" yields 12.
         */
        public int getId() {
            try {
                return Integer.valueOf(id);
            }catch (Throwable throwable){}
            return 0;
        }

        public int getStateId() {
            try{return Integer.valueOf(state_id);}catch (Throwable throwable){}
            return 0;
        }

        public String getCitys() {
            // Null becomes "" so callers can set the value as text directly.
            return citys==null?"":citys;
        }
    }

    public class State {
        private String id;
        private String code;
        private String states;

        public int getId() {
            try{return Integer.valueOf(id);}catch (Throwable throwable){}     return 0;
        }

        /**
         * The code field is parsed as a number, so a non-numeric code yields 0.
         */
        public int getCode() {
            try{return Integer.valueOf(code);}catch (Throwable throwable){}return 0;
        }

        public String getStates() {
            return states==null?"":states;
        }
    }
}
