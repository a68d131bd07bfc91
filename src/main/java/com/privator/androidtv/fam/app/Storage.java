/*
 * Holds app-wide cached API results and parental-lock state in public static fields, so any class
 * can read or replace them without an instance. Values live only as long as the process, and
 * clearStorage resets only part of them.
 */
package com.privator.androidtv.fam.app;

import com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.paginationExtendedClasses.PromotionByCatIdOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AodCategoryOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ChannelsOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VasCategoryOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VodCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.Category;
import com.privator.androidtv.fam.api.model.structure.Channel;
import com.privator.androidtv.fam.api.model.structure.base.BaseContent;

import java.util.ArrayList;

public class Storage {
    public static AodCategoryOutput aodsOutput;
    public static VodCategoryOutput vodsOutput;
    public static FirstPageContent vodsOutputfirst;
    public static ChannelsOutput channelsOutputLive;
    public static VasCategoryOutput vasesOutput;
    public static ArrayList<Category> categories;
    public static ArrayList<Channel> channels;
    public static PromotionByCatIdOutput SuggestionPromotion;
    public static PromotionByCatIdOutput SlideshowPromotion;
    /**
     * The PIN fields start cleared: no failed attempts, not unlocked, and zero for both
     * timestamps.
     */
    public static boolean isParentalLockEntered = false;
    public static int failedAttemptEnterPinCodeCounter = 0;
    public static boolean isPinCodeUnlocked = false;
    public static long lastFailedAtteptEnterPincode = 0;
    public static long lastSuccessAttemptEnterPinCodePlayer = 0;

    public static String news, newsTitles;

    public static ArrayList<? extends BaseContent> suggestion;

    /**
     * Resets the news text to an empty string, drops the VOD, AOD, VAS and live-channel results
     * and clears isParentalLockEntered; every other field keeps its value, including categories,
     * channels, promotions, suggestion and the PIN counters and timestamps.
     */
    public static void clearStorage() {
        news = "";
        vodsOutput = null;
        aodsOutput = null;
        vasesOutput = null;
        isParentalLockEntered = false;
        channelsOutputLive = null;

    }
}
