/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

public class ResponseChannel {
}
