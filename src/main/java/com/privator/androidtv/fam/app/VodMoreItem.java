package com.privator.androidtv.fam.app;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;

/**
 * Reply of vod/getFirstPageMoreContents: one more page of a first-page row.
 */
public class VodMoreItem extends BaseResponseItemsOutput<ResponseMoreItems> {
}
