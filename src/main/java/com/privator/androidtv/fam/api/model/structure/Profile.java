/*
 * Holds a user's profile as Gson fills it from JSON, keeping every value as a raw string. The
 * getters turn those strings into ready-to-use values: text fields fall back to an empty string,
 * numeric fields are parsed with 0 as the fallback, and the allow flags become booleans. Several
 * numeric and flag getters write "0" back into the field when it is null or empty, so the first
 * call can change the object's state.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class Profile extends BaseStructure {
    @SerializedName("melliCode")
    private String melliCode;
    @SerializedName("sex")
    private String sex;
    @SerializedName("age")
    private String age;
    @SerializedName("birthDate")
    private String birthDate;
    @SerializedName("degree")
    private String degree;
    @SerializedName("job")
    private String job;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("name")
    private String name;
    @SerializedName("fullname")
    private String fullname;
    @SerializedName("email")
    private String email;
    @SerializedName("signature")
    private String signature;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("phone")
    private String phone;
    @SerializedName("adslService")
    private String adslService;
    @SerializedName("adslSpeed")
    private String adslSpeed;
    @SerializedName("allowSendNews")
    private String allowSendNews;
    @SerializedName("allowSendEmail")
    private String allowSendEmail;
    @SerializedName("allowSendSMS")
    private String allowSendSMS;
    @SerializedName("serviceType")
    private String serviceType;

    @SerializedName("image")
    private String profileImageLink;
    @SerializedName("info")
    private String info;


    @SerializedName("parentalCode")
    private String parentalCode;

    /**
     * Returns birthDate parsed as a long. A null or empty value is first replaced by "0" in the
     * field itself. Text that does not parse, such as "1990-01-01", yields 0 and leaves the field
     * unchanged.
     */
    public long getBirthDate() {
        if (birthDate == null) birthDate = "0";
        if (birthDate.length() == 0) birthDate = "0";
        long res;
        try {
            res = Long.valueOf(birthDate);
        } catch (Throwable e) {
            res = 0;
        }
        return res;
    }

    public String getDegree() {
        return degree == null ? "" : degree;
    }


    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getAdslService() {
        return adslService == null ? "" : adslService;
    }

    public String getAdslSpeed() {
        return adslSpeed == null ? "" : adslSpeed;
    }

    /**
     * Parses city as an int with the same write-back of "0" for null or empty. Non-numeric text,
     * or a number beyond int range such as "3000000000", returns 0.
     */
    public int getCity() {
        if (city == null || city.length() == 0) city = "0";
        int res;
        try {
            res = Integer.valueOf(city);
        } catch (Throwable e) {
            res = 0;
        }
        return res;
    }

    /**
     * Same parsing, write-back and 0 fallback as getCity, applied to state.
     */
    public int getState() {
        if (state == null || state.length() == 0) state = "0";
        int res;
        try {
            res = Integer.valueOf(state);
        } catch (Throwable e) {
            res = 0;
        }
        return res;
    }

    public String getServiceType() {
        return serviceType == null ? "" : serviceType;
    }

    /**
     * True only when the stored text is exactly "1". Values such as "true", "0", null or empty all
     * give false, and null or empty is stored back as "0".
     */
    public boolean getAllowSendNews() {
        if (allowSendNews == null || allowSendNews.length() == 0) allowSendNews = "0";
        return allowSendNews.equalsIgnoreCase("1");
    }

    /**
     * Same "1"-only rule and "0" write-back as getAllowSendNews.
     */
    public boolean getAllowSendEmail() {
        if (allowSendEmail == null || allowSendEmail.length() == 0) allowSendEmail = "0";
        return allowSendEmail.equalsIgnoreCase("1");
    }

    /**
     * Same "1"-only rule and "0" write-back as getAllowSendNews.
     */
    public boolean getAllowSendSMS() {
        if (allowSendSMS == null || allowSendSMS.length() == 0) allowSendSMS = "0";
        return allowSendSMS.equalsIgnoreCase("1");
    }

    public String getParentalCode() {
        return parentalCode == null ? "" : parentalCode;
    }

    /**
     * Unlike the other string getters, this returns name unchanged, so the result is null when the
     * JSON has no name.
     */
    public String getUsername() {
        return name;
    }

    public String getFullname() {
        return fullname == null ? "" : fullname;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }


    public String getProfileImageLink() {
        return profileImageLink == null ? "" : profileImageLink;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public String getJob() {
        return job == null ? "" : job;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public String getAge() {
        return age == null ? "" : age;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getMelliCode() {
        return melliCode == null ? "" : melliCode;
    }

    public String getSignature() {
        return signature == null ? "" : signature;
    }


    public String getAddress() {
        return address == null ? "" : address;
    }
}
