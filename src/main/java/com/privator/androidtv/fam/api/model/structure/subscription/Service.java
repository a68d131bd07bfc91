/*
 * Holds one subscription service record read from JSON by Gson, each field bound to the exact key
 * in its @SerializedName annotation and filled by reflection, not through the setters. It nests a
 * ServiceTypeInfo object, which Gson builds from the matching JSON object. Missing keys leave
 * fields null; numbers, dates and several yes-or-no values stay as text, while the others use
 * nullable Boolean wrappers, so callers must handle null and do their own parsing. Getters and
 * setters only read and replace stored values.
 */
package com.privator.androidtv.fam.api.model.structure.subscription;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

/**
 * Serializable through BaseStructure, and the nested ServiceTypeInfo is a BaseStructure too, so
 * Java serialization of a Service does not stop at that field. No serialVersionUID is declared, so
 * changing the fields changes the derived one.
 */
public class Service extends BaseStructure {

    @SerializedName("PriceUnit")
    private String priceUnit ;

    @SerializedName("PosterThumbs")
    private String posterThumbs ;

    @SerializedName("Poster")
    private String poster ;

    /**
     * Link is stored as given; nothing here checks that it is a usable address.
     */
    @SerializedName("Link")
    private String link ;

    @SerializedName("ServiceId")
    private String serviceId ;

    @SerializedName("ServiceName")
    private String serviceName ;

    @SerializedName("Description")
    private String description ;

    /**
     * Price is text: a JSON 2500 is stored as "2500", and arithmetic needs a parse that throws
     * NumberFormatException on non-numeric text.
     */
    @SerializedName("Price")
    private String price ;

    /**
     * The key is matched exactly as spelled here; renaming the Java field is harmless because the
     * annotation fixes the key, but editing the annotation string stops this field from being
     * filled.
     */
    @SerializedName("Bandwith")
    private String bandwith ;

    /**
     * Nullable wrapper: a missing key gives null rather than false, and unboxing null throws
     * NullPointerException.
     */
    @SerializedName("Online")
    private Boolean online ;

    /**
     * Kept as a string, while ServiceTypeInfo holds its Id as an Integer; comparing the two needs
     * a parse, and nothing here keeps them in step.
     */
    @SerializedName("ServiceTypeId")
    private String serviceTypeId ;

    /**
     * Priority is text, so sorting by it as text puts "10" before "9"; numeric ordering needs a
     * parse first.
     */
    @SerializedName("Priority")
    private String priority ;

    @SerializedName("ServiceCategoryDescription")
    private String serviceCategoryDescription ;

    /**
     * Null when the JSON has no ServiceTypeInfo object or sends null for it.
     */
    @SerializedName("ServiceTypeInfo")
    private ServiceTypeInfo serviceTypeInfo ;

    /**
     * Speed and Bandwith are two separate strings; no code here relates them.
     */
    @SerializedName("Speed")
    private String speed ;

    @SerializedName("ServicePeriod")
    private String servicePeriod ;

    @SerializedName("ServicePeriodUnit")
    private String servicePeriodUnit ;

    /**
     * OneTimeService is a Boolean, whereas MultipleTimeService further down is a String, so the
     * two are tested in different ways.
     */
    @SerializedName("OneTimeService")
    private Boolean oneTimeService ;

    @SerializedName("Enable")
    private Boolean enable ;

    @SerializedName("Explanation")
    private String explanation ;

    /**
     * Seven independent nullable day flags; no helper combines them, and a missing day reads as
     * null, not false.
     */
    @SerializedName("ActiveInSat")
    private Boolean activeInSat ;

    @SerializedName("ActiveInSun")
    private Boolean activeInSun ;

    @SerializedName("ActiveInMon")
    private Boolean activeInMon ;

    @SerializedName("ActiveInTue")
    private Boolean activeInTue ;

    @SerializedName("ActiveInWed")
    private Boolean activeInWed ;

