/*
 * Models one channel as Gson reads it from JSON: its stream URLs for each protocol, its images,
 * its programme guide, its adverts, its SEO data and its prices. Most getters replace a missing
 * field with an empty string, list or object, and the price getters parse numeric strings. The
 * sharing methods inherited from BaseContent are answered from the channel's name and images.
 * Parcel support writes and reads every field in one fixed order, and a static factory builds one
 * hard-coded channel without any JSON.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Channel extends BaseContent {
    /**
     * Fixed share kind for every Channel, whatever its type field holds.
     */
    @Override
    public String getShareType() {
        return "channel";
    }

    @SerializedName("name")
    private String channelName;

    @SerializedName("hls")
    private String hls;

    @SerializedName("mpeg_dash")
    private String mpeg_dash;

    @SerializedName("type")
    private String type;

    @SerializedName("rtmp")
    private String rtmp;

    @SerializedName("rtsp")
    private String rtsp;

    @SerializedName("multicast")
    private String multicast;

    @SerializedName("icon")
    private String thumbnailLink;

    @SerializedName("preview")
    private String previewImageLink;

    @SerializedName("description")
    private String description;

    @SerializedName("epg")
    private ArrayList<Epg> epg;

    @SerializedName("currentProgram")
    private Epg currentProgram;

    @SerializedName("advertisment")
    protected ArrayList<Advertisment> advertisments;

    @SerializedName("seo")
    private Seo seo;

    @SerializedName("price")
    private String price;

    @SerializedName("discPrice")
    private String discPrice;

    public Channel() {
    }

    /**
     * A missing type defaults to "tv" rather than to an empty string, unlike the other string
     * getters.
     */
    public String getType() {
        return type == null ? "tv" : type;
    }

    //GETTER METHODS
    public String getName() {
        return channelName == null ? "" : channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getHls() {
        return hls == null ? "" : hls;
    }

    public void setHls(String hls) {
        this.hls = hls;
    }

    public String getMpegDash() {
        return mpeg_dash == null ? "" : mpeg_dash;
    }

    public String getRtmp() {
        return rtmp == null ? "" : rtmp;
    }

    public String getRtsp() {
        return rtsp == null ? "" : rtsp;
    }

    public String getMulticast() {
        return multicast == null ? "" : multicast;
    }

    /**
     * Unlike the other getters, this returns the raw field, so callers get null when the JSON had
     * no seo key.
     */
    public Seo getSeo() {
        return seo;
    }

    public void setSeo(Seo seo) {
        this.seo = seo;
    }

    public String getIconLink() {
        return thumbnailLink == null ? "" : thumbnailLink;
    }

    public String getPreviewImageLink() {
        return previewImageLink == null ? "" : previewImageLink;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public ArrayList<Epg> getEpg() {
        return epg == null ? new ArrayList<>() : epg;
    }

    public Epg getCurrentProgram() {
        return currentProgram == null ? new Epg() : currentProgram;
    }

    public ArrayList<Advertisment> getAdvertisments() {
        return advertisments == null ? new ArrayList<>() : advertisments;
    }

    /**
     * The field itself is normalised: null becomes "0" and commas are removed, so a later
     * writeToParcel sends the cleaned string.
     */
    public int getPrice() {
        if (this.price == null)
            this.price = "0";
        // Thousands separators are dropped before parsing, so "1,500" becomes "1500" and returns
        // 1500.
        this.price = this.price.replace(",", "");
        try {
            return Integer.valueOf(this.price);
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Uses the same steps as getPrice: null becomes "0", commas are stripped, and an unparseable
     * value yields 0.
     */
    public int getDiscPrice() {
        if (this.discPrice == null)
            this.discPrice = "0";
        this.discPrice = this.discPrice.replace(",", "");
        try {
            return Integer.valueOf(this.discPrice);
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * The three share getters reuse the defaulted getters, so a share never receives null, only an
     * empty string.
     */
    @Override
    public String getShareName() {
        return getName();
    }

    @Override
    public String getShareImage() {
        return getPreviewImageLink();
    }

    @Override
    public String getShareThumbnail() {
        return getIconLink();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The order of writes here is the wire format; the Parcel constructor must read each value in
     * exactly this order, so a field added here must be added there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channelName);
        dest.writeString(this.hls);
        dest.writeString(this.mpeg_dash);
        dest.writeString(this.type);
        dest.writeString(this.rtmp);
        dest.writeString(this.rtsp);
        dest.writeString(this.multicast);
        dest.writeString(this.thumbnailLink);
        dest.writeString(this.previewImageLink);
        dest.writeString(this.description);
        // Lists are written with writeTypedList, so Epg and Advertisment must be Parcelable and
        // expose the CREATOR used on the reading side.
        dest.writeTypedList(this.epg);
        dest.writeParcelable(this.currentProgram, flags);
        // The id, vid and channelId fields are inherited, and they sit between currentProgram and
        // advertisments in the stream.
        dest.writeString(this.id);
        dest.writeString(this.vid);
        dest.writeString(this.channelId);
        dest.writeTypedList(this.advertisments);
        dest.writeString(this.price);
        dest.writeString(this.discPrice);
        // Seo is carried as a JSON string instead of as a Parcelable; a null seo is written as
        // JSON null and read back as null.
        dest.writeString(new Gson().toJson(this.seo));
    }

    /**
     * Mirrors writeToParcel field for field; reading out of order would shift every later value
     * into the wrong field.
     */
    protected Channel(Parcel in) {
        this.channelName = in.readString();
        this.hls = in.readString();
        this.mpeg_dash = in.readString();
        this.type = in.readString();
        this.rtmp = in.readString();
        this.rtsp = in.readString();
        this.multicast = in.readString();
        this.thumbnailLink = in.readString();
        this.previewImageLink = in.readString();
        this.description = in.readString();
        this.epg = in.createTypedArrayList(Epg.CREATOR);
        this.currentProgram = in.readParcelable(Epg.class.getClassLoader());
        this.id = in.readString();
        this.vid = in.readString();
        this.channelId = in.readString();
        this.advertisments = in.createTypedArrayList(Advertisment.CREATOR);
        this.price = in.readString();
        this.discPrice = in.readString();
        // Turns the JSON string written by writeToParcel back into a Seo object.
        this.seo = new Gson().fromJson(in.readString(), Seo.class);
    }

    public static final Parcelable.Creator<Channel> CREATOR = new Parcelable.Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel source) {
            return new Channel(source);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };

    public void setType(String type) {
        this.type = type;
    }

    public void setRtmp(String rtmp) {
        this.rtmp = rtmp;
    }

    public void setRtsp(String rtsp) {
        this.rtsp = rtsp;
    }

    public void setThumbnailLink(String thumbnailLink) {
        this.thumbnailLink = thumbnailLink;
    }

    public void setPreviewImageLink(String previewImageLink) {
        this.previewImageLink = previewImageLink;
    }

    /**
     * Builds a channel in code with fixed links, a name, an id and type "tv", so it can be used
     * without a server response; all other fields stay null and fall back to the getters'
     * defaults.
     */
    public static Channel makeHodhodChannel() {
        Channel channel = new Channel();
        channel.setChannelName("هدهد فارسی");
        channel.setHls("http://stream4.media-host.example/hls/HODHODFARSI.m3u8");
        channel.setPreviewImageLink("https://www.media-host.example/uploads/nowThumbs/hodhod-preview.jpg");
        channel.setRtmp("http://live.hodhodfarsi.tv:1935/liveTrans2/_definst_/mp4:channel15/playlist.m3u8");
        channel.setRtsp("rtsp://live.hodhodfarsi.tv:1935/liveTrans2/_definst_/mp4:channel15");
        channel.setThumbnailLink("https://www.media-host.example/uploads/channel/hodhod-logo.png");
        channel.setType("tv");
        channel.setId("38");
        return channel;
    }
}
