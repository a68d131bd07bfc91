package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;

/**
 * A device the account is logged in on; the app reads none of its fields.
 */
public class Platform extends BaseStructure {
}
