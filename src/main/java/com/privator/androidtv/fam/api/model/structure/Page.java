/*
 * Carries the paging details of a list response: total rows, page count, current page, items per
 * page and sort order. Only the page count arrives as a JSON number; the other values are strings
 * parsed on read, with 0 when absent or non-numeric. The object can also be written to and read
 * from a Parcel.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class Page extends BaseStructure implements Parcelable {
    @SerializedName("all_rows")
    private String allRows;
    @SerializedName("all_pages")
    private int allPagesCount;
    @SerializedName("current_page")
    private String currentPage;
    @SerializedName("view_per_page")
    private String viewPerPage;
    @SerializedName("order_page")
    private String orderPage;

    public int getAllRows() {
        try {
            return Integer.valueOf(allRows);
        } catch (Throwable e) {
            return 0;
        }
    }

    public int getPageCount() {
        try {
            // allPagesCount is a primitive int filled by Gson, so it is 0 when the key is missing.
            return allPagesCount;
        } catch (Throwable e) {
            return 0;
        }
    }

    public int getCurrentPage() {
        try {
            return Integer.valueOf(currentPage);
        } catch (Throwable e) {
            return 0;
        }
    }

    public int getViewPerPage() {
        try {
            return Integer.valueOf(viewPerPage);
        } catch (Throwable e) {
            return 0;
        }
    }

    public boolean isOrderAsc() {
        // Only DESC, in any case, means descending; null or any other text, such as ASC, counts as
        // ascending.
        return !"DESC".equalsIgnoreCase(orderPage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.allRows);
        // The write order, including the single writeInt, must match the Page(Parcel) constructor,
        // because values are read back by position.
        dest.writeInt(this.allPagesCount);
        dest.writeString(this.currentPage);
        dest.writeString(this.viewPerPage);
        dest.writeString(this.orderPage);
    }

    public Page() {
    }

    protected Page(Parcel in) {
        this.allRows = in.readString();
        this.allPagesCount = in.readInt();
        this.currentPage = in.readString();
        this.viewPerPage = in.readString();
        this.orderPage = in.readString();
    }

    public static final Creator<Page> CREATOR = new Creator<Page>() {
        @Override
        public Page createFromParcel(Parcel source) {
            return new Page(source);
        }

        @Override
        public Page[] newArray(int size) {
            return new Page[size];
        }
    };
}
