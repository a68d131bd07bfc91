package com.privator.androidtv.fam.api.model.structure.base;

import java.io.Serializable;

/**
 * This class is base for all of the structures
 */
public class BaseStructure  implements Serializable {
}
