/*
 * Abstract Serializable and Parcelable base for content items whose subclasses supply share
 * details; it turns whichever of three JSON id strings is present into an int.
 */
package com.privator.androidtv.fam.api.model.structure.base;

import android.os.Parcelable;

import com.privator.androidtv.fam.R;
import com.google.gson.annotations.SerializedName;

public abstract class BaseContent extends BaseStructure implements Parcelable{

    @SerializedName("vId")
    protected String vid;
    @SerializedName("id")
    protected String id;
    @SerializedName("channelId")
    protected String channelId;

    public abstract String getShareType();
    public abstract String getShareName();
    public abstract String getShareThumbnail();
    public abstract String getShareImage();

    /**
     * Only the first non-null of id, vid, channelId is parsed, with no fallback: id "abc" with vId
     * "42" gives -1, while id null and vId "42" gives 42. Any parse failure, or all three null,
     * gives -1.
     */
    public int getId(){
        if (id == null && vid == null && channelId == null)
            return -1 ;
        else if (id != null){
            try{
                return Integer.valueOf(id);
            }catch (Throwable ignored){}
        }else if (vid != null){
            try{
                return Integer.valueOf(vid);
            }catch (Throwable ignored){}
        }else {
            try{
                return Integer.valueOf(channelId);
            }catch (Throwable ignored){}
        }
        return -1;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLayout1(){
        return R.layout.item_category_horizontal;
    }
}
