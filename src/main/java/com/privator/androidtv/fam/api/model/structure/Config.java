/*
 * Holds configuration that Gson reads from JSON, including one promotion section for each
 * platform. Each section has aod, vod and live values that arrive as strings and are read back as
 * integers. A missing section becomes a new empty PromotionSection, whose getters then return 0,
 * so callers never handle null or parse errors.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class Config extends BaseStructure {
    @SerializedName("news")
    private String news;

    @SerializedName("promotion")
    private String promotion;

    @SerializedName("aod")
    private String aod;

    @SerializedName("vod")
    private String vod;

    @SerializedName("live")
    private String live;

    @SerializedName("vas")
    private String vas;

    @SerializedName("promotion_android")
    private PromotionSection promotion_android;

    @SerializedName("promotion_ios")
    private PromotionSection promotion_ios;

    @SerializedName("promotion_stb")
    private PromotionSection promotion_stb;

    @SerializedName("promotion_web")
    private String promotion_web;


    public PromotionSection getPromotionAndroid() {
        return promotion_android == null ? new PromotionSection() : promotion_android;
    }

    public PromotionSection getPromotionIos() {
        return promotion_ios == null ? new PromotionSection() : promotion_ios;
    }

    public PromotionSection getPromotionStb() {
        return promotion_stb == null ? new PromotionSection() : promotion_stb;
    }

    /**
     * Inner class whose three getters share one pattern: a null field is replaced by "" and the
     * parse is tried, and any failure returns 0.
     */
    public class PromotionSection {
        @SerializedName("promotion_aod")
        private String aod;

        @SerializedName("promotion_vod")
        private String vod;

        @SerializedName("promotion_live")
        private String live;

        public PromotionSection() {
        }

        /**
         * For example, "5" returns 5, while a missing value becomes "", which Integer.valueOf
         * rejects, so the result is 0, as it is for "5.0" or text.
         */
        public int getVod() {
            if (vod == null)
                vod = "";

            try {
                return Integer.valueOf(this.vod);
            } catch (Throwable throwable) {
                return 0;
            }
        }

        /**
         * Follows the same null-to-empty parse as getVod, with 0 as the fallback.
         */
        public int getAod() {
            if (aod == null)
                aod = "";

            try {
                return Integer.valueOf(this.aod);
            } catch (Throwable throwable) {
                return 0;
            }
        }

        /**
         * Follows the same null-to-empty parse as getVod, with 0 as the fallback.
         */
        public int getLive() {
            if (live == null)
                live = "";

            try {
                return Integer.valueOf(this.live);
            } catch (Throwable throwable) {
                return 0;
            }
        }
    }

}
