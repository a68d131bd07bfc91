/*
 * Response whose "responseItems" is a GetSubscriptionOutputResponseItems; getSubscriptionItems
 * builds a new default instance on each call when the payload is missing, so callers can read
 * subscription fields without a null check.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.subscription.GetSubscriptionOutputResponseItems;

public class GetSubscriptionOutput extends BaseResponseItemsOutput<GetSubscriptionOutputResponseItems> {
   public GetSubscriptionOutputResponseItems getSubscriptionItems(){
       return super.getResponseItems() != null?super.getResponseItems():new GetSubscriptionOutputResponseItems();
   }
}
