/*
 * One entry inside a category screen, filled by Gson or built in code through the four-value
 * constructor and the setters. It marks whether it is itself a category and can point at a piece
 * of content by id and type. Numeric fields are kept as text and parsed on read, with -1 for
 * anything unparseable. The whole entry travels as a Parcelable.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class CategoryInside extends BaseStructure implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("backgroundImage")
    private String backgroundImage;
    @SerializedName("color_start")
    private String colorStart;
    @SerializedName("color_end")
    private String colorEnd;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("type")
    private String type;
    /**
     * These defaults apply when Gson builds the object through the no-argument constructor and the
     * JSON omits the key: not a category, with empty content id and type.
     */
    @SerializedName("isCategory")
    private boolean isCategory = false;
    @SerializedName("content_id")
    private String contentId = "";
    @SerializedName("content_type")
    private String contentType = "";

    /**
     * Sets only id, name, order and type. Image, background and colours stay null, which their
     * getters report as "", and the flag and content fields keep their defaults.
     */
    public CategoryInside(String id, String name, String orderId, String type) {
        this.id = id;
        this.name = name;
        this.orderId = orderId;
        this.type = type;
    }

    public CategoryInside() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setColorStart(String colorStart) {
        this.colorStart = colorStart;
    }

    public void setColorEnd(String colorEnd) {
        this.colorEnd = colorEnd;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCategory(boolean category) {
        isCategory = category;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * Returns -1 for a null, empty or non-numeric id, so "7" gives 7 and "abc" gives -1.
     */
    public int getId() {
        try {
            return Integer.valueOf(id);
        } catch (Throwable th) {
        }
        return -1;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Unlike most getters here, this has no null check, so it returns null if setContentType was
     * given null.
     */
    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * The default contentId of "" fails to parse, so an entry with no content reference reports
     * -1.
     */
    public int getContentId() {
        try {
            return Integer.valueOf(contentId);
        } catch (Throwable th) {
            return -1;
        }

    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public boolean isCategory() {
        return isCategory;
    }

    public String getBackgroundImage() {
        return backgroundImage == null ? "" : backgroundImage;
    }

    public String getColorStart() {
        return colorStart == null ? "" : colorStart;
    }

    public String getColorEnd() {
        return colorEnd == null ? "" : colorEnd;
    }

    /**
     * Same parsing as getId, applied to orderId; -1 marks a missing or unparseable order.
     */
    public int getOrderId() {
        try {
            return Integer.valueOf(orderId);
        } catch (Throwable th) {
            return -1;
        }
    }

    /**
     * The order must match the Parcel constructor field by field; the boolean is written as 1 or 0
     * because it is stored as an int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeString(this.backgroundImage);
        dest.writeString(this.colorStart);
        dest.writeString(this.colorEnd);
        dest.writeString(this.orderId);
        dest.writeString(this.type);
        dest.writeInt(this.isCategory ? 1 : 0);
        dest.writeString(this.contentId);
        dest.writeString(this.contentType);
    }

    protected CategoryInside(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.image = in.readString();
        this.backgroundImage = in.readString();
        this.colorStart = in.readString();
        this.colorEnd = in.readString();
        this.orderId = in.readString();
        this.type = in.readString();
        // Any value other than 1 reads back as false.
        this.isCategory = in.readInt() == 1;
        this.contentId = in.readString();
        this.contentType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CategoryInside> CREATOR = new Parcelable.Creator<CategoryInside>() {
        @Override
        public CategoryInside createFromParcel(Parcel source) {
            return new CategoryInside(source);
        }

        @Override
        public CategoryInside[] newArray(int size) {
            return new CategoryInside[size];
        }
    };
}
