/*
 * Adds nothing to its parent; category outputs extend it to read their payload from the
 * "responseItems" key.
 */
package com.privator.androidtv.fam.api.model.output.base;

public class BaseCategoryOutput<T> extends BaseResponseItemsOutput<T> {

}
