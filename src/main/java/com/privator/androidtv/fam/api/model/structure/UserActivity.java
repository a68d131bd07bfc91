/*
 * Holds a user's state for one item, such as favorite, reminder, recording, rating, parental lock,
 * bookmarks and purchase, as Gson delivers it. Most flags arrive as strings and are turned into
 * booleans or numbers when they are read. The Parcel write and read orders must match, including
 * the string list and the nested Buy parcelable.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserActivity extends BaseStructure implements Parcelable {
    @SerializedName("favorite")
    private String favorite;

    @SerializedName("reminder")
    private String reminder;

    @SerializedName("recorder")
    private String recorder;

    @SerializedName("rate")
    private String rate;

    @SerializedName("parentalLock")
    public String parentalLock;

    @SerializedName("bookmark")
    private ArrayList<String> bookmarks;

    @SerializedName("buy")
    private Buy buy;

    @SerializedName("lastBookmark")
    private String lastBookmarkUserSecond;

    /**
     * Builds a new list on each call. Entries that do not parse as a long are skipped silently, so
     * ["12", "x", "40"] gives [12, 40], and a null list gives an empty list.
     */
    public ArrayList<Long> getBookmarks() {
        if (this.bookmarks == null) {
            return new ArrayList<Long>();
        }
        ArrayList<Long> secondList = new ArrayList<Long>();
        long second = 0;
        for (String s : this.bookmarks) {
            try {
                second = Long.valueOf(s);
                secondList.add(second);
            } catch (Throwable t) {
            }
        }
        return secondList;
    }

    /**
     * Long.valueOf throws NumberFormatException when the string is null or not numeric, so callers
     * need a valid number in this field.
     */
    public long getLastBookmarkUserSecond() {
        return Long.valueOf(lastBookmarkUserSecond);
    }

    /**
     * Case-insensitive, so "TRUE" and "True" count; any other value or null is false.
     */
    public boolean isFavorite() {
        return (favorite != null) && (favorite.equalsIgnoreCase("true"));
    }

    public boolean isLocked() {
        return (parentalLock != null) && (parentalLock.equalsIgnoreCase("true"));
    }

    public boolean isRecorder() {
        return (recorder != null) && (recorder.equalsIgnoreCase("true"));
    }

    public String getReminder() {
        return reminder;
    }

    /**
     * Null or "false" gives 0, a numeric string such as "4" gives 4, and any other text also gives
     * 0 because the parse error is ignored.
     */
    public int getRate() {

        if (this.rate == null) {
            return 0;
        } else if (rate.equalsIgnoreCase("false")) {
            return 0;
        }
        int r = 0;
        try {
            r = Integer.valueOf(this.rate);
        } catch (Throwable t) {
        }
        return r;
    }

    /**
     * Gives the same answer as isLocked, but also stores "" in place of a null field.
     */
    public boolean getParentalLock() {
        if (parentalLock == null) {
            parentalLock = "";
        }
        return parentalLock.equalsIgnoreCase("true");
    }

    public Buy getBuy() {
        return buy;
    }


    /**
     * Writes each field in turn; the constructor at 643 reads them back in the same order, using
     * createStringArrayList for the list and Buy's class loader for the nested object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.favorite);
        dest.writeString(this.reminder);
        dest.writeString(this.recorder);
        dest.writeString(this.rate);
        dest.writeString(this.parentalLock);
        dest.writeStringList(this.bookmarks);
        dest.writeParcelable(this.buy, flags);
        dest.writeString(this.lastBookmarkUserSecond);
    }

    public UserActivity() {
    }

    protected UserActivity(Parcel in) {
        this.favorite = in.readString();
        this.reminder = in.readString();
        this.recorder = in.readString();
        this.rate = in.readString();
        this.parentalLock = in.readString();
        this.bookmarks = in.createStringArrayList();
        this.buy = in.readParcelable(Buy.class.getClassLoader());
        this.lastBookmarkUserSecond = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserActivity> CREATOR = new Parcelable.Creator<UserActivity>() {
        @Override
        public UserActivity createFromParcel(Parcel source) {
            return new UserActivity(source);
        }

        @Override
        public UserActivity[] newArray(int size) {
            return new UserActivity[size];
        }
    };
}
