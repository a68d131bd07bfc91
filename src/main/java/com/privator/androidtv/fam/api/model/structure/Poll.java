/*
 * Holds one poll entry as Gson fills it from JSON, with five string fields returned unchanged by
 * plain getters. It can also cross Android components through a Parcel. writeToParcel and the
 * Parcel constructor handle the fields in one fixed order, and CREATOR rebuilds instances through
 * that constructor.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class Poll extends BaseStructure implements Parcelable {

    @SerializedName("pollID")
    private String pollID;
    @SerializedName("pollTitle")
    private String pollTitle;
    @SerializedName("pollQuiz")
    private String pollQuiz;
    @SerializedName("pollBody")
    private String pollBody;
    @SerializedName("pollVotes")
    private String pollVotes;

    public String getPollID() {
        return pollID;
    }

    public String getPollTitle() {
        return pollTitle;
    }

    public String getPollQuiz() {
        return pollQuiz;
    }

    public String getPollBody() {
        return pollBody;
    }

    public String getPollVotes() {
        return pollVotes;
    }

    /**
     * The write order here is the parcel layout. The Parcel constructor reads the same five
     * strings in the same order, so adding or reordering a field means changing both methods
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pollID);
        dest.writeString(this.pollTitle);
        dest.writeString(this.pollQuiz);
        dest.writeString(this.pollBody);
        dest.writeString(this.pollVotes);
    }

    public Poll() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; a null string that was
     * written comes back as null.
     */
    protected Poll(Parcel in) {
        this.pollID = in.readString();
        this.pollTitle = in.readString();
        this.pollQuiz = in.readString();
        this.pollBody = in.readString();
        this.pollVotes = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers use this to rebuild polls, including Promotion's typed-list read of its poll
     * field. newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<Poll> CREATOR = new Parcelable.Creator<Poll>() {
        @Override
        public Poll createFromParcel(Parcel source) {
            return new Poll(source);
        }

        @Override
        public Poll[] newArray(int size) {
            return new Poll[size];
        }
    };
}
