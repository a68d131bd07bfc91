/*
 * Decodes a weather payload into the current image, location, wind, condition and a forecast list,
 * each part an inner class that Gson fills from string fields. Numbers arrive as text and are
 * parsed on each getter call. Any failure, null included, is caught and replaced by a default. The
 * outer getters likewise replace missing parts with new empty ones, so callers can chain calls
 * without null checks.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WeatherStructure extends BaseStructure {

    /**
     * Each wind getter parses its text with Float.valueOf and returns 0 for null or unparseable
     * text, so "12.5" gives 12.5 and "calm" gives 0.
     */
    public class Wind {

        @SerializedName("chill") private String chill;
        @SerializedName("direction") private String direction;
        @SerializedName("speed") private String speed;

        public float getSpeed() {
            try {
                return Float.valueOf(speed);
            } catch (Throwable throwable) {
                return 0;
            }
        }

        public float getDirection() {
            try {
                return Float.valueOf(direction);
            } catch (Throwable throwable) {
                return 0;
            }
        }

        public float getChill() {
            try {
                return Float.valueOf(chill);
            } catch (Throwable throwable) {
                return 0;
            }
        }
    }

    public class Location {

        @SerializedName("city") private String city;
        @SerializedName("country") private String country;
        @SerializedName("region") private String region;
        
        public String getCity() {
            return city != null ? city : "";
        }

        public String getCountry() {
            return country != null ? country : "";
        }

        public String getRegion() {
            return region != null ? region : "";
        }
    }

    public class Forecast {

        @SerializedName("image") private String imageLink;
        @SerializedName("date") private String date;
        @SerializedName("day") private String day;
        @SerializedName("low") private String low;
        @SerializedName("high") private String high;
        @SerializedName("text") private String caption;

        public String getImageLink() {
            return imageLink != null ? imageLink : "";
        }

        public String getDate() {
            return date != null ? date : "";
        }

        public String getDay() {
            return day != null ? day : "";
        }

        /**
         * High and low give 0 when the value is missing or not a whole number, so "21" gives 21
         * and "21.5" gives 0.
         */
        public int getHigh() {
            try {
                return Integer.valueOf(high);
            } catch (Throwable throwable) {
                return 0;
            }
        }

        public int getLow() {
            try {
                return Integer.valueOf(low);
            } catch (Throwable throwable) {
                return 0;
            }
        }

        public String getText() {
            return caption != null ? caption : "";
        }
    }

    public class Condition {

        @SerializedName("text") private String caption;
        @SerializedName("date") private String date;
        @SerializedName("code") private String code;
        @SerializedName("temp") private String temperature;

        /**
         * Code and temperature fall back to -1 rather than 0, so a missing value can be told apart
         * from a real reading of 0.
         */
        public int getCode() {
            try {
                return Integer.valueOf(code);
            } catch (Throwable throwable) {
                return -1;
            }
        }

        public String getDate() {
            return date != null ? date : "";
        }

        public String getCaption() {
            return caption != null ? caption : "";
        }

        public int getTemperature() {
            try {
                return Integer.valueOf(temperature);
            } catch (Throwable throwable) {
                return -1;
            }
        }
    }

    @SerializedName("image") private String imageLink;
    @SerializedName("location") private Location location;
    @SerializedName("wind") private Wind wind;
    @SerializedName("condition") private Condition condition;
    @SerializedName("forecast") private ArrayList<Forecast> forecasts;

    public String getImage() {
        return imageLink != null ? imageLink : "";
    }

    /**
     * Each fallback is an inner-class instance tied to this WeatherStructure, built anew on every
     * call and not stored.
     */
    public Location getLocation() {
        return location != null ? location : new Location();
    }

    public Wind getWind() {
        return wind != null ? wind : new Wind();
    }

    public Condition getCondition() {
        return condition != null ? condition : new Condition();
    }

    public ArrayList<Forecast> getForecasts() {
        return forecasts != null ? forecasts : new ArrayList<>();
    }
}