    @SerializedName("ActiveInThu")
    private Boolean activeInThu ;

    @SerializedName("ActiveInFri")
    private Boolean activeInFri ;

    /**
     * TaxPercent is text such as "9", so a rate needs both a parse and a division by 100 by the
     * caller.
     */
    @SerializedName("TaxPercent")
    private String taxPercent ;

    /**
     * Declared as String although named like a flag; Gson stores a JSON true here as the text
     * "true", so test it with "true".equals(...).
     */
    @SerializedName("IsCertificateRequired")
    private String isCertificateRequired ;

    @SerializedName("Quota")
    private String quota ;

    /**
     * Unit description and unit id sit beside ServicePeriodUnit as three separate strings, with no
     * check that they agree.
     */
    @SerializedName("ServicePeriodUnitDescription")
    private String servicePeriodUnitDescription ;

    @SerializedName("ServicePeriodUnitId")
    private String servicePeriodUnitId ;

    @SerializedName("ExternalServiceName")
    private String externalServiceName ;

    @SerializedName("ExternalChargeName")
    private String externalChargeName ;

    /**
     * Dates here are plain strings with no enforced format.
     */
    @SerializedName("CreateDate")
    private String createDate ;

    @SerializedName("LastUpdate")
    private String lastUpdate ;

    @SerializedName("TypeId")
    private String typeId ;

    @SerializedName("ServiceTypeWfTypeId")
    private String serviceTypeWfTypeId ;

    @SerializedName("LastOperatorUsername")
    private String lastOperatorUsername ;

    /**
     * MaxLittleMoreUsage, TotalDays and the two flag-like strings near them are all text; any
     * numeric or boolean use needs caller-side parsing.
     */
    @SerializedName("MaxLittleMoreUsage")
    private String maxLittleMoreUsage ;

    @SerializedName("IsReturnableFromSale")
    private String isReturnableFromSale ;

    @SerializedName("TotalDays")
    private String totalDays ;

    @SerializedName("MultipleTimeService")
    private String multipleTimeService ;

    /**
     * Getters return fields exactly as stored, null included; none supplies a default.
     */
    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getPosterThumbs() {
        return posterThumbs;
    }

