/*
 * Carries a list of VOD response items that Gson fills from the JSON key responseItems, alongside
 * whatever BaseOutput contributes, and exposes it through a plain getter and setter. It also
 * implements Parcelable, with CREATOR building instances through the Parcel constructor.
 */
package com.privator.androidtv.fam.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.api.model.output.base.BaseOutput;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VodSeriesDataModel extends BaseOutput implements Parcelable {


    /**
     * Stays null when the JSON has no responseItems key; the setter stores the caller's list
     * reference itself, not a copy.
     */
    @SerializedName("responseItems")
    private ArrayList<VodResponseItem> responseItems;

    protected VodSeriesDataModel(Parcel in) {
    }

    public ArrayList<VodResponseItem> getResponseItems() {
        return responseItems;
    }

    public void setResponseItems(ArrayList<VodResponseItem> responseItems) {
        this.responseItems = responseItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }


    public static final Parcelable.Creator<VodSeriesDataModel> CREATOR = new Parcelable.Creator<VodSeriesDataModel>() {
        @Override
        public VodSeriesDataModel createFromParcel(Parcel in) {
            return new VodSeriesDataModel(in);
        }

        @Override
        public VodSeriesDataModel[] newArray(int size) {
            return new VodSeriesDataModel[size];
        }
    };

}
