/*
 * Describes the latest release for one platform: a title, an integer version, a force flag,
 * message text and id, and a list of download links, each with Persian and English titles.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LastDeviceAvailableVersion extends BaseStructure {

    @SerializedName("title")
    private String title;
    @SerializedName("version")
    private int version;
    @SerializedName("force")
    private String force;
    @SerializedName("message")
    private String message;
    @SerializedName("messageId")
    private String messageId;
    @SerializedName("downloadUrl")
    ArrayList<DownloadLinkObg> listUrl;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public ArrayList<DownloadLinkObg> getListUrl() {
        // Returns the list as parsed, so it is null when downloadUrl is absent.
        return listUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getVersion() {
        return version;
    }

    public boolean isForce() {
        // Putting the constant first makes a null force read as false; only the text true, in any
        // case, forces.
        return "true".equalsIgnoreCase(force);
    }

    public class DownloadLinkObg {
        @SerializedName("titleFA")
        private String titleFa;
        @SerializedName("titleEN")
        private String titleEn;
        @SerializedName("link")
        private String link;

        public String getLink() {
            return link == null ? "" : link;
        }

        public String getTitleFa() {
            return titleFa == null ? "" : titleFa;
        }

        public String getTitleEn() {
            return titleEn == null ? "" : titleEn;
        }

        public boolean isDirectLink() {
            // Because && binds tighter than ||, this is true when the link both starts with http
            // and ends with .apk, or when the English title lower-cased is web or stb, whatever
            // the link is.
            return getLink().startsWith("http") && getLink().endsWith(".apk") || getTitleEn().toLowerCase().equals("web") || getTitleEn().toLowerCase().equals("stb");
        }

    }
}
