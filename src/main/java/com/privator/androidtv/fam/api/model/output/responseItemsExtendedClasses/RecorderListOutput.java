/*
 * Response whose "responseItems" is a CategoryRecord; overriding getResponseItems itself means
 * callers holding the base type also get a new default CategoryRecord, never null.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryRecord;

public class RecorderListOutput extends BaseResponseItemsOutput<CategoryRecord> {

    @Override
    public CategoryRecord getResponseItems(){
       return super.getResponseItems() != null? super.getResponseItems():new CategoryRecord();
    }
}
