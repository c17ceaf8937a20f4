package com.selsavex.zxpt.user.model.json.homepage;

import com.selsavex.zxpt.user.model.json.decorate_offer.BasicInfoModel;

/**
 * The home page's "report_basic_info": the same object the offer detail parses as BasicInfoModel.
 */
public class HomepageDecorationNeedModel extends BasicInfoModel {
}
