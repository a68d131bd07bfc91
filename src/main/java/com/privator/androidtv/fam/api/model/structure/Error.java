/*
 * Marker type extending BaseStructure that adds no fields or methods.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;

public class Error extends BaseStructure {
}
