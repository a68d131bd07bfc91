/*
 * Holds the name and type of the category that a search result belongs to, read by Gson from the
 * categoryName and categoryType keys. It can also travel between Android components through a
 * Parcel, and its getters turn a missing value into an empty string.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class CategoryInsideSearch extends BaseStructure implements Parcelable {

    @SerializedName("categoryName")
    private String name;

    @SerializedName("categoryType")
    private String type;

    public CategoryInsideSearch() {
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Name is written first, then type, and the Parcel constructor must read them in that same
     * order, or the two values come back swapped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.type);
    }

    protected CategoryInsideSearch(Parcel in) {
        this.name = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<CategoryInsideSearch> CREATOR = new Parcelable.Creator<CategoryInsideSearch>() {
        @Override
        public CategoryInsideSearch createFromParcel(Parcel source) {
            return new CategoryInsideSearch(source);
        }

        @Override
        public CategoryInsideSearch[] newArray(int size) {
            return new CategoryInsideSearch[size];
        }
    };
}
