package com.privator.androidtv.fam.app;

/**
 * An item of ResponseMoreItems; no field of it is read.
 */
public class ItemMore {
}
