/*
 * Holds one subscription order as read from JSON by Gson, each field bound to the exact,
 * case-sensitive key in its @SerializedName annotation. Gson fills the fields directly by
 * reflection, so the getters and setters play no part in parsing; they only read and replace
 * stored values without checks. Keys absent from the JSON leave their fields null, and dates,
 * prices and quantities stay raw text whose parsing is left to callers.
 */
package com.privator.androidtv.fam.api.model.structure.subscription;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it and makes copies serialized before the change fail to
 * read back.
 */
public class Order extends BaseStructure {

    /**
     * Period and its unit arrive as two separate strings; nothing here combines them, so a caller
     * needing a duration must read and parse both.
     */
    @SerializedName("ServicePeriod")
    private String servicePeriod ;

    @SerializedName("ServicePeriodUnit")
    private String servicePeriodUnit ;

    @SerializedName("PriceUnit")
    private String priceUnit ;

    /**
     * Price is text, so Gson stores a JSON number such as 1500 as the string "1500"; arithmetic
     * needs a parse that throws NumberFormatException on text like "1,500".
     */
    @SerializedName("Price")
    private String price ;

    @SerializedName("ServiceName")
    private String serviceName ;

    /**
     * Boolean wrappers rather than primitives, so a missing key leaves null instead of false;
     * unboxing one in an if statement then throws NullPointerException.
     */
    @SerializedName("IsFixLineOrder")
    private Boolean isFixLineOrder ;

    @SerializedName("OrderDescription")
    private String orderDescription ;

    @SerializedName("IsAdslOrder")
    private Boolean isAdslOrder ;

    /**
     * Poster and PosterThumbs are stored as given; nothing here checks that either is a usable
     * address.
     */
    @SerializedName("PosterThumbs")
    private String posterThumbs ;

    @SerializedName("Poster")
    private String poster ;

    @SerializedName("InstallationDone")
    private Boolean installationDone ;

    @SerializedName("WorkflowStateDescription")
    private String workflowStateDescription ;

    @SerializedName("ContactTitle")
    private String contactTitle ;

    @SerializedName("ContactMobilePhone")
    private String contactMobilePhone ;

    /**
     * This and the date fields below are plain strings with no enforced format, so any comparison
     * or display formatting is the caller's job.
     */
    @SerializedName("InstallationTimeScheduled")
    private String installationTimeScheduled ;

    @SerializedName("InstallerName")
    private String installerName ;

    @SerializedName("CurrentService")
    private String currentService ;

    @SerializedName("CurrentServiceExpirationDate")
    private String currentServiceExpirationDate ;

    @SerializedName("CurrentServiceStartDate")
    private String currentServiceStartDate ;

    @SerializedName("LastUpdate")
    private String lastUpdate ;

    @SerializedName("InstallationModem")
    private String installationModem ;

    @SerializedName("InstallationAddress")
    private String installationAddress ;

    /**
     * ExternalOrderId and OrderId are kept as two independent values; no code here relates one to
     * the other.
     */
    @SerializedName("ExternalOrderId")
    private String externalOrderId ;

    @SerializedName("CreateDate")
    private String createDate ;

    /**
     * With Gson's default settings, serializing this object back to JSON leaves out any null field
     * instead of writing null.
     */
    @SerializedName("OrderDate")
    private String orderDate ;

    @SerializedName("InvoiceStatus")
    private String invoiceStatus ;

    @SerializedName("Username")
    private String username ;

    /**
     * Quantity is text as well: a JSON 3 and a JSON "3" both end up here as "3".
     */
    @SerializedName("Quantity")
    private String quantity ;

    @SerializedName("ServiceExpirationDate")
    private String serviceExpirationDate ;

    @SerializedName("ServiceStartDate")
    private String serviceStartDate ;

    @SerializedName("ServiceId")
    private String serviceId ;

    @SerializedName("ContactId")
    private String contactId ;

    /**
     * A payload spelling the key orderId rather than OrderId leaves this null without any error,
     * because the match is exact.
     */
    @SerializedName("OrderId")
    private String orderId ;

