package com.privator.androidtv.fam.app;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;

import java.util.ArrayList;

/**
 * Reply of vod/getFirstPageContents: the home screen's rows.
 */
public class FirstPageContent extends BaseResponseItemsOutput<ArrayList<ResponceCatNewApi>> {
}
