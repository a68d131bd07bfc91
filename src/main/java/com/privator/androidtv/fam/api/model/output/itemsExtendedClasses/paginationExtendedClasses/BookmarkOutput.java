package com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.paginationExtendedClasses;

/**
 * One saved bookmark of BookmarkListOutput, which no route returns; no field is read.
 */
public class BookmarkOutput {
}