    /**
     * Every getter returns the field as stored, including null; unlike BaseCategory's getters,
     * none builds an empty default.
     */
    public String getServicePeriod() {
        return servicePeriod;
    }

    /**
     * Setters overwrite the in-memory value only and are not called during Gson parsing, so
     * putting checks here would not affect parsed data.
     */
    public void setServicePeriod(String servicePeriod) {
        this.servicePeriod = servicePeriod;
    }

    public String getServicePeriodUnit() {
        return servicePeriodUnit;
    }

    public void setServicePeriodUnit(String servicePeriodUnit) {
        this.servicePeriodUnit = servicePeriodUnit;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceStartDate() {
        return serviceStartDate;
    }

    public void setServiceStartDate(String serviceStartDate) {
        this.serviceStartDate = serviceStartDate;
    }

    public String getServiceExpirationDate() {
        return serviceExpirationDate;
    }

    /**
     * Accepts any string, including null or text that is not a date; no ordering against the start
     * date is checked.
     */
    public void setServiceExpirationDate(String serviceExpirationDate) {
        this.serviceExpirationDate = serviceExpirationDate;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    /**
     * Stores the invoice status text unchanged; the class defines no set of allowed values.
     */
    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getExternalOrderId() {
        return externalOrderId;
    }

    public void setExternalOrderId(String externalOrderId) {
        this.externalOrderId = externalOrderId;
    }

    public String getInstallationAddress() {
        return installationAddress;
    }

    public void setInstallationAddress(String installationAddress) {
        this.installationAddress = installationAddress;
    }

    public String getInstallationModem() {
        return installationModem;
    }

    public void setInstallationModem(String installationModem) {
        this.installationModem = installationModem;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getCurrentServiceStartDate() {
        return currentServiceStartDate;
    }

    public void setCurrentServiceStartDate(String currentServiceStartDate) {
        this.currentServiceStartDate = currentServiceStartDate;
    }

    public String getCurrentServiceExpirationDate() {
        return currentServiceExpirationDate;
    }

    public void setCurrentServiceExpirationDate(String currentServiceExpirationDate) {
        this.currentServiceExpirationDate = currentServiceExpirationDate;
    }

    public String getCurrentService() {
        return currentService;
    }

    public void setCurrentService(String currentService) {
        this.currentService = currentService;
    }

    public String getInstallerName() {
        return installerName;
    }

    public void setInstallerName(String installerName) {
        this.installerName = installerName;
    }

    public String getInstallationTimeScheduled() {
        return installationTimeScheduled;
    }

    public void setInstallationTimeScheduled(String installationTimeScheduled) {
        this.installationTimeScheduled = installationTimeScheduled;
    }

    public String getContactTitle() {
        return contactTitle;
    }

    public void setContactTitle(String contactTitle) {
        this.contactTitle = contactTitle;
    }

    public String getContactMobilePhone() {
        return contactMobilePhone;
    }

    public void setContactMobilePhone(String contactMobilePhone) {
        this.contactMobilePhone = contactMobilePhone;
    }

    public String getWorkflowStateDescription() {
        return workflowStateDescription;
    }

    public void setWorkflowStateDescription(String workflowStateDescription) {
        this.workflowStateDescription = workflowStateDescription;
    }

    /**
     * Returns the wrapper, so a caller must rule out null before using it as a condition.
     */
    public Boolean getIsAdslOrder() {
        return isAdslOrder;
    }

    public void setIsAdslOrder(Boolean isAdslOrder) {
        this.isAdslOrder = isAdslOrder;
    }

    public String getOrderDescription() {
        return orderDescription;
    }

    public void setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
    }

    /**
     * Boolean.TRUE.equals(getInstallationDone()) reads a missing value as false without the
     * unboxing risk.
     */
    public Boolean getInstallationDone() {
        return installationDone;
    }

    public void setInstallationDone(Boolean installationDone) {
        this.installationDone = installationDone;
    }

    public Boolean getIsFixLineOrder() {
        return isFixLineOrder;
    }

    /**
     * Passing null clears the flag back to the same state as a key missing from the JSON.
     */
    public void setIsFixLineOrder(Boolean isFixLineOrder) {
        this.isFixLineOrder = isFixLineOrder;
    }
}
