/*
 * Result of a purchase request as Gson reads it: balance, expiry, invoice id, a credit flag and a
 * nested redirect object, all kept as the server sent them. Getters replace missing strings with
 * "" and a missing redirect with a new RedirectUrl. The object can be passed between components as
 * a Parcelable.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class Buy extends BaseStructure implements Parcelable
{
    @SerializedName("Balance")
    private String Balance;
    @SerializedName("ExpirationDate")
    private String ExpirationDate;
    @SerializedName("InvoiceId")
    private String InvoiceId;
    @SerializedName("HasCredit")
    private String HasCredit;
    @SerializedName("redirectUrl")
    private RedirectUrl redirectUrl;

    public String getBalance()
    {
        return Balance == null ? "" : Balance;
    }

    public String getExpirationDate()
    {
        return ExpirationDate == null ? "" : ExpirationDate;
    }

    public String getInvoiceId()
    {
        return InvoiceId == null ? "" : InvoiceId;
    }

    /**
     * True only when HasCredit reads "true" in any letter case; null or any other text gives
     * false.
     */
    public boolean isBought()
    {
        if (HasCredit != null)
        {
            if (HasCredit.equalsIgnoreCase("true"))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        return false;
    }

    /**
     * The fallback RedirectUrl is made fresh on each call and not kept in the field.
     */
    public RedirectUrl getRedirectUrl()
    {
        return redirectUrl == null ? new RedirectUrl() : redirectUrl;
    }

    /**
     * Write order must match the Parcel constructor; redirectUrl is written with its class name
     * and read with RedirectUrl's class loader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.Balance);
        dest.writeString(this.ExpirationDate);
        dest.writeString(this.InvoiceId);
        dest.writeString(this.HasCredit);
        dest.writeParcelable(this.redirectUrl, flags);
    }

    public Buy()
    {
    }

    protected Buy(Parcel in)
    {
        this.Balance = in.readString();
        this.ExpirationDate = in.readString();
        this.InvoiceId = in.readString();
        this.HasCredit = in.readString();
        this.redirectUrl = in.readParcelable(RedirectUrl.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<Buy> CREATOR = new Parcelable.Creator<Buy>()
    {
        @Override
        public Buy createFromParcel(Parcel source)
        {
            return new Buy(source);
        }

        @Override
        public Buy[] newArray(int size)
        {
            return new Buy[size];
        }
    };
}
