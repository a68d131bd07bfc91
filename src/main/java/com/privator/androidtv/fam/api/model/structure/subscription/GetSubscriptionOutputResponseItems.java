/*
 * The fields start filled, and the implicit no-argument constructor runs their initializers. So
 * when the reply omits a key, the getters return an empty service or list instead of null.
 */
package com.privator.androidtv.fam.api.model.structure.subscription;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The plans on offer and the user's current subscription, shown first.
 */
public class GetSubscriptionOutputResponseItems {
    @SerializedName("currentService")
    private CurrentService currentService = new CurrentService();
    @SerializedName("services")
    private ArrayList<Service> services = new ArrayList<>();

    public CurrentService getCurrentService() {
        return currentService;
    }

    public ArrayList<Service> getServices() {
        return services;
    }
}
