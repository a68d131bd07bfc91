package com.privator.androidtv.fam.api.model.structure.subscription;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The user's current subscription: the orders already placed.
 */
public class CurrentService {
    @SerializedName("Order")
    private ArrayList<Order> order = new ArrayList<>();

    public ArrayList<Order> getOrder() {
        return order;
    }
}
