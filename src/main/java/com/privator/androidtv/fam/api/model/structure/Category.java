/*
 * A category node from the API, with display text, start and end colours, images and a nested list
 * of subcategories of the same type, so categories form a tree. Getters turn missing strings into
 * "" and the id into an int. The whole tree can be parcelled, with each subcategory written
 * recursively through writeList.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Category extends BaseStructure implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("alt_name")
    private String altName;
    @SerializedName("icon")
    private String icon;
    @SerializedName("descr")
    private String descr;
    @SerializedName("color_start")
    private String colorStart;
    @SerializedName("color_end")
    private String colorEnd;
    @SerializedName("backImg")
    private String backgroundImage;
    @SerializedName("catImg")
    private String image;
    /**
     * Child categories; each child may have its own subcat, and the code sets no depth limit.
     */
    @SerializedName("subcat")
    private ArrayList<Category> subcat;

    public ArrayList<Category> getSubcat() {
        return subcat == null ? new ArrayList<>() : subcat;
    }

    /**
     * Parses id as an int; null, empty or non-numeric text gives -1, so "42" yields 42 and "x"
     * yields -1.
     */
    public int getId() {
        try {
            return Integer.valueOf(id);
        } catch (Throwable th) {
        }
        return -1;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getAltName() {
        return altName == null ? "" : altName;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getDescr() {
        return descr == null ? "" : descr;
    }

    public String getColorStart() {
        return colorStart == null ? "" : colorStart;
    }

    public String getColorEnd() {
        return colorEnd == null ? "" : colorEnd;
    }

    public String getBackgroundImage() {
        return backgroundImage == null ? "" : backgroundImage;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    /**
     * Fields go out in the order the Parcel constructor reads them. writeList stores each
     * subcategory as a Parcelable through its own writeToParcel, so the subtree is written depth
     * first.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.altName);
        dest.writeString(this.icon);
        dest.writeString(this.descr);
        dest.writeString(this.colorStart);
        dest.writeString(this.colorEnd);
        dest.writeString(this.backgroundImage);
        dest.writeString(this.image);
        dest.writeList(this.subcat);
    }

    public Category() {
    }

    protected Category(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.altName = in.readString();
        this.icon = in.readString();
        this.descr = in.readString();
        this.colorStart = in.readString();
        this.colorEnd = in.readString();
        this.backgroundImage = in.readString();
        this.image = in.readString();
        // A new list is created before readList fills it, so subcat is never null after
        // unparceling, even if a null list was written. readList uses Category's class loader to
        // rebuild each child through CREATOR.
        this.subcat = new ArrayList<Category>();
        in.readList(this.subcat, Category.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