    public void setPosterThumbs(String posterThumbs) {
        this.posterThumbs = posterThumbs;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBandwith() {
        return bandwith;
    }

    public void setBandwith(String bandwith) {
        this.bandwith = bandwith;
    }

    /**
     * Check for null before using the result in a condition, or test
     * Boolean.TRUE.equals(getOnline()).
     */
    public Boolean getOnline() {
        return online;
    }

    public void setOnline(Boolean online) {
        this.online = online;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getServiceCategoryDescription() {
        return serviceCategoryDescription;
    }

    public void setServiceCategoryDescription(String serviceCategoryDescription) {
        this.serviceCategoryDescription = serviceCategoryDescription;
    }

    /**
     * May be null, so a chained getServiceTypeInfo().getType() throws NullPointerException when
     * the object was absent from the JSON.
     */
    public ServiceTypeInfo getServiceTypeInfo() {
        return serviceTypeInfo;
    }

    /**
     * Stores the given reference, so later changes made through that object show up here too.
     */
    public void setServiceTypeInfo(ServiceTypeInfo serviceTypeInfo) {
        this.serviceTypeInfo = serviceTypeInfo;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getServicePeriod() {
        return servicePeriod;
    }

    public void setServicePeriod(String servicePeriod) {
        this.servicePeriod = servicePeriod;
    }

    public String getServicePeriodUnit() {
        return servicePeriodUnit;
    }

    public void setServicePeriodUnit(String servicePeriodUnit) {
        this.servicePeriodUnit = servicePeriodUnit;
    }

    public Boolean getOneTimeService() {
        return oneTimeService;
    }

    public void setOneTimeService(Boolean oneTimeService) {
        this.oneTimeService = oneTimeService;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    /**
     * Each day getter returns its own wrapper unchanged; null comes from a missing key or a JSON
     * null and is distinct from false.
     */
    public Boolean getActiveInSat() {
        return activeInSat;
    }

    public void setActiveInSat(Boolean activeInSat) {
        this.activeInSat = activeInSat;
    }

    public Boolean getActiveInSun() {
        return activeInSun;
    }

    public void setActiveInSun(Boolean activeInSun) {
        this.activeInSun = activeInSun;
    }

    public Boolean getActiveInMon() {
        return activeInMon;
    }

    public void setActiveInMon(Boolean activeInMon) {
        this.activeInMon = activeInMon;
    }

    public Boolean getActiveInTue() {
        return activeInTue;
    }

    public void setActiveInTue(Boolean activeInTue) {
        this.activeInTue = activeInTue;
    }

    public Boolean getActiveInWed() {
        return activeInWed;
    }

    public void setActiveInWed(Boolean activeInWed) {
        this.activeInWed = activeInWed;
    }

    public Boolean getActiveInThu() {
        return activeInThu;
    }

    public void setActiveInThu(Boolean activeInThu) {
        this.activeInThu = activeInThu;
    }

    public Boolean getActiveInFri() {
        return activeInFri;
    }

    public void setActiveInFri(Boolean activeInFri) {
        this.activeInFri = activeInFri;
    }

    public String getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(String taxPercent) {
        this.taxPercent = taxPercent;
    }

    /**
     * Returns text, not a Boolean, in line with the field's String type.
     */
    public String getIsCertificateRequired() {
        return isCertificateRequired;
    }

    public void setIsCertificateRequired(String isCertificateRequired) {
        this.isCertificateRequired = isCertificateRequired;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getServicePeriodUnitDescription() {
        return servicePeriodUnitDescription;
    }

    public void setServicePeriodUnitDescription(String servicePeriodUnitDescription) {
        this.servicePeriodUnitDescription = servicePeriodUnitDescription;
    }

    public String getServicePeriodUnitId() {
        return servicePeriodUnitId;
    }

    public void setServicePeriodUnitId(String servicePeriodUnitId) {
        this.servicePeriodUnitId = servicePeriodUnitId;
    }

    public String getExternalServiceName() {
        return externalServiceName;
    }

    public void setExternalServiceName(String externalServiceName) {
        this.externalServiceName = externalServiceName;
    }

    public String getExternalChargeName() {
        return externalChargeName;
    }

    public void setExternalChargeName(String externalChargeName) {
        this.externalChargeName = externalChargeName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getServiceTypeWfTypeId() {
        return serviceTypeWfTypeId;
    }

    public void setServiceTypeWfTypeId(String serviceTypeWfTypeId) {
        this.serviceTypeWfTypeId = serviceTypeWfTypeId;
    }

    public String getLastOperatorUsername() {
        return lastOperatorUsername;
    }

    public void setLastOperatorUsername(String lastOperatorUsername) {
        this.lastOperatorUsername = lastOperatorUsername;
    }

    public String getMaxLittleMoreUsage() {
        return maxLittleMoreUsage;
    }

    public void setMaxLittleMoreUsage(String maxLittleMoreUsage) {
        this.maxLittleMoreUsage = maxLittleMoreUsage;
    }

    /**
     * Also a String; compare it as text, as with getIsCertificateRequired.
     */
    public String getIsReturnableFromSale() {
        return isReturnableFromSale;
    }

    public void setIsReturnableFromSale(String isReturnableFromSale) {
        this.isReturnableFromSale = isReturnableFromSale;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }

    /**
     * Returns text; unlike getOneTimeService, there is no Boolean form of this value.
     */
    public String getMultipleTimeService() {
        return multipleTimeService;
    }

    public void setMultipleTimeService(String multipleTimeService) {
        this.multipleTimeService = multipleTimeService;
    }
}
